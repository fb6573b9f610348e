package com.galtetra.imlib.activity;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.galtetra.imlib.R;
import com.galtetra.imlib.event.VideoRecordEvent;
import com.galtetra.larkutillib.ToastUtils;
import com.hyphenate.easeui.widget.EaseTitleBar;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 预览视频: the recorded video ("path", its length in seconds "dur"), its first frame as the cover
 * until a tap plays it. 发送 writes the first frame beside the video and hands both to the chat
 * (VideoRecordEvent, which ChatFragment sends as a video message), then closes.
 */
public class IMRecordVideoPreviewActivity extends BaseActivity {

    private String path;
    private int dur;
    private Bitmap cover;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_video_preview);
        path = getIntent().getStringExtra("path");
        dur = getIntent().getIntExtra("dur", 0);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("预览视频");
        titleBar.setLeftImageResource(R.mipmap.set_icon_return);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightText("发送");
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        ((TextView) findViewById(R.id.preview_duration)).setText(dur + "\"");

        final VideoView videoView = (VideoView) findViewById(R.id.preview_video);
        videoView.setVideoPath(path);
        final ImageView coverView = (ImageView) findViewById(R.id.preview_cover);
        cover = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        coverView.setImageBitmap(cover);
        coverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coverView.setVisibility(View.GONE);
                videoView.start();
            }
        });
    }

    private void send() {
        if (cover == null) {
            ToastUtils.show(getApplicationContext(), "视频文件不可用");
            return;
        }
        int dot = path.lastIndexOf('.');
        File image = new File((dot < 0 ? path : path.substring(0, dot)) + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(image);
            cover.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            ToastUtils.show(getApplicationContext(), "视频文件不可用");
            return;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                    // the picture is written
                }
            }
        }
        EventBus.getDefault().post(new VideoRecordEvent(path, dur, image.getAbsolutePath()));
        finish();
    }
}
