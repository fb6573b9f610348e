package com.lorvevik.yhy.ui.discovery;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvevik.base.BaseActivity;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.base.view.BaseNavView;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.lsn.OnResponseListener;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.common.city.utils.ToastUtil;
import com.ralderio.nb.camera.album.ImageItem;
import com.smart.sdk.api.request.Snscenter_AddUGC;
import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The post editor of the circle: the text and what the opener picked, a recorded or saved video
 * ("video_path") or album pictures ("pictures"), are posted as the signed-in user's
 * (snscenter.addUGC); the pictures and the video go as the paths they were picked at. The
 * circle tab's post menu (camera, album, video drafts) and the video recorder open it
 * (NavUtils.gotoAddLiveAcitivty), as does the circle's "go post" button.
 */
public class AddLiveAcitivty extends BaseActivity {

    private EditText mTextView;
    private String mVideoPath;
    private List<String> mPictures = new ArrayList<>();
    private boolean mSending;

    @Override
    public View onLoadContentView() {
        return View.inflate(this, R.layout.ac_add_live, null);
    }

    @Override
    public View onLoadNavView() {
        BaseNavView navView = new BaseNavView(this);
        navView.setTitleText(getString(R.string.label_title_add_live));
        return navView;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView(Bundle savedInstanceState) {
        mTextView = (EditText) findViewById(R.id.ac_add_live_text);
        mVideoPath = getIntent().getStringExtra("video_path");
        ArrayList<ImageItem> pictures = (ArrayList<ImageItem>) getIntent().getSerializableExtra("pictures");
        if (pictures != null) {
            for (ImageItem picture : pictures) {
                mPictures.add(picture.imagePath);
            }
        }
        TextView attachment = (TextView) findViewById(R.id.ac_add_live_attachment);
        if (!StringUtil.isEmpty(mVideoPath)) {
            attachment.setText(getString(R.string.label_add_live_video, mVideoPath));
            attachment.setVisibility(View.VISIBLE);
        } else if (!mPictures.isEmpty()) {
            attachment.setText(getString(R.string.label_add_live_pictures, mPictures.size()));
            attachment.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.ac_add_live_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
    }

    private void publish() {
        String text = mTextView.getText().toString().trim();
        if (StringUtil.isEmpty(text) && StringUtil.isEmpty(mVideoPath) && mPictures.isEmpty()) {
            ToastUtil.showToast(this, getString(R.string.label_add_live_empty));
            return;
        }
        if (mSending) {
            return;
        }
        mSending = true;
        Api_SNSCENTER_UgcInfo post = new Api_SNSCENTER_UgcInfo();
        post.userId = SPUtils.getUid(this);
        post.textContent = text;
        post.picList = mPictures.isEmpty() ? null : mPictures;
        post.videoUrl = mVideoPath;
        NetManager.getInstance(this).doRequest(new Snscenter_AddUGC(post), new OnResponseListener<Api_BoolResp>() {
            @Override
            public void onComplete(boolean isOk, Api_BoolResp result, int errorCode, String errorMsg) {
                mSending = false;
                if (isOk) {
                    ToastUtil.showToast(AddLiveAcitivty.this, getString(R.string.label_add_live_done));
                    finish();
                } else {
                    ToastUtil.showToast(AddLiveAcitivty.this, StringUtil.isEmpty(errorMsg)
                            ? StringUtil.handlerErrorCode(AddLiveAcitivty.this, errorCode) : errorMsg);
                }
            }

            @Override
            public void onInternError(int errorCode, String errorMsg) {
                mSending = false;
                ToastUtil.showToast(AddLiveAcitivty.this, StringUtil.handlerErrorCode(AddLiveAcitivty.this, errorCode));
            }
        });
    }
}
