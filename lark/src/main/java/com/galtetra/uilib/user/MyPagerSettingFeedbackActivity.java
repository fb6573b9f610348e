/*
 * Collects feedback text, an optional phone number and up to MAX_NUM picked images, then submits
 * them as one AddFeedBack request. Images are chosen in a gallery activity, and the paths it
 * returns are appended to imageList, which the grid adapter displays. On send, if the gallery was
 * ever opened, every image is uploaded first; each upload callback counts countImageNum down, and
 * at zero a message to handler runs addDetail, which builds the images array and calls reqData.
 * Otherwise reqData runs at once. The server reply arrives in onData, which closes the screen on
 * success.
 */
package com.galtetra.uilib.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import com.galtetra.uilib.R;
import com.galtetra.uilib.user.adapter.GridViewImageAdapter;
import com.galtetra.uilib.utils.Check;
import com.utils.api.FileUploadHelper;
import com.utils.api.IApiCallback;
import com.utils.api.IUploadFileCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.common.EditTextWordLengthWatcher;
import com.utils.ui.base.BaseActivity;
import com.galtetra.httplib.upyun.MUploadFile;

import java.util.ArrayList;
import java.util.List;

import lark.api.UserReqUtil;
import lark.model.AddFeedBack;
import lark.model.obj.RespUserEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import picture.PictureGalleryActivity;

/**
 * 意见反馈
 */
public class MyPagerSettingFeedbackActivity extends BaseActivity implements IApiCallback {

