package com.galtetra.commonlib.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.R;

/**
 * 选择视频: hosts ImageGridFragment, the grid of the videos on the device. The caller's extras
 * ("maxNum", "maxSize") go on to the fragment; the chosen videos come back as the result.
 */
public class ImageGridActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commonlib_activity_video_grid);
        if (getSupportFragmentManager().findFragmentByTag(ImageGridFragment.TAG) == null) {
            ImageGridFragment fragment = new ImageGridFragment();
            fragment.setArguments(getIntent().getExtras());
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.video_grid_container, fragment, ImageGridFragment.TAG);
            ft.commit();
        }
    }
}
