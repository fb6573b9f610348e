package com.galtetra.clublib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.PublishDynamicImageAdapter;
import com.galtetra.commonlib.view.CustomEditText;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.manage.DynamicManager;
import com.galtetra.httplib.upyun.UploadPic;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.wq.photo.GalleryActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布俱乐部动态: text and up to nine pictures (GalleryActivity, PublishDynamicActivityItemClickListener),
 * posted to the club "clubId". The pictures are uploaded first; "取消" closes
 * (PublishDynamicActivityDoneClickListener).
 */
public class PublishDynamicActivity extends BaseActivity {
    static final int MAX_NUM = 9;
    static final int REQUEST_GALLERY = 3;

    CustomEditText etContent;
    GridView imageGrid;
    View layNoPic;
    ArrayList<String> imageList = new ArrayList<>();
    private PublishDynamicImageAdapter adapter;
    private int clubId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_publish_dynamic_activity);
        clubId = getIntent().getIntExtra("clubId", 0);
        etContent = (CustomEditText) findViewById(R.id.et_content);
        imageGrid = (GridView) findViewById(R.id.image_grid);
        layNoPic = findViewById(R.id.lay_no_pic);
        adapter = new PublishDynamicImageAdapter(this, imageList, MAX_NUM, new PublishDynamicActivityDeletePicListener(this));
        imageGrid.setAdapter(adapter);
        imageGrid.setOnItemClickListener(new PublishDynamicActivityItemClickListener(this));
        etContent.editText.setOnTouchListener(new PublishDynamicActivityTouchListener(this));
        findViewById(R.id.tv_cancel).setOnClickListener(new PublishDynamicActivityDoneClickListener(this));
        findViewById(R.id.tv_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
        layNoPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(etContent);
                startActivityForResult(new Intent(PublishDynamicActivity.this, GalleryActivity.class)
                        .putExtra("maxNum", MAX_NUM), REQUEST_GALLERY);
            }
        });
        imageGrid.setVisibility(View.GONE);
        layNoPic.setVisibility(View.VISIBLE);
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
        if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK && data != null
                && data.getStringArrayListExtra("imageList") != null) {
            imageList.addAll(data.getStringArrayListExtra("imageList"));
            adapter.notifyDataSetChanged();
            imageGrid.setVisibility(imageList.isEmpty() ? View.GONE : View.VISIBLE);
            layNoPic.setVisibility(imageList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    private void publish() {
        if (TextUtils.isEmpty(etContent.getText().toString().trim()) && imageList.isEmpty()) {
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
            obj.put("clubId", clubId);
            obj.put("content", etContent.getText().toString().trim());
            JSONArray images = new JSONArray();
            for (String url : uploadedUrls) {
                images.put(url);
            }
            obj.put("images", images);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DynamicManager.getInstance().dynamicAdd(obj, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object result, Object inputParam) {
                dismissLoadingDialog();
                ToastUtils.show(PublishDynamicActivity.this, "发布成功");
                setResult(RESULT_OK, getIntent());
                finish();
            }

            @Override
            public void onError(int errorCode, Exception e) {
                dismissLoadingDialog();
                ToastUtils.show(PublishDynamicActivity.this, e.getMessage());
            }
        });
    }
}
