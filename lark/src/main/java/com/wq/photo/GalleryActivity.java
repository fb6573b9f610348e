/*
 * Hosts the photo picker by reading the launch intent and showing a gallery fragment. The intent's
 * max selectable count goes into the shared PhotoHelper.maxNum, and its original-picture flag is
 * passed on in the GalleryFragment's arguments. The back key calls PhotoHelper.recycle() before
 * finishing.
 */
package com.wq.photo;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;

import com.galtetra.baselib.base.BaseActivity;

public class GalleryActivity extends BaseActivity {

    private int isNeedOriginalPic = 0;//发帖原图标识 0是发帖不要原图

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery);
        initData();
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a duplicate in R.id.container.
        if (savedInstanceState == null) createFragment(isNeedOriginalPic);
    }

    private void createFragment(int isNeedOriginalPic) {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        GalleryFragment mPhotoLibraryFragment = new GalleryFragment();

        Bundle b = new Bundle();
        // Same key spelling as the intent extra read in initData.
        b.putInt("idNeedOriginalPic", isNeedOriginalPic);
        mPhotoLibraryFragment.setArguments(b);
        mFragmentManager.beginTransaction().add(R.id.container, mPhotoLibraryFragment).commit();
    }

    private void initData() {
        // Defaults to 9 when the caller passes no limit.
        PhotoHelper.maxNum = getIntent().getIntExtra("maxNum", 9);
        isNeedOriginalPic = getIntent().getIntExtra("idNeedOriginalPic", 0);//发帖原图标识 0是发帖不要原图
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent e) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                PhotoHelper.recycle();
                finish();
                break;
            default:
                return super.onKeyDown(keyCode, e);
        }
        return false;
    }
}
