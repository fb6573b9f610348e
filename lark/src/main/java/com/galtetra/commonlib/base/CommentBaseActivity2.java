/*
 * Base screen for writing a comment on an auction. Subclasses supply the title view, the rating
 * tags and the final submit, while this class builds the layout, the rating bars, the text and
 * image input and the buttons. onCreate sets the layout, then init wires the buttons, inserts the
 * subclass title view, adds one rating bar per tag, prepares the edit area and reads the auction
 * id. Pressing submit shows a loading dialog and rejects input that has neither text nor images.
 * Otherwise it either calls commitComment(null) or uploads every image and then calls
 * commitComment with the URLs that uploaded.
 */
package com.galtetra.commonlib.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.FileUploadHelper;
import com.galtetra.httplib.api.IUploadFileCallback;
import com.galtetra.httplib.upyun.MUploadFile;
import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论基类
 */
public abstract class CommentBaseActivity2 extends BaseActivity {

    public static final String AUCTION_ID = "AUCTION_ID";
    public static final String MAX_IMAGES = "maxImage";
    private static final String IMAGE_SUFFIX = ".jpg";
    private static final float DEFAULT_RATING = 5;

    /** 拍卖ID */
    protected int mAuctionId = -1;

    /** 评论图片、输入区域 */
    private CommentEditView mCommentEditView;

    protected abstract CharSequence getActionbarTitle();

    protected abstract boolean useDefaultActionbar();

    protected abstract boolean supportComplain();

    protected abstract boolean enableAddImage();

    /** 获取需要在评论区域展示的View */
    protected abstract int getCommentTitleView();

    /** 初始化评论区域view */
    protected abstract void initCommentTitleView(View parent);

    /** 获取五角星评分维度标签 */
    protected abstract String[] getRatingbarTag();

    /** 提交评论 */
    protected abstract void commitComment(List<String> uploadedImages);