    private EditText etOpinion;
    private String opinion;
    private GridView gridView;
    private GridViewImageAdapter adapter;
    /**
     * Local paths of the picked images. The same list instance is given to the adapter, so
     * additions appear once notifyDataSetChanged is called.
     */
    private ArrayList<String> imageList;
    /**
     * Set when the gallery is opened and never cleared. It decides both whether send uploads
     * images first and whether reqData adds the images field.
     */
    private boolean isNULL = false;
    private static final int MAX_NUM = 9;
    private int uid;
    private Button btnSend;
    private EditText etPhone;
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_pager_setting_feedback);
        showActionBar(true);
        setActionBarName("意见反馈");

        RespUserEntity userEntity = AppData.getInstance().getUserEntity();
        uid = userEntity.getId();

        gridView = (GridView) findViewById(R.id.gridviewMyPagerSettingFeedbackPic);
        etOpinion = (EditText) findViewById(R.id.etMyPagerSettingFeedbackOpinion);
        etPhone = (EditText) findViewById(R.id.tvMyPagerFeedbackPhone);
        btnSend = (Button) findViewById(R.id.btnMyPagerSettingFeedbackSend);

        etPhone.addTextChangedListener(new EditTextWordLengthWatcher(11, etPhone, this));

        gridView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        imageList = new ArrayList<String>();
        adapter = new GridViewImageAdapter(this, imageList, MAX_NUM, 1);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only positions at or past the image count react, which is the add slot after the
                // thumbnails. With 3 images, position 3 opens the gallery.
                if (position >= imageList.size()) {

                    if (imageList.size() < MAX_NUM) {
                        // The gallery may return at most the remaining slots, e.g. 9 - 3 = 6.
                        // Request code 2222 is matched in onActivityResult.
                        startActivityForResult(new Intent(MyPagerSettingFeedbackActivity.this, PictureGalleryActivity.class).putExtra("maxNum", MAX_NUM - imageList.size()), 2222);
                        isNULL = true;
                    } else {
                        EUtil.showToast(String.format("已满%d张图片", MAX_NUM));
                    }
                }
            }
        });

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opinion = etOpinion.getText().toString();
                phone = etPhone.getText().toString();

                // The phone number is optional: an empty field skips the check, and only non-empty
                // input must pass Check.
                if (!TextUtils.isEmpty(phone) && !new Check().isCheckPhone(phone)) {
                    EUtil.showToast("手机号格式有点儿问题哦");
                    return;
                }
                // Accepts 1 to 500 characters. Both 0 and 501 get the same "empty" toast.
                if (!(opinion.length() <= 500 && opinion.length() > 0)) {
                    EUtil.showToast("内容不可以为空哦～");
                    return;
                }

                if (isNULL) {
                    uploadUpyunFile();
                } else {
                    reqData();
                }

                // The dialog is shown after the request or uploads have been started, and is
                // dismissed in onData when the feedback reply arrives.
                showLoadingDialog();

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2222) {
            if (data != null) {
                // Returned paths are appended, so repeated picks accumulate in imageList.
                imageList.addAll(data.getStringArrayListExtra("imageList"));
                adapter.notifyDataSetChanged();
            } else {
                EUtil.showToast("无数据");
            }
        }
    }

    /**
     * Runs on the handler's thread after all uploads have reported back. A null list skips the
     * array, but the request is still sent.
     */
    private void addDetail(List<String> upyunURLList) {

        if (upyunURLList != null) {
            images = new JSONArray();
            for (int i = 0; i < upyunURLList.size(); i++) {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("" + i, upyunURLList.get(i));
                    // Each uploaded path is prefixed with UPYUN_URL and appended in the order the
                    // upload callbacks arrived. Failed uploads leave no entry.
                    images.put(UPYUN_URL + obj.getString("" + i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        reqData();
    }

    /**
     * 请求网络
     */
    private void reqData() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("uid", uid);
            if (!TextUtils.isEmpty(phone))
                obj.put("mobile", phone);
            obj.put("content", opinion);
            obj.put("type", 0);
            if (isNULL)
                obj.put("images", images);

            // The reply is delivered to this activity's onData, since it is passed as the
            // callback.
            UserReqUtil.addFeedBack(this, this, null, new AddFeedBack(), "AddFeedBack", obj, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final String UPYUN_URL = "http://images.example/";
    /**
     * Filled by the upload callbacks and cleared at the start of each send, so a second send does
     * not keep URLs from the first.
     */
    private List<String> upyunURLList = null;
    /**
     * Built by addDetail and read by reqData. It stays null if addDetail never ran.
     */
    private JSONArray images = null;
    private int countImageNum;
    private void uploadUpyunFile() {

        if (upyunURLList == null)
            upyunURLList = new ArrayList<>();
        else
            upyunURLList.clear();
        // This counts the uploads still pending. Each callback decrements it, including failed ones,
        // so a failed upload still lets the count reach 0 and submit with fewer URLs.
        countImageNum = imageList.size();
        // 没有图片时不会有上传回调，直接提交
        if (countImageNum == 0) {
            handler.sendEmptyMessage(0);
            return;
        }
        for (int i = 0; i < imageList.size(); i++) {

            FileUploadHelper.startUploadFile(this,
                    new IUploadFileCallback() {
                        @Override
                        public void onData(Object output, Object input) {
                            // Only a non-null result whose isResult is true contributes a URL.
                            if (null != output && ((MUploadFile) output).isResult()) {
                                MUploadFile ret = (MUploadFile) output;
                                upyunURLList.add(ret.getUrl());
                            }
                            countImageNum--;
                            if (countImageNum == 0) {
                                //upyunURLList作为结果在调用函数中使用即可
                                handler.sendEmptyMessage(0);
                            }
                        }

                        @Override
                        public void onProgress(int progress) {

                        }
                    }, null,  new MUploadFile(".jpg"), null, imageList.get(i));
        }
    }

    /**
     * Created during construction on the activity's thread, so addDetail and the request start
     * there rather than on the upload callbacks' thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            addDetail(upyunURLList);
        }
    };


    @Override
    public void onData(Object output, Object input) {
        dismissLoadingDialog();
        // Replies of any other type are ignored apart from dismissing the dialog.
        if (output instanceof AddFeedBack) {
            AddFeedBack addFeedBack = (AddFeedBack) output;
            if (addFeedBack.isRet()) {
                EUtil.showToast("成功提交，感谢您的意见！");
                finish();
            } else {
                EUtil.showToast("反馈失败");
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }
}
