/*
 * Maps club, membership, finance and activity operations to server paths and passes each one, with
 * a JSON body, to the inherited doExecute. Each request method first turns its argument into a
 * body string. It then builds the URL in getFullUrl by joining the base from
 * EAPIConstants.getUserUrl() to a relative path, and calls doExecute with the caller's context,
 * callback and ModelBase plus a key string. Instance methods are reached through the lazily
 * created singleton from getInstance; they always pass a null Handler and let exceptions
 * propagate. Static methods forward a Handler and key where they take them, catch any Exception,
 * log it under TAG and return null. The class holds no mutable state: apart from the holder's
 * single instance, its fields are string constants pairing request keys with paths.
 */
package com.galtetra.httplib.ReqUtil;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.api.ReqBase;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static methods below call doExecute unqualified, so it is a static member inherited from
 * ReqBase. The request methods here differ only in path, key, body source, and whether a Handler
 * is forwarded.
 */
public class ClubReqUtil extends ReqBase {

	/**
	 * getSimpleName yields "ClubReqUtil". Every catch block in the static methods logs under this
	 * tag.
	 */
	public static final String TAG = ClubReqUtil.class.getSimpleName();

	/**
	 * Private, so the only instance is the one the Instance holder creates.
	 */
	private ClubReqUtil() {

	}

	public static ClubReqUtil getInstance() {
		// The first call loads the Instance class. JVM class initialisation builds the object
		// exactly once, even when several threads make that first call together.
		return Instance.clubReqUtil;
	}

	/**
	 * Holder idiom: loading ClubReqUtil constructs nothing; construction waits until getInstance
	 * first touches this nested class.
	 */
	private static class Instance {
		private static ClubReqUtil clubReqUtil = new ClubReqUtil();
	}

	/**
	 * Key used by clubType. Its path, NETWORK_URL_CLUB_TYPE, is declared further down, so a change
	 * to one needs the other checked by hand.
	 */
	public static final String NETWORK_KEY_CLUB_TYPE = "clubType";

	/**
	 * 认证俱乐部
	 */
	public static final String NETWORK_KEY_USER_VERIFY = "userVerify";

	/**
	 * 修改会员信息
	 */
	public static final String NETWORK_KEY_MEMBER_EDIT_ALL = "editAll";
	/**
	 * Relative path with no leading slash. getFullUrl appends it directly to the base, so the base
	 * has to supply the separating slash.
	 */
	public static final String NETWORK_URL_MEMBER_EDITALL = "api/club/member/editAll";

	/**
	 * 修改会员信息
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void memberEditAll(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// inJsonObj is declared as JSONObject, so any non-null argument takes the instrumentation
		// branch. A null argument fails instanceof and reaches inJsonObj.toString(), which throws
		// NullPointerException out of this method because nothing here catches it. The same holds
		// for every instance method built on this line.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		// With a base B from EAPIConstants.getUserUrl(), this gives B followed by
		// api/club/member/editAll. No separator is inserted.
		String fullUrl = getFullUrl(NETWORK_URL_MEMBER_EDITALL);

		// No Handler is passed, and the fixed key NETWORK_KEY_MEMBER_EDIT_ALL goes along with the
		// URL. Whatever doExecute returns is discarded, so the callback is the only object passed
		// in that can carry a result back.
		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_MEMBER_EDIT_ALL, true);
	}

	/**
	 * Path for clubType. Its key, NETWORK_KEY_CLUB_TYPE, sits near the top of the class rather
	 * than beside it.
	 */
	public static final String NETWORK_URL_CLUB_TYPE = "api/club/system/type";

	/**
	 * 共同方法 获取分类列表
	 *
	 * @param context
	 * @param callback
	 * @param handler
	 * @param cls
	 * @param pkName
	 * @param inJsonObj
	 * @return
	 */

