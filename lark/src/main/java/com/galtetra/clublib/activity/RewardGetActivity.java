/*
 * Displays the reward_get layout on a translucent black window background.
 */
package com.galtetra.clublib.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;

public class RewardGetActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_get);
        // 0x88000000 is ARGB black with alpha 0x88, 136 of 255, so the background is about 53
        // percent opaque.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x88000000));
    }
}
