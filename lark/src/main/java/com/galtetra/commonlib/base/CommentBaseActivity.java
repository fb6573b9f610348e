/*
 * Base screen for writing a comment, with optional rating bars, a text area with picked images,
 * and commit and complain buttons. Subclasses supply the title view, rating tags and feature
 * switches, and send the result through commitComment. On commit the keyboard closes, empty text
 * is rejected and a loading dialog opens. Any picked images are then uploaded one by one, and a
 * shared callback calls commitComment once every upload has answered. An intent with no auction id
 * stops the screen in onCreate.
 */
package com.galtetra.commonlib.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.R;
import com.galtetra.commonlib.bean.GalleryProxy;
import com.galtetra.commonlib.view.CommentEditView;
import com.galtetra.commonlib.view.CommentRatingbar;
import com.galtetra.httplib.api.IUploadFileCallback;
import com.galtetra.httplib.upyun.MUploadFile;
import com.galtetra.httplib.upyun.UploadPic;
import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论模块的封装
 */
public abstract class CommentBaseActivity extends BaseActivity {
    /**
     * AUCTION_ID 必传
     * MAX_IMAGES 可选，默认为5
     */
    public static final String AUCTION_ID = "AUCTION_ID", MAX_IMAGES = "maxImage";
    private static final String IMAGE_SUFFIX = ".jpg";
    //给Ratingbar设置的默认评级
    private static final float DEFAULT_RATING = 5f;
    //评论相关view
    private CommentEditView mCommentEditView;
    private TextView mTip;
    private Button mCommit;
    private View mComplain;
    private ViewGroup mRatingbarRoot;
    /**
     * -1 marks a missing id, and init throws if the intent leaves it at -1.
     */
    protected int mAuctionId = -1;
    /**
     * Created on the first commit with images and reset for each later commit.
     */
    private UploadCallback mUploadCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_base_layout, useDefaultActionbar());
        if (useDefaultActionbar()) {
            setTitle(getActionbarTitle().toString());
        }
        // Runs after the content view is set, because every init step looks up views in that
        // layout.
        init();
    }

    private void init() {
        //1.提交按钮配置
        initButton();
        //2.添加标题布局到根布局
        addTitleView();
        //3.初始化Ratingbar
        initRatingbar();
        //4.初始化input edittext
        initEditView();
        //5.check parameter;
        mAuctionId = getIntent().getIntExtra(AUCTION_ID, -1);
        if (-1 == mAuctionId) {
            throw new IllegalArgumentException("CommentBaseActivity 参数缺失");
        }
    }

    private void initEditView() {
        // The image limit comes from the intent and is 5 when MAX_IMAGES is absent.
        int max = getIntent().getIntExtra(MAX_IMAGES, 5);
        mCommentEditView = (CommentEditView)findViewById(R.id.edit_area);
        mCommentEditView.setMaxImageCount(max);
        mCommentEditView.enabledAddImage(enableAddImage());
        mCommentEditView.setOnAddPictureClick(new CommentEditView.OnAddPictureClick() {
            @Override
            public void onClick() {
                // If GalleryProxy gives no gallery class, the add-picture click does nothing.
                Class c = GalleryProxy.getGalleryClass();
                if (c != null) {
                    Intent intent = new Intent(CommentBaseActivity.this, c);
                    // Only the slots still free are offered, so the gallery cannot push the total
                    // past the limit.
                    intent.putExtra("maxNum", mCommentEditView.getRemainImageCount());
                    // Request code 1008 must match the check in onActivityResult, where the chosen
                    // paths are read.
                    startActivityForResult(intent, 1008);
                }
            }
        });
    }

    private void initButton() {
        mTip = (TextView)findViewById(R.id.comment_tip);
        mCommit = (Button)findViewById(R.id.comment_commit);
        MyLis l = new MyLis();
        mCommit.setOnClickListener(l);
        if (supportComplain()) {
            mComplain = findViewById(R.id.comment_complain);
            mComplain.setOnClickListener(l);
        }
        else {
            // Without complain support the whole complain row is hidden, and mComplain stays null.
            findViewById(R.id.comment_complain_root).setVisibility(View.GONE);
        }
    }

    private void addTitleView() {
        ViewGroup root = (ViewGroup)findViewById(R.id.comment_root);
        View v = LayoutInflater.from(this).inflate(getCommentTitleView(),
            root, false);
        if (v != null) {
            initCommentTitleView(v);
            // Index 0 places the subclass title above the rest of the comment layout.
            root.addView(v, 0);
        }
    }

    private void initRatingbar() {
        mRatingbarRoot = (ViewGroup)findViewById(R.id.ratingbar_root);
        String tags[] = getRatingbarTag();
        // A null or empty tag array hides the rating area, and getRatingbarValue then returns
        // null.
        if (tags == null || tags.length == 0) {
            mRatingbarRoot.setVisibility(View.GONE);
        }
        else {
            for (String tag : tags) {
                mRatingbarRoot.addView(generateRatingbar(tag));
            }
        }
    }

    private View generateRatingbar(String tag) {
        CommentRatingbar crb = new CommentRatingbar(this);
        crb.setRatingTag(tag);
        // Each bar starts at full rating, so an untouched bar reports 5.
        crb.setRating(DEFAULT_RATING);
        return crb;
    }

    /**
     * Ratingbar值的获取方法
     */
    protected float[] getRatingbarValue() {
        // The values come back in tag order, one per child view. A child that is not a
        // CommentRatingbar leaves 0 in its slot.
        int count = mRatingbarRoot.getChildCount();
        if (count <= 0) {
            return null;
        }
        float ret[] = new float[count];
        for (int i = 0; i < count; i++) {
            View v = mRatingbarRoot.getChildAt(i);
            if (v instanceof CommentRatingbar) {
                ret[i] = ((CommentRatingbar)v).getRating();
            }
        }
        return ret;
    }


    /**
     * Get Ratingbar tags
     */
    protected abstract String[] getRatingbarTag();

    /**
     * 参与评论功能的Activity 可重写这个函数修改标题栏
     */
    protected abstract CharSequence getActionbarTitle();

    /**
     * 子类评论界面继承base界面时是否使用默认actionBar(父类的actionBar),否则使用layoutfile中自定义actionBar
     */
    protected abstract boolean useDefaultActionbar();

    /**
     * 子类提供添加到标题区域的view
     */
    protected abstract int getCommentTitleView();

    /**
     * 初始化titleView。子类提供用户点击事件
     */
    protected abstract void initCommentTitleView(View view);

    /**
     * 支持举报
     */
    protected abstract boolean supportComplain();

    /**
     * 取消提交
     */
    protected abstract void onCommitCancel();

    /**
     * 支持添加图片
     */
    protected abstract boolean enableAddImage();
       /**
     * 关闭键盘
     */
    protected void hideIMM() {
        InputMethodManager inputManager =
            (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(mCommentEditView.getWindowToken(), 0);
    }

    protected void onCommitClick(View v){
        hideIMM();
        String content = mCommentEditView.getCommentText();
        // Text made only of spaces counts as empty and gets the toast instead of a commit.
        if (content != null && content.trim().length() > 0) {
            onCommit(v);
        }
        else {
            ToastUtils.show(this, "评论内容不能为空");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result from the 1008 gallery request with data updates the image list.
        if (RESULT_OK == resultCode && 1008 == requestCode && data != null) {
            mCommentEditView.updateImageList(data.getStringArrayListExtra("imageList"));
        }
    }

    protected String getCommentText() {
        return mCommentEditView.getCommentText();
    }

    protected List<String> getImageList() {
        return mCommentEditView.getImageList();
    }

    protected void updateTipText(CharSequence text) {
        mTip.setText(text);
    }

    protected void updateCommitText(CharSequence text) {
        mCommit.setText(text);
    }

    protected TextView getTipView() {
        return mTip;
    }

    protected View getCommitView() {
        return mCommit;
    }

    protected void onComplain(View v) {
        ToastUtils.show(this, "Complain");
    }

    private void onCommit(View v) {
        if (-1 == mAuctionId) {
            Log.i("CommentBaseActivity", "---ERROR mAuctionId: -1 at onCommit()");
        }
        else {
            // The dialog cannot be dismissed by an outside touch. Cancelling it, for example with
            // back, calls the subclass hook onCommitCancel.
            showLoadingDialogDisableCancelOutside(getString(R.string.committing), true, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    onCommitCancel();
                }
            });
            List<String> images = getImageList();
            // With no images, commitComment gets null rather than an empty list.
            if (images.size() > 0) {
                commitWithImages(images);
            }
            else {
                commitComment(null);
            }
        }
    }

    private void commitWithImages(List<String> images) {
        if (images != null) {
            if (mUploadCallback == null) {
                mUploadCallback = new UploadCallback();
            }
            // Resets the counters so that the previous commit's results and URLs do not carry
            // over.
            mUploadCallback.init(images.size());
            for (int i = 0; i < images.size(); i++) {
                // Each upload gets its index in the list and the one shared callback.
                UploadPic.uploadFile(images
                    .get(i), i, mUploadCallback);
            }
        }
    }

    private class UploadCallback implements IUploadFileCallback {
        private int receivedResult = 0;
        private int totalTask = 0;
        private List<String> urls = new ArrayList<String>();

        public void init(int totalTask) {
            this.totalTask = totalTask;
            this.receivedResult = 0;
            urls.clear();
        }

        @Override
        public void onProgress(int percent) {
            Log.i("test", "---progress: " + percent);
        }

        @Override
        public void onData(Object output, Object input) {
            // Every answer counts, failed or not, so the final commit still happens. With 3 images
            // and one failure, commitComment gets 2 URLs after the third answer.
            receivedResult++;
            if (output instanceof MUploadFile) {
                MUploadFile res = (MUploadFile)output;
                if (res.isResult()) {
                    // A stored upload path becomes a full image URL with a fixed host prefix.
                    urls.add("http://images.example/" + res.getUrl());
                }
                else {
                    ToastUtils.show(getApplicationContext(), "上传失败");
                }
            }

            // Fires once all answers are in. Exceptions from the subclass commit are caught here
            // so they do not escape the upload callback.
            if (receivedResult >= totalTask) {
                try {
                    Log.i("test", "---prepear upload : " + urls);
                    commitComment(urls);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    private class MyLis implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            // One listener serves both buttons and routes by view id.
            int i = view.getId();
            if (i == R.id.comment_complain) {
                onComplain(view);

            } else if (i == R.id.comment_commit) {
                onCommitClick(view);

            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    /**
     * 提交评论的具体实现，images 为已上传图片的地址，没有图片时为 null
     */
    protected abstract void commitComment(List<String> images);

}