	public static ModelBaseCache getCategory(Context context,
			IApiCallback callback, Handler handler, ModelBase cls,
			Object pkName, JSONObject inJsonObj) {
		// Starts as the empty string, so a null inJsonObj produces an empty body instead of an
		// exception.
		String jsonStr = "";

		// Unlike the instance methods, this one checks for null explicitly. For example,
		// getCategory(ctx, cb, h, model, key, null) sends "" and never calls toString() on null.
		if (inJsonObj == null) {
			jsonStr = "";
		} else {
			jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
					.toString(inJsonObj) : inJsonObj.toString();
		}

		// Any Exception from building the URL or from doExecute is caught below, so failures
		// surface to the caller as a null return, not as a throw.
		try {
			// The path is a literal with no named constant, so it can be changed only here.
			String fullUrl = getFullUrl("api/club/category");
			// The caller's pkName becomes the key, and the caller's Handler is forwarded. The
			// ModelBaseCache from doExecute is returned unchanged.
			return doExecute(context, callback, cls, fullUrl, jsonStr,
					handler, pkName, true);
		} catch (Exception e) {
			// String.valueOf guards against a null message. An exception thrown without a message
			// logs the text "null", followed by the stack trace at debug level.
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		// Reached only after an exception, so callers have to treat null as failure.
		return null;
	}

	/**
	 * 查询我的全部俱乐部
	 */
	public static final String NETWORK_KEY_ALL_CLUB = "getAllClubs";

	public static final String NETWORK_URL_ALL_CLUB = "api/club/system/myclubs/all";
	/**
	 * Same flow as memberEditAll: a body from the JSONObject, the path
	 * api/club/system/myclubs/all, the key getAllClubs and a null Handler. A null inJsonObj throws
	 * before doExecute is reached.
	 */
	public void getAllClubs(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_ALL_CLUB);
		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_ALL_CLUB, true);
	}

	/**
	 * 添加云通讯群组成员
	 */
	public static final String NETWORK_KEY_ADD_IM_GROUP = "addGroupMember";

	public static final String NETWORK_URL_ADD_IM_GROUP = "api/club/system/IM/addGroupMember";

	/**
	 * Sends the body to api/club/system/IM/addGroupMember under the key addGroupMember.
	 * doExecute's return value is dropped.
	 */
	public void addIMGroup(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_ADD_IM_GROUP);
		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_ADD_IM_GROUP, true);
	}

	/**
	 * 分享到感兴趣，回调
	 */
	public static final String NETWORK_KEY_CLUB_SHARE = "clubShare";

	public static final String NETWORK_URL_CLUB_SHARE = "api/club/callBack/share";

	/**
	 * The key string clubShare goes with the path api/club/callBack/share. The two are passed to
	 * doExecute separately, so the key does not have to match the path text.
	 */
	public void shareCallBack(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();
		// Named url rather than fullUrl, but it is built the same way through getFullUrl.
		String url = getFullUrl(NETWORK_URL_CLUB_SHARE);
		doExecute(context, callback, cls, url, jsonStr, null,
				NETWORK_KEY_CLUB_SHARE, true);
	}

	/**
	 * 俱乐部获取二维码
	 */
	public static final String NETWORK_KEY_CLUB_QRCODE = "clubQRCode";

	public static final String NETWORK_URL_CLUB_QRCODE = "api/club/system/clubQRCode";

	/**
	 * 俱乐部获取二维码
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void clubQRCode(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Builds the body for api/club/system/clubQRCode. A null inJsonObj throws here, before the
		// URL is even built.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();
		String fullUrl = getFullUrl(NETWORK_URL_CLUB_QRCODE);
		// Fixed key clubQRCode and no Handler. The result is dropped, as in the other void
		// methods.
		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_QRCODE, true);
	}

	/**
	 * 查询会员详情评论列表
	 */
	public static final String NETWORK_KEY_CLUB_COMMENT_LIST = "clubCommentList";
	public static final String NETWORK_URL_CLUB_COMMENT_LIST = "api/club/comment/list";

	/**
	 * 查询会员详情评论列表
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void clubCommentList(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for the comment list at api/club/comment/list, sent under the key clubCommentList.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();
		String fullUrl = getFullUrl(NETWORK_URL_CLUB_COMMENT_LIST);
		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_COMMENT_LIST, true);
	}

	/**
	 * 查询俱乐部评分
	 */
	public static final String NETWORK_KEY_CLUB_MARK = "clubCommentMark";
	public static final String NETWORK_URL_CLUB_MARK = "api/club/comment/getClubMark";

	/**
	 * 查询俱乐部评分
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void clubCommentMark(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for api/club/comment/getClubMark. The key string is clubCommentMark, not a copy of
		// the path name.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();
		String fullUrl = getFullUrl(NETWORK_URL_CLUB_MARK);
		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_MARK, true);
	}

	/**
	 * 账户认证
	 */
	public static final String NETWORK_URL_USER_VERIFY = "api/user/information/verify";

	/**
	 * 认证俱乐部
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void userVerify(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Pairs NETWORK_URL_USER_VERIFY, which lies under api/user rather than api/club, with
		// NETWORK_KEY_USER_VERIFY declared near the top of the class. The two constants are far
		// apart, so a change to one needs the other checked.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();
		String fullUrl = getFullUrl(NETWORK_URL_USER_VERIFY);
		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_USER_VERIFY, true);
	}

	/**
	 * 所在地查询
	 */
	public static final String NETWORK_KEY_CLUB_REGION = "clubRegion";
	public static final String NETWORK_URL_CLUB_REGION = "api/club/system/situation";

	/**
	 * 所在地查询
	 *
	 * @param context
	 * @param callback
	 * @param inJsonObj
	 * @return
	 */
	public ModelBaseCache clubRegion(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Unlike the void methods, this returns doExecute's ModelBaseCache to the caller. With no
		// try block, a null inJsonObj throws rather than producing a null return.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_REGION);
		// Path api/club/system/situation with the key clubRegion. The result goes straight back to
		// the caller.
		return doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_REGION, true);
	}

	/**
	 * 城市列表
	 */
	public static final String NETWORK_KEY_CLUB_DISTRICT = "clubDistrict";
	public static final String NETWORK_URL_CLUB_DISTRICT = "api/club/system/districtList";

	/**
	 * 城市列表
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void clubDistrict(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for api/club/system/districtList under the key clubDistrict. The result is dropped.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_DISTRICT);
		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_DISTRICT, true);
	}

	/**
	 * 查询俱乐部类型
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @return
	 */
	public ModelBaseCache clubType(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Combines NETWORK_URL_CLUB_TYPE with NETWORK_KEY_CLUB_TYPE, both declared well above this
		// method.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_TYPE);
		// Returns the ModelBaseCache, so callers can use it directly as well as through the
		// callback.
		return doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_TYPE, true);
	}

	public static final String NETWORK_KEY_CLUB_LOGO = "clubLogo";
	public static final String NETWORK_URL_CLUB_LOGO = "api/club/system/logo";

	/**
	 * 俱乐部默认图
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 * @return
	 */
	public ModelBaseCache clubLogo(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for api/club/system/logo. The ModelBaseCache from doExecute is returned.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_LOGO);
		return doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_LOGO, true);
	}

	public static final String NETWORK_KEY_CLUB_PROPERTY = "clubProperty";
	public static final String NETWORK_URL_CLUB_PROPERTY = "api/club/system/property";

	/**
	 * 查询俱乐部属性
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 * @return
	 */
	public ModelBaseCache clubProperty(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for api/club/system/property, returned as a ModelBaseCache under the key
		// clubProperty.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_PROPERTY);
		return doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_PROPERTY, true);
	}

	public static final String NETWORK_KEY_CLUB_ADD = "clubAdd";
	public static final String NETWORK_URL_CLUB_ADD = "api/club/system/add";

	/**
	 * 创建俱乐部
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void createClub(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for club creation at api/club/system/add. The result is dropped, so the outcome
		// reaches the caller only by way of doExecute and the callback.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_ADD);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_ADD, true);
	}

	public static final String NETWORK_KEY_CLUB_EDIT = "clubEdit";
	public static final String NETWORK_URL_CLUB_EDIT = "api/club/system/edit";

	/**
	 * 编辑俱乐部
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void editClub(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for api/club/system/edit under the key clubEdit. It has the same shape as
		// createClub, with a different path.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_EDIT);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_EDIT, true);
	}

	/**
	 * 验证俱乐部
	 *
	 * @return
	 */
	public static ModelBase clubVerify(Context context, IApiCallback callback,
			Handler handler, ModelBase cls, Object pkName, JSONObject inJsonObj) {

		// The body is built inline as an argument inside the try. A null inJsonObj therefore has
		// its NullPointerException caught and logged, and the method returns null.
		try {
			// This path starts with app/ and ends in .api, unlike the api/club paths elsewhere.
			// getFullUrl still puts the same base in front of it.
			String fullUrl = getFullUrl("app/api/club/verify.api");

			// The caller's Handler and pkName are forwarded, and the result is returned as a
			// ModelBase.
			return doExecute(
					context,
					callback,
					cls,
					fullUrl,
					inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(),
					handler, pkName, true);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;

	}

	public static final String NETWORK_KEY_CLUB_NOTICE_ADD = "clubNoticeAdd";
	public static final String NETWORK_URL_CLUB_NOTICE_ADD = "api/club/announcement/add";

	/**
	 * 添加俱乐部通告
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void addNotice(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for api/club/announcement/add under the key clubNoticeAdd.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_NOTICE_ADD);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_NOTICE_ADD, true);
	}

	/**
	 * 移除俱乐部通告
	 */
	public static final String NETWORK_KEY_CLUB_NOTICE_DELETE = "clubNoticeDelete";
	public static final String NETWORK_URL_CLUB_NOTICE_DELETE = "api/club/announcement/delete";

	/**
	 * 移除俱乐部通告
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void deleteNotice(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for api/club/announcement/delete under the key clubNoticeDelete.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();
		String fullUrl = getFullUrl(NETWORK_URL_CLUB_NOTICE_DELETE);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_NOTICE_DELETE, true);
	}

	/**
	 * 获取俱乐部通告列表
	 */
	public static final String NETWORK_KEY_CLUB_NOTICE_LIST = "clubNoticeList";
	public static final String NETWORK_URL_CLUB_NOTICE_LIST = "api/club/announcement/list";

	/**
	 * 获取俱乐部通告列表
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void noticeList(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj, String networkKey) {
		// Same body handling as the other instance methods. The difference is further down, where
		// the key comes from the caller.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_NOTICE_LIST);

		// The key is the networkKey parameter, not NETWORK_KEY_CLUB_NOTICE_LIST, so one path can
		// be requested under more than one key. A null networkKey is passed on as is.
		doExecute(context, callback, cls, fullUrl, jsonStr, null, networkKey,
				true);
	}

	/**
	 * 查询俱乐部获奖
	 */
	public static final String NETWORK_KEY_CLUB_MEDAL_LIST = "clubMedalList";
	public static final String NETWORK_URL_CLUB_MEDAL_LIST = "api/club/medal/list";

	/**
	 * 查询俱乐部获奖
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void medalList(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for api/club/medal/list under the key clubMedalList.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_MEDAL_LIST);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_MEDAL_LIST, true);
	}

	/**
	 * 俱乐部奖牌规则介绍
	 */
	public static final String NETWORK_KEY_CLUB_MEDAL_RULE = "clubMedalRule";
	public static final String NETWORK_URL_CLUB_MEDAL_RULE = "api/club/medal/get";

	/**
	 * 俱乐部奖牌规则介绍
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void medalRule(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for api/club/medal/get. The key clubMedalRule and the path name differ.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_MEDAL_RULE);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_MEDAL_RULE, true);
	}

	public static final String NETWORK_KEY_CLUB_WITHDRAW_RECORD = "clubWithdrawRecord";
	public static final String NETWORK_URL_CLUB_WITHDRAW_RECORD = "api/club/widthdraw/recordlist";

	/**
	 * 俱乐部提现记录
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void withdrawRecord(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for the withdraw record list. The path segment is spelled widthdraw and has to stay
		// byte-for-byte as the server path.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_WITHDRAW_RECORD);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_WITHDRAW_RECORD, true);
	}

	public static final String NETWORK_KEY_CLUB_WITHDRAW = "clubWithdrawApply";
	public static final String NETWORK_URL_CLUB_WITHDRAW = "api/club/widthdraw/apply";

	/**
	 * 俱乐部提现申请
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void withdrawApply(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for api/club/widthdraw/apply under the key clubWithdrawApply. The result is
		// dropped.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_WITHDRAW);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_WITHDRAW, true);
	}

	public static final String NETWORK_KEY_CLUB_WITHDRAW_MONEY = "clubWithdrawMoney";
	public static final String NETWORK_URL_CLUB_WITHDRAW_MONEY = "api/club/widthdraw/get/usablemoney";

	/**
	 * 查询俱乐部可提现金额
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void getClubWithdrawMoney(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for the usable-money query under the key clubWithdrawMoney.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_WITHDRAW_MONEY);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_WITHDRAW_MONEY, true);
	}

	/**
	 * 获取账号并发送验证码
	 */
	public static final String NETWORK_KEY_CLUB_WITHDRAW_SEND = "clubWithdrawSend";
	public static final String NETWORK_URL_CLUB_WITHDRAW_SEND = "api/club/widthdraw/account/getunbind/sendcode";

	/**
	 * 获取账号并发送验证码
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void getWithdrawAccountAndSend(Context context,
			IApiCallback callback, ModelBase cls, JSONObject inJsonObj) {
		// Body for the getunbind/sendcode path under the key clubWithdrawSend. A single call here
		// reaches a single path.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_WITHDRAW_SEND);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_WITHDRAW_SEND, true);
	}

	/**
	 * 查询用户提现账户
	 */
	public static final String NETWORK_KEY_CLUB_WITHDRAW_GET_BIND = "clubWithdrawGetbind";
	public static final String NETWORK_URL_CLUB_WITHDRAW_GET_BIND = "api/club/widthdraw/account/getbind";

	/**
	 * 查询用户提现账户
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void getWithdrawAccount(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for the account/getbind path under the key clubWithdrawGetbind.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();
		String fullUrl = getFullUrl(NETWORK_URL_CLUB_WITHDRAW_GET_BIND);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_WITHDRAW_GET_BIND, true);
	}

	/**
	 * 解绑提现账户时重新发送验证码
	 */
	public static final String NETWORK_KEY_CLUB_WITHDRAW_RESEND = "clubWithdrawResend";
	public static final String NETWORK_URL_CLUB_WITHDRAW_RESEND = "api/club/widthdraw/account/unbind/resendcode";

	/**
	 * 解绑提现账户时重新发送验证码
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void unBindSendCode(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for the unbind/resendcode path under the key clubWithdrawResend.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_WITHDRAW_RESEND);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_WITHDRAW_RESEND, true);
	}

	/**
	 * 解绑用户提现账户
	 */
	public static final String NETWORK_KEY_CLUB_WITHDRAW_UNBIND = "clubWithdrawUnbind";
	public static final String NETWORK_URL_CLUB_WITHDRAW_UNBIND = "api/club/widthdraw/account/unbind";

	/**
	 * 解绑用户提现账户
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void unbindWithdrawAccount(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for account/unbind under the key clubWithdrawUnbind.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_WITHDRAW_UNBIND);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_WITHDRAW_UNBIND, true);
	}

	/**
	 * 绑定用户提现账户
	 */
	public static final String NETWORK_KEY_CLUB_WITHDRAW_BIND = "clubWithdrawBind";
	public static final String NETWORK_URL_CLUB_WITHDRAW_BIND = "api/club/widthdraw/account/bind";

	/**
	 * 绑定用户提现账户
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void bindWithdrawAccount(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for account/bind under the key clubWithdrawBind. It mirrors unbindWithdrawAccount
		// with a different path and key.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_WITHDRAW_BIND);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_WITHDRAW_BIND, true);
	}

	public static final String NETWORK_KEY_CLUB_MEDIA_LIST = "clubMediaList";
	public static final String NETWORK_URL_CLUB_MEDIA_LIST = "api/club/multimedia/list";

	/**
	 * 查询俱乐部媒体文件列表
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void clubMediaList(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for api/club/multimedia/list under the key clubMediaList.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_MEDIA_LIST);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_MEDIA_LIST, true);
	}

	/**
	 * The key string is clubMediaDelete, while the path it pairs with ends in update. The constant
	 * name follows the path, the value follows the method.
	 */
	public static final String NETWORK_KEY_CLUB_MEDIA_UPDATE = "clubMediaDelete";
	public static final String NETWORK_URL_CLUB_MEDIA_UPDATE = "api/club/multimedia/update";

	/**
	 * 删除俱乐部媒体文件
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void clubMediaDelete(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Sends to the multimedia update path with the key value clubMediaDelete, as set in the
		// constants above.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_MEDIA_UPDATE);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_MEDIA_UPDATE, true);
	}

	public static final String NETWORK_KEY_CLUB_MEDIA_ADD = "clubMediaAdd";
	public static final String NETWORK_URL_CLUB_MEDIA_ADD = "api/club/multimedia/add";

	/**
	 * 添加俱乐部媒体文件
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void clubMediaAdd(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for api/club/multimedia/add under the key clubMediaAdd.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_MEDIA_ADD);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_MEDIA_ADD, true);
	}

	public static final String NETWORK_KEY_CLUB_FMG_ACTIVITY = "clubFmgActivity";
	public static final String NETWORK_URL_CLUB_FMG_ACTIVITY = "api/club/fmg/unsettlment/activities";

	/**
	 * 财务管理 查询俱乐部活动结算
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void unSettlementActivities(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for the fmg unsettlment/activities path under the key clubFmgActivity.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_FMG_ACTIVITY);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_FMG_ACTIVITY, true);
	}

	public static final String NETWORK_KEY_CLUB_MEMBER_DEDUT = "clubMemberDedut";
	public static final String NETWORK_URL_CLUB_MEMBER_DEDUT = "api/club/fmg/memeber/offlinefund/dedut";

	/**
	 * 线下减款
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void offlineDebut(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for the offlinefund/dedut path under the key clubMemberDedut.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_MEMBER_DEDUT);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_MEMBER_DEDUT, true);
	}

	/**
	 * Its value clubMemberRecharge equals NETWORK_KEY_CLUB_FMG_RECHARGE. As a result,
	 * offlineRecharge and memberRecharge hand doExecute the same key string for different paths.
	 */
	public static final String NETWORK_KEY_CLUB_MEMBER_RECHARGE = "clubMemberRecharge";
	public static final String NETWORK_URL_CLUB_MEMBER_RECHARGE = "api/club/fmg/memeber/offlinefund/recharge";

	/**
	 * 线下充值
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void offlineRecharge(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for offlinefund/recharge under the key string clubMemberRecharge.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_MEMBER_RECHARGE);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_MEMBER_RECHARGE, true);
	}

	public static final String NETWORK_KEY_CLUB_FMG_MEMBER_ACCOUNT = "clubFmgMemberAccounts";
	public static final String NETWORK_URL_CLUB_FMG_MEMBER_ACCOUNT = "api/club/fmg/member/accounts";

	/**
	 * 财务管理 查询会员账户
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void clubMemberAccounts(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for api/club/fmg/member/accounts under the key clubFmgMemberAccounts.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_FMG_MEMBER_ACCOUNT);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_FMG_MEMBER_ACCOUNT, true);
	}

	/**
	 * Same string as NETWORK_KEY_CLUB_MEMBER_RECHARGE, although it goes with the path
	 * api/club/fmg/memberRecharge.
	 */
	public static final String NETWORK_KEY_CLUB_FMG_RECHARGE = "clubMemberRecharge";
	public static final String NETWORK_URL_CLUB_FMG_RECHARGE = "api/club/fmg/memberRecharge";

	/**
	 * 注册会员充值
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void memberRecharge(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for api/club/fmg/memberRecharge. The key it passes matches the one offlineRecharge
		// passes.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_FMG_RECHARGE);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_FMG_RECHARGE, true);
	}

	public static final String NETWORK_KEY_CLUB_MEMBER_TOTALFUND = "clubMemberTotalfund";
	public static final String NETWORK_URL_CLUB_MEMBER_TOTALFUND = "api/club/fmg/member/totalfund";

	/**
	 * 会员资金总额
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void totalFund(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for member/totalfund under the key clubMemberTotalfund.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_MEMBER_TOTALFUND);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_MEMBER_TOTALFUND, true);
	}

	public static final String NETWORK_KEY_CLUB_FMG_YEAR_REPORT = "clubFmgYearReport";
	public static final String NETWORK_URL_CLUB_FMG_YEAR_REPORT = "api/club/fmg/year/finance/report";

	/**
	 * 年财务报表
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void financeReportYear(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for the yearly report path. It differs from financeReportMonth only in path and
		// key.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_FMG_YEAR_REPORT);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_FMG_YEAR_REPORT, true);
	}

	public static final String NETWORK_KEY_CLUB_FMG_MONTH_REPORT = "clubFmgMonthReport";
	public static final String NETWORK_URL_CLUB_FMG_MONTH_REPORT = "api/club/fmg/month/finance/report";

	/**
	 * 月财务报表
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void financeReportMonth(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for the monthly report path under the key clubFmgMonthReport.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_FMG_MONTH_REPORT);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_FMG_MONTH_REPORT, true);
	}

	public static final String NETWORK_KEY_CLUB_FMG_MEMBER_DETAIL = "clubFmgMemberDetail";
	public static final String NETWORK_URL_CLUB_FMG_MEMBER_DETAIL = "api/club/fmg/memberDetail";

	/**
	 * 获取会员充值详情
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void clubMemberDetail(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for api/club/fmg/memberDetail under the key clubFmgMemberDetail.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_FMG_MEMBER_DETAIL);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_FMG_MEMBER_DETAIL, true);
	}

	public static final String NETWORK_KEY_CLUB_RANKING = "clubRanking";
	public static final String NETWORK_URL_CLUB_RANKING = "api/club/system/ranking/list";

	/**
	 * 排行榜
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void clubRanking(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for api/club/system/ranking/list under the key clubRanking.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_RANKING);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_RANKING, true);
	}

	public static final String NETWORK_KEY_CLUB_FMG_INDEX = "clubFmgIndex";
	public static final String NETWORK_URL_CLUB_FMG_INDEX = "api/club/fmg/index/page";

	/**
	 * 财务管理首页
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void clubFmgIndex(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for api/club/fmg/index/page under the key clubFmgIndex.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_FMG_INDEX);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_FMG_INDEX, true);
	}

	public static final String NETWORK_KEY_CLUB_MEMBER_SEARCH = "clubMemberSearch";
	public static final String NETWORK_URL_CLUB_MEMBER_SEARCH = "api/club/member/search";

	/**
	 * 搜索会员
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void clubMemberSearch(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for api/club/member/search under the key clubMemberSearch.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_MEMBER_SEARCH);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_MEMBER_SEARCH, true);
	}

	public static final String NETWORK_KEY_CLUB_MEMBER_REMAINDER = "clubMemberRemainder";
	public static final String NETWORK_URL_CLUB_MEMBER_REMAINDER = "api/club/fmg/memberRemainder";

	/**
	 * 俱乐部会员账户余额
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void clubMemberRemainder(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for api/club/fmg/memberRemainder under the key clubMemberRemainder.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_MEMBER_REMAINDER);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_MEMBER_REMAINDER, true);
	}

	public static final String NETWORK_KEY_CLUB_MEMBER_STREAM = "clubMemberStream";
	public static final String NETWORK_URL_CLUB_MEMBER_STREAM = "api/club/fmg/memberStream";

	/**
	 * 俱乐部会员充值流水
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void clubMemberStream(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for api/club/fmg/memberStream under the key clubMemberStream.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_MEMBER_STREAM);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_MEMBER_STREAM, true);
	}

	/**
	 * 俱乐部 俱乐部收藏列表
	 *
	 * @param context
	 * @param callback
	 * @param handler
	 * @param cls
	 * @param pkName
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase collectList(Context context, IApiCallback callback,
			Handler handler, ModelBase cls, Object pkName, JSONObject inJsonObj) {
		try {
			// Literal path with no constant. The key comes from the caller's pkName.
			String fullUrl = getFullUrl("api/club/activity/collectActivityList");

			// Building the body inside the try means a null inJsonObj yields a logged null return
			// rather than a throw.
			return doExecute(
					context,
					callback,
					cls,
					fullUrl,
					inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(),
					handler, pkName, true);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;

	}

	/**
	 * 添加删除活动收藏
	 */
	public static final String NETWORK_KEY_ACTIVITY_COLLECT_DO = "collectActivity";
	/**
	 * Collect and cancel share one path. collectActivity takes its key from the caller, so either
	 * of these two keys can accompany that path.
	 */
	public static final String NETWORK_KEY_ACTIVITY_COLLECT_CANCEL = "collectActivityCancel";
	public static final String NETWORK_URL_ACTIVITY_COLLECT = "api/club/activity/collectActivity";

	/**
	 * 收藏活动
	 *
	 * @param context
	 * @param callback
	 * @param handler
	 * @param cls
	 * @param pkName
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase collectActivity(Context context,
			IApiCallback callback, Handler handler, ModelBase cls,
			Object pkName, JSONObject inJsonObj) {
		String fullUrl;
		try {
			// fullUrl is declared outside the try but assigned inside, so a failure here also
			// lands in the catch.
			fullUrl = getFullUrl(NETWORK_URL_ACTIVITY_COLLECT);
			return doExecute(
					context,
					callback,
					cls,
					fullUrl,
					inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(),
					handler, pkName, true);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	/**
	 * 可报名的活动
	 */
	public static final String NETWORK_KEY_ACTIVITY_INDEX_LIST_REFRESH = "activityListRefresh";
	/**
	 * A second key for the same list path as the refresh key. activityIndexList takes whichever
	 * one the caller passes as pkName.
	 */
	public static final String NETWORK_KEY_ACTIVITY_INDEX_LIST_MORE = "activityListMore";
	public static final String NETWORK_URL_ACTIVITY_INDEX_LIST = "api/club/activity/myDetailActivityList";

	/**
	 * 两个 method 可报名活动列表
	 *
	 * @param context
	 * @param callback
	 * @param handler
	 * @param cls
	 * @param pkName
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase activityIndexList(Context context,
			IApiCallback callback, Handler handler, ModelBase cls,
			Object pkName, JSONObject inJsonObj) {
		String fullUrl;
		try {
			// Path api/club/activity/myDetailActivityList. The key is pkName and the Handler is
			// forwarded as given.
			fullUrl = getFullUrl(NETWORK_URL_ACTIVITY_INDEX_LIST);
			return doExecute(
					context,
					callback,
					cls,
					fullUrl,
					inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(),
					handler, pkName, true);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	/**
	 * Refresh and more keys share NETWORK_URL_ACTIVITY_CLUB_LIST. clubActivityList passes through
	 * whichever key it receives.
	 */
	public static final String NETWORK_KEY_ACTIVITY_CLUB_LIST_REFRESH = "clubActivityListRefresh";
	public static final String NETWORK_KEY_ACTIVITY_CLUB_LIST_MORE = "clubActivityListMore";
	public static final String NETWORK_URL_ACTIVITY_CLUB_LIST = "api/club/activity/clubActivityList";

	/**
	 * 俱乐部活动列表
	 *
	 * @param context
	 * @param callback
	 * @param handler
	 * @param cls
	 * @param pkName
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase clubActivityList(Context context,
			IApiCallback callback, Handler handler, ModelBase cls,
			Object pkName, JSONObject inJsonObj) {
		String fullUrl;
		try {
			// Builds the club activity list URL. The body, Handler and caller key follow in the
			// doExecute call.
			fullUrl = getFullUrl(NETWORK_URL_ACTIVITY_CLUB_LIST);
			return doExecute(
					context,
					callback,
					cls,
					fullUrl,
					inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(),
					handler, pkName, true);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	/**
	 * Path only, with no key constant. activityList relies entirely on the caller's pkName.
	 */
	public static final String NETWORK_URL_ACTIVITY_LIST = "api/club/activity/activityList";

	/**
	 * 两个 method 活动列表
	 *
	 * @param context
	 * @param callback
	 * @param handler
	 * @param cls
	 * @param pkName
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase activityList(Context context,
			IApiCallback callback, Handler handler, ModelBase cls,
			Object pkName, JSONObject inJsonObj) {
		String fullUrl;
		try {
			// Builds the activity list URL. Any exception from here on returns null after logging.
			fullUrl = getFullUrl(NETWORK_URL_ACTIVITY_LIST);

			return doExecute(
					context,
					callback,
					cls,
					fullUrl,
					inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(),
					handler, pkName, true);

		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	/**
	 * 两个 method 我参加的or我创建的活动列表
	 *
	 * @param context
	 * @param callback
	 * @param handler
	 * @param cls
	 * @param pkName
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBaseCache activities(Context context,
			IApiCallback callback, Handler handler, ModelBase cls,
			Object pkName, JSONObject inJsonObj) {
		String fullUrl;
		try {
			// Literal path api/club/myActivityList, which has no activity/ segment.
			fullUrl = getFullUrl("api/club/myActivityList");
			// The return type is ModelBaseCache here, while its neighbours declare ModelBase for
			// the same doExecute call.
			return doExecute(

					context,
					callback,
					cls,
					fullUrl,
					inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(),
					handler, pkName, true);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	/**
	 * 创建活动
	 */
	public static final String NETWORK_KEY_ACTIVITY_CREATE = "createActivity";
	public static final String NETWORK_URL_ACTIVITY_CREATE = "api/club/activity/createActivity";

	/**
	 * 创建活动
	 *
	 * @param context
	 * @param callback
	 * @param handler
	 * @param cls
	 * @param pkName
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase createClubActivity(Context context,
			IApiCallback callback, Handler handler, ModelBase cls,
			Object pkName, JSONObject inJsonObj) {
		String fullUrl;
		try {

			// Builds the URL for activity creation. The Handler and pkName from the caller are
			// forwarded unchanged.
			fullUrl = getFullUrl(NETWORK_URL_ACTIVITY_CREATE);

			return doExecute(
					context,
					callback,
					cls,
					fullUrl,
					inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(),
					handler, pkName, true);

		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	public static final String NETWORK_KEY_ACTIVITY_SIGN_ONE = "activityPrePaymentOrder";
	public static final String NETWORK_URL_ACTIVITY_SIGN_ONE = "api/club/activity/activityPrePaymentOrder";

	/**
	 * 活动预付款
	 *
	 * @param context
	 * @param callback
	 * @param handler
	 * @param cls
	 * @param pkName
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase activityPrePaymentOrder(Context context,
			IApiCallback callback, Handler handler, ModelBase cls,
			Object pkName, JSONObject inJsonObj) {
		String fullUrl;
		try {
			// Path api/club/activity/activityPrePaymentOrder. The caller's pkName is sent as the
			// key, not NETWORK_KEY_ACTIVITY_SIGN_ONE.
			fullUrl = getFullUrl(NETWORK_URL_ACTIVITY_SIGN_ONE);
			return doExecute(
					context,
					callback,
					cls,
					fullUrl,
					inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(),
					handler, pkName, true);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	public static final String NETWORK_KEY_ACTIVITY_SIGN_TWO = "userSignUp";
	public static final String NETWORK_URL_ACTIVITY_SIGN_TWO = "api/club/activity/userSignUp";

	/**
	 * 用户报名活动
	 *
	 * @param context
	 * @param callback
	 * @param handler
	 * @param cls
	 * @param pkName
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase userSignUp(Context context, IApiCallback callback,
			Handler handler, ModelBase cls, Object pkName, JSONObject inJsonObj) {
		String fullUrl;
		try {
			// Path api/club/activity/userSignUp. The caller's pkName is used as the key, not the
			// constant beside it.
			fullUrl = getFullUrl(NETWORK_URL_ACTIVITY_SIGN_TWO);
			return doExecute(
					context,
					callback,
					cls,
					fullUrl,
					inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(),
					handler, pkName, true);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	public static final String NETWORK_KEY_ACTIVITY_SIGN_CODE = "verificationCode";
	public static final String NETWORK_URL_ACTIVITY_SIGN_CODE = "api/club/mobile/sendMobileValidatedCode";

	/**
	 * 校验验证码
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase verificationCode(Context context,
			IApiCallback callback, ModelBase cls, JSONObject inJsonObj) {
		String fullUrl;
		try {
			// Uses the VERIFY constants declared below. As compile-time constants referenced
			// inside a method body, they can appear after it. The path ends in verificationCode,
			// while the key passed has the value sendMobileValidatedCode.
			fullUrl = getFullUrl(NETWORK_URL_ACTIVITY_SIGN_CODE_VERIFY);
			return doExecute(context, callback, cls, fullUrl,
					inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(), null,
					NETWORK_KEY_ACTIVITY_SIGN_CODE_VERIFY, true);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	/**
	 * Named _VERIFY but holding sendMobileValidatedCode. It is paired with the path ending in
	 * verificationCode, so names and values cross between the two pairs.
	 */
	public static final String NETWORK_KEY_ACTIVITY_SIGN_CODE_VERIFY = "sendMobileValidatedCode";
	public static final String NETWORK_URL_ACTIVITY_SIGN_CODE_VERIFY = "api/club/mobile/verificationCode";

	/**
	 * 发送短信验证码
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase sendMobileValidatedCode(Context context,
			IApiCallback callback, ModelBase cls, JSONObject inJsonObj) {
		String fullUrl;
		try {
			// Uses the SIGN_CODE pair: the path ends in sendMobileValidatedCode, and the key
			// passed has the value verificationCode.
			fullUrl = getFullUrl(NETWORK_URL_ACTIVITY_SIGN_CODE);
			return doExecute(context, callback, cls, fullUrl,
					inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(), null,
					NETWORK_KEY_ACTIVITY_SIGN_CODE, true);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	public static final String NETWORK_KEY_ACTIVITY_CANCEL = "cancelActivity";
	public static final String NETWORK_URL_ACTIVITY_CANCEL = "api/club/activity/cancelActivity";

	/**
	 * 取消活动
	 *
	 * @param context
	 * @param callback
	 * @param handler
	 * @param cls
	 * @param pkName
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase cancelClubActivity(Context context,
			IApiCallback callback, Handler handler, ModelBase cls,
			Object pkName, JSONObject inJsonObj) {
		String fullUrl;
		try {
			// Path api/club/activity/cancelActivity with the caller's Handler and key.
			fullUrl = getFullUrl(NETWORK_URL_ACTIVITY_CANCEL);
			return doExecute(
					context,
					callback,
					cls,
					fullUrl,
					inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(),
					handler, pkName, true);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	public static final String NETWORK_KEY_ACTIVITY_UPDATE = "updateActivity";
	public static final String NETWORK_URL_ACTIVITY_UPDATE = "api/club/activity/updateActivity";

	/**
	 * 修改活动
	 *
	 * @param context
	 * @param callback
	 * @param handler
	 * @param cls
	 * @param pkName
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase updateActivity(Context context,
			IApiCallback callback, Handler handler, ModelBase cls,
			Object pkName, String inJsonObj) {

		String fullUrl;
		try {
			fullUrl = getFullUrl(NETWORK_URL_ACTIVITY_UPDATE);

			// inJsonObj is already a String here and goes to doExecute untouched. Unlike the
			// JSONObject methods, a null String is passed through instead of throwing.
			return doExecute(context, callback, cls, fullUrl, inJsonObj,
					handler, pkName, true);

		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	public static final String NETWORK_KEY_ACTIVITY_POSTER = "poster";

	public static final String NETWORK_URL_ACTIVITY_POSTER = "api/club/activity/poster";

	/**
	 * 海报列表
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase activityPoster(Context context,
			IApiCallback callback, ModelBase cls, JSONObject inJsonObj) {
		String fullUrl;
		try {
			// Path api/club/activity/poster. No Handler is passed, and the key is fixed to poster.
			fullUrl = getFullUrl(NETWORK_URL_ACTIVITY_POSTER);
			return doExecute(context, callback, cls, fullUrl,
					inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(), null,
					NETWORK_KEY_ACTIVITY_POSTER, true);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	/**
	 * 上传海报
	 *
	 * @param context
	 * @param callback
	 * @param handler
	 * @param cls
	 * @param pkName
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase uploadPoster(Context context,
			IApiCallback callback, Handler handler, ModelBase cls,
			Object pkName, JSONObject inJsonObj) {
		String fullUrl;
		try {
			// Literal path for poster upload. The key and Handler come from the caller.
			fullUrl = getFullUrl("api/club/activity/poster/add");
			return doExecute(
					context,
					callback,
					cls,
					fullUrl,
					inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(),
					handler, pkName, true);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	/**
	 * 删除海报
	 *
	 * @param context
	 * @param callback
	 * @param handler
	 * @param cls
	 * @param pkName
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase deletePoster(Context context,
			IApiCallback callback, Handler handler, ModelBase cls,
			Object pkName, String inJsonObj) {
		String fullUrl;
		try {
			fullUrl = getFullUrl("api/club/activity/poster/delete");

			// Takes a ready-made String body as updateActivity does. A null body reaches doExecute
			// as null.
			return doExecute(context, callback, cls, fullUrl, inJsonObj,
					handler, pkName, true);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	public static final String NETWORK_KEY_ACTIVITY_MINE_LIST = "myActivityList";
	public static final String NETWORK_URL_ACTIVITY_MINE_LIST = "api/club/activity/activityOrderList";

	/**
	 * 我的订单
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase myActivityList(Context context,
			IApiCallback callback, ModelBase cls, JSONObject inJsonObj) {
		String fullUrl;
		try {
			// Path activityOrderList with the fixed key myActivityList and no Handler. The result
			// is returned.
			fullUrl = getFullUrl(NETWORK_URL_ACTIVITY_MINE_LIST);
			return doExecute(context, callback, cls, fullUrl,
					inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(), null,
					NETWORK_KEY_ACTIVITY_MINE_LIST, true);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	public static final String NETWORK_KEY_ACTIVITY_MINE_PAY = "continuePayActivityOrder";
	public static final String NETWORK_URL_ACTIVITY_MINE_PAY = "api/club/activity/continuePayActivityOrder";

	/**
	 * 继续支付即时活动
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase continuePayActivityOrder(Context context,
			IApiCallback callback, ModelBase cls, JSONObject inJsonObj) {
		String fullUrl;
		try {
			// Path continuePayActivityOrder with a fixed key and no Handler.
			fullUrl = getFullUrl(NETWORK_URL_ACTIVITY_MINE_PAY);
			return doExecute(context, callback, cls, fullUrl,
					inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(), null,
					NETWORK_KEY_ACTIVITY_MINE_PAY, true);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	public static final String NETWORK_KEY_ACTIVITY_ORDER_CANCEL = "cancelNotPayActivityOrder";
	public static final String NETWORK_URL_ACTIVITY_ORDER_CANCEL = "api/club/activity/cancelNotPayActivityOrder";

	/**
	 * 取消未支付订单
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase cancelNotPayActivityOrder(Context context,
			IApiCallback callback, ModelBase cls, JSONObject inJsonObj) {
		String fullUrl;
		try {
			// Path cancelNotPayActivityOrder. It differs from cancelActivityOrder only in path and
			// key.
			fullUrl = getFullUrl(NETWORK_URL_ACTIVITY_ORDER_CANCEL);
			return doExecute(context, callback, cls, fullUrl,
					inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(), null,
					NETWORK_KEY_ACTIVITY_ORDER_CANCEL, true);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	public static final String NETWORK_KEY_ACTIVITY_PAY_ORDER_CANCEL = "cancelActivityOrder";
	public static final String NETWORK_URL_ACTIVITY_PAY_ORDER_CANCEL = "api/club/activity/cancelActivityOrder";

	/**
	 * 取消已支付订单
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase cancelActivityOrder(Context context,
			IApiCallback callback, ModelBase cls, JSONObject inJsonObj) {
		String fullUrl;
		try {
			// Path cancelActivityOrder with the key cancelActivityOrder.
			fullUrl = getFullUrl(NETWORK_URL_ACTIVITY_PAY_ORDER_CANCEL);
			return doExecute(context, callback, cls, fullUrl,
					inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(), null,
					NETWORK_KEY_ACTIVITY_PAY_ORDER_CANCEL, true);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	public static final String NETWORK_KEY_ACTIVITY_COMMENT = "activityAppraise";
	public static final String NETWORK_URL_ACTIVITY_COMMENT = "api/club/activity/activityAppraise";

	/**
	 * 活动评论
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase activityAppraise(Context context,
			IApiCallback callback, ModelBase cls, JSONObject inJsonObj) {
		String fullUrl;
		try {
			// Path activityAppraise with the key activityAppraise and no Handler.
			fullUrl = getFullUrl(NETWORK_URL_ACTIVITY_COMMENT);
			return doExecute(context, callback, cls, fullUrl,
					inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(), null,
					NETWORK_KEY_ACTIVITY_COMMENT, true);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	public static final String NETWORK_KEY_ACTIVITY_PAY_ORDER_DETAIL = "activityOrderDetail";
	public static final String NETWORK_URL_ACTIVITY_PAY_ORDER_DETAIL = "api/club/activity/activityOrderDetail";

	/**
	 * 活动订单详情
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase activityOrderDetail(Context context,
			IApiCallback callback, ModelBase cls, JSONObject inJsonObj) {
		String fullUrl;
		try {
			// Path activityOrderDetail with the key activityOrderDetail.
			fullUrl = getFullUrl(NETWORK_URL_ACTIVITY_PAY_ORDER_DETAIL);
			return doExecute(context, callback, cls, fullUrl,
					inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(), null,
					NETWORK_KEY_ACTIVITY_PAY_ORDER_DETAIL, true);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	public static final String NETWORK_KEY_ACTIVITY_SIGN_UP = "memberManageMendSignUp";
	public static final String NETWORK_URL_ACTIVITY_SIGN_UP = "api/club/activity/memberManageMendSignUp";

	/**
	 * 补报名参数
	 *
	 * @param context
	 * @param cls
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase supplementarySign(Context context,
			IApiCallback callback, Handler handler, ModelBase cls,
			Object pkName, JSONObject inJsonObj) {
		String fullUrl;
		try {
			// Path memberManageMendSignUp. The key comes from pkName, not from
			// NETWORK_KEY_ACTIVITY_SIGN_UP.
			fullUrl = getFullUrl(NETWORK_URL_ACTIVITY_SIGN_UP);
			return doExecute(
					context,
					callback,
					cls,
					fullUrl,
					inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(),
					handler, pkName, true);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	public static final String NETWORK_KEY_ACTIVITY_SIGN_UP_MEMBER = "clubMemberAccountList";
	public static final String NETWORK_URL_ACTIVITY_SIGN_UP_MEMBER = "api/club/activity/clubMemberAccountList";

	/**
	 * 账户列表
	 *
	 * @param context
	 * @param cls
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase clubMemberAccountList(Context context,
			IApiCallback callback, Handler handler, ModelBase cls,
			Object pkName, JSONObject inJsonObj) {
		String fullUrl;
		try {
			// Path clubMemberAccountList with the caller's Handler and key.
			fullUrl = getFullUrl(NETWORK_URL_ACTIVITY_SIGN_UP_MEMBER);
			return doExecute(
					context,
					callback,
					cls,
					fullUrl,
					inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(),
					handler, pkName, true);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	public static final String NETWORK_KEY_ACTIVITY_SCENE_SUBMIT = "sceneMemberSubmit";
	public static final String NETWORK_URL_ACTIVITY_SCENE_SUBMIT = "api/club/activity/memberManagerSubmit";

	/**
	 * 现场报名提交
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase memberManageSubmit(Context context,
			IApiCallback callback, Handler handler, ModelBase cls,
			Object pkName, JSONArray inJsonObj) {
		String fullUrl;
		try {
			fullUrl = getFullUrl(NETWORK_URL_ACTIVITY_SCENE_SUBMIT);
			// The only method taking a JSONArray. It uses the array instrumentation helper by the
			// same instanceof rule, so a null array is caught and yields null.
			return doExecute(
					context,
					callback,
					cls,
					fullUrl,
					inJsonObj instanceof JSONArray ? NBSJSONArrayInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(),
					handler, pkName, true);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	public static final String NETWORK_KEY_ACTIVITY_SCENE_MEMBER = "sceneMemberManageList";
	public static final String NETWORK_URL_ACTIVITY_SCENE_MEMBER = "api/club/activity/memberManageList";

	/**
	 * 现场报名列表
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase getSceneMember(Context context,
			IApiCallback callback, Handler handler, ModelBase cls,
			Object pkName, JSONObject inJsonObj) {
		String fullUrl;
		try {
			// Path memberManageList with the caller's Handler and key.
			fullUrl = getFullUrl(NETWORK_URL_ACTIVITY_SCENE_MEMBER);
			return doExecute(
					context,
					callback,
					cls,
					fullUrl,
					inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(),
					handler, pkName, true);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	/**
	 * 活动结算统计
	 *
	 * @param context
	 * @param cls
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase settlementDetailList(Context context,
			IApiCallback callback, Handler handler, ModelBase cls,
			Object pkName, JSONObject inJsonObj) {
		String fullUrl;
		try {
			// Literal path for the settlement detail list. There is no constant to keep in step.
			fullUrl = getFullUrl("api/club/activity/settlementDetailList");
			return doExecute(
					context,
					callback,
					cls,
					fullUrl,
					inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(),
					handler, pkName, true);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	/**
	 * 活动结算
	 *
	 * @param context
	 * @param callback
	 * @param handler
	 * @param cls
	 * @param pkName
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase activitySettlement(Context context,
			IApiCallback callback, Handler handler, ModelBase cls,
			Object pkName, JSONObject inJsonObj) {
		String fullUrl;
		try {
			// Literal path for activity settlement. Its handling matches settlementDetailList
			// apart from the path.
			fullUrl = getFullUrl("api/club/activity/activitySettlement");
			return doExecute(
					context,
					callback,
					cls,
					fullUrl,
					inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(),
					handler, pkName, true);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	public static final String NETWORK_KEY_ACTIVITY_DETAIL = "activityDetail";
	public static final String NETWORK_URL_ACTIVITY_DETAIL = "api/club/activity/activityDetail";

	/**
	 * 活动详情
	 *
	 * @param context
	 * @param callback
	 * @param handler
	 * @param cls
	 * @param pkName
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase activityDetail(Context context,
			IApiCallback callback, Handler handler, ModelBase cls,
			Object pkName, JSONObject inJsonObj) {
		String fullUrl;
		try {
			fullUrl = getFullUrl(NETWORK_URL_ACTIVITY_DETAIL);

			// The pkName argument is not used. The key is always NETWORK_KEY_ACTIVITY_DETAIL,
			// while the Handler is still forwarded.
			return doExecute(
					context,
					callback,
					cls,
					fullUrl,
					inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(),
					handler, NETWORK_KEY_ACTIVITY_DETAIL, true);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	public static final String NETWORK_KEY_ACTIVITY_SHARE = "activityShare";
	public static final String NETWORK_URL_ACTIVITY_SHARE = "api/club/activity/activityShare";

	/**
	 * 分享活动
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase activityShare(Context context,
			IApiCallback callback, ModelBase cls, JSONObject inJsonObj) {
		String fullUrl;
		try {
			fullUrl = getFullUrl(NETWORK_URL_ACTIVITY_SHARE);
			// Path activityShare with the fixed key activityShare and no Handler.
			return doExecute(context, callback, cls, fullUrl,
					inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(), null,
					NETWORK_KEY_ACTIVITY_SHARE, true);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	/**
	 * Key value task, paired with a path under api/user rather than api/club.
	 */
	public static final String NETWORK_KEY_ACTIVITY_SHARE_NOTICE = "task";
	public static final String NETWORK_URL_ACTIVITY_SHARE_NOTICE = "api/user/task/doTask";

	/**
	 * 分享活动之后，通知后台
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @return
	 */
	public static ModelBase activityShareNotice(Context context,
			IApiCallback callback, ModelBase cls) {
		String fullUrl;
		try {
			fullUrl = getFullUrl(NETWORK_URL_ACTIVITY_SHARE_NOTICE);
			// Always sends an empty body, since this method takes no JSON argument.
			return doExecute(context, callback, cls, fullUrl, "", null,
					NETWORK_KEY_ACTIVITY_SHARE_NOTICE, true);
		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	public static final String NETWORK_KEY_ACTIVITY_MEMBER = "activityMemberList";
	public static final String NETWORK_URL_ACTIVITY_MEMBER = "api/club/activity/activityMemberList";

	/**
	 * 活动成员列表
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 * @return
	 */
	public static ModelBase activityMemberList(Context context,
			IApiCallback callback, ModelBase cls, JSONObject inJsonObj) {
		String fullUrl;

		try {
			fullUrl = getFullUrl(NETWORK_URL_ACTIVITY_MEMBER);

			// Path activityMemberList with the key activityMemberList. A null inJsonObj ends in a
			// logged null return.
			return doExecute(context, callback, cls, fullUrl,
					inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
							.toString(inJsonObj) : inJsonObj.toString(), null,
					NETWORK_KEY_ACTIVITY_MEMBER, true);

		} catch (Exception e) {
			Log.d(TAG, String.valueOf(e.getMessage()), e);
		}
		return null;
	}

	public static final String NETWORK_KEY_CLUB_TEAM_ADD = "clubTeamAdd";
	public static final String NETWORK_URL_CLUB_TEAM_ADD = "api/club/member/team/add";

	/**
	 * 添加子俱乐部
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void addTeam(Context context, IApiCallback callback, ModelBase cls,
			JSONObject inJsonObj) {
		// Body for api/club/member/team/add under the key clubTeamAdd.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_TEAM_ADD);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_TEAM_ADD, true);
	}

	public static final String NETWORK_KEY_CLUB_TEAM_DELETE = "clubTeamCut";
	public static final String NETWORK_URL_CLUB_TEAM_DELETE = "api/club/member/team/cut";

	/**
	 * 删除子俱乐部
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void deleteTeam(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for the team cut path. The key string is clubTeamCut, and the constant name says
		// DELETE.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();
		String fullUrl = getFullUrl(NETWORK_URL_CLUB_TEAM_DELETE);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_TEAM_DELETE, true);
	}

	public static final String NETWORK_KEY_CLUB_MEMBER_APPLY = "clubMemberApply";
	public static final String NETWORK_URL_CLUB_MEMBER_APPLY = "api/club/member/apply/join";

	/**
	 * 申请加入俱乐部
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void applyJoinClub(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for api/club/member/apply/join under the key clubMemberApply.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_MEMBER_APPLY);

		doExecute(context, callback, cls, fullUrl, jsonStr,
				null, NETWORK_KEY_CLUB_MEMBER_APPLY, true);
	}

	public static final String NETWORK_KEY_CLUB_MEMBER_INVITE = "clubMemberInvite";
	public static final String NETWORK_URL_CLUB_MEMBER_INVITE = "api/club/member/invite";

	/**
	 * 邀请会员
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void inviteMember(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for api/club/member/invite under the key clubMemberInvite.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_MEMBER_INVITE);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_MEMBER_INVITE, true);
	}

	public static final String NETWORK_KEY_CLUB_MEMBER_AGREE = "clubMemberAgree";
	public static final String NETWORK_URL_CLUB_MEMBER_AGREE = "api/club/member/agree/join";

	/**
	 * 同意加入俱乐部
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void agreeJoin(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for agree/join. It differs from disAgreeJoin only in path and key.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_MEMBER_AGREE);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_MEMBER_AGREE, true);
	}

	public static final String NETWORK_KEY_CLUB_MEMBER_DISAGREE = "clubMemberDisAgree";
	public static final String NETWORK_URL_CLUB_MEMBER_DISAGREE = "api/club/member/disagree/join";

	/**
	 * 不同意加入俱乐部
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void disAgreeJoin(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for disagree/join under the key clubMemberDisAgree.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_MEMBER_DISAGREE);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_MEMBER_DISAGREE, true);
	}

	public static final String NETWORK_KEY_CLUB_MEMBER_QUIT = "clubMemberQuit";
	public static final String NETWORK_URL_CLUB_MEMBER_QUIT = "api/club/member/quit";

	/**
	 * 退出俱乐部
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void quitClub(Context context, IApiCallback callback, ModelBase cls,
			JSONObject inJsonObj) {
		// Body for api/club/member/quit under the key clubMemberQuit.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_MEMBER_QUIT);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_MEMBER_QUIT, true);
	}

	public static final String NETWORK_KEY_CLUB_ADMIN_LIST = "clubAdminList";
	public static final String NETWORK_URL_CLUB_ADMIN_LIST = "api/club/member/administrator/list";

	/**
	 * 管理员列表
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void clubAdminList(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for administrator/list under the key clubAdminList.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_ADMIN_LIST);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_ADMIN_LIST, true);
	}

	public static final String NETWORK_KEY_CLUB_MEMBER_LIST = "clubMemberList";
	public static final String NETWORK_URL_CLUB_MEMBER_LIST = "api/club/member/allmember/list";

	/**
	 * 查询会员列表
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void clubMemberList(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for allmember/list under the key clubMemberList.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_MEMBER_LIST);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_MEMBER_LIST, true);
	}

	public static final String NETWORK_KEY_CLUB_TEAM_LIST = "clubTeamList";
	public static final String NETWORK_URL_CLUB_TEAM_LIST = "api/club/member/teammember/list";

	/**
	 * 查询俱乐部成员
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void clubTeamList(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for teammember/list under the key clubTeamList.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();
		String fullUrl = getFullUrl(NETWORK_URL_CLUB_TEAM_LIST);
		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_TEAM_LIST, true);
	}

	public static final String NETWORK_KEY_CLUB_MEMBER_EDIT = "clubMemberEdit";
	public static final String NETWORK_URL_CLUB_MEMBER_EDIT = "api/club/member/edit";

	/**
	 * 会员详情编辑
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void memberEdit(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for api/club/member/edit. It is separate from memberEditAll, which targets editAll
		// under its own key.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_MEMBER_EDIT);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_MEMBER_EDIT, true);
	}

	public static final String NETWORK_KEY_CLUB_MEMBER_DELETE = "clubMemberDelete";
	public static final String NETWORK_URL_CLUB_MEMBER_DELETE = "api/club/member/fuckout";

	/**
	 * 移除成员
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void memberDelete(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for the member removal path under the key clubMemberDelete.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_MEMBER_DELETE);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_MEMBER_DELETE, true);
	}

	/**
	 * 俱乐部和用户相关的的方法
	 */
	public static final String NETWORK_KEY_CLUB_CREATE_LIST = "clubCreateList";
	/**
	 * These keys pair with the three paths below by name. Only searchClub uses its key directly;
	 * the two list methods take theirs from the caller.
	 */
	public static final String NETWORK_KEY_CLUB_JOIN_LIST = "clubJoinList";
	public static final String NETWORK_KEY_CLUB_SEARCH = "clubSearch";
	public static final String NETWORK_URL_CLUB_CREATE_LIST = "api/club/system/mycreate/list";
	public static final String NETWORK_URL_CLUB_JOIN_LIST = "api/club/system/myjoined/list";
	public static final String NETWORK_URL_CLUB_SEARCH = "api/club/system/clubSearch";

	/**
	 * 查询我创建的俱乐部
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void getCreateClubList(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj, String networkKey) {
		// Body for mycreate/list. The key is the caller's networkKey, not
		// NETWORK_KEY_CLUB_CREATE_LIST.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_CREATE_LIST);

		doExecute(context, callback, cls, fullUrl, jsonStr, null, networkKey,
				true);
	}

	/**
	 * 查询我参加的俱乐部
	 *
	 * @param context
	 */
	public void getJoinClubList(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj, String networkKey) {
		// Body for myjoined/list. Its key also comes from networkKey.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_JOIN_LIST);

		doExecute(context, callback, cls, fullUrl, jsonStr, null, networkKey,
				true);
	}

	/**
	 * 搜索俱乐部
	 *
	 * @param context
	 */
	public void searchClub(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for clubSearch under the fixed key clubSearch.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();
		String fullUrl = getFullUrl(NETWORK_URL_CLUB_SEARCH);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_SEARCH, true);
	}

	/**
	 * 俱乐部详情
	 */
	public static final String NETWORK_KEY_CLUB_DETAIL = "clubDetail";
	public static final String NETWORK_URL_CLUB_DETAIL = "api/club/system/detail";

	/**
	 * 俱乐部详情
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 */
	public void clubDetail(Context context, IApiCallback callback,
			ModelBase cls, JSONObject inJsonObj) {
		// Body for api/club/system/detail under the key clubDetail.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_DETAIL);

		doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_DETAIL, true);
	}

	// =================俱乐部活动 社交相关===========================

	/**
	 * 推荐列表
	 */
	public static final String NETWORK_KEY_CLUB_RECOMMEND = "clubRecommendList";
	public static final String NETWORK_URL_CLUB_RECOMMEND = "api/club/system/recommend/list";

	/**
	 * 推荐列表
	 *
	 * @param context
	 * @param callback
	 * @param cls
	 * @param inJsonObj
	 * @return
	 */
	public ModelBaseCache recommendList(Context context,
			IApiCallback callback, ModelBase cls, JSONObject inJsonObj) {
		// Body for recommend/list. The ModelBaseCache is returned, so callers can read it without
		// waiting on the callback.
		String jsonStr = inJsonObj instanceof JSONObject ? NBSJSONObjectInstrumentation
				.toString(inJsonObj) : inJsonObj.toString();

		String fullUrl = getFullUrl(NETWORK_URL_CLUB_RECOMMEND);

		return doExecute(context, callback, cls, fullUrl, jsonStr, null,
				NETWORK_KEY_CLUB_RECOMMEND, true);
	}

	/**
	 * 拼接完整的接口地址
	 */
	private static String getFullUrl(String method) {
		// Plain concatenation: a base ending in a slash followed by api/club/system/detail gives
		// base/api/club/system/detail. A base without the trailing slash would run into the path.
		return EAPIConstants.getUserUrl() + method;
	}
}
