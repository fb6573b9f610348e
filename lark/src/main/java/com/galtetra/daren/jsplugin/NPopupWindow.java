/*
 * Shows native pop-ups for a page and reports the user's choice back to JavaScript through
 * mWebPage.callJs. showSelectMenu opens a time-picking dialog for its single known menu type and,
 * on confirm, sends the picked time to the callback named in the payload. share opens the share
 * sheet from the payload's data object. For each item tapped, it either reloads the page's jump
 * URL or sends the item's code to the callback.
 */
package com.galtetra.daren.jsplugin;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.fenmero.framework.hybrid.plugin.absPlugins.AbsBasePlugin;
import com.fenmero.framework.hybrid.utils.IActResultHandler;
import com.fenmero.framework.hybrid.webview.IWebPage;
import com.galtetra.baselib.util.OnShareItemClickListener;
import com.galtetra.commonlib.util.LarkShareUtils;
import com.galtetra.commonlib.view.BuyoutPriceTimeDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class NPopupWindow extends AbsBasePlugin{
    public NPopupWindow(IWebPage container, IActResultHandler handler) {
        super(container, handler);
    }

    public NPopupWindow(IWebPage container) {
        super(container);
    }

    @Override
    public String getPluginName() {
        return "NPopupWindow";
    }

    public void showSelectMenu(JSONObject json){
        if(json!=null){
            // The anonymous listener needs a final reference to capture the payload. It reads the
            // payload only later, when the dialog is confirmed.
            final JSONObject object=json;
            String type=object.optString("type");
            // Any other type, or a missing one, matches no case and shows nothing.
            switch (type){
                case "fixedprice_detail_choosetime":
                    BuyoutPriceTimeDialog buyoutPriceTimeDialog=new BuyoutPriceTimeDialog(mWebPage.getContainerActivity(), 0, new BuyoutPriceTimeDialog.OnOkListener() {
                        @Override
                        public void onOkPressed(long millis, int date) {
                            // The callback name is read at confirm time. Without one, the choice
                            // is only logged and never reported to the page.
                            if(!TextUtils.isEmpty(object.optString("callback"))){
                                try {
                                    JSONObject jsonObject=new JSONObject();
                                    // The dialog's two outputs are sent as {"time": millis,
                                    // "hour": date}.
                                    jsonObject.put("time",millis);
                                    jsonObject.put("hour",date);
                                    mWebPage.callJs(object.optString("callback"),jsonObject);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }else{
                                Log.e("NPopupWindow","请提供回调!");
                            }
                        }

                    });
                    buyoutPriceTimeDialog.show();
                    break;
            }
        }
    }

    public void share(JSONObject json){
        if (json != null) {
            final JSONObject object = json;
            // The callback is read once, up front, so the listener that runs after a tap can
            // capture it.
            String callback = object.optString("callback");
            LarkShareUtils.share4H5(mWebPage.getContainerActivity(), object.optJSONObject("data"), new OnShareItemClickListener() {
                @Override
                public void onShareItemClick(int shareType) {
                    Toast.makeText(mWebPage.getContainerActivity().getApplicationContext(), "shareType is " + shareType, Toast.LENGTH_LONG).show();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // Code 0x100 (256) is handled apart: it reloads the URL from
                        // getWebInfo().getUrlForJump() in the web view and calls no JavaScript.
                        // Any other code is sent as {"eventId": shareType}, so a tap giving 3
                        // sends {"eventId":3}.
                        if (shareType == 0x100) {
                            mWebPage.getWebView().loadUrl(mWebPage.getWebInfo().getUrlForJump());
                        } else {
                            jsonObject.put("eventId", shareType);
                            mWebPage.callJs(callback, jsonObject);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

}
