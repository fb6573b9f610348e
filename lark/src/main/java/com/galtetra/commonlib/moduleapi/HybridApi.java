/*
 * Gathers static entry points that hybrid plugins use to reach native features: generic and
 * payment requests, sharing, and one-to-one or group chat. In hybridPayRequest, HybridManager
 * sends the pay request and returns a ConfirmOrder reply. The payment type is chosen from
 * substrings of the request URL, the trade number is stored on KeelApplication and reported
 * through onOrderMade, and then EnterPay is started with either the AliPay data or the WxPay data.
 * Request failures and a missing payment app reach the HybridPayCallBack as JSON with message and
 * code fields. hybridShare builds a five-entry share dialog whose first entry goes to the in-app
 * IM share and whose other entries go to ShareUtils.
 */
package com.galtetra.commonlib.moduleapi;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.galtetra.baselib.moduleapi.IMModuleApi;
import com.galtetra.baselib.view.ActionItem;
import com.galtetra.commonlib.R;
import com.galtetra.commonlib.pay.EnterPay;
import com.galtetra.commonlib.view.ShareDialog;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.HybridReqUtil;
import com.galtetra.httplib.api.HybridPayCallBack;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.manage.HybridManager;
import com.galtetra.httplib.models.ConfirmOrder;
import com.galtetra.larkutillib.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.json.JSONException;
import org.json.JSONObject;

import simbest.com.sharelib.IShareCallback;
import simbest.com.sharelib.ShareModel;
import simbest.com.sharelib.ShareUtils;

public class HybridApi {

    /**
     * 这里的url就是action
     */
    public static final String NERWORK_URL_PAY_MEMBER_VENUE_VIP = "api/place/member/buyVenueVip";
    /**
     * These fragments are not used as full addresses: hybridPayRequest checks whether the request
     * URL contains each of them to pick a payType.
     */
    public static final String NETWORK_URL_PAY_PLACE = "api/place/pay";
    public static final String NETWORK_URL_REPAY = "api/place/orderPay";
    public static final String NETWORK_URL_PAY_FIXED_PRICED = "oneprice/payOrder.api";
    public static final String NETWORK_URL_PAY_DO_AUCTION = "auction/DoPay.api";
    public static final String NETWORK_URL_PAY_AUCTION = "auction/DoPayGuarantee.api";
    public static final String NETWORK_URL_PAY_TICKET = "api/place/ticket/pay";
    public static final String NETWORK_URL_PAY_USER_SIGN_UP = "api/club/activity/userSignUp";
    public static final String NETWORK_URL_PAY_VENUE_VIP = "vip/BuyVenueVip.api";
    public static final String NETWORK_URL_PAY_DAREN = "daren/DoPay.api";

    /**
     * Forwards all arguments unchanged to the HybridReqUtil singleton.
     */
    public static void hybridRequest(Context context, IApiCallback apiCallback, String content, String url) {
        HybridReqUtil.getInstance().hybridRequest(context, apiCallback, content, url);
    }

