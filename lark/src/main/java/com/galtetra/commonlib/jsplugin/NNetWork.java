/*
 * Web-page plugin that lets page script make HTTP requests. request reads url, type, data and two
 * callback names, builds the final URL or body, and hands both to HybridApi.hybridRequest. On a
 * response with app type 1009 that mentions "outTradeNo", it parses an order confirmation and, on
 * success, saves order details to preferences according to pay_type. It also closes three venue
 * activities and stores the new order number. Each response then ends in handleResult, which
 * chooses the success or error script callback.
 */
package com.galtetra.commonlib.jsplugin;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.hybrid.plugin.absPlugins.AbsBasePlugin;
import com.fenmero.framework.hybrid.utils.IActResultHandler;
import com.fenmero.framework.hybrid.webview.IWebPage;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.galtetra.commonlib.moduleapi.HybridApi;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.ConfirmOrder;
import com.galtetra.httplib.models.obj.RespBizPlaceBaseInfo;
import com.galtetra.larkutillib.PreferencesUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NNetWork extends AbsBasePlugin {

    public NNetWork(IWebPage in, IActResultHandler mActResultHandler) {
        super(in, mActResultHandler);
    }

    public NNetWork(IWebPage in) {
        super(in);
    }

    @Override
    public String getPluginName() {
        return "NNetWork";
    }

    /**
     * @param json {"url":"http://api.example/user", 必传
     * "type":"post" or "get", 默认post
     * "data":{"f":2,"s":34},
     * "successCallback":"success({data})",  xx.callJs
     * "errorCallback":"error({errorMsg})"}
     */
    public void request(JSONObject json){
        JLog.d(TAG,"request enter object is "+(json==null?"null":(json instanceof JSONObject)?NBSJSONObjectInstrumentation.toString(json):json.toString()));
        // optString returns "" for a missing url, so such a request is dropped without calling
        // either page callback.
        final String url = json.optString("url");

        if(!TextUtils.isEmpty(url)){
            // Any type other than "get" in any letter case, including an absent type, is sent as
            // post.
            String netType = json.optString("type","post");
            JSONObject dataJson = json.optJSONObject("data");
            final String successCallback = json.optString("successCallback");
            final String errorCallback = json.optString("errorCallback");

            String param = "";
            // For post, the data object's JSON text becomes the body; an absent data object gives
            // an empty body.
            if(dataJson == null) {
                param = "";
            } else if(!(dataJson instanceof JSONObject)) {
                param = dataJson.toString();
            } else {
                param = NBSJSONObjectInstrumentation.toString(dataJson);
            }

            final String finalUrl;
            if("get".equalsIgnoreCase(netType)){//get
                if(dataJson!=null && dataJson.length()>0){
                    finalUrl = url+"?"+ buildQuery(dataJson);
                } else {
                    finalUrl = url;
                }
                // A GET carries everything in the query, so the body is cleared.
                param = "";
            }else{//post
                finalUrl = url;
            }



            // The application context is passed rather than the activity; the callback reads
            // successCallback and errorCallback later, which is why they are final.
            HybridApi.hybridRequest(mWebPage.getContainerActivity().getApplicationContext(),new IApiCallback(){

                @Override
                public void onData(Object object, Object reference) {

                    // 下单成功时保存场地订单信息并关闭下单相关页面
                    if(object!=null&&KeelApplication.getApp().type == 1009){
                        // This runs only for app type 1009 and a non-null response, which is cast
                        // to String just as handleResult does.
                        String mString = (String) object;
                         // Only responses that contain outTradeNo are treated as order
                         // confirmations.
                         if(mString.contains("outTradeNo")){
                             try {
                                 Gson mGson = new Gson();
                                 ConfirmOrder mConfirmOrder = !(mGson instanceof Gson) ? mGson.fromJson(mString,ConfirmOrder.class) : NBSGsonInstrumentation.fromJson(mGson,mString,ConfirmOrder.class);
                                 // Order side effects happen only when ret is true and errcode is
                                 // 200, the same success test handleResult applies.
                                 if(mConfirmOrder.isRet()&&mConfirmOrder.getErrcode()== 200){
                                     // pay_type 3 saves under venue_* keys and 4 under date_*
                                     // keys; other values skip saving but still take the new order
                                     // number below.
                                     if(KeelApplication.getApp().pay_type == 3){
                                         Gson gson = new Gson();
                                         // This saves the orderNo held before this response,
                                         // because the new number is assigned only after this
                                         // block.
                                         PreferencesUtils.putString(mWebPage.getContainerActivity().getApplicationContext(),"venue_no",KeelApplication.getApp().orderNo);
                                         RespBizPlaceBaseInfo baseInfo = KeelApplication.getApp().baseInfo;
                                         PreferencesUtils.putString(mWebPage.getContainerActivity().getApplicationContext(),"venue_details",!(gson instanceof Gson) ? gson.toJson(baseInfo) : NBSGsonInstrumentation.toJson(gson,baseInfo));
                                         List<String> timeList = KeelApplication.getApp().timeList;
                                         // The span needs at least two times; for date D and times
                                         // ["09:00","10:00","11:00"], "D 09:00&D 11:00" is stored.
                                         if(timeList!=null&&timeList.size()>=2){
                                             String begin = KeelApplication.getApp().date+" "+timeList.get(0);
                                             String end = KeelApplication.getApp().date+" "+timeList.get(timeList.size()-1);
                                             PreferencesUtils.putString(mWebPage.getContainerActivity().getApplicationContext(),"venue_time",begin+"&"+end);
                                         }
                                         try {
                                             // Activities are found by class name; if one lookup
                                             // throws, the later finishes in this block are
                                             // skipped and the error is only printed.
                                             KeelApplication.getApp().finishActivity(Class.forName("com.galtetra.venuelib.activity.EnsureVenueOrderActivity"));
                                             KeelApplication.getApp().finishActivity(Class.forName("com.galtetra.venuelib.activity.OrderSelectActivity"));
                                             KeelApplication.getApp().finishActivity(Class.forName("com.galtetra.venuelib.activity.MainVenueActivity"));
                                         }catch (Exception e){
                                             e.printStackTrace();
                                         }
                                         // Resetting pay_type keeps a later order response from
                                         // repeating this saving and closing.
                                         KeelApplication.getApp().pay_type = 0;
                                     } else if (KeelApplication.getApp().pay_type == 4) {
                                         Gson gson = new Gson();
                                         PreferencesUtils.putString(mWebPage.getContainerActivity().getApplicationContext(),"date_no",KeelApplication.getApp().orderNo);
                                         RespBizPlaceBaseInfo baseInfo = KeelApplication.getApp().baseInfo;
                                         PreferencesUtils.putString(mWebPage.getContainerActivity().getApplicationContext(),"date_details",!(gson instanceof Gson) ? gson.toJson(baseInfo) : NBSGsonInstrumentation.toJson(gson,baseInfo));
                                         List<String> timeList = KeelApplication.getApp().timeList;
                                         if(timeList!=null&&timeList.size()>=2){
                                             String begin = KeelApplication.getApp().date+" "+timeList.get(0);
                                             String end = KeelApplication.getApp().date+" "+timeList.get(timeList.size()-1);
                                             PreferencesUtils.putString(mWebPage.getContainerActivity().getApplicationContext(),"date_time",begin+"&"+end);
                                         }

                                         try {
                                             KeelApplication.getApp().finishActivity(Class.forName("com.galtetra.venuelib.activity.EnsureVenueOrderActivity"));
                                             KeelApplication.getApp().finishActivity(Class.forName("com.galtetra.venuelib.activity.OrderSelectActivity"));
                                             KeelApplication.getApp().finishActivity(Class.forName("com.galtetra.venuelib.activity.MainVenueActivity"));
                                         }catch (Exception e){
                                             e.printStackTrace();
                                         }
                                         KeelApplication.getApp().pay_type = 0;

                                     }
                                     // The stored number comes from the parsed order data and is
                                     // kept on the app object for later use.
                                     KeelApplication.getApp().orderNo = mConfirmOrder.getData().getOutTradeNo();
                                 }

                             }catch (Exception e){
                                 // Any failure while handling the order still reports the response
                                 // to the page, then returns so it is not reported twice.
                                 handleResult(object,reference,successCallback,errorCallback);
                                 return;
                             }
                         }

                    }

                    // Each response that passes the order handling without an exception is
                    // reported here exactly once.
                    handleResult(object,reference,successCallback,errorCallback);


                }
            },param,finalUrl);

        }
    }

    public String getUrlPath(String urlstr){       //urlstr = "http://address:port/path1
        String urlpath=urlstr;
        int index = urlstr.indexOf("://");          //用于防止地址中含有'/'字串, 如 http://address:port
        if(-1 != index){
            int start = urlstr.indexOf("/", index+3);     //查找path的开始字符
            if(index > 0){
                urlpath =  urlstr.substring(start+1);
            }
        }
        return urlpath;

    }

    private String buildQuery(JSONObject data){
        // Each key and value is URL-encoded as UTF-8, with values read through optString, so a
        // nested object is written as its JSON text.
        StringBuilder sb = new StringBuilder();
        Iterator<String> keys = data.keys();
        while(keys.hasNext()){
            String key = keys.next();
            try {
                String pair = URLEncoder.encode(key,"UTF-8")+"="+URLEncoder.encode(data.optString(key),"UTF-8");
                // The separator is added before every pair but the first, so no leading or
                // trailing & appears.
                if(sb.length()>0){
                    sb.append('&');
                }
                sb.append(pair);
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a required charset in Java, so this catch is not expected to run; if it
                // did, that pair would be left out.
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    private void handleResult(Object object, Object reference,String successCallback,String errorCallback){
        // A null response casts to null, counts as empty, and goes to the error callback with
        // errcode -1.
        String res = (String) object;
        JLog.d("NNetWork","request result is "+res);
        if(TextUtils.isEmpty(res)){

            mWebPage.callJs(errorCallback,getErrorMsg(-1));

        }else{
            try {
                JSONObject resJson = NBSJSONObjectInstrumentation.init(res);
                // Success needs errcode exactly 200, with a missing errcode read as -1, and ret
                // true; for example {"errcode":200,"ret":false} goes to errorCallback with the raw
                // body.
                if(resJson.optInt("errcode",-1) == 200 && resJson.optBoolean("ret")){
                    mWebPage.callJs(successCallback,res);
                } else {
                    mWebPage.callJs(errorCallback,res);
                }

            } catch (Exception e) {
                e.printStackTrace();
                // A body that is not a JSON object, such as plain text, is reported as the generic
                // network error.
                mWebPage.callJs(errorCallback,getErrorMsg(-1));
            }
        }
    }

    /**
     * 错误消息体
     * @param errCode
     * @return
     */
    private String getErrorMsg(int errCode){
        // Builds {"errcode":code,"errmsg":"网络错误,请稍后重试"} as text; if building fails, "" is returned
        // instead.
        String errorMsg = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("errcode",errCode);
            jsonObject.put("errmsg", "网络错误,请稍后重试");
            errorMsg = !(jsonObject instanceof JSONObject) ? jsonObject.toString() :
                    NBSJSONObjectInstrumentation.toString(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return errorMsg;
    }
    /**
     * Log tag used by request; it has the same text as the literal tag that handleResult logs
     * under.
     */
    private static final String TAG = NNetWork.class.getSimpleName();
}
