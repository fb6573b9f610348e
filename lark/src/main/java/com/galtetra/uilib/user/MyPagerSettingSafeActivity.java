/*
 * Shows the signed-in user's mobile number in masked form and offers a button that opens
 * ChangephoneActivity. The view is hidden when there is no number. Both views share one click
 * listener, but only the button's id leads to an action.
 */
package com.galtetra.uilib.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galtetra.uilib.R;
import com.utils.common.AppData;
import com.utils.ui.base.BaseActivity;

import lark.model.obj.RespUserEntity;

/**
 * 设置-帐号安全
 */
public class MyPagerSettingSafeActivity extends BaseActivity {

    private TextView tvPhone;
    private Button btnChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_pager_setting_safe);
        showActionBar(true);
        setActionBarName("更换手机号");
        init();
        RespUserEntity userEntity = AppData.getInstance().getUserEntity();
        // An empty or null mobile hides the view instead of masking it.
        if (TextUtils.isEmpty(userEntity.getMobile())) {
            tvPhone.setVisibility(View.GONE);
        } else {
            String phone = userEntity.getMobile();
            // Keeps the first 3 and the last 4 of 11 characters and needs at least 11 characters.
            // For example, 12345678901 becomes 123xxxx8901.
            tvPhone.setText(phone.substring(0, 3) + "xxxx" + phone.substring(7, 11));
        }
    }

    private void init() {
        tvPhone = (TextView) findViewById(R.id.tvMyPagerSettingSafePhone);
        btnChange = (Button) findViewById(R.id.btnMyPagerSettingSafeChange);

        tvPhone.setOnClickListener(clickListener);
        btnChange.setOnClickListener(clickListener);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps on the phone text reach this listener but match no branch. The button replaces
            // this screen with the change-phone screen.
            if (v.getId() == R.id.btnMyPagerSettingSafeChange) {
                startActivity(new Intent(MyPagerSettingSafeActivity.this, ChangephoneActivity.class));
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }
}
