/*
 * Handles the result of a WeChat payment. WeChat starts this activity, onCreate or onNewIntent
 * passes the intent to the IWXAPI, and the API hands pay responses to onResp. onResp reads state
 * that the paying screen left on the shared KeelApplication object: type, pay_type, orderNo,
 * baseInfo, date, timeList and callBack. Depending on those values, it answers callBack, posts
 * EventBus events, stores or clears venue order data, or shows the pay-OK screen or a toast, and
 * then finishes. Callers must set these fields before starting the payment, because nothing here
 * falls back when they are missing.
 */
package com.galtetra.lark.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galtetra.baselib.event.ActivityAdapterOPTEvent;
import com.galtetra.baselib.event.AuctionPayResultEvent;
import com.galtetra.baselib.event.ClubActivityPayEvent;
import com.galtetra.baselib.event.FixedPricePayFailEvent;
import com.galtetra.baselib.event.RechargeResultEvent;
import com.galtetra.baselib.event.VenueEvent;
import com.galtetra.baselib.event.VenueVipEvent;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.pay.wxpay.WXPayUtils;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.obj.RespBizPlaceBaseInfo;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.venuelib.activity.MainVenueActivity;
import com.galtetra.venuelib.activity.OrderSelectActivity;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives WeChat pay results and routes them by the shared app fields type and pay_type.
 */
