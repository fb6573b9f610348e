package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.view.View;

import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.PublishDynamicImageAdapter;
import com.galtetra.commonlib.base.PublishDynamicBaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布俱乐部动态: text and up to nine pictures (GalleryActivity, PublishDynamicActivityItemClickListener),
 * posted to the club "clubId". The pictures are uploaded first; "取消" closes
 * (PublishDynamicActivityDoneClickListener).
 */
public class PublishDynamicActivity extends PublishDynamicBaseActivity {
    private int clubId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_publish_dynamic_activity);
        clubId = getIntent().getIntExtra("clubId", 0);
        showPictures(new PublishDynamicImageAdapter(this, imageList, MAX_NUM, new PublishDynamicActivityDeletePicListener(this)),
                new PublishDynamicActivityItemClickListener(this), new PublishDynamicActivityTouchListener(this));
        findViewById(R.id.tv_cancel).setOnClickListener(new PublishDynamicActivityDoneClickListener(this));
        findViewById(R.id.tv_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
    }

    @Override
    protected void putFields(JSONObject obj) throws JSONException {
        obj.put("clubId", clubId);
    }
}
