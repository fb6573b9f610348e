package com.lorvevik.yhy.ui.shortvideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lorvevik.base.BaseActivity;
import com.lorvevik.base.view.BaseNavView;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.ui.base.utils.NavUtils;

/**
 * Records a short video for a post: the record button opens the device's video camera; the
 * recorded video goes on to the post editor (request code 4100, as a video draft does). The
 * extra "type" says where the recording was asked for (1: the discovery tab).
 */
public class MediaRecorderActivity extends BaseActivity {

    static final int REQUEST_RECORD = 4100;

    private int mType;

    @Override
    public View onLoadContentView() {
        TextView record = new TextView(this);
        record.setId(R.id.media_recorder_record);
        record.setText(R.string.label_record_video);
        record.setGravity(Gravity.CENTER);
        record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_RECORD);
            }
        });
        return record;
    }

    @Override
    public View onLoadNavView() {
        BaseNavView navView = new BaseNavView(this);
        navView.setTitleText(getString(R.string.label_camera_video));
        return navView;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mType = getIntent().getIntExtra("type", 0);
    }

    public int getType() {
        return mType;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RECORD && resultCode == Activity.RESULT_OK && data != null) {
            Intent video = new Intent();
            if (data.getData() != null) {
                video.putExtra("video_path", data.getData().toString());
            }
            NavUtils.gotoAddLiveAcitivty(this, REQUEST_RECORD, video, null);
            finish();
        }
    }
}
