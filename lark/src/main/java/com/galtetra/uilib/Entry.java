/*
 * Entry points for opening the login screen: the user version opens ValidateActivity directly, and
 * a second method opens it for a result after prompting the user to log in.
 */
package com.galtetra.uilib;

import android.app.Activity;
import android.content.Intent;

import com.galtetra.uilib.user.ValidateActivity;
import com.utils.common.EUtil;

/**
 * 模块入口
 */
public class Entry {

    /** 普通版 */
    public static final int VERSION_USER = 0;
    /** 达人版 */
    public static final int VERSION_DAREN = 1;

    public static void startLoginActivity(Activity activity, int version) {
        // Only VERSION_USER opens the screen; VERSION_DAREN or any other value just shows a toast.
        if (version == VERSION_USER) {
            Intent intent = new Intent(activity, ValidateActivity.class);
            activity.startActivity(intent);
        } else {
            EUtil.showToast("开发中");
        }
    }


    /**
     * 登入界面
     */
    public static void startValidateActivity(Activity activity, int resultCode) {
        EUtil.showToast("请登录");
        Intent intent = new Intent(activity, ValidateActivity.class);
        intent.putExtra("type", resultCode);
        activity.startActivityForResult(intent, resultCode);

    }

}