public class BaseWXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Used only by the debug log at the start of onResp.
     */
    private static final String TAG = ".WXPayEntryActivity";

    /**
     * Set in onCreate and reused by onNewIntent, so onNewIntent relies on onCreate having run
     * first.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id must be the one the payment was started with, or WeChat's result may not be
        // accepted by this handler.
        api = WXAPIFactory.createWXAPI(this, WXPayUtils.getAppId());
        // Passes the intent to the API, which calls back onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updating the intent keeps getIntent() on the latest result when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests coming from WeChat are ignored; only responses are handled.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Logs every response, including ones that are not payments and are then ignored.
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);

        // Only pay responses are handled. errCode 0 is success; every other code takes the failure
        // path.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            if(resp.errCode == 0){
                // Types 1008 through 1012 report through callBack, which must be set for those
                // types. For all of them except 1008, VenueEvent is also posted here.
                KeelApplication.getApp().payOk = true;
                //微信支付成功
                if(KeelApplication.getApp().type == 1008 || KeelApplication.getApp().type == 1009
                        || KeelApplication.getApp().type == 1011
                        || KeelApplication.getApp().type == 1010
                        || KeelApplication.getApp().type == 1012){
                    // With a null errStr, the success JSON becomes {"code":0,"message":""}.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("code", resp.errCode);
                        jsonObject.put("message", resp.errStr == null ? "" : resp.errStr);
                    }catch(JSONException e){
                        e.printStackTrace();
                    }

                    if(KeelApplication.getApp().type != 1008){
                        // Posted before callBack runs, so bus listeners hear of the success before
                        // the callback does.
                        EventBus.getDefault().post(new VenueEvent());
                    }

                    // A null callBack throws here after payOk and any VenueEvent are already set,
                    // so later steps of this method would not run.
                    KeelApplication.getApp().callBack.onSuccess(jsonObject.toString());
                }


                // For a venue payment (type 1009), pay_type 3 and 4 store the order number, the
                // base info as JSON, and a time range. The range is built only when at least two
                // slots exist. With three slots it uses index 0 and index 2, giving
                // "<date> <first>&<date> <last>". pay_type is then reset to 0 so the next payment
                // does not repeat this step.
                if(KeelApplication.getApp().type == 1009 && KeelApplication.getApp().pay_type == 3){
                    ToastUtils.show(BaseWXPayEntryActivity.this,"支付成功");
                    // Gson.toJson(null) yields the text "null", so a missing baseInfo is still
                    // stored as a string.
                    Gson g = new Gson();
                    PreferencesUtils.putString(BaseWXPayEntryActivity.this,"venue_no", KeelApplication.getApp().orderNo);
                    RespBizPlaceBaseInfo baseInfo = KeelApplication.getApp().baseInfo;
                    PreferencesUtils.putString(BaseWXPayEntryActivity.this,"venue_details",g.toJson(baseInfo));


                    List<String> timeList = KeelApplication.getApp().timeList;
                    if(timeList != null && timeList.size()>=2){
                        // For example, a date D with slots ["9:00","10:00"] stores "D 9:00&D
                        // 10:00".
                        String timeStart =  KeelApplication.getApp().date + " " +timeList.get(0);
                        String timeEnd  = KeelApplication.getApp().date + " " + timeList.get(timeList.size() - 1);
                        PreferencesUtils.putString(BaseWXPayEntryActivity.this,"venue_time",timeStart + "&" + timeEnd);
                    }
                    try {
                        // Wrapped so a failure while closing these screens cannot skip the
                        // pay_type reset below.
                        KeelApplication.getApp().finishActivity(OrderSelectActivity.class);
                        KeelApplication.getApp().finishActivity(MainVenueActivity.class);
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                    KeelApplication.getApp().pay_type = 0;
                }else if(KeelApplication.getApp().type == 1009 && KeelApplication.getApp().pay_type == 4){
                    ToastUtils.show(BaseWXPayEntryActivity.this,"支付成功");
                    Gson g = new Gson();
                    // These date_ keys are separate from the venue_ keys, so the two kinds of
                    // order do not overwrite each other.
                    PreferencesUtils.putString(BaseWXPayEntryActivity.this,"date_no",KeelApplication.getApp().orderNo);
                    RespBizPlaceBaseInfo baseInfo = KeelApplication.getApp().baseInfo;

                    PreferencesUtils.putString(BaseWXPayEntryActivity.this,"date_details",g.toJson(baseInfo));
                    List<String> timeList = KeelApplication.getApp().timeList;
                    if(timeList != null && timeList.size()>=2){
                        String timeStart =  KeelApplication.getApp().date + " " +timeList.get(0);
                        String timeEnd  = KeelApplication.getApp().date + " " + timeList.get(timeList.size() - 1);
                        PreferencesUtils.putString(BaseWXPayEntryActivity.this,"date_time",timeStart + "&" + timeEnd);
                    }
                    try {
                        KeelApplication.getApp().finishActivity(OrderSelectActivity.class);
                        KeelApplication.getApp().finishActivity(MainVenueActivity.class);
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                    KeelApplication.getApp().pay_type = 0;
                }

                // 1009 to 1012 were already answered through callBack above. Any type not listed
                // opens the pay-OK screen.
                if( KeelApplication.getApp().type == 1002){
                    EventBus.getDefault().post(new VenueEvent());
                }else if(KeelApplication.getApp().type == 8){
                    // Types 7 and 8 both report a recharge and post the same success event.
                    EventBus.getDefault().post(new RechargeResultEvent(true));
                }else if(KeelApplication.getApp().type == 7){
                    EventBus.getDefault().post(new RechargeResultEvent(true));
                }else if(KeelApplication.getApp().type == 1006){
                    EventBus.getDefault().post(new AuctionPayResultEvent(true, "微信支付成功"));
                }else if(KeelApplication.getApp().type == 10010){
                    // Type 10010 posts two events, one for the activity adapter and one for the
                    // club payment result.
                    EventBus.getDefault().post(new ActivityAdapterOPTEvent());
                    EventBus.getDefault().post(new ClubActivityPayEvent(true));
                }else if(KeelApplication.getApp().type == 1008){
                    // For 1008, only the VIP event is posted; the callBack was already answered in
                    // the block above.
                    EventBus.getDefault().post(new VenueVipEvent());
                }else if(KeelApplication.getApp().type == 1009 || KeelApplication.getApp().type == 1011
                        || KeelApplication.getApp().type == 1010
                        || KeelApplication.getApp().type ==1012){
                    // 结果已通过 callBack 回传
                }else {
                    // Catches every unlisted type, including 1005 and an unset type 0.
                    AppEntry.enterPayOKActivity(BaseWXPayEntryActivity.this);
                }

                // Every successful pay response ends here, whatever its type.
                finish();
            }else{
                // The failure JSON also carries orderNo, and errStr may be null.
                if(KeelApplication.getApp().type == 1008 || KeelApplication.getApp().type == 1009
                        || KeelApplication.getApp().type == 1011
                        || KeelApplication.getApp().type == 1010
                        || KeelApplication.getApp().type == 1012){
                    // JSONObject.put with a null value removes the key, so a null errStr or
                    // orderNo drops "message" or "orderNo" from the JSON.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("orderNo", KeelApplication.getApp().orderNo);
                        jsonObject.put("message",resp.errStr);
                        jsonObject.put("code",resp.errCode);
                    }catch(JSONException e){
                        e.printStackTrace();
                    }
                    // As on the success path, callBack must be non-null for these types, or the
                    // failure handling below is skipped.
                    KeelApplication.getApp().callBack.onError(jsonObject.toString());
                }


                // For a venue payment (type 1009), pay_type 3 and 4 clear the stored order state,
                // which needs timeList to be non-null. pay_type is not reset on this path, so the
                // order screen can pay again. Any other type with no branch below, including 1008
                // to 1012, shows the cancel toast.
                if (KeelApplication.getApp().type == 1009 && KeelApplication.getApp().pay_type == 3) {
                    // date is reset to an empty string rather than null, so later concatenations
                    // do not read the word "null".
                    KeelApplication.getApp().baseInfo = null;
                    KeelApplication.getApp().date = "";
                    KeelApplication.getApp().orderNo = null;
                    // Clears the list in place, so any other holder of the same list sees it empty
                    // as well.
                    KeelApplication.getApp().timeList.clear();
                } else if(KeelApplication.getApp().type == 1009 && KeelApplication.getApp().pay_type == 4){
                    KeelApplication.getApp().baseInfo = null;
                    KeelApplication.getApp().date = "";
                    KeelApplication.getApp().orderNo = null;
                    KeelApplication.getApp().timeList.clear();
                }else if (KeelApplication.getApp().type == 8) {
                    // A failed recharge posts false, the same event that types 7 and 8 use on
                    // success.
                    EventBus.getDefault().post(new RechargeResultEvent(false));
                }else if(KeelApplication.getApp().type == 10010){
                    EventBus.getDefault().post(new ClubActivityPayEvent(false));
                } else if (KeelApplication.getApp().type == 7) {
                    EventBus.getDefault().post(new RechargeResultEvent(false));
                }else if(KeelApplication.getApp().type == 1006){
                    EventBus.getDefault().post(new AuctionPayResultEvent(false, "微信支付失败"));
                }else if(KeelApplication.getApp().type == 1005){
                    // Type 1005 has an event only on failure; on success it falls to the pay-OK
                    // screen.
                    EventBus.getDefault().post(new FixedPricePayFailEvent());
                }else{
                    // Shown for every failure that has no branch above, whatever the error code,
                    // so a real payment error also shows "cancel".
                    Toast.makeText(BaseWXPayEntryActivity.this, "取消支付", Toast.LENGTH_SHORT).show();
                }


                // The activity closes after a failure as well, so WeChat returns to the screen
                // that started the payment.
                finish();
            }
        }
    }
}
