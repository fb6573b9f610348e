package com.lorvevik.yhy.ui.discovery;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorvevik.base.BaseActivity;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.base.view.BaseNavView;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.eventbus.EvBusBlackUser;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.lsn.OnResponseListener;
import com.lorvevik.yhy.net.model.discover.UgcInfoResult;
import com.lorvevik.yhy.ui.common.city.utils.ToastUtil;
import com.smart.sdk.api.request.Snscenter_AddUserShield;
import com.smart.sdk.api.resp.Api_BoolResp;

import de.greenrobot.event.EventBus;

/**
 * Blocking a post's author. The menu of a circle post (屏蔽此人, NavUtils.gotoBlackSetting) opens
 * it with the post ("data"); the button asks the server to block the author
 * (snscenter.addUserShield), and once it is done the circle lists reload without them
 * (EvBusBlackUser).
 */
public class BlackSettingActivity extends BaseActivity {

    private UgcInfoResult mPost;
    private Button mButton;

    @Override
    public View onLoadContentView() {
        return View.inflate(this, R.layout.ac_confirm, null);
    }

    @Override
    public View onLoadNavView() {
        BaseNavView navView = new BaseNavView(this);
        navView.setTitleText(getString(R.string.label_menu_complaint));
        return navView;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPost = (UgcInfoResult) getIntent().getSerializableExtra("data");
        String name = mPost == null || mPost.userInfo == null ? "" : mPost.userInfo.nickname;
        ((TextView) findViewById(R.id.ac_confirm_text)).setText(getString(R.string.label_black_setting_message, name));
        mButton = (Button) findViewById(R.id.ac_confirm_button);
        mButton.setText(R.string.label_menu_complaint);
        mButton.setEnabled(mPost != null && mPost.userInfo != null);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                block();
            }
        });
    }

    private void block() {
        mButton.setEnabled(false);
        NetManager.getInstance(this).doRequest(new Snscenter_AddUserShield("USER", mPost.userInfo.userId), new OnResponseListener<Api_BoolResp>() {
            @Override
            public void onComplete(boolean isOk, Api_BoolResp result, int errorCode, String errorMsg) {
                if (isOk && result != null && result.value) {
                    ToastUtil.showToast(BlackSettingActivity.this, getString(R.string.label_black_setting_done));
                    EventBus.getDefault().post(new EvBusBlackUser());
                    finish();
                } else {
                    failed(errorCode, errorMsg);
                }
            }

            @Override
            public void onInternError(int errorCode, String errorMsg) {
                failed(errorCode, null);
            }
        });
    }

    private void failed(int errorCode, String errorMsg) {
        mButton.setEnabled(true);
        ToastUtil.showToast(this, StringUtil.isEmpty(errorMsg) ? StringUtil.handlerErrorCode(this, errorCode) : errorMsg);
    }
}
