/*
 * Wraps a set of server endpoints in static methods that each turn a relative path into a full URL
 * and hand the caller's JSON body to the inherited doExecute. Every public method follows the same
 * steps: it builds a path, prefixes it through getFullUrl with EAPIConstants.getUserUrl(),
 * serializes jsonObj, and passes context, callback, the ModelBase, handler, flag and the caching
 * switch on unchanged. The class keeps no per-call state; its only shared data are its constants.
 * Any Exception thrown while building or sending is logged at debug level and the method returns
 * null instead of rethrowing, so a null result can mean a caught failure.
 */
package com.galtetra.httplib.ReqUtil;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.api.ReqBase;

import org.json.JSONObject;

/**
 * 一口价相关接口
 */
public class FixedPriceReqUtil extends ReqBase {
	private static final boolean TEST = true;
	/**
	 * Log tag used by every catch block below; getSimpleName() makes it "FixedPriceReqUtil"
	 * without the package.
	 */
	public static final String TAG = FixedPriceReqUtil.class.getSimpleName();

	/**
	 * The arguments reach doExecute in a different order than they arrive here: object and method
	 * come before the body, and handler follows it. Returns whatever doExecute returns, or null
	 * after a caught exception.
	 */
	public static ModelBase createFixedPrice(Context context, IApiCallback callback, Handler handler, ModelBase object,
			Object flag, JSONObject jsonObj, boolean needRequestCached) {
		// The try also covers jsonObj.toString(), so a null jsonObj raises a NullPointerException
		// that is caught and logged here rather than reaching the caller.
		try {
			String uri = "oneprice/create.api";
			// No separator is inserted: with base B the URL is B followed directly by
			// "oneprice/create.api", so any slash between them has to come from the base itself.
			String method = getFullUrl(uri);
			// The body travels as a String snapshot, so changes made to jsonObj after this call do
			// not alter the request.
			return doExecute(context, callback, object, method, jsonObj.toString(), handler, flag, needRequestCached);
		} catch (Exception e) {
			// String.valueOf turns a null exception message into the text "null", and passing e as
			// well puts the stack trace in the log.
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		// Reached only when an exception was caught above; every successful path returns from
		// inside the try.
		return null;
	}


	/**
	 * 上架场地信息
	 */
	public static ModelBase loadShelf(Context context, IApiCallback callback, Handler handler,
									  ModelBase object, Object flag,
									  JSONObject jsonObj, boolean needRequestCached) {
		try {
			// This path begins with a slash, and getFullUrl concatenates it unchanged, so the URL
			// is the base plus "/oneprice/loadShelf.api".
			String uri = "/oneprice/loadShelf.api";
			// The class-qualified call resolves to the same private getFullUrl that the
			// unqualified calls in the other methods use.
			String method = FixedPriceReqUtil.getFullUrl(uri);
			return doExecute(context, callback, object, method, jsonObj.toString(),
					handler, flag, needRequestCached);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	public static ModelBase editFixedPrice(Context context, IApiCallback callback, Handler handler, ModelBase object,
			Object flag, JSONObject jsonObj, boolean needRequestCached) {
		try {
			String uri = "oneprice/edit.api";
			String method = getFullUrl(uri);
			// needRequestCached is forwarded untouched; nothing in this class reads it or applies
			// caching itself.
			return doExecute(context, callback, object, method, jsonObj.toString(), handler, flag, needRequestCached);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	/**
	 * 发布宝贝
	 */
	public static ModelBase issueFixedPrice(Context context, IApiCallback callback, Handler handler, ModelBase object,
			Object flag, JSONObject jsonObj, boolean needRequestCached) {
		// Body, handler, flag and caching switch go to doExecute exactly as received; none of
		// jsonObj's fields are checked here.
		try {
			String uri = "oneprice/issue.api";
			String method = getFullUrl(uri);
			return doExecute(context, callback, object, method, jsonObj.toString(), handler, flag, needRequestCached);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	/**
	 * 标记售罄
	 */
	public static ModelBase soldoutFixedPrice(Context context, IApiCallback callback, Handler handler, ModelBase object,
			Object flag, JSONObject jsonObj, boolean needRequestCached) {
		try {
			String uri = "oneprice/soldout.api";
			// The URL is built afresh on each call because getUserUrl() is read every time rather
			// than stored, so a changed base takes effect on the next request.
			String method = getFullUrl(uri);
			return doExecute(context, callback, object, method, jsonObj.toString(), handler, flag, needRequestCached);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	/**
	 * 删除宝贝
	 */
	public static ModelBase deleteFixedPrice(Context context, IApiCallback callback, Handler handler, ModelBase object,
			Object flag, JSONObject jsonObj, boolean needRequestCached) {
		try {
			String uri = "oneprice/delete.api";
			String method = getFullUrl(uri);
			// The ModelBase passed in is the same reference doExecute receives; no new model is
			// created here.
			return doExecute(context, callback, object, method, jsonObj.toString(), handler, flag, needRequestCached);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	/**
	 * 订单详情
	 */
	public static ModelBase loadOrderFixedPrice(Context context, IApiCallback callback, Handler handler,
			ModelBase object, Object flag, JSONObject jsonObj, boolean needRequestCached) {
		try {
			String uri = "oneprice/loadOrder.api";
			// Together with the path, the full URL is the only thing that tells the endpoints in
			// this class apart; all other arguments are treated identically.
			String method = getFullUrl(uri);
			return doExecute(context, callback, object, method, jsonObj.toString(), handler, flag, needRequestCached);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	/**
	 * 预定详情
	 */
	public static ModelBase reserveDetailFixedPrice(Context context, IApiCallback callback, Handler handler,
			ModelBase object, Object flag, JSONObject jsonObj, boolean needRequestCached) {
		try {
			String uri = "oneprice/reserveDetail.api";
			String method = getFullUrl(uri);
			return doExecute(context, callback, object, method, jsonObj.toString(), handler, flag, needRequestCached);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	/**
	 * 获取标签
	 */
	public static ModelBase loadLabesFixedPrice(Context context, IApiCallback callback, Handler handler,
			ModelBase object, Object flag, JSONObject jsonObj, boolean needRequestCached) {
		try {
			String uri = "oneprice/loadLabels.api";
			String method = getFullUrl(uri);
			// The method name spells Labes while the path spells loadLabels; only the path string
			// is used to build the URL.
			return doExecute(context, callback, object, method, jsonObj.toString(), handler, flag, needRequestCached);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	/**
	 * 预定列表
	 */
	public static ModelBase reserveList(Context context, IApiCallback callback, Handler handler, ModelBase object,
			Object flag, JSONObject jsonObj, boolean needRequestCached) {
		try {
			String uri = "oneprice/reserveList.api";
			String method = getFullUrl(uri);
			return doExecute(context, callback, object, method, jsonObj.toString(), handler, flag, needRequestCached);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	/**
	 * 搜索
	 */
	public static ModelBase Search(Context context, IApiCallback callback, Handler handler, ModelBase object,
			Object flag, JSONObject jsonObj, boolean needRequestCached) {
		try {
			// The capital S in "Search.api" is kept exactly as written, since getFullUrl does no
			// case conversion.
			String uri = "oneprice/Search.api";
			String method = getFullUrl(uri);
			return doExecute(context, callback, object, method, jsonObj.toString(), handler, flag, needRequestCached);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	/**
	 * 查询推荐人
	 */
	public static ModelBase serachReferee(Context context, IApiCallback callback, Handler handler, ModelBase object,
			Object flag, JSONObject jsonObj, boolean needRequestCached) {
		try {
			// The path carries the same spelling as the method name, serachReferee, and is sent as
			// written.
			String uri = "oneprice/serachReferee.api";
			String method = getFullUrl(uri);
			return doExecute(context, callback, object, method, jsonObj.toString(), handler, flag, needRequestCached);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	/**
	 * 加载评论
	 */
	public static ModelBase loadComment(Context context, IApiCallback callback, Handler handler, ModelBase object,
			Object flag, JSONObject jsonObj, boolean needRequestCached) {
		try {
			String uri = "oneprice/loadComment.api";
			String method = getFullUrl(uri);
			return doExecute(context, callback, object, method, jsonObj.toString(), handler, flag, needRequestCached);
		} catch (Exception e) {
			// Only Exception is caught; an Error such as OutOfMemoryError still propagates to the
			// caller.
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	/**
	 * 预定下单
	 */
	public static ModelBase reservePlaceOrder(Context context, IApiCallback callback, Handler handler,
			ModelBase object, Object flag, JSONObject jsonObj, boolean needRequestCached) {
		try {
			String uri = "oneprice/reservePlaceOrder.api";
			String method = getFullUrl(uri);
			// The flag object is passed through opaquely; this class neither reads nor checks it.
			return doExecute(context, callback, object, method, jsonObj.toString(), handler, flag, needRequestCached);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	/**
	 * 申请售后
	 */
	public static ModelBase applyAfterService(Context context, IApiCallback callback, Handler handler,
			ModelBase object, Object flag, JSONObject jsonObj, boolean needRequestCached) {
		try {
			String uri = "oneprice/applyAfterService.api";
			String method = getFullUrl(uri);
			return doExecute(context, callback, object, method, jsonObj.toString(), handler, flag, needRequestCached);
		} catch (Exception e) {
			// Logging at debug level is the only trace of the failure, since the caller receives
			// just null.
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	/**
	 * 评论
	 */
	public static ModelBase comment(Context context, IApiCallback callback, Handler handler, ModelBase object,
			Object flag, JSONObject jsonObj, boolean needRequestCached) {
		try {
			String uri = "oneprice/comment.api";
			String method = getFullUrl(uri);
			return doExecute(context, callback, object, method, jsonObj.toString(), handler, flag, needRequestCached);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	/**
	 * 删除预定订单
	 */
	public static ModelBase deleteReserveOrder(Context context, IApiCallback callback, Handler handler,
			ModelBase object, Object flag, JSONObject jsonObj, boolean needRequestCached) {
		try {
			String uri = "oneprice/deleteReserveOrder.api";
			String method = getFullUrl(uri);
			return doExecute(context, callback, object, method, jsonObj.toString(), handler, flag, needRequestCached);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	/**
	 * 创建订阅提醒
	 */
	public static ModelBase setupRemind(Context context, IApiCallback callback, Handler handler, ModelBase object,
			Object flag, JSONObject jsonObj, boolean needRequestCached) {
		try {
			String uri = "oneprice/setupRemind.api";
			String method = getFullUrl(uri);
			return doExecute(context, callback, object, method, jsonObj.toString(), handler, flag, needRequestCached);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	/**
	 * 支付订单
	 */
	public static ModelBase payOrder(Context context, IApiCallback callback, Handler handler, ModelBase object,
									 Object flag, JSONObject jsonObj, boolean needRequestCached) {
		try {
			String uri = "oneprice/payOrder.api";
			String method = getFullUrl(uri);
			// The same JSON-to-string handoff as the other endpoints; any payment fields have to
			// be put into jsonObj by the caller.
			return doExecute(context, callback, object, method, jsonObj.toString(), handler, flag, needRequestCached);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}


	/**
	 *	获取支付详情信息
	 */
	public static ModelBase getPayDetailInfo(Context context, IApiCallback callback, Handler handler, ModelBase object,
									 Object flag, JSONObject jsonObj, boolean needRequestCached) {
		try {
			String uri = "oneprice/getPayDetailInfo.api";
			String method = getFullUrl(uri);
			return doExecute(context, callback, object, method, jsonObj.toString(), handler, flag, needRequestCached);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}


	/**
	 * 我的预定
	 */
	public static ModelBase loadMeReserve(Context context, IApiCallback callback, Handler handler, ModelBase object,
									 Object flag, JSONObject jsonObj, boolean needRequestCached) {
		try {
			String uri = "oneprice/loadMeReserve.api";
			String method = getFullUrl(uri);
			// Returns the model produced by doExecute directly, with no post-processing in this
			// class.
			return doExecute(context, callback, object, method, jsonObj.toString(), handler, flag, needRequestCached);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}



	/**
	 * 加载售后说明
	 */
	public static ModelBase loadAfterServiceDesc(Context context, IApiCallback callback, Handler handler, ModelBase object,
									 Object flag, JSONObject jsonObj, boolean needRequestCached) {
		try {
			String uri = "oneprice/loadAfterServiceDesc.api";
			String method = getFullUrl(uri);
			return doExecute(context, callback, object, method, jsonObj.toString(), handler, flag, needRequestCached);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}


	/**
	 * 授权用户
	 */
	public static ModelBase authUser(Context context, IApiCallback callback, Handler handler, ModelBase object,
									 Object flag, JSONObject jsonObj, boolean needRequestCached) {
		try {
			String uri = "oneprice/authUser.api";
			String method = getFullUrl(uri);
			// Same pass-through as every endpoint here, aimed at "oneprice/authUser.api" under the
			// user base URL.
			return doExecute(context, callback, object, method, jsonObj.toString(), handler, flag, needRequestCached);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}


	/**
	 * 绑定帐号
	 */
	public static ModelBase bindAccounts(Context context, IApiCallback callback, Handler handler, ModelBase object,
									 Object flag, JSONObject jsonObj, boolean needRequestCached) {
		try {
			String uri = "oneprice/bindAccounts.api";
			String method = getFullUrl(uri);
			return doExecute(context, callback, object, method, jsonObj.toString(), handler, flag, needRequestCached);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}


	/**
	 * 举报
	 */
	public static ModelBase report(Context context, IApiCallback callback, Handler handler, ModelBase object,
									 Object flag, JSONObject jsonObj, boolean needRequestCached) {
		try {
			String uri = "oneprice/report.api";
			String method = getFullUrl(uri);
			return doExecute(context, callback, object, method, jsonObj.toString(), handler, flag, needRequestCached);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}




	/**
	 * 获取搜索配置信息
	 */
	public static ModelBase getSearchConfig(Context context, IApiCallback callback, Handler handler, ModelBase object,
											 Object flag, JSONObject jsonObj, boolean needRequestCached) {
		try {
			String uri = "oneprice/getSearchConfig.api";
			String method = getFullUrl(uri);
			// The last endpoint follows the identical template, so adding another means copying it
			// with only the path changed.
			return doExecute(context, callback, object, method, jsonObj.toString(), handler, flag, needRequestCached);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}


	/**
	 * Plain concatenation with no trimming or checks: a null path gives the base followed by the
	 * text "null", and a leading slash is kept as is.
	 */
	private static String getFullUrl(String method) {
		return EAPIConstants.getUserUrl() + method;
	}
}
