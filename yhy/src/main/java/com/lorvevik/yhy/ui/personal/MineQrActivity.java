package com.lorvevik.yhy.ui.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvabex.common.beans.user.User;
import com.belvabex.module.qrcode.util.QRCodeUtil;
import com.belvabex.router.YhyRouter;
import com.belvabex.service.IUserService;
import com.lorvevik.base.BaseActivity;
import com.lorvevik.base.view.BaseNavView;
import com.lorvevik.yhy.R;

/**
 * 我的二维码 (route /user/qrcode): the signed-in user's name and the QR code of their user id.
 * Opened for a scan ("isScan"), it opens the scanner (CaptureActivity) over itself. The my tab's
 * top bar opens it from its QR icon.
 */
public class MineQrActivity extends BaseActivity {

    @Override
    public View onLoadContentView() {
        return View.inflate(this, R.layout.ac_mine_qr, null);
    }

    @Override
    public View onLoadNavView() {
        BaseNavView navView = new BaseNavView(this);
        navView.setTitleText(getString(R.string.label_title_mine_qr));
        return navView;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        IUserService userService = ARouter.getInstance().navigation(IUserService.class);
        long userId = userService.getLoginUserId();
        User user = userService.getUserInfo(userId);
        ((TextView) findViewById(R.id.ac_mine_qr_name)).setText(user == null ? null : user.getNickname());
        ((ImageView) findViewById(R.id.ac_mine_qr_code)).setImageBitmap(QRCodeUtil.GenorateImage(String.valueOf(userId)));
        if (savedInstanceState == null && getIntent().getBooleanExtra("isScan", false)) {
            YhyRouter.getInstance().startCaptureActivity(this);
        }
    }
}
