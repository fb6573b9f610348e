package com.galtetra.lark.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.lark.R;

/**
 * The welcome screen of every launch after the first (StartActivity), and the target of a box
 * type 15 notification (NotificationClickIntentReceiver). It shows for WELCOME_DELAY ms, then
 * opens the main screen with the extras it was given ("payload", "boxType", "type") and closes.
 */
public class WelcomeActivity extends BaseActivity {

    static final long WELCOME_DELAY = 1500;

    private final Handler handler = new Handler();

    private final Runnable enterMain = new Runnable() {
        @Override
        public void run() {
            Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
            startActivity(intent);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        handler.postDelayed(enterMain, WELCOME_DELAY);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(enterMain);
        super.onDestroy();
    }
}
