package com.galtetra.imlib.activity;

import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.galtetra.imlib.R;
import com.galtetra.imlib.utils.StartActivityHelp;
import com.galtetra.larkutillib.ToastUtils;
import com.hyphenate.easeui.widget.EaseTitleBar;

import java.io.File;

/**
 * 录制视频: records a short video for the chat with the back camera, shown on the screen as it
 * records. The button starts and stops; the seconds run beside it. Stopping hands the file and
 * its length in seconds to the preview screen (StartActivityHelp.startVideoPreview), which sends
 * it; leaving while recording throws the take away.
 */
public class IMVideoRecordActivity extends BaseActivity implements View.OnClickListener {

    private SurfaceView surfaceView;
    private TextView tvTime;
    private TextView btnRecord;
    private Camera camera;
    private MediaRecorder recorder;
    private File videoFile;
    private long startTime;
    private final Handler handler = new Handler();

    /** Shows the seconds recorded so far, once a second. */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            tvTime.setText(seconds() + "\"");
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_video_record);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("录制视频");
        titleBar.setLeftImageResource(R.mipmap.set_icon_return);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        surfaceView = (SurfaceView) findViewById(R.id.record_surface);
        tvTime = (TextView) findViewById(R.id.record_time);
        btnRecord = (TextView) findViewById(R.id.record_button);
        btnRecord.setText("录制");
        btnRecord.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (recorder == null) {
            startRecord();
        } else {
            stopRecord();
        }
    }

    private void startRecord() {
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        videoFile = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
        try {
            camera = Camera.open();
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setOutputFile(videoFile.getAbsolutePath());
            SurfaceHolder holder = surfaceView.getHolder();
            recorder.setPreviewDisplay(holder.getSurface());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            release();
            ToastUtils.show(getApplicationContext(), "无法使用相机录像");
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        btnRecord.setText("停止");
        handler.post(tick);
    }

    private void stopRecord() {
        int dur = seconds();
        handler.removeCallbacks(tick);
        try {
            recorder.stop();
        } catch (RuntimeException tooShort) {
            // stop throws when nothing was recorded yet: no video.
            release();
            videoFile.delete();
            btnRecord.setText("录制");
            ToastUtils.show(getApplicationContext(), "录制时间太短");
            return;
        }
        release();
        btnRecord.setText("录制");
        StartActivityHelp.startVideoPreview(this, videoFile.getAbsolutePath(), dur);
        finish();
    }

    private int seconds() {
        return (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (camera != null) {
            camera.lock();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(tick);
        if (recorder != null) {
            release();
            videoFile.delete();
        }
        super.onDestroy();
    }
}
