/*
 * Guide screen with a video view and a button that leads to the main screen. initView injects the
 * annotated views first, so btn_go and vv are set before the listener is attached. The lifecycle
 * callbacks then pause, resume and stop the video.
 */
package com.lorvevik.yhy.ui.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.VideoView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.lorvevik.base.BaseActivity;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.ui.base.utils.NavUtils;

public class VideoGuideActivity extends BaseActivity {

    @ViewInject(R.id.vv)
    private VideoView vv;

    @ViewInject(R.id.btn_go)
    private Button btn_go;

    @Override
    public View onLoadContentView() {
        return View.inflate(this, R.layout.ac_video_guide, null);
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
        ViewUtils.inject(this);

        btn_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler wraps the navigation in the tracing engine's enter and exit
                // calls.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                gotoMain();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        initVideoView();
    }

    private void initVideoView() {

    }

    private void gotoMain() {
        // Finishing after the launch removes the guide from the back stack.
        NavUtils.gotoMainActivity(this, 4097);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (vv != null) {
            vv.stopPlayback();
        }
        super.onDestroy();
    }

    /**
     * Set only when onPause actually paused a playing video, so onResume does not resume playback
     * that was never running.
     */
    private boolean isPaused = false;

    @Override
    protected void onPause() {
        if (vv.isPlaying()) {
            vv.pause();
            isPaused = true;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (isPaused) {
            isPaused = false;
            vv.resume();
        }
        super.onResume();
    }
}
