package com.lorvevik.yhy.ui.base.utils;

import android.content.Context;
import android.content.Intent;

import com.belvabex.router.YhyRouter;
import com.belvabex.router.types.MainActivityFromType;
import com.lorvevik.pedometer.PedoActivity;

/**
 * Turns a page code (a showcase's operation, a card's page code, a push's native url) into the
 * intent of the app's screen for it; activityUrl is the page's argument. Unknown codes give
 * null, so nothing is opened. The main screen's tab names open that tab.
 */
public class NativeUtils {

    public static Intent getIntent(String nativeUrl, String activityUrl, Context context, boolean isFromPush) {
        if (nativeUrl == null) {
            return null;
        }
        switch (nativeUrl) {
            case "_APP_INDEX":
            case "MASTER":
            case "SPORT":
            case "CIRCLE":
            case "MALL":
            case "MY": {
                Intent intent = new Intent();
                intent.setClassName(context, "com.belvabex.main.MainActivity");
                intent.putExtra(YhyRouter.EXTRA_FROM_TYPE, isFromPush
                        ? MainActivityFromType.START_FROM_NOTIFICATION : MainActivityFromType.START_FROM_UNKNOWN);
                intent.putExtra(YhyRouter.EXTRA_TAB_NAME, nativeUrl);
                intent.putExtra(YhyRouter.EXTRA_TAB_EXTRA, activityUrl);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                return intent;
            }
            case "PEDOMETER":
                return new Intent(context, PedoActivity.class);
            default:
                return null;
        }
    }
}
