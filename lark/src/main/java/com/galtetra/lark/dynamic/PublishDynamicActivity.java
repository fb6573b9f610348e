package com.galtetra.lark.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.view.CustomEditText;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.manage.DynamicManager;
import com.galtetra.httplib.upyun.UploadPic;
import com.galtetra.lark.R;
import com.galtetra.lark.adapter.PublishDynamicImageAdapter;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布动态: text and up to nine pictures, with an optional place (ShowPositionActivity) and topic
 * (ShowActivityActivity). "发布" uploads the pictures one after another, then sends the dynamic;
 * on success the screen closes with RESULT_OK.
 */
public class PublishDynamicActivity extends BaseActivity implements IApiNetCallBack<Object, Object> {

    static final int MAX_NUM = 9;
    static final int REQUEST_POSITION = 1;
    static final int REQUEST_TOPIC = 2;
    static final int REQUEST_GALLERY = 3;

    CustomEditText etContent;
    GridView imageGrid;
    View layNoPic;
    ArrayList<String> imageList = new ArrayList<>();

    private PublishDynamicImageAdapter adapter;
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
        etContent = (CustomEditText) findViewById(R.id.et_content);
        imageGrid = (GridView) findViewById(R.id.image_grid);
        layNoPic = findViewById(R.id.lay_no_pic);
        tvPosition = (TextView) findViewById(R.id.tv_position);
        tvTopic = (TextView) findViewById(R.id.tv_topic);

        adapter = new PublishDynamicImageAdapter(this, imageList, MAX_NUM, new PublishDynamicActivity$2(this));
        imageGrid.setAdapter(adapter);
        imageGrid.setOnItemClickListener(new PublishDynamicActivity$3(this));
        etContent.editText.setOnTouchListener(new PublishDynamicActivity$4(this));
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
        layNoPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(etContent);
                startActivityForResult(new Intent(PublishDynamicActivity.this,
                        com.wq.photo.GalleryActivity.class).putExtra("maxNum", MAX_NUM), REQUEST_GALLERY);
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
        imageGrid.setVisibility(View.GONE);
        layNoPic.setVisibility(View.VISIBLE);
    }

    private boolean hasContent() {
        return !TextUtils.isEmpty(etContent.getText().toString().trim()) || !imageList.isEmpty();
    }

    private void refreshPublishColor() {
        setRightColor(hasContent() ? "#ed4d4d" : "#828384");
    }

    void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    void showKeyboard(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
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
        } else if (requestCode == REQUEST_GALLERY && data != null && data.getStringArrayListExtra("imageList") != null) {
            imageList.addAll(data.getStringArrayListExtra("imageList"));
            adapter.notifyDataSetChanged();
            imageGrid.setVisibility(imageList.isEmpty() ? View.GONE : View.VISIBLE);
            layNoPic.setVisibility(imageList.isEmpty() ? View.VISIBLE : View.GONE);
            refreshPublishColor();
        }
    }

    private void publish() {
        if (!hasContent()) {
            ToastUtils.show(this, "请输入动态内容");
            return;
        }
        hideKeyboard(etContent);
        showLoadingDialog("正在发布...");
        UploadPic.uploadAll(this, imageList, new UploadPic.AllUploadedListener() {
            @Override
            public void onUploaded(List<String> urls) {
                addDynamic(urls);
            }

            @Override
            public void onFailed() {
                dismissLoadingDialog();
                ToastUtils.show(PublishDynamicActivity.this, "上传失败");
            }
        });
    }

    private void addDynamic(List<String> uploadedUrls) {
        JSONObject obj = LarkUtils.jsonObjectReq(this);
        try {
            obj.put("uid", DBManager.getInstance().getUserId());
            obj.put("content", etContent.getText().toString().trim());
            JSONArray images = new JSONArray();
            for (String url : uploadedUrls) {
                images.put(url);
            }
            obj.put("images", images);
            obj.put("reportAddress", "不显示位置".equals(position) ? "" : position);
            if (topicId != -1) {
                obj.put("topicId", topicId);
            }
            obj.put("lat", Double.parseDouble(PreferencesUtils.getString(this, "latitude", "39.915116")));
            obj.put("lng", Double.parseDouble(PreferencesUtils.getString(this, "longitude", "116.403948")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DynamicManager.getInstance().dynamicAdd(obj, this);
    }

    @Override
    public void onSuccess(Object result, Object inputParam) {
        dismissLoadingDialog();
        ToastUtils.show(this, "发布成功");
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void onError(int errorCode, Exception e) {
        dismissLoadingDialog();
        ToastUtils.show(this, e.getMessage());
    }
}
