package com.lorvevik.yhy.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvevik.base.BaseActivity;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.ui.base.utils.SPUtils;

/**
 * Shown when the server says this login was ended elsewhere (another device logged in): the
 * user's token is dropped, so the app is logged out, and the notice is shown until confirmed.
 */
public class KickoutAcitivity extends BaseActivity {

    @Override
    public View onLoadContentView() {
        return View.inflate(this, R.layout.ac_kickout, null);
    }

    @Override
    public View onLoadNavView() {
        return null;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        SPUtils.setUserToken(this, null);
        SPUtils.setUid(this, 0);
        ((TextView) findViewById(R.id.kickout_message)).setText(R.string.label_kickout_message);
        findViewById(R.id.kickout_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