    public static void hybridPayRequest(final Activity activity, String content, final String requestUrl, final HybridPayCallBack payCallBack) {

        // HybridManager receives this callback together with content as the request body and
        // requestUrl; the outcomes below are reported to the payCallBack passed in.
        HybridManager.getInstance().hybridPayRequest(new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object response, Object input) {
                // payType stays 0 when no fragment matches. The checks run in order and the first
                // match wins; e.g. "api/place/ticket/pay" does not contain "api/place/pay", so it
                // reaches the ticket branch and gets 1009, the same value as place booking.
                int payType = 0;
                // The response is cast to ConfirmOrder, so HybridManager must deliver that type to
                // this callback.
                final ConfirmOrder confirmOrder = (ConfirmOrder) response;
                if (requestUrl.contains(NETWORK_URL_PAY_PLACE) || requestUrl.contains(NETWORK_URL_REPAY)) {//场地预定
                    payType = 1009;
                } else if (requestUrl.contains(NETWORK_URL_PAY_VENUE_VIP) || requestUrl.contains(NETWORK_URL_REPAY) || requestUrl.contains(NERWORK_URL_PAY_MEMBER_VENUE_VIP)) {
                    payType = 1008;
                } else if (requestUrl.contains(NETWORK_URL_PAY_FIXED_PRICED)) {//一口价
                    payType = 1010;
                } else if (requestUrl.contains(NETWORK_URL_PAY_AUCTION)) {//竞价保证金
                    payType = 1011;
                } else if (requestUrl.contains(NETWORK_URL_PAY_DO_AUCTION)) {//竞价
                    payType = 1011;
                } else if (requestUrl.contains(NETWORK_URL_PAY_TICKET)) {//赛事
                    payType = 1009;
                } else if (requestUrl.contains(NETWORK_URL_PAY_USER_SIGN_UP)) {//俱乐部运动锦标赛
                    payType = 1012;
                } else if (requestUrl.contains(NETWORK_URL_PAY_DAREN)) {//达人活动
                    payType = 1013;
                }
                // Stores the trade number on the shared application object before any payment
                // screen starts.
                KeelApplication.getApp().orderNo = confirmOrder.getData().getOutTradeNo();
                try {
                    final JSONObject jsonObject = new JSONObject();
                    jsonObject.put("orderNo", confirmOrder.getData().getOutTradeNo());
                    // onOrderMade fires before payment begins and carries {"orderNo": ...}; a
                    // JSONException here only skips this notice, and payment still proceeds.
                    payCallBack.onOrderMade(!(jsonObject instanceof JSONObject) ? jsonObject.toString() : NBSJSONObjectInstrumentation.toString((JSONObject)jsonObject));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // AliPay is used whenever its data string is non-empty, and WxPay is tried only
                // otherwise. When neither is present, the caller has received onOrderMade but no
                // success or error.
                if (confirmOrder.getData().getAliPay() != null && !TextUtils.isEmpty(confirmOrder.getData().getAliPay().getData())) {
                    // EnterPay is handed the activity, the chosen payType and the caller's
                    // payCallBack.
                    EnterPay enterPay = new EnterPay(activity, payType, payCallBack);
                    enterPay.pay(confirmOrder.getData().getAliPay().getData());
                } else if (confirmOrder.getData().getWxPay() != null) {
                    // Before WxPay starts, the code checks that the com.tencent.mm package is
                    // installed; if it is not, the user sees a toast and the caller gets an error
                    // with code -2.
                    if (EnterPay.isAvilible(activity, "com.tencent.mm")) {
                        EnterPay enterPay = new EnterPay(activity, payType, payCallBack);
                        enterPay.enterWxPay(confirmOrder.getData().getWxPay());
                    } else {
                        ToastUtils.show(activity, "\u60a8\u8fd8\u672a\u5b89\u88c5\u6b64\u5e94\u7528");
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("message", "\u60a8\u8fd8\u672a\u5b89\u88c5\u6b64\u5e94\u7528");
                            jsonObject.put("code", -2);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        payCallBack.onError(!(jsonObject instanceof JSONObject) ? jsonObject.toString() : NBSJSONObjectInstrumentation.toString(jsonObject));
                    }
                }
            }

            @Override
            public void onError(int type, Exception e) {
                // Request failures become {"message": e.getMessage(), "code": type}, so the
                // numeric type from HybridManager reaches the page as the code.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("message", e.getMessage());
                    jsonObject.put("code", type);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                payCallBack.onError(!(jsonObject instanceof JSONObject) ? jsonObject.toString() : NBSJSONObjectInstrumentation.toString(jsonObject));
            }
        }, content, requestUrl);
    }

    public static void hybridPopupWindow(Context context, String parameterKey, IApiCallback apiCallback) {
    }

    @Deprecated
    public static void hybridShare(
            final Activity activity, String shareTitle, String shareContent,
            String shareUrl,
            final String shareIMUrl, String shareImageUrl,
            final String IMShareType) {
        // A null activity, title, content or image URL, or an empty share URL, IM URL or IM share
        // type, is logged and the method returns before any dialog is built.
        if (activity == null || shareTitle == null || shareContent == null || shareImageUrl == null || TextUtils.isEmpty(shareUrl) || TextUtils.isEmpty(shareIMUrl) || TextUtils.isEmpty(IMShareType)) {
            Log.i("HybridApi", "---\u53c2\u6570\u9519\u8bef---");
            return;
        }
        // Titles and icons are parallel arrays read with the same index, so both must keep the
        // same length and order; the clicked dialog position later selects the share target by
        // that index.
        final String[] IMShareTitle = {"\u767e\u7075\u9e1f", "\u5fae\u4fe1", "\u670b\u53cb\u5708", "QQ", "\u65b0\u6d6a"};
        int[] IMShareIcon = {R.mipmap.icon_share_lark, R.mipmap.icon_share_weixin, R.mipmap.icon_friendship, R.mipmap.icon_share_qq, R.mipmap.icon_share_weibo};

        final ShareUtils mShareUtils = new ShareUtils(activity);
        final ShareDialog shareDialog = new ShareDialog(activity, "\u5206\u4eab\u81f3", 1);
        for (int i = 0; i < IMShareTitle.length; i++) {
            shareDialog.addAction(new ActionItem(activity, IMShareTitle[i], IMShareIcon[i]));
        }
        shareDialog.setOnItemClickListener(new ShareDialog.OnItemOnClickListener() {
            @Override
            public void onItemClick(ActionItem item, int position) {
                switch (position) {
                    case 0: {
                        // Position 0 sends the in-app IM share, the only branch that uses
                        // shareIMUrl and IMShareType.
                        IMModuleApi.getInstance().startShare(activity, shareImageUrl, shareTitle, shareContent, shareIMUrl, IMShareType);
                        break;
                    }
                    default: {
                        ShareModel shareModel = new ShareModel();
                        shareModel.setTitle(shareTitle);
                        UMImage logo = new UMImage(activity, shareImageUrl);
                        shareModel.setImageMedia(logo);
                        shareModel.setInvite(false);
                        shareModel.setContent(shareContent);
                        shareModel.setShareUrl(shareUrl);
                        // Positions 1 to 4 map to WEIXIN, WEIXIN_CIRCLE, QQ and SINA, in the order
                        // of the arrays above; any other position returns without sharing.
                        SHARE_MEDIA share_media = null;
                        if (position == 1) {
                            share_media = SHARE_MEDIA.WEIXIN;
                        } else if (position == 2) {
                            share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                        } else if (position == 3) {
                            share_media = SHARE_MEDIA.QQ;
                        } else if (position == 4) {
                            share_media = SHARE_MEDIA.SINA;
                        } else {
                            return;
                        }
                        // Each outcome only shows a toast; nothing is reported back to the caller
                        // of hybridShare.
                        mShareUtils.share(share_media, shareModel, new IShareCallback() {
                            @Override
                            public void onSuccess() {
                                ToastUtils.show(activity, "\u5206\u4eab\u6210\u529f");
                            }

                            @Override
                            public void onFailed() {
                                ToastUtils.show(activity, "\u5206\u4eab\u5931\u8d25");
                            }

                            @Override
                            public void onCancel() {
                                ToastUtils.show(activity, "\u53d6\u6d88\u5206\u4eab");
                            }
                        });
                    }
                }
            }
        });
        shareDialog.showDialog();
    }

    public static void hybridPhoto() {
    }

    public static void hybridChat(final Activity activity, int userId, String nickName) {
        // A chat with the logged-in user's own id is refused with a toast; any other id opens a
        // single chat with the id converted to a string, e.g. 42 becomes "42".
        if (DBManager.getInstance().getUserId() == userId) {
            ToastUtils.show(activity, "\u60a8\u4e0d\u80fd\u548c\u81ea\u5df1\u804a\u5929");
        } else {
            IMModuleApi.getInstance().startSingleChat(activity, userId + "", nickName);
        }
    }

    public static void hybridGroupChat(Activity activity, String groupId, String groupName) {
        // No checks are made here on groupId or groupName before they are passed on.
        IMModuleApi.getInstance().startGroupChat(activity, groupId, groupName);
    }
}