    protected abstract void onCommitCancel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag decides whether the base layout shows its own action bar, and the title is set
        // only in that case.
        setContentView(R.layout.comment_base_layout2, useDefaultActionbar());
        if (useDefaultActionbar()) {
            setTitle(getActionbarTitle().toString());
        }
        init();
    }

    private void init() {
        initButton();
        addTitleView();
        initRatingbar();
        initEditView();
        Intent intent = getIntent();
        if (intent == null) {
            throw new IllegalArgumentException("CommentBaseActivity 参数缺失");
        }
        // mAuctionId stays -1 when the caller passes no AUCTION_ID extra.
        mAuctionId = intent.getIntExtra(AUCTION_ID, -1);
    }

    /** 初始化评论输入区域 */
    private void initEditView() {
        Intent intent = getIntent();
        // Falls back to 5 images when the caller gives no MAX_IMAGES extra.
        int max = intent.getIntExtra(MAX_IMAGES, 5);
        mCommentEditView = (CommentEditView) findViewById(R.id.edit_area);
        mCommentEditView.setMaxImageCount(max);
        mCommentEditView.enabledAddImage(enableAddImage());
        mCommentEditView.setOnAddPictureClick(new CommentEditView.OnAddPictureClick() {
            @Override
            public void onClick() {
                // This is null when the gallery class cannot be loaded, in which case the click
                // does nothing.
                Class cls = GalleryProxy.getGalleryClass();
                if (null != cls) {
                    Intent intent = new Intent(CommentBaseActivity2.this, cls);
                    // Only the remaining free slots are passed, so the gallery cannot push the
                    // total past the limit set in setMaxImageCount.
                    intent.putExtra("maxNum", mCommentEditView.getRemainImageCount());
                    // Request code 1008 must match the check in onActivityResult, or the picked
                    // images are ignored.
                    startActivityForResult(intent, 1008);
                }
            }
        });
    }

    /** 初始化提交 按钮 */
    private void initButton() {
        mTip = (TextView) findViewById(R.id.comment_tip);
        mCommit = (Button) findViewById(R.id.comment_commit);
        MyLis l = new MyLis();
        mCommit.setOnClickListener(l);
        mCommit.setEnabled(true);
        // The complain button stays hidden unless the subclass supports it. When shown, it shares
        // the one MyLis listener with the commit button.
        if (supportComplain()) {
            mComplain = findViewById(R.id.comment_complain);
            mComplain.setVisibility(View.VISIBLE);
            mComplain.setOnClickListener(l);
        }
    }

    /** 在comment body 的顶部添加一个子View,用于评论区域显示拍卖标题、头像和评分等 */
    private void addTitleView() {
        ViewGroup root = (ViewGroup) findViewById(R.id.comment_root);
        // The view is inflated against root only for layout params and not attached (false). It is
        // then added at index 0 so it sits above the other children of comment_root.
        View v = LayoutInflater.from(this).inflate(getCommentTitleView(), root, false);
        if (v != null) {
            initCommentTitleView(v);
            root.addView(v, 0);
        }
    }

    /** 初始化评分条 */
    private void initRatingbar() {
        mRatingbarRoot = (ViewGroup) findViewById(R.id.ratingbar_root);
        String[] tags = getRatingbarTag();
        // With no tags the rating area is hidden and holds no children, so getRatingbarValue
        // returns null.
        if (tags == null || tags.length == 0) {
            mRatingbarRoot.setVisibility(View.GONE);
            return;
        }

        for (String tag : tags) {
            mRatingbarRoot.addView(generateRatingbar(tag));
        }
    }

    private View generateRatingbar(String tag) {

        CommentRatingbar crb = new CommentRatingbar(this);
        crb.setRatingTag(tag);
        // Every bar starts at the full 5 stars, so the user only lowers ratings they disagree
        // with.
        crb.setRating(DEFAULT_RATING);
        return crb;
    }

    /** 隐藏输入法 */
    protected void hideIMM() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard using the edit area's window token; flag 0 asks for no special hide
        // behaviour.
        inputManager.hideSoftInputFromWindow(mCommentEditView.getWindowToken(), 0);
    }

    private Button mCommit;
    private View mComplain;
    private ViewGroup mRatingbarRoot;
    private UploadCallback mUploadCallback;
    private TextView mTip;

    /** 获取评分条的评分,顺序和基类提供的tag一致 */
    protected float[] getRatingbarValue() {
        // Children are read in insertion order, which is the tag order used in initRatingbar. A
        // child that is not a CommentRatingbar leaves 0 in its slot.
        int count = mRatingbarRoot.getChildCount();
        if (count <= 0) {
            return null;
        }
        float[] result = new float[count];
        for (int i = 0; i < count; ++i) {
            View v = mRatingbarRoot.getChildAt(i);
            if (v instanceof CommentRatingbar) {
                result[i] = ((CommentRatingbar) v).getRating();
            }
        }

        return result;
    }

    private class MyLis implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The enter and exit calls bracket the dispatch for click tracing and must stay paired
            // around it.
            NBSEventTraceEngine.onClickEventEnter(v, this);
            int id = v.getId();
            if (id == R.id.comment_complain) {
                onComplain(v);

            } else if (id == R.id.comment_commit) {
                onCommitClick(v);
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    /** 点击提交评价按钮 */
    protected void onCommitClick(View v) {

        // The dialog is shown before validation so it stays up through any upload. Cancelling it
        // forwards to onCommitCancel.
        showLoadingDialogDisableCancelOutside(CommentBaseActivity2.this.getString(R.string.committing), false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                onCommitCancel();
            }
        });

        // Closes the keyboard so it does not cover the loading dialog.
        hideIMM();

        List<String> imgs = getImageList();
        // 没有图片也没有文字时不提交，关闭加载弹窗
        if (imgs.size() == 0 && TextUtils.isEmpty(mCommentEditView.getCommentText())){
            // Uses the application context for the toast, then dismisses the dialog that was
            // opened above.
            ToastUtils.show(KeelApplication.getApplicationConext(),"评论不能为空");
            dismissLoadingDialog();
        }else{
            onCommit(v);
        }



    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode && 1008 == requestCode && null != data) {
            // The gallery returns the chosen paths under "imageList", and that list is handed to
            // the edit area as received.
            ArrayList<String> list = data.getStringArrayListExtra("imageList");
            mCommentEditView.updateImageList(list);
        }
    }

    /** 获取当前输入的评论文本 */
    protected String getCommentText() {
        return mCommentEditView.getCommentText();
    }

    /** 获取所有图片 */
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

    /**
     * The default only shows a toast; subclasses that enable complaints override it.
     */
    protected void onComplain(View v) {
        ToastUtils.show(this, "Complain");
    }

    private void onCommit(View v) {
        List<String> images = getImageList();

        // A comment without images passes null, not an empty list, to commitComment.
        if (images.size() > 0) {
            uploadImage(images);
        } else {
            commitComment(null);
        }
    }

    private void uploadImage(List<String> images) {
        if (images == null) {
            return;
        }
        if (mUploadCallback == null) {
            mUploadCallback = new UploadCallback();
        }
        // Resets the counters and URL list before each batch, so replies from an earlier submit
        // are not counted again.
        mUploadCallback.init(images.size());
        for (String img : images) {
            // Starts one upload per image, all sharing the same callback, each with a new
            // MUploadFile given the ".jpg" suffix.
            FileUploadHelper.startUploadFile(this, mUploadCallback, null, new MUploadFile(IMAGE_SUFFIX), null, img);
        }
    }

    /**
     * Collects the replies of one upload batch. Every reply counts, whether it succeeded or not.
     * Once the count reaches the number of images started, it calls commitComment. Example: with 3
     * images and 1 failure, commitComment gets 2 URLs after the third reply.
     */
    private class UploadCallback implements IUploadFileCallback {
        private int receivedResult = 0;
        private int totalTask = 0;
        /** 上传成功的图片URL列表 */
        private List<String> urls = new ArrayList<>();

        public void init(int totalTask) {
            this.totalTask = totalTask;
            receivedResult = 0;
            urls.clear();
        }

        @Override
        public void onProgress(int i) {
            Log.i("test", "---progress: " + i);
        }

        @Override
        public void onData(Object output, Object input) {
            // The counter goes up before the type check, so failed or unexpected outputs still
            // move the batch toward completion.
            ++receivedResult;
            if (output instanceof MUploadFile) {
                MUploadFile res = (MUploadFile) output;
                if (res.isResult()) {
                    // Stores the returned path prefixed with the media host, giving a full URL.
                    urls.add("http://media.example/" + res.getUrl());
                } else {
                    ToastUtils.show(getApplicationContext(), "上传失败");
                }
            }

            // Fires on the last reply. The list passed is this callback's own urls, which the next
            // init clears.
            if (receivedResult >= totalTask) {
                try {
                    Log.i("test", "---prepear upload : " + urls);
                    // Exceptions thrown by the subclass commit are caught and printed, so they do
                    // not escape the upload callback.
                    commitComment(urls);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
