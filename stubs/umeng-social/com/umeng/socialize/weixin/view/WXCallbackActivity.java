/*
 * Stand-in for umeng social share (com.umeng.socialize): the screen WeChat calls back into after a
 * share or sign-in (the app's wxapi.WXEntryActivity). No WeChat client answers here, so there is
 * never a result to hand on: the screen closes at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
