/*
 * Serves two hybrid-page calls that take their arguments from a nested "data" object. venueChat
 * records the group id, venue name and place id in static fields and sends a personApplyAddGroup
 * request through VenueReqUtil. The callback from that request dismisses the loading dialog, then
 * either opens the arena chat when the server accepts the join or shows the server's error
 * message. callNavigation passes a name, address and coordinates straight to
 * CommonModuleApi.startNavigation.
 */
package com.galtetra.commonlib.jsplugin;

import com.jw.hybridkit.ui.BaseActivity;
import com.fenmero.framework.hybrid.plugin.absPlugins.AbsBasePlugin;
import com.fenmero.framework.hybrid.utils.IActResultHandler;
import com.fenmero.framework.hybrid.webview.IWebPage;
import com.galtetra.baselib.moduleapi.IMModuleApi;
import com.galtetra.commonlib.moduleapi.CommonModuleApi;
import com.galtetra.httplib.ReqUtil.VenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.venue.PersonApplyAddGroup;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NVenueHandle extends AbsBasePlugin {
    public NVenueHandle(IWebPage iWebPage) {
        super(iWebPage);
    }

    public NVenueHandle(IWebPage iWebPage, IActResultHandler iActResultHandler) {
        super(iWebPage, iActResultHandler);
    }

    @Override
    public String getPluginName() {
        return "NVenueHandle";
    }

    /**
     * These are static, so every instance shares them. reqAddGroup copies them when the request
     * is sent, so its callback opens the chat of that request's venue.
     */
    private static String groupId;
    private static String venueName;
    private static int placeId;


    /**
     * 加入场馆群聊
     *
     * @param data
     */
    public void venueChat(JSONObject data) {
        JSONObject jsonData = data.optJSONObject("data");
        groupId = jsonData.optString("groupId");
        venueName = jsonData.optString("venueName");
        // optInt yields 0 when placeId is absent or not numeric, so the chat is then opened with
        // the place id "0".
        placeId = jsonData.optInt("placeId");
        reqAddGroup(groupId);
    }

    /**
     * 唤起导航
     *
     * @param data
     */
    public void callNavigation(JSONObject data) {
        JSONObject jsonData = data.optJSONObject("data");
        String name = jsonData.optString("name");
        String address = jsonData.optString("address");
        // optDouble returns NaN when the key is absent or not numeric, and that NaN is passed on
        // to navigation unchanged.
        double lat = jsonData.optDouble("lat");
        double lng = jsonData.optDouble("lng");
        CommonModuleApi.startNavigation(mWebPage.getContainerActivity(), name, address, lat, lng);
    }

    private void reqAddGroup(String groupId) {
        // Final locals are required because the anonymous callback below reads them after this
        // method returns.
        final String chatGroupId = groupId;
        final String chatVenueName = venueName;
        final int chatPlaceId = placeId;
        ((BaseActivity) mWebPage.getContainerActivity()).showLoadingDialog();
        // The request body starts from LarkUtils.jsonObjectReq and gains a "groupid" key; if put
        // throws, the request is still sent without that key.
        JSONObject jsonObject = LarkUtils.jsonObjectReq((BaseActivity) mWebPage.getContainerActivity());
        try {
            jsonObject.put("groupid", groupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VenueReqUtil.personApplyAddGroup((BaseActivity) mWebPage.getContainerActivity(), new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                // A null output only clears the loading dialog, with no chat and no toast.
                if (output == null) {
                    ((BaseActivity) mWebPage.getContainerActivity()).dismissLoadingDialog();
                } else if (output instanceof PersonApplyAddGroup) {
                    ((BaseActivity) mWebPage.getContainerActivity()).dismissLoadingDialog();
                    PersonApplyAddGroup personApplyAddGroup = (PersonApplyAddGroup) output;
                    // Chat opens when ret is true with errcode 200, or on errcode -11040 whatever
                    // ret is; e.g. ret false with errcode 200 falls through to the toast of
                    // errmsg.
                    if (personApplyAddGroup.isRet() && personApplyAddGroup.getErrcode() == 200) {
                        // The place id is converted to a string for the chat call, so 12 becomes
                        // "12".
                        IMModuleApi.getInstance().startArenaChat((BaseActivity) mWebPage.getContainerActivity(), chatGroupId, chatVenueName, chatPlaceId + "");
                    } else if (personApplyAddGroup.getErrcode() == -11040) {
                        IMModuleApi.getInstance().startArenaChat((BaseActivity) mWebPage.getContainerActivity(), chatGroupId, chatVenueName, chatPlaceId + "");
                    } else {
                        ToastUtils.show((BaseActivity) mWebPage.getContainerActivity(), personApplyAddGroup.getErrmsg());
                    }
                }
            }
        }, null, new PersonApplyAddGroup(), "personApplyAddGroup", jsonObject, true);
    }
}
