/*
 * Shows a sport type's locally stored records in two tabs, one for records to upload and one for
 * exception records, which share a single fragment slot. The sport type arrives as an Intent extra
 * and is passed to each tab's fragment as an argument. Each tab button swaps the slot's content,
 * and the activity remembers which fragment is showing so that activity results reach it.
 */
package com.belvabex.sport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvabex.common.base.BaseNewActivity;
import com.belvabex.common.base.BaseNewFragment;
import com.belvabex.module_sport.R;
import com.belvabex.sport.fragment.SportExceptionFragment;
import com.belvabex.sport.fragment.SportRecordFragment;
import com.belvabex.sport.util.SportAnalysis;

@Route(path = "/sport/upload/record")
public class SportLocalRecordsActivity extends BaseNewActivity {

    /**
     * Obtained in initView before the first switch; both switch methods commit transactions
     * through it.
     */
    private FragmentManager fm;

    private View btn_upload;
    private View btn_exception;
    private SportRecordFragment uploadFragment;
    private SportExceptionFragment exceptionFragment;
    private String sportType;

    /**
     * Fragment now in the slot, tracked so that onActivityResult can forward results to whichever
     * tab is visible.
     */
    private BaseNewFragment currentFragment;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sport_local_records;
    }

    @Override
    protected void initVars() {
        mImmersionBar.fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        SportAnalysis.pushEvent(this, "Notdate", "TabNotdatelink");
    }

    @Override
    protected void initView() {
        super.initView();
        sportType = getIntent().getStringExtra("sportType");
        btn_upload = findViewById(R.id.btn_upload);
        btn_exception = findViewById(R.id.btn_exception);
        btn_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignoring taps on the already selected tab avoids replacing the fragment with
                // itself.
                if (!btn_upload.isSelected()) {
                    switchToUpload();
                }
            }
        });
        btn_exception.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!btn_exception.isSelected()) {
                    switchToException();
                }
            }
        });
        findViewById(R.id.iv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        fm = getSupportFragmentManager();
        // Opens on the upload tab; fm must already be set because the switch commits a
        // transaction.
        switchToUpload();
    }

    private void switchToUpload() {
        btn_upload.setSelected(true);
        btn_exception.setSelected(false);
        // Created once and reused on later switches, so the sportType argument is set only at
        // creation.
        if (uploadFragment == null) {
            uploadFragment = new SportRecordFragment();
            Bundle bundle = new Bundle();
            bundle.putString("sportType", sportType);
            uploadFragment.setArguments(bundle);
        }
        currentFragment = uploadFragment;
        // replace removes whatever fragment is in the slot, such as the exception tab, before
        // adding this one.
        fm.beginTransaction().replace(R.id.fragment, uploadFragment).commit();
    }

    private void switchToException() {
        btn_upload.setSelected(false);
        btn_exception.setSelected(true);
        // Same lazy, create-once handling as the upload tab.
        if (exceptionFragment == null) {
            exceptionFragment = new SportExceptionFragment();
            Bundle bundle = new Bundle();
            bundle.putString("sportType", sportType);
            exceptionFragment.setArguments(bundle);
        }
        currentFragment = exceptionFragment;
        fm.beginTransaction().replace(R.id.fragment, exceptionFragment).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null only until the first switch, which initView performs.
        if (currentFragment != null)
            currentFragment.onActivityResult(requestCode, resultCode, data);
    }
}
