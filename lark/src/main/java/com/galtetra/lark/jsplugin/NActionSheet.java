/*
 * Bridges requests from a hybrid web page to native club and activity dialogs. Each public method
 * reads its arguments from the incoming JSON, mostly from its "data" object, and shows a native
 * sheet, popup or dialog. On a user action it starts a native screen, sends a network request, or
 * reports back through mWebPage.callJs using the function name in the top-level "callback" field.
 * Network answers arrive in anonymous callbacks that close over the original request JSON, so the
 * callback name is read only when the answer comes in. The only field kept between calls is the
 * optional header reference.
 */
package com.galtetra.lark.jsplugin;

import android.content.Intent;
import android.view.ViewGroup;

import com.jw.hybridkit.common.view.IHeader;
import com.fenmero.framework.hybrid.plugin.absPlugins.AbsBasePlugin;
import com.fenmero.framework.hybrid.webview.IWebPage;
import com.galtetra.baselib.activity.ReportUtils;
import com.galtetra.baselib.bean.ReportBean;
import com.galtetra.baselib.moduleapi.IMModuleApi;
import com.galtetra.baselib.view.ActionItem;
import com.galtetra.baselib.view.CustomBottomSheetDialog;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.clublib.activity.ClubActivityEditActivity;
import com.galtetra.clublib.activity.ClubActivitySettlementActivity;
import com.galtetra.clublib.activity.ClubSceneManageActivity;
import com.galtetra.clublib.view.ClubJoinDialog;
import com.galtetra.clublib.view.SignVerifyDialog;
import com.galtetra.commonlib.moduleapi.ClubModuleApi;
import com.galtetra.commonlib.view.TitlePopupWindow;
import com.galtetra.httplib.ReqUtil.ClubReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.club.ActivityCollect;
import com.galtetra.httplib.models.club.CancelActivity;
import com.galtetra.lark.LarkApp;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NActionSheet extends AbsBasePlugin {
    public static final String NAME = "NActionSheet";
    private static final String TAG = NUI.class.getSimpleName();

    /**
     * Key of the array inside "data" whose strings become the action sheet's buttons.
     */
    private final String OTHER_BUTTONS = "otherButtonTitles";
    /**
     * Top-level key holding the name of the page-side function that receives results.
     */
    private final String CALLBACK = "callback";

    /**
     * Set only when the page passed in also implements IHeader; it stays null otherwise and is not
     * read anywhere in this class.
     */
    IHeader mHeader;

    public NActionSheet(IWebPage webPage) {
        super(webPage);
        if (webPage instanceof IHeader) {
            mHeader = (IHeader) webPage;
        }
    }

    @Override
    public String getPluginName() {
        return NAME;
    }

    /**
     * Expects data.isFollow, data.uid and data.otherButtonTitles. When isFollow is 1, no sheet is
     * shown and the user's personal detail screen opens instead, with uid passed as a string. Any
     * other value, including a missing one read as 0, builds a bottom sheet with one entry per
     * title.
     */
    public void showActionSheet(final JSONObject jsonObject) {

        int isFollow = jsonObject.optJSONObject("data").optInt("isFollow");
        final int uid = jsonObject.optJSONObject("data").optInt("uid");

        if (isFollow == 1) {
            IMModuleApi.getInstance().startPersonalDetails(mWebPage.getContainerActivity(), uid + "");
        } else {

            CustomBottomSheetDialog actionSheetDialog = new CustomBottomSheetDialog(mWebPage.getContainerActivity());

            int i = 0;
            // The titles are re-read from the JSON on each pass. A JSONException from get stops
            // the loop, and the sheet still shows with the buttons added so far.
            try {
                while (i < jsonObject.optJSONObject("data").optJSONArray(OTHER_BUTTONS).length()) {
                    // Every entry gets no context, the title text and the same fixed text colour.
                    actionSheetDialog.addAction(new ActionItem(null, (String) jsonObject.optJSONObject("data").optJSONArray(OTHER_BUTTONS).get(i), "#2d2d37"));
                    i++;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            actionSheetDialog.setOnItemClickListener(new CustomBottomSheetDialog.OnItemOnClickListener() {
                @Override
                public void onItemClick(ActionItem item, int position) {
                    // The report entry (title 举报) is handled natively and never reaches the page.
                    // Logged-in users get a report of type 1 for uid; everyone else gets only a
                    // login toast.
                    if ("举报".equals(item.mTitle)) {
                        if (DBManager.getInstance().isLogined()) {
                            ReportBean reportBean = new ReportBean();
                            reportBean.setType(1);
                            reportBean.setProductId(uid);
                            ReportUtils.report(mWebPage.getContainerActivity(), reportBean);
                        } else {
                            ToastUtils.show(LarkApp.getApplicationConext(), "请先登陆后再操作");
                        }
                    } else {
                        // Any other entry sends {"info": title} to the page's callback, so the
                        // page must match on the button text rather than its index.
                        try {
                            JSONObject buttonClick = new JSONObject();
                            buttonClick.put("info", item.mTitle);
                            mWebPage.callJs(jsonObject.optString(CALLBACK), buttonClick);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            actionSheetDialog.showDialog();
        }
    }

    /**
     * Shows the club join dialog for data.clubId, data.categoryId and data.joinType. Confirming
     * goes through applyJoin with the whole request, so its callback can be answered later. The
     * detail link opens the club's home screen instead.
     */
    public void showActivityNotice(final JSONObject jsonObject) {
        final int clubId = jsonObject.optJSONObject("data").optInt("clubId");
        final int categoryId = jsonObject.optJSONObject("data").optInt("categoryId");
        final int joinType = jsonObject.optJSONObject("data").optInt("joinType");

        ClubJoinDialog dialog = new ClubJoinDialog(mWebPage.getContainerActivity(), new ClubJoinDialog.OnOkListener() {
            @Override
            public void onOkPressed() {
                applyJoin(joinType, clubId, jsonObject);
            }

            @Override
            public void onDetail() {
                ClubModuleApi.getInstance().startClubIndex(mWebPage.getContainerActivity(), clubId, categoryId);
            }
        });
        dialog.show();
    }

    /**
     * joinType 1 opens the native join screen and sends nothing back to the page. Any other value
     * applies directly with {"clubId": id}. The callback is later answered with {"joined": true},
     * or with {"joined": false, "errormsg": message} on error.
     */
    private void applyJoin(int joinType, int clubId, final JSONObject jsonObject) {
        if (joinType == 1) {
            ClubModuleApi.getInstance().startClubJoin(mWebPage.getContainerActivity(), clubId);
        } else {
            JSONObject obj = new JSONObject();
            try {
                obj.put("clubId", clubId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ClubManager.getInstance().applyJoinClub(obj, new IApiNetCallBack<Object, Object>() {
                @Override
                public void onSuccess(Object obj1, Object obj2) {
                    JSONObject callBackJs = new JSONObject();
                    try {
                        callBackJs.put("joined", true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mWebPage.callJs(jsonObject.optString("callback"), callBackJs);
                }

                @Override
                public void onError(int errCode, Exception ex) {
                    JSONObject callBackJs = new JSONObject();
                    try {
                        callBackJs.put("joined", false);
                        callBackJs.put("errormsg", ex.getMessage());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mWebPage.callJs(jsonObject.optString("callback"), callBackJs);
                }
            });
        }
    }

    /**
     * Unlike the other methods, this one reads the phone number from the top-level "mobile" field
     * rather than from "data". The code the user enters goes back to the page as {"code": code}.
     */
    public void showVerifyCodeDialog(final JSONObject jsonObject) {
        String phone = jsonObject.optString("mobile");
        SignVerifyDialog dialog = new SignVerifyDialog(mWebPage.getContainerActivity(), phone, new SignVerifyDialog.onOkListener() {
            @Override
            public void onOkClick(String code) {
                JSONObject callBackJs = new JSONObject();
                try {
                    callBackJs.put("code", code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mWebPage.callJs(jsonObject.optString("callback"), callBackJs);
            }
        });
        dialog.show();
    }

    /**
     * 活动管理
     */
    public void showActivityManage(final JSONObject jsonObject) {
        // Created once per popup and shared by all of its clicks. Only the share entry writes to
        // it, and each write replaces the same "info" key.
        final JSONObject callBackJs = new JSONObject();

        JSONObject reqJson = jsonObject.optJSONObject("data");
        final int activityId = reqJson.optInt("activityId");
        final int activityType = reqJson.optInt("activityType");//1-培训，其余为活动
        final String collectStr = reqJson.optString("collectStr");
        final int clubId = reqJson.optInt("clubId");
        final int activityStatus = reqJson.optInt("activityStatus");
        final long curTime = reqJson.optLong("curTime");
        final long endTime = reqJson.optLong("endTime");

        // s is the type word (培训 or 活动) used in every entry label and toast; for example,
        // activityType 1 makes the first entry 编辑培训.
        String str;
        if (activityType == 1) {
            str = "培训";
        } else {
            str = "活动";
        }
        final String s = str;

        // The six entries are added in a fixed order, and the click handler switches on position.
        // Adding, removing or reordering items must keep the case numbers below in step.
        TitlePopupWindow titlePopupWindow = new TitlePopupWindow(mWebPage.getContainerActivity(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titlePopupWindow.addAction(new ActionItem(mWebPage.getContainerActivity(), "编辑" + str, 0));
        titlePopupWindow.addAction(new ActionItem(mWebPage.getContainerActivity(), "取消" + str, 0));
        titlePopupWindow.addAction(new ActionItem(mWebPage.getContainerActivity(), "现场管理", 0));
        titlePopupWindow.addAction(new ActionItem(mWebPage.getContainerActivity(), "活动结算", 0));
        titlePopupWindow.addAction(new ActionItem(mWebPage.getContainerActivity(), "分享", 0));
        // The last entry's label comes from the page, and its exact text decides whether a tap
        // collects or uncollects.
        titlePopupWindow.addAction(new ActionItem(mWebPage.getContainerActivity(), collectStr, 0));

        titlePopupWindow.setItemOnClickListener(new TitlePopupWindow.OnItemOnClickListener() {
            @Override
            public void onItemClick(ActionItem item, int position) {
                switch (position) {
                    case 0://编辑活动
                        // activityStatus 2 is treated as cancelled. It blocks edit, cancel,
                        // on-site management and settlement, while share and collect stay
                        // available.
                        if (activityStatus == 2) {
                            ToastUtils.show(mWebPage.getContainerActivity(), s + "已取消");
                            return;
                        }
                        //1.判断活动是否已经结束，如果已经结束给出提示
                        if (curTime < endTime) {
                            // The page is told before the edit screen opens, and it receives a
                            // plain string instead of a JSON object.
                            mWebPage.callJs(jsonObject.optString("callback"), "编辑活动");
                            //2.再根据活动类型跳转活动编辑
                            switch (activityType) {
                                // Type 0 opens the editor without an activityType extra, and types
                                // 1 and 2 pass it along. Any other type opens nothing, even though
                                // the page has already been notified.
                                case 0:
                                    mWebPage.getContainerActivity().startActivity(new Intent(mWebPage.getContainerActivity(), ClubActivityEditActivity.class)
                                            .putExtra("activityId", activityId)
                                            .putExtra("isCreate", false));
                                    break;
                                case 1:
                                case 2:
                                    mWebPage.getContainerActivity().startActivity(new Intent(mWebPage.getContainerActivity(), ClubActivityEditActivity.class)
                                            .putExtra("isCreate", false)
                                            .putExtra("activityId", activityId)
                                            .putExtra("activityType", activityType));
                                    break;
                            }
                        } else {
                            // Edit needs curTime strictly before endTime, so equal times land
                            // here. Cancel below rejects only curTime after endTime, and
                            // settlement rejects only curTime before it. So with both times at
                            // 1000, cancel and settle are allowed but edit is not.
                            ToastUtils.show(mWebPage.getContainerActivity(), s + "已经结束无法编辑");
                        }
                        break;
                    case 1://取消活动
                        if (activityStatus == 2) {
                            ToastUtils.show(mWebPage.getContainerActivity(), "该" + s + "已经是取消状态");
                            return;
                        }
                        if (curTime > endTime) {
                            ToastUtils.show(mWebPage.getContainerActivity(), s + "已经结束无法取消");
                            return;
                        }
                        // Nothing is sent until the user presses the right button; the left-button
                        // handler does nothing.
                        CustomDialog dialog = new CustomDialog(mWebPage.getContainerActivity(), new CustomDialog.OnClickListener() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {
                                JSONObject jsonObjectApi = new JSONObject();
                                try {
                                    jsonObjectApi.put("activityId", activityId);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // On success the toast shows and the whole web page is closed, so
                                // the page gets no callback. On failure the server's error message
                                // is shown and the page stays open.
                                ClubReqUtil.cancelClubActivity(mWebPage.getContainerActivity(), new IApiCallback() {
                                    @Override
                                    public void onData(Object output, Object input) {
                                        CancelActivity cancelActivity = (CancelActivity) output;
                                        if (cancelActivity.isRet()) {
                                            ToastUtils.show(mWebPage.getContainerActivity(), s + "已取消");
                                            mWebPage.close();
                                        } else {
                                            ToastUtils.show(mWebPage.getContainerActivity(), cancelActivity.getErrMsg());
                                        }
                                    }
                                }, null, new CancelActivity(), "cancelActivity", jsonObjectApi);
                            }
                        });
                        dialog.setTitle("确定取消这个" + s + "?");
                        dialog.show();
                        break;
                    case 2://现场管理
                        if (activityStatus == 2) {
                            ToastUtils.show(mWebPage.getContainerActivity(), "该" + s + "已经是取消状态，无法进行现场管理");
                            return;
                        }
                        // isEnd tells the management screen whether curTime is past endTime; equal
                        // times count as not ended.
                        boolean end = false;
                        if (curTime > endTime) {
                            end = true;
                        }
                        mWebPage.getContainerActivity().startActivity(new Intent(mWebPage.getContainerActivity(), ClubSceneManageActivity.class)
                                .putExtra("activityId", activityId)
                                .putExtra("clubId", clubId)
                                .putExtra("isEnd", end));
                        break;
                    case 3://活动结算
                        if (activityStatus == 2) {
                            ToastUtils.show(mWebPage.getContainerActivity(), "该" + s + "已经是取消状态，无法结算");
                            return;
                        }

                        if (curTime < endTime) {
                            ToastUtils.show(mWebPage.getContainerActivity(), s + "还未结束不能结算");
                            return;
                        }
                        mWebPage.getContainerActivity().startActivity(new Intent(mWebPage.getContainerActivity(), ClubActivitySettlementActivity.class)
                                .putExtra("activityId", activityId)
                                .putExtra("clubId", clubId));
                        break;
                    case 4://分享
                        try {
                            // The page does the sharing itself; native code only forwards {"info":
                            // "share"}.
                            callBackJs.put("info", "share");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mWebPage.callJs(jsonObject.optString("callback"), callBackJs);
                        break;
                    case 5://收藏
                        // A label exactly equal to 收藏 means the activity is not yet collected, so
                        // a tap collects with state 1. Any other label uncollects with state 0.
                        if ("收藏".equals(collectStr)) {
                            collect(1, activityId, jsonObject.optString("callback"));
                        } else {
                            collect(0, activityId, jsonObject.optString("callback"));
                        }
                        break;
                }
            }
        });
        titlePopupWindow.show();
    }

    /**
     * state selects the endpoint. 0 calls collectActivityCancel and reports 取消收藏 on success; any
     * other value calls collectActivity and reports 收藏成功. Both send activityId and type=state on
     * top of the base request from LarkUtils.jsonObjectReq. Failures only toast the server message
     * and never answer the page.
     */
    private void collect(int state, final int activityId, final String callback) {
        final JSONObject callBackJs = new JSONObject();

        JSONObject jsonObject = LarkUtils.jsonObjectReq(mWebPage.getContainerActivity());
        try {
            jsonObject.put("activityId", activityId);
            jsonObject.put("type", state);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (state == 0) {
            ClubReqUtil.collectActivity(mWebPage.getContainerActivity(), new IApiCallback() {
                @Override
                public void onData(Object output, Object input) {
                    ActivityCollect collectList = (ActivityCollect) output;
                    if (collectList.isRet()) {
                        try {
                            callBackJs.put("info", "取消收藏");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mWebPage.callJs(callback, callBackJs);
                    } else {
                        ToastUtils.show(mWebPage.getContainerActivity(), collectList.getErrMsg());
                    }
                }
            }, null, new ActivityCollect(), "collectActivityCancel", jsonObject);
        } else {
            ClubReqUtil.collectActivity(mWebPage.getContainerActivity(), new IApiCallback() {
                @Override
                public void onData(Object output, Object input) {
                    ActivityCollect collectList = (ActivityCollect) output;
                    if (collectList.isRet()) {
                        try {
                            callBackJs.put("info", "收藏成功");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mWebPage.callJs(callback, callBackJs);
                    } else {
                        ToastUtils.show(mWebPage.getContainerActivity(), collectList.getErrMsg());
                    }
                }
            }, null, new ActivityCollect(), "collectActivity", jsonObject);
        }
    }
}
