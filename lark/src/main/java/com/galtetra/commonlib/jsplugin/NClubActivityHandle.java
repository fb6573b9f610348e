/*
 * Web-page plugin whose methods each take a JSON request from the page. One opens an activity chat
 * room from groupId, activityId and activityName. One shares the "activity" object found in the
 * request data. One shows a birthday picker and sends the chosen stamp to the function the page
 * named under "callback".
 */
package com.galtetra.commonlib.jsplugin;

import com.fenmero.framework.hybrid.plugin.absPlugins.AbsBasePlugin;
import com.fenmero.framework.hybrid.utils.IActResultHandler;
import com.fenmero.framework.hybrid.webview.IWebPage;
import com.galtetra.baselib.moduleapi.IMModuleApi;
import com.galtetra.baselib.util.OnShareItemClickListener;
import com.galtetra.commonlib.util.LarkShareUtils;
import com.galtetra.commonlib.view.BirthdayPicker;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import simbest.com.sharelib.IShareCallback;

public class NClubActivityHandle extends AbsBasePlugin {

    /**
     * Top-level request key naming the page function that receives the picked time.
     */
    private final String CALLBACK = "callback";

    public NClubActivityHandle(IWebPage webPage) {
        super(webPage);
    }

    public NClubActivityHandle(IWebPage webPage, IActResultHandler mActResultHandler) {
        super(webPage, mActResultHandler);
    }

    @Override
    public String getPluginName() {
        return "NClubActivityHandle";
    }

    public void activityChat(JSONObject json) {

        // optString and optInt give "" and 0 for absent keys, so a request without activityId
        // opens the chat with "0".
        JSONObject reqJson = json.optJSONObject("data");

        //聊天室id
        String groupId = reqJson.optString("groupId");
        //活动id
        int activityId = reqJson.optInt("activityId");
        //活动名称
        String activityName = reqJson.optString("activityName");

        // The chat screen is started from the page's container activity; the int id is passed as
        // text, for example 12 becomes "12".
        IMModuleApi.getInstance().startActivityChat(mWebPage.getContainerActivity(), groupId,
                activityName, activityId + "");
    }

    public void shareSignInfo(JSONObject json) {
        // Nothing is shared when the request or its "data" object is absent.
        if (json != null) {
            JSONObject data = json.optJSONObject("data");
            if (data != null) {
                // The item-click listener has an empty body, so tapping a share target adds no
                // behavior here.
                LarkShareUtils.share4H5(mWebPage.getContainerActivity(), data.optJSONObject("activity"), new OnShareItemClickListener() {
                    @Override
                    public void onShareItemClick(int index) {

                    }
                });

            }
        }
    }

    public void getSignBirthday(final JSONObject json) {
        BirthdayPicker birthdayPicker = new BirthdayPicker(mWebPage.getContainerActivity(), new BirthdayPicker.OnChoose() {
            @Override
            public void onChoose(long stamp) {
                JSONObject jsFormatJson = new JSONObject();
                try {
                    jsFormatJson.put("time", stamp);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // json is captured as final so the callback name can still be read when the user
                // later picks a date; the page receives {"time":stamp}.
                mWebPage.callJs(json.optString(CALLBACK), jsFormatJson);
            }
        });
        // The page is answered only from onChoose, not when the picker is shown.
        birthdayPicker.show();
    }


    /**
     * On success it first notifies ClubManager of the share and then shows a toast; failure and
     * cancel only show a toast.
     */
    IShareCallback shareCallback = new IShareCallback() {
        @Override
        public void onSuccess() {
            ClubManager.getInstance().activityShareNotice();
            ToastUtils.show(mWebPage.getContainerActivity(), "分享成功");
        }

        @Override
        public void onFailed() {
            ToastUtils.show(mWebPage.getContainerActivity(), "分享失败");
        }

        @Override
        public void onCancel() {
            ToastUtils.show(mWebPage.getContainerActivity(), "取消分享");
        }
    };

}
