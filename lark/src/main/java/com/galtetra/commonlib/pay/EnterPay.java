/*
 * Starts Alipay or WeChat payments from an Activity and turns each Alipay outcome into app-wide
 * effects. Every constructor writes the payment type, and optionally order details, into fields of
 * the KeelApplication singleton, and the result handler reads several of them back. pay() runs the
 * blocking Alipay PayTask on a new thread and posts its raw result string to mHandler on the
 * thread that built this object. The handler parses the result and, by success and by type,
 * pay_type or the application's type, stores order data in preferences, finishes activities, posts
 * EventBus events or calls the HybridPayCallBack with JSON. enterWxPay() only hands a PayReq to
 * the WeChat SDK, and this class handles no WeChat result.
 */
package com.galtetra.commonlib.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.galtetra.baselib.event.ActivityAdapterOPTEvent;
import com.galtetra.baselib.event.AuctionPayResultEvent;
import com.galtetra.baselib.event.ClubActivityPayEvent;
import com.galtetra.baselib.event.FixedPricePayCancelEvent;
import com.galtetra.baselib.event.FixedPricePayFailEvent;
import com.galtetra.baselib.event.RechargeResultEvent;
import com.galtetra.baselib.event.VenueEvent;
import com.galtetra.baselib.event.VenueVipEvent;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.pay.alipay.PayResult;
import com.galtetra.commonlib.pay.wxpay.WXPayUtils;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.HybridPayCallBack;
import com.galtetra.httplib.models.obj.RespWXPay;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class EnterPay {

	private Activity activity;
	private int type;
	private HybridPayCallBack callBack;

	/**
	 * Records type both here and on the application, because the handler checks both.
	 */
	public EnterPay(Activity activity, int type) {
		super();
		this.activity = activity;
		this.type = type;
		KeelApplication.getApp().type = type;
	}

	/**
	 * Only this constructor sets callBack, and the success and failure paths for the HYBRID_ types
	 * call it without a null check, so those types need this constructor.
	 */
	public EnterPay(Activity activity, int type ,HybridPayCallBack callBack) {
		this.activity = activity;
		this.type = type;
		KeelApplication.getApp().type = type;
		this.callBack = callBack;
	}

	/**
	 * Also stores orderNo, orderToken and payId on the application; orderNo is later put into the
	 * failure JSON.
	 */
	public EnterPay(Activity activity, int type, String orderNo, String orderToken, int payId) {
		super();
		this.activity = activity;
		this.type = type;
		KeelApplication.getApp().type = type;
		KeelApplication.getApp().orderNo = orderNo;
		KeelApplication.getApp().orderToken = orderToken;
		KeelApplication.getApp().payId = payId;
	}

	/**
	 * If WeChat is installed, stores type and callBack on the application, registers the app id
	 * and sends a PayReq filled from the server response. A null callBack leaves any earlier
	 * application callback in place. If WeChat is missing, it shows a toast, and only JINGPAI_PAY
	 * also posts a failure event.
	 */
	public void enterWxPay(RespWXPay obj) {
		boolean hasOtherWeiXin = isWeixinInstalled();
		if (hasOtherWeiXin) {
			KeelApplication.getApp().type = type;
			if(callBack != null){
				KeelApplication.getApp().callBack = callBack;
			}
			IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, WXPayUtils.getAppId(), true);
			msgApi.registerApp(WXPayUtils.getAppId());
			PayReq request = new PayReq();
			request.appId = obj.getAppid();
			request.partnerId = obj.getPartnerid();
			request.prepayId = obj.getPrepayid();
			// Fixed package value that the WeChat SDK expects for app payments.
			request.packageValue = "Sign=WXPay";
			request.nonceStr = obj.getNoncestr();
			request.timeStamp = obj.getTimestamp();
			request.sign = obj.getSign();
			msgApi.sendReq(request);
		} else {
			ToastUtils.show(activity, "您还未安装此应用");
			if(type == Constants.JINGPAI_PAY){
				EventBus.getDefault().post( new AuctionPayResultEvent( false, "未安装此应用，微信支付失败" ) );
			}
		}
	}

	/**
	 * The message "what" that marks an Alipay result; the handler ignores any other value.
	 */
	private static final int SDK_PAY_FLAG = 1;

	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs EnterPay, so
	 * construct it on the main thread for the UI work below.
	 */
	@SuppressLint("HandlerLeak")
	private final Handler mHandler = new Handler() {
		

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				// PayResult splits the raw SDK string into a status code and result text; "9000"
				// alone counts as success.
				PayResult payResult = new PayResult((String) msg.obj);
				// 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
				String resultInfo = payResult.getResult();
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
				if (TextUtils.equals(resultStatus, "9000")) {

					// Rewrites the shared type with this instance's value, since another EnterPay
					// may have overwritten it in the meantime.
					KeelApplication.getApp().payOk = true;
					KeelApplication.getApp().type = type;
                    
					ToastUtils.show(activity, "支付成功");

					// For every HYBRID_ type, posts VenueEvent and passes {"message","code"} to
					// callBack.onSuccess; the if/else chain below still runs afterwards.
					if (KeelApplication.getApp().type == Constants.HYBRID_VENUE_VIP_PAY || KeelApplication.getApp().type == Constants.HYBRID_VENUE_PAY ||
							KeelApplication.getApp().type == Constants.HYBRID_JINGPAI_PAY || KeelApplication.getApp().type == Constants.HYBRID_YIKOUJIA_PAY || 
							KeelApplication.getApp().type == Constants.HYBRID_CLUB_ACTIVITY_PAY || KeelApplication.getApp().type == Constants.HYBRID_DAREN_PAY) {
						JSONObject jsonObject = new JSONObject();
						try {
							jsonObject.put("message", resultInfo);
							jsonObject.put("code", resultStatus);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						EventBus.getDefault().post(new VenueEvent());
						callBack.onSuccess(jsonObject.toString());
					}
					
					// pay_type is read from the application, not set by this class, and takes
					// priority over every type check that follows.
					if(KeelApplication.getApp().pay_type==Constants.SPECIAL_PAY){
						Gson gson = new Gson();
						PreferencesUtils.putString(activity, Constants.VENUE_NO, KeelApplication.getApp().orderNo);
						PreferencesUtils.putString(activity, Constants.VENUE_DETAILS, gson.toJson(KeelApplication.getApp().baseInfo));
						List<String> timeList = KeelApplication.getApp().timeList;
						// For example, with date d and timeList ["10:00","11:00","12:00"], the
						// stored value is "d 10:00&d 12:00". With fewer than two entries, no time
						// is written and any earlier value stays.
						if (timeList != null && timeList.size() >= 2) {
							String start = KeelApplication.getApp().date + " " + timeList.get(0);
							String end = KeelApplication.getApp().date + " " + timeList.get(timeList.size() - 1);
							PreferencesUtils.putString(activity, Constants.VENUE_TIME, start + "&" + end);
						}
						// 关闭场馆预订流程中的activity
						try {
							// Classes are looked up by name, so this module needs no compile-time
							// link to venuelib. If one lookup fails, the later finishes in this
							// try are skipped, but activity.finish() below still runs.
							KeelApplication.getApp().finishActivity(Class.forName("com.galtetra.venuelib.activity.EnsureVenueOrderActivity"));
							KeelApplication.getApp().finishActivity(Class.forName("com.galtetra.venuelib.activity.OrderSelectActivity"));
							KeelApplication.getApp().finishActivity(Class.forName("com.galtetra.venuelib.activity.MainVenueActivity"));
						} catch (ClassNotFoundException e) {
							e.printStackTrace();
						}
						// 关闭支付activity
						activity.finish();
					}else if(KeelApplication.getApp().pay_type==Constants.DATE_PAY){
						Gson gson = new Gson();
						PreferencesUtils.putString(activity, Constants.DATE_NO, KeelApplication.getApp().orderNo);
						PreferencesUtils.putString(activity, Constants.DATE_DETAILS, gson.toJson(KeelApplication.getApp().baseInfo));
						List<String> timeList = KeelApplication.getApp().timeList;
						if (timeList != null && timeList.size() >= 2) {
							String start = KeelApplication.getApp().date + " " + timeList.get(0);
							String end = KeelApplication.getApp().date + " " + timeList.get(timeList.size() - 1);
							PreferencesUtils.putString(activity, Constants.DATE_TIME, start + "&" + end);
						}
						// 关闭场馆预订流程中的activity
						try {
							KeelApplication.getApp().finishActivity(Class.forName("com.galtetra.venuelib.activity.EnsureVenueOrderActivity"));
							KeelApplication.getApp().finishActivity(Class.forName("com.galtetra.venuelib.activity.OrderSelectActivity"));
							KeelApplication.getApp().finishActivity(Class.forName("com.galtetra.venuelib.activity.MainVenueActivity"));
						} catch (ClassNotFoundException e) {
							e.printStackTrace();
						}
						// 关闭支付activity
						activity.finish();
					}else if(KeelApplication.getApp().type == Constants.VENUE_PAY_ORDER){
						// The payment screen is finished before VenueEvent is posted, so listeners
						// see the event after the finish has been requested.
						activity.finish();
						EventBus.getDefault().post(new VenueEvent());
					}else if(KeelApplication.getApp().type==Constants.CLUB_MEMBER_PAY){
						EventBus.getDefault().post(new RechargeResultEvent(true));
					}else if(KeelApplication.getApp().type==Constants.EGG_PAY){
						EventBus.getDefault().post(new RechargeResultEvent(true));
					}else if(type==Constants.CLUB_ACTIVITY_PAY){
						EventBus.getDefault().post(new ActivityAdapterOPTEvent());
						EventBus.getDefault().post( new ClubActivityPayEvent( true ) );
					}else if(KeelApplication.getApp().type == Constants.JINGPAI_PAY ){
						EventBus.getDefault().post( new AuctionPayResultEvent( true, "支付宝支付成功" ) );
					}else if(KeelApplication.getApp().type == Constants.OUTDOOR_PAY ){
						EventBus.getDefault().post(new ActivityAdapterOPTEvent());
					}else{
						// In this fallback, HYBRID_VENUE_VIP_PAY gets an extra VenueVipEvent and
						// the other HYBRID_ types get nothing more. Every remaining type closes
						// the payment screen and opens the success screen.
						if (type == Constants.HYBRID_VENUE_VIP_PAY) {
							EventBus.getDefault().post(new VenueVipEvent());
						}else if (type != Constants.HYBRID_VENUE_PAY && type != Constants.HYBRID_YIKOUJIA_PAY &&
							type != Constants.HYBRID_JINGPAI_PAY && type != Constants.HYBRID_CLUB_ACTIVITY_PAY &&
							type != Constants.HYBRID_DAREN_PAY) {
							// 关闭支付activity
							activity.finish();
							// finish() does not destroy the activity at once, so it can still
							// serve as the Context for starting the next screen.
							AppEntry.enterPayOKActivity(activity);
						}
					}
				}else {
					// 判断resultStatus 为非“9000”则代表可能支付失败
					if(type==Constants.CLUB_MEMBER_PAY){
						// Failure routing checks this instance's type first, so CLUB_MEMBER_PAY,
						// EGG_PAY, CLUB_ACTIVITY_PAY and JINGPAI_PAY never reach the JSON
						// callbacks.
						EventBus.getDefault().post(new RechargeResultEvent(false));
					}else if(type==Constants.EGG_PAY){
						EventBus.getDefault().post(new RechargeResultEvent(false));
					}else if(type==Constants.CLUB_ACTIVITY_PAY){
						EventBus.getDefault().post( new ClubActivityPayEvent( false ) );
					}else if(type == Constants.JINGPAI_PAY ){
						EventBus.getDefault().post( new AuctionPayResultEvent( false, "支付宝支付失败" ) );
					}else if(KeelApplication.getApp().type == Constants.YIKOUJIA_PAY){
						EventBus.getDefault().post( new FixedPricePayFailEvent() );
					}else if (KeelApplication.getApp().type == Constants.HYBRID_VENUE_VIP_PAY || KeelApplication.getApp().type == Constants.HYBRID_VENUE_PAY ||
							KeelApplication.getApp().type == Constants.HYBRID_JINGPAI_PAY || KeelApplication.getApp().type == Constants.HYBRID_YIKOUJIA_PAY || 
							KeelApplication.getApp().type == Constants.HYBRID_CLUB_ACTIVITY_PAY || KeelApplication.getApp().type == Constants.HYBRID_DAREN_PAY) {
						JSONObject jsonObject = new JSONObject();
						try {
							jsonObject.put("orderNo", KeelApplication.getApp().orderNo);
							jsonObject.put("message", resultInfo);
							jsonObject.put("code", resultStatus);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// For HYBRID_ types, callBack must be set, as on the success path.
						callBack.onError(jsonObject.toString());
					}else{
						JSONObject jsonObject = new JSONObject();
						try {
							jsonObject.put("orderNo", KeelApplication.getApp().orderNo);
							jsonObject.put("message", resultInfo);
							jsonObject.put("code", resultStatus);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// Other types report failure only when a callback was supplied.
						if (callBack != null) {
							callBack.onError(jsonObject.toString());
						}
					}
					// “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
					if (TextUtils.equals(resultStatus, "8000")) {
						Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT) .show();
					} else {
						Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT) .show();
						EventBus.getDefault().post( new FixedPricePayCancelEvent() );
					}
				}
				break;
			}
			
			default:
				break;
			}
		}
	};

	/**
	 * Passes aliStr unchanged to the Alipay SDK; the true flag asks it to show its own loading
	 * indicator.
	 */
	public void pay(final String aliStr) {
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				// PayTask.pay blocks until the user leaves the Alipay flow, so it runs on this
				// worker thread, and the result goes back through mHandler.
				PayTask alipay = new PayTask(activity);
				String result = alipay.pay(aliStr, true);
				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	public boolean isWeixinInstalled() {
		// Checks the WeChat package name.
		return isAvilible(activity, "com.tencent.mm");

	}

	/**
	 * getPackageInfo throws NameNotFoundException for a package that is not installed. The catch
	 * swallows it, so pinfo stays null and the method returns false.
	 */
	public static boolean isAvilible(Context context, String packageName) {
		final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
		PackageInfo pinfo = null;
		try {
			pinfo = packageManager.getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			// 未安装该应用
		}
		if (pinfo != null) {
			return true;
		} else {
			return false;
		}
	}
}
