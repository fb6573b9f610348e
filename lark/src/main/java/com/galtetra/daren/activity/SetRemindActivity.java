/*
 * Reports RESULT_OK to its caller as soon as it is created, with no layout or other work.
 */
package com.galtetra.daren.activity;

import android.os.Bundle;

import com.galtetra.baselib.base.BaseActivity;

public class SetRemindActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
