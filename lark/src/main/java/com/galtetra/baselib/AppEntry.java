package com.galtetra.baselib;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.httplib.dao.DBManager;

/**
 * Entry points of baselib that open screens of other modules by class name: the sign-in screen
 * (userlib's SecondLoginActivity when the user signed in before, else LoginActivity), after the
 * user agrees in a confirm dialog.
 */
public class AppEntry {

    public static void enterLoginActivity(final Context context) {
        if (context == null) {
            return;
        }
        CustomDialog customDialog = new CustomDialog(context, new CustomDialog.OnClickListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                Intent intent = new Intent();
                String login = DBManager.getInstance().isSecondLogined()
                        ? "com.galtetra.userlib.activity.SecondLoginActivity"
                        : "com.galtetra.userlib.activity.LoginActivity";
                intent.setComponent(new ComponentName(context, login));
                context.startActivity(intent);
                if (context instanceof Activity) {
                    ((Activity) context).overridePendingTransition(R.anim.activity_open, R.anim.fake_anim);
                }
            }
        });
        customDialog.setTitle("请登录后使用该功能");
        customDialog.setRight("快速登录");
        customDialog.setLeft("取消");
        customDialog.setRightColor("#ed4d4d");
        customDialog.show();
    }

    public static void enterLogin(Context context) {
        enterLoginActivity(context);
    }
}
