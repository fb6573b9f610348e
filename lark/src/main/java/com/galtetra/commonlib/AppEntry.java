/*
 * Static launch helpers that open screens across modules. Most of them name the target activity as
 * a string in a ComponentName, which needs no compile-time reference to that class, and pass their
 * arguments as intent extras. The login entry points first show a confirmation dialog and launch
 * the login screen only when the right button is pressed. That launch goes through the hybrid web
 * page for a result when both a page and a plugin are given. Other helpers start local activities
 * for a result, read the clip result back, delete a file, or store the venue pay type on the
 * application object before launching.
 */
package com.galtetra.commonlib;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.jw.hybridkit.ui.activity.WebActivity;
import com.fenmero.framework.hybrid.plugin.absPlugins.AbsBasePlugin;
import com.fenmero.framework.hybrid.webview.IWebPage;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.commonlib.activity.ClipCameraActivity;
import com.galtetra.commonlib.activity.ImageGridActivity;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;

import java.io.File;
import java.util.ArrayList;

public class AppEntry {


    /*************************************************
     * 用户登录页面
     ************************************************/
    public static void enterLoginActivity(Context context) {
        // A null page and plugin make the dialog's right button use a plain startActivity, so
        // requestCode 0 is never used.
        enterLoginActivity(context, null, null, 0);
    }

    public static void enterLogin(Context context) {
        enterLoginActivity(context);
    }

    /**
     * A null context shows nothing. The right button picks the login screen, starts it, and sets
     * the opening transition. The left button has no action of its own.
     */
    public static void enterLoginActivity(Context context, IWebPage webPage, final AbsBasePlugin plugin, final int requestCode) {
        if (context != null) {
            final CustomDialog customDialog = new CustomDialog(context, new CustomDialog.OnClickListener() {
                @Override
                public void onLeftClick() {
                }

                @Override
                public void onRightClick() {
                    Intent intent = new Intent();
                    ComponentName componentName;
                    // SecondLoginActivity is chosen when DBManager reports an earlier login;
                    // otherwise the full LoginActivity is opened.
                    if (DBManager.getInstance().isSecondLogined()) {
                        componentName = new ComponentName(context, "com.galtetra.userlib.activity.SecondLoginActivity");
                    } else {
                        componentName = new ComponentName(context, "com.galtetra.userlib.activity.LoginActivity");
                    }
                    intent.setComponent(componentName);
                    // The result is routed back to the web page and its plugin only when both are
                    // present. Otherwise the screen is started with no result expected.
                    if (webPage != null && plugin != null) {
                        webPage.startActivityForResult(intent, requestCode, plugin);
                    } else {
                        context.startActivity(intent);
                    }
                    ((Activity) context).overridePendingTransition(com.galtetra.baselib.R.anim.activity_open, com.galtetra.baselib.R.anim.fake_anim);
                }
            });
            // Title, button texts and right button color are set before show so the dialog appears
            // complete.
            customDialog.setTitle("请登录后使用该功能");
            customDialog.setRight("快速登录");
            customDialog.setLeft("取消");
            customDialog.setRightColor("#ed4d4d");
            customDialog.show();
        }
    }

    public static void enterDarenBizLoginActivity(Context context) {
        // Same null page and plugin defaults as enterLoginActivity, so the plain startActivity
        // path is used.
        enterDarenBizLoginActivity(context, null, null, 0);

    }

    public static void enterDarenBizLogin(Context context) {
        enterDarenBizLoginActivity(context);
    }

    /**
     * Same confirmation flow as enterLoginActivity but with one fixed login target and no
     * second-login branch. The context must again be an Activity for the transition cast.
     */
    public static void enterDarenBizLoginActivity(Context context, IWebPage webPage, final AbsBasePlugin plugin, final int requestCode) {
        if (context != null) {
            final CustomDialog customDialog = new CustomDialog(context, new CustomDialog.OnClickListener() {
                @Override
                public void onLeftClick() {
                }

                @Override
                public void onRightClick() {
                    Intent intent = new Intent();
                    ComponentName componentName = new ComponentName(context, "com.galtetra.daren.darenbiz.view.activity.LoginActivity");
                    intent.setComponent(componentName);
                    if (webPage != null && plugin != null) {
                        webPage.startActivityForResult(intent, requestCode, plugin);
                    } else {
                        context.startActivity(intent);
                    }
                    ((Activity) context).overridePendingTransition(com.galtetra.baselib.R.anim.activity_open, com.galtetra.baselib.R.anim.fake_anim);
                }
            });
            customDialog.setTitle("请登录后使用该功能");
            customDialog.setRight("快速登录");
            customDialog.setLeft("取消");
            customDialog.setRightColor("#ed4d4d");
            customDialog.show();
        }
    }

