package com.galtetra.lark.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.galtetra.commonlib.base.PublishDynamicBaseActivity;
import com.galtetra.lark.R;
import com.galtetra.lark.adapter.PublishDynamicImageAdapter;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.wq.photo.GalleryActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布动态: text and up to nine pictures, with an optional place (ShowPositionActivity) and topic
 * (ShowActivityActivity). "发布" uploads the pictures one after another, then sends the dynamic;
 * on success the screen closes with RESULT_OK.
 */
public class PublishDynamicActivity extends PublishDynamicBaseActivity {

    static final int REQUEST_POSITION = 1;
    static final int REQUEST_TOPIC = 2;

    private TextView tvPosition;
    private TextView tvTopic;
    private TextView tvPublish;
    private String position = "";
    private int topicId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_publish, true);
        setTitle("发布动态");
        tvPublish = setRightStr("发布");
        setRightColor("#828384");
        tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
        tvPosition = (TextView) findViewById(R.id.tv_position);
        tvTopic = (TextView) findViewById(R.id.tv_topic);

        showPictures(new PublishDynamicImageAdapter(this, imageList, MAX_NUM, new DeletePicListener(this)),
                new PictureItemClickListener(this), new ContentTouchListener(this));
        etContent.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshPublishColor();
            }
        });
        findViewById(R.id.lay_position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(PublishDynamicActivity.this, ShowPositionActivity.class), REQUEST_POSITION);
            }
        });
        findViewById(R.id.lay_topic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(PublishDynamicActivity.this, ShowActivityActivity.class)
                        .putExtra("isChecked", topicId != -1).putExtra("topicId", topicId), REQUEST_TOPIC);
            }
        });
    }

    private void refreshPublishColor() {
        setRightColor(hasContent() ? "#ed4d4d" : "#828384");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_POSITION && data != null) {
            position = data.getStringExtra("position");
            tvPosition.setText(position);
        } else if (requestCode == REQUEST_TOPIC) {
            if (data == null) {
                topicId = -1;
                tvTopic.setText("");
            } else {
                topicId = data.getIntExtra("topicId", -1);
                tvTopic.setText(data.getStringExtra("topicName"));
            }
        } else if (requestCode == REQUEST_GALLERY) {
            refreshPublishColor();
        }
    }

    @Override
    protected void putFields(JSONObject obj) throws JSONException {
        obj.put("reportAddress", "不显示位置".equals(position) ? "" : position);
        if (topicId != -1) {
            obj.put("topicId", topicId);
        }
        obj.put("lat", Double.parseDouble(PreferencesUtils.getString(this, "latitude", "39.915116")));
        obj.put("lng", Double.parseDouble(PreferencesUtils.getString(this, "longitude", "116.403948")));
    }

    /**
     * 删除图片
     */
    private static class DeletePicListener implements PublishDynamicImageAdapter.OnDeletePicListener {
        final PublishDynamicActivity activity;

        DeletePicListener(PublishDynamicActivity activity) {
            this.activity = activity;
        }

        /**
         * There is no image count check here; the grid is swapped for the empty-state layout whenever
         * this callback runs.
         */
        public void onDeletePicListener() {
            this.activity.imageGrid.setVisibility(View.GONE);
            this.activity.layNoPic.setVisibility(View.VISIBLE);
        }
    }

    private static class PictureItemClickListener implements AdapterView.OnItemClickListener {
        final PublishDynamicActivity activity;

        PictureItemClickListener(PublishDynamicActivity activity) {
            this.activity = activity;
        }

        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The enter and exit calls bracket the handler, so keep all work between them.
            NBSEventTraceEngine.onItemClickEnter(view, position, this);
            // Only taps past the last image act; taps on existing images do nothing here.
            if (position >= activity.imageList.size()) {
                if (activity.imageList.size() < MAX_NUM) {
                    //关闭键盘
                    activity.hideKeyboard(activity.etContent);
                    Intent intent = new Intent(activity, GalleryActivity.class);
                    // The gallery may return at most the remaining slots, e.g. 4 images already picked
                    // allows 5 more. Results come back with request code 3.
                    intent.putExtra("maxNum", MAX_NUM - activity.imageList.size());
                    activity.startActivityForResult(intent, REQUEST_GALLERY);
                } else {
                    // Shown when all 9 slots are filled.
                    ToastUtils.show(activity, String.format("\u5df2\u6ee1%d\u5f20\u56fe\u7247", MAX_NUM));
                }
            }
            NBSEventTraceEngine.onItemClickExit();
        }
    }

    private static class ContentTouchListener implements View.OnTouchListener {
        final PublishDynamicActivity activity;

        ContentTouchListener(PublishDynamicActivity activity) {
            this.activity = activity;
        }

        public boolean onTouch(View v, MotionEvent event) {
            activity.showKeyboard(activity.etContent.editText);
            // Returning false leaves the touch unconsumed, so the field still handles it normally.
            return false;
        }
    }
}
