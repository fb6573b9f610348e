package com.galtetra.commonlib.base;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.R;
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
 * A screen that publishes a dynamic: its text (et_content) and up to nine pictures picked in the
 * gallery (image_grid, or lay_no_pic while there are none). publish uploads the pictures, then
 * sends the dynamic with the screen's own fields (putFields); on success the screen closes with
 * RESULT_OK.
 */
public abstract class PublishDynamicBaseActivity extends BaseActivity implements IApiNetCallBack<Object, Object> {
    public static final int MAX_NUM = 9;
    public static final int REQUEST_GALLERY = 3;

    public CustomEditText etContent;
    public GridView imageGrid;
    public View layNoPic;
    public ArrayList<String> imageList = new ArrayList<>();
    private BaseAdapter adapter;

    /**
     * Finds the text and the pictures; the grid shows imageList through adapter, and the
     * no-picture panel (shown first) opens the gallery.
     */
    protected void showPictures(BaseAdapter adapter, AdapterView.OnItemClickListener pictureClick,
                                View.OnTouchListener textTouch) {
        etContent = (CustomEditText) findViewById(R.id.et_content);
        imageGrid = (GridView) findViewById(R.id.image_grid);
        layNoPic = findViewById(R.id.lay_no_pic);
        this.adapter = adapter;
        imageGrid.setAdapter(adapter);
        imageGrid.setOnItemClickListener(pictureClick);
        etContent.editText.setOnTouchListener(textTouch);
        layNoPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(etContent);
                startActivityForResult(new Intent(PublishDynamicBaseActivity.this, GalleryActivity.class)
                        .putExtra("maxNum", MAX_NUM), REQUEST_GALLERY);
            }
        });
        imageGrid.setVisibility(View.GONE);
        layNoPic.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showKeyboard(EditText editText) {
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

    protected boolean hasContent() {
        return !TextUtils.isEmpty(etContent.getText().toString().trim()) || !imageList.isEmpty();
    }

    protected void publish() {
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
                ToastUtils.show(PublishDynamicBaseActivity.this, "上传失败");
            }
        });
    }

    /** Adds the screen's own fields to the dynamic it sends. */
    protected abstract void putFields(JSONObject obj) throws JSONException;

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
            putFields(obj);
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
