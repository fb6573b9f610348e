/*
 * Lets a web page open native Android screens through the bridge plugin named "NNativePage".
 * open() reads "page" and "data" from the call, and getIntent() turns the page string into a fully
 * qualified activity class name plus extras copied from data. open() then starts that activity
 * from the web page's container activity. When the page string is not recognised, getIntent()
 * returns null, and the page is told through its "callback", but only if one was given.
 */
package com.galtetra.lark.hybrid;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.hybrid.plugin.absPlugins.AbsBasePlugin;
import com.fenmero.framework.hybrid.utils.IActResultHandler;
import com.fenmero.framework.hybrid.webview.IWebPage;

import org.json.JSONObject;

/**
 * h5--native 跳转
 */
public class NHandleNativePage extends AbsBasePlugin {

    public NHandleNativePage(IWebPage webPage, IActResultHandler actResultHandler) {
        super(webPage, actResultHandler);
    }

    public NHandleNativePage(IWebPage webPage) {
        super(webPage);
    }

    @Override
    public String getPluginName() {
        // The name the bridge exposes differs from the class name. JavaScript must use
        // "NNativePage", not "NHandleNativePage".
        return "NNativePage";
    }

    /**
     * h5--native 跳转
     * page 形如 bigfan://+scheme
     */
    public void open(JSONObject jsonParams) {
        // A missing or non-object "data" is replaced by an empty object. getIntent()'s opt calls
        // then give defaults instead of throwing: 0 for optInt/optLong, false, "", and NaN for
        // optDouble.
        JSONObject data = jsonParams.optJSONObject("data");
        if (data == null) {
            data = new JSONObject();
        }
        // optString returns "" rather than null for a missing "page". The switch in getIntent()
        // therefore never gets null, and "" falls to the default branch, which yields a null
        // intent.
        Intent intent = getIntent(jsonParams.optString("page"), data);

        if (intent != null) {
            JLog.d("NHandleNativePage", "intent is not null");
            mWebPage.getContainerActivity().startActivity(intent);
            // Only for the payment-status page, the container activity is finished one second
            // after the launch. This takes the calling web page out of the back stack. new
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one.
            if (jsonParams.optString("page").equals("bigfan://stadiumPayStatus")) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mWebPage.getContainerActivity().finish();
                    }
                }, 1000);
            }
        } else if (!TextUtils.isEmpty(jsonParams.optString("callback"))) {
            mWebPage.callJs(jsonParams.optString("callback"), "no this page " + jsonParams.optString("page"));
        }
    }

    private Intent getIntent(String url, JSONObject data) {
        Intent intent = new Intent();

        String activityName = "";
        switch (url) {
            case "bigfan://BFClubFinanceWithdrawController":
                activityName = "com.galtetra.lark.activity.user.MyPurseActivity";
                intent.putExtra("type", data.optInt("type"));
                break;
            case "bigfan://activitySignMember":
                activityName = "com.galtetra.clublib.activity.ClubActivitySignMemberActivity";
                intent.putExtra("activityId", data.optInt("activityId"));
                intent.putExtra("isManage", data.optBoolean("isManage"));
                break;
            case "bigfan://activitySignSuccess":
                activityName = "com.galtetra.clublib.activity.ClubActivitySignSuccessActivity";
                intent.putExtra("activityId", data.optInt("activityId"));
                intent.putExtra("orderNo", data.optString("orderNo"));
                break;
            case "bigfan://userhome":
                activityName = "com.galtetra.lark.activity.user.UserHomeActivity";
                // The JSON key "uid" is passed on under the extra name "home_userid".
                intent.putExtra("home_userid", data.optInt("uid"));
                break;
            case "bigfan://clubHomePage":
                activityName = "com.galtetra.clublib.activity.ClubIndexActivity";
                intent.putExtra("clubId", data.optInt("clubId"));
                intent.putExtra("categoryId", data.optInt("categoryId"));
                break;
            case "bigfan://clubActivityOrderDetail":
                activityName = "com.galtetra.lark.activity.user.ActivityPayOrderDetailActivity";
                intent.putExtra("businessOrderNo", data.optString("businessOrderNo"));
                intent.putExtra("activityId", data.optInt("activityId"));
                break;
            case "bigfan://stadiumMatch":
                activityName = "com.galtetra.sportvenuelib.governmentcompetition.activity.ClubGameDetailActivity";
                // gameEventId is read and stored as a long, while the other ids in this switch are
                // ints.
                intent.putExtra("gameEventId", data.optLong("gameEventId"));
                intent.putExtra("categoryId", data.optInt("categoryId"));
                break;
            case "bigfan://bookingSession":
                if (data.optInt("placeId") > 0) {
                    activityName = "com.galtetra.venuelib.activity.OrderSelectActivity";
                    intent.putExtra("placeId", data.optInt("placeId"));
                    intent.putExtra("categoryId", data.optInt("categoryId"));
                    // When lat or lng is absent, optDouble gives NaN, and that NaN is put into the
                    // extra.
                    intent.putExtra("lat", data.optDouble("lat"));
                    intent.putExtra("lng", data.optDouble("lng"));
                }
                break;
            default:

                break;
        }

        // The component is set from a class-name string, so nothing checks at compile time that
        // the class exists. If the name does not resolve, startActivity throws
        // ActivityNotFoundException.
        if (TextUtils.isEmpty(activityName)) {
            intent = null;
        } else {
            ComponentName componentName = new ComponentName(mWebPage.getContainerActivity(), activityName);
            intent.setComponent(componentName);
        }
        return intent;
    }
}
