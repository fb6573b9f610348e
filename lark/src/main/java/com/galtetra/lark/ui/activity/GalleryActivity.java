/*
 * Hosts a GalleryFragment in the gallery layout and keeps the pick limit from the launching
 * intent, which is 9 when no "maxNum" extra is given.
 */
package com.galtetra.lark.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.galtetra.lark.R;
import com.galtetra.lark.ui.fragment.GalleryFragment;
import com.utils.ui.base.BaseFragmentActivity;

/**
 * 相册
 */
public class GalleryActivity extends BaseFragmentActivity {

    private int maxNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery);
        maxNum = getIntent().getIntExtra("maxNum", 9);
        FragmentManager fm = getSupportFragmentManager();
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and adding it again would stack a duplicate.
        if (savedInstanceState == null) fm.beginTransaction().add(R.id.container, new GalleryFragment()).commit();
    }

    public int getMaxNum() {
        return maxNum;
    }

}