    /*************************************************
     * 添加、搜索好友页面
     ************************************************/
    public static void enterAddFriendsActivity(Context context) {
        // Opens the add and search friends screen with no extras.
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName(context, "com.galtetra.lark.activity.user.AddFriendsActivity");
        intent.setComponent(componentName);
        context.startActivity(intent);
    }


    /**
     * Opens the club activity detail screen, passing activityId as an int extra.
     */
    public static void entryClubActivityDetaiil(Context context, int activityId) {
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName(context, "com.galtetra.clublib.activity.ClubActivityDetailActivity");
        intent.setComponent(componentName);
        intent.putExtra("activityId", activityId);
        context.startActivity(intent);

    }

     /*************************************************
     * h5通用框架跳转方法
     ************************************************/

    /**
     * 个人用户home页
     *
     * @param context
     * @param userid
     */
    public static void enterUserhomeActivity(Context context, int userid) {
        // Opens the hybrid web page at a relative path, with the user id as the currentUid query
        // value. The context must be an Activity for the cast.
        WebActivity.startWeb((Activity) context, "tarento/my-homepage.html?currentUid=" + userid);
    }

    /**
     * 个人运动名片页
     *
     * @param context
     * @param userid
     */
    public static void enterUserSportsCardActivity(Context context, int userid, String title) {
        // Passes the user id under "uid" and the screen title under "title".
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName(context, "com.galtetra.lark.activity.user.SportsCardActivity");
        intent.setComponent(componentName);
        intent.putExtra("uid", userid);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * 场馆预订首页
     *
     * @param context
     * @param type
     * @param querydate
     * @param timeList
     */
    public static void enterVenueMainActivity(Context context, int type, long querydate, ArrayList<String> timeList, int cityId, int districtId, int categoryId) {
        // All filter values are passed as extras. The time list goes in as a string list, and
        // querydate as a long.
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName(context, "com.galtetra.venuelib.activity.MainVenueActivity");
        intent.setComponent(componentName);
        // The type is also stored on the application object, where it stays readable after this
        // screen is left, and it is still sent as the "fromType" extra.
        KeelApplication.getApp().pay_type = type;
        intent.putExtra("fromType", type);

        intent.putExtra("querydate", querydate);
        intent.putStringArrayListExtra("timeList", timeList);
        intent.putExtra("cityId", cityId);
        intent.putExtra("districtId", districtId);
        intent.putExtra("categoryId", categoryId);
        context.startActivity(intent);
    }

    public static void enterPayOKActivity(Context context) {
        Intent intent = new Intent();
        // Opens the payment success screen with isPrivate set to 0.
        ComponentName componentName = new ComponentName(context, "com.galtetra.lark.ui.activity.PayOkActivity");
        intent.setComponent(componentName);
        intent.putExtra("isPrivate", 0);
        context.startActivity(intent);
    }

    public static void enterOfficialGamePayOkActivity(Context context) {
        Intent intent = new Intent();
        // Opens the official game payment success screen with no extras.
        ComponentName componentName = new ComponentName(context, "com.galtetra.lark.OfficialGamePayOkActivity");
        intent.setComponent(componentName);
        context.startActivity(intent);
    }

    public static void enterRefundActivity(Context context, String orderNo) {
        Intent intent = new Intent();
        // Opens the refund screen for the order given by orderNo.
        ComponentName componentName = new ComponentName(context, "com.galtetra.lark.activity.RefundActivity");
        intent.setComponent(componentName);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    public static void enterRefundOkActivity(Context context, String refundMoney, String realRefund, int refundEgg, String refundType) {
        Intent intent = new Intent();
        // The amounts arrive as strings and the refunded egg count as an int. All are passed
        // through unchanged.
        ComponentName componentName = new ComponentName(context, "com.galtetra.lark.activity.RefundOkActivity");
        intent.setComponent(componentName);
        intent.putExtra("refundMoney", refundMoney);
        intent.putExtra("realRefund", realRefund);
        intent.putExtra("refundEgg", refundEgg);
        intent.putExtra("refundType", refundType);
        context.startActivity(intent);
    }

    public static void enterMyPurseActivity(Context context, int type) {
        Intent intent = new Intent();
        // Opens the purse screen, passing the type through as an int extra.
        ComponentName componentName = new ComponentName(context, "com.galtetra.lark.activity.user.MyPurseActivity");
        intent.setComponent(componentName);
        intent.putExtra("type", type);

        context.startActivity(intent);
    }

    public static void startClubIndexActivity(Context context, int clubId, int categoryId) {
        Intent intent = new Intent();
        // Opens a club's index screen, identified by clubId and categoryId.
        ComponentName componentName = new ComponentName(context, "com.galtetra.clublib.activity.ClubIndexActivity");
        intent.setComponent(componentName);
        intent.putExtra("clubId", clubId);
        intent.putExtra("categoryId", categoryId);
        context.startActivity(intent);
    }

    public static void enterOfficalGameDetailActivity(Context context, long gameEventId) {
        Intent intent = new Intent();
        // Point race and finals detail screens both take the event id as a long under
        // "gameEventId".
        ComponentName componentName = new ComponentName(context, "com.galtetra.sportvenuelib.governmentcompetition.activity.OfficialGamePointRaceDetailActivity");
        intent.setComponent(componentName);
        intent.putExtra("gameEventId", gameEventId);
        context.startActivity(intent);
    }

    public static void enterOfficalGameFinalDetailActivity(Context context, long gameEventId) {
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName(context, "com.galtetra.sportvenuelib.governmentcompetition.activity.OfficialGameFinalsDetailActivity");
        intent.setComponent(componentName);
        intent.putExtra("gameEventId", gameEventId);
        context.startActivity(intent);
    }

    public static void enterVerifyActivity(Context context) {
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName(context, "com.galtetra.lark.activity.user.VerifyIDActivity");
        intent.setComponent(componentName);
        context.startActivity(intent);
    }

    public static void enterClipCameraActivity(Activity activity, int requestCode, float ratio, String tip) {
        // A null activity is ignored. The crop ratio and tip text go to ClipCameraActivity, and
        // its result comes back to onActivityResult under requestCode.
        if (activity != null) {
            Intent intent = new Intent(activity, ClipCameraActivity.class);
            intent.putExtra("clipRatio", ratio);
            intent.putExtra("clipTip", tip);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static String extraBitmap(Intent data) {
        // Reads the "clipResult" string extra from the returned intent, or gives null when no
        // intent came back.
        return data == null ? null : data.getStringExtra("clipResult");
    }

    public static void clearFile(String filePath) {
        // Null or empty paths are ignored. Only a regular file is deleted, never a directory. The
        // delete result is not checked, and any exception, such as a SecurityException, is printed
        // rather than thrown.
        if (filePath == null || filePath.length() <= 0) return;
        try {
            File file = new File(filePath);
            if (file.isFile()) file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void enterActivityPayOrderDetailActivity(Context context, String businessOrderNo, int activityId) {
        Intent intent = new Intent();
        // Passes the business order number and the activity id together so the detail screen can
        // identify the order.
        ComponentName componentName = new ComponentName(context, "com.galtetra.lark.activity.user.ActivityPayOrderDetailActivity");
        intent.setComponent(componentName);
        intent.putExtra("businessOrderNo", businessOrderNo);
        intent.putExtra("activityId", activityId);
        context.startActivity(intent);
    }


    public static void enterScanActivity(Activity activity) {
        Intent intent = new Intent();
        // Opens the QR scan screen. The Activity parameter type means a plain Context cannot be
        // passed here.
        ComponentName componentName = new ComponentName(activity, "com.galtetra.commonlib.zxing.activity.CaptureActivity");
        intent.setComponent(componentName);
        activity.startActivity(intent);
    }

    public static void enterVenueOrderActivity(Context context, int type) {
        Intent intent = new Intent();
        // Opens the venue order screen, passing the type through as an int extra.
        ComponentName componentName = new ComponentName(context, "com.galtetra.venuelib.activity.VenueOrderActivity");
        intent.setComponent(componentName);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /*************************************************
     * 动态详情页面
     ************************************************/
    public static void enterDynamicDetailActivity(Context context, int dynamicId) {
        // Passes 0 for width and height.
        enterDynamicDetailActivity(context, dynamicId, 0, 0);
    }

    public static void enterDynamicDetailActivity(Context context, int dynamicId, int width, int height) {
        Intent intent = new Intent();
        // Width and height are forwarded as extras along with dynamicId.
        ComponentName componentName = new ComponentName(context,
                "com.galtetra.lark.dynamic.DynamicDetailActivity");
        intent.setComponent(componentName);
        intent.putExtra("dynamicId", dynamicId);
        intent.putExtra("width", width);
        intent.putExtra("height", height);
        context.startActivity(intent);
    }

    public static void enterDynamicTopicActivity(Context context, int topicId) {
        Intent intent = new Intent();
        // Opens the topic detail screen for the given topic id.
        ComponentName componentName = new ComponentName(context,
                "com.galtetra.lark.dynamic.DynamicTopicDetailActivity");
        intent.setComponent(componentName);
        intent.putExtra("topicId", topicId);
        context.startActivity(intent);
    }


    public static void startVideoChoose(Activity activity, int requestCode) {
        // Opens ImageGridActivity for a result with no extras, so its result comes back under
        // requestCode.
        Intent intent = new Intent(activity, ImageGridActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }


}
