/*
 * An abstract upload screen: it compresses and uploads each image a subclass supplies, collects
 * the returned URLs, posts them with a category and style id to the photo manager API, and returns
 * the uploaded images to the caller with RESULT_OK. init checks the required intent extras and
 * throws if any is missing. Subclasses provide the album view and the image list. A PopupWheelView
 * lets the user pick a category, either as a flat list or as a two-level category/style list. The
 * flag mIsUploading is shared by the upload callbacks and the cancel sheet, so backing out during
 * an upload brings the loading dialog back once the sheet closes.
 */
package com.galtetra.photomanager;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.view.ActionItem;
import com.galtetra.baselib.view.CustomBottomSheetDialog;
import com.galtetra.commonlib.bean.LinkageDataBean;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.PhotoManagerReqUtils;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.api.IUploadFileCallback;
import com.galtetra.httplib.models.auction.UploadImageResult;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.httplib.models.obj.photomanager.AlbumCategory;
import com.galtetra.httplib.models.obj.photomanager.StyleInfo;
import com.galtetra.httplib.upyun.MUploadFile;
import com.galtetra.httplib.upyun.UploadPic;
import com.galtetra.larkutillib.FileConstants;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.photomanager.view.MTextView;
import com.galtetra.photomanager.view.PopupWheelView;
import com.wq.photo.ImagesClipActivity;
import com.wq.photo.R;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <b><p>文件说明：
 * 上传照片的通用界面
 * 其中 “上传至：”先隐藏
 * <p></b>
 */
public abstract class BasePhotoUploadActivity extends BaseActivity {
    /**
     * 单张图片限制上传的大小(默认设置5M)
     */
    private static final int TOP_LIMIT_WITH_M = 5;
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes; cleanExceedSizeImage compares file lengths against this
     * value.
     */
    private static final int TOP_LIMIT_WITH_BYTE = TOP_LIMIT_WITH_M * 1024 * 1024;

    private static final String IMAGE_SUFFIX = ".jpg";

    /**
     * 上传完成的图片地址前缀
     */
    private static final String UPYUN_HOST = "http://app-bucket.example/";

    /**
     * Taken from the NEED_CLIP_IMAGE intent extra in init, defaulting to true; subclasses read it
     * to decide whether images go through clipImages.
     */
    protected boolean mNeedClipImage = true;
    /**
     * Sent as the "uid" field of the upload request; it stays 0 when the intent has no "uid"
     * extra.
     */
    private int mBoredUID = 0;

    /**
     * 如何到达该界面  bundle key
     */
    private int mComeFrom = -1;

    /**
     * “上传至：”分类选择 VIEW
     */
    private MTextView mChooseCategory;

    /**
     * Created the first time onCancel runs and then reused; each later onCancel call shows it or
     * hides it.
     */
    private CustomBottomSheetDialog mDialog;

    /**
     * 相册界面的容器
     */
    private ViewGroup mPhotoViewContainer;

    /**
     * 取消 上传
     */
    private View mCancel;

    /**
     * 确定 上传
     */
    private View mConfirm;

    /**
     * 分类选择对象
     */
    private PopupWheelView mPopupWheelView;

    /**
     * 分类列表
     */
    private List<AlbumCategory> mCategories;

    /**
     * 照片分类选择项
     */
    private int mCategoryPosition = -1;

    /**
     * 照片样式选择项
     */
    private int mStylePosition = -1;

    /**
     * 上传 回调函数
     */
    private UploadCallback mUploadCallback;

    /**
     * Request code that clipImages passes to startActivityForResult, so the clip result can be
     * told apart in onActivityResult.
     */
    public static final int CLIP_IMAGE_RESULT = 200;

    /**
     * Intent extra key read in init into mNeedClipImage.
     */
    public static final String NEED_CLIP_IMAGE = "needClipImage";

    /**
     * 标记 是否使用原始的图片分类样式位置
     */
    private boolean needOriginal = true;

    /**
     * 原始的图片分类样式位置,需要在onCreate中初始化{@link #recordOriginalPosition}
     */
    private int[] mOriginalPosition = {-1, -1};

    /**
     * 标记 是否在上传图片 防止上传的同时 点击返回按钮
     */
    protected boolean mIsUploading = false;

    /**
     * 上传成功的图片集
     */
    private List<Image> uploadSuccessList = new ArrayList<>();

    /**
     * The layout must be set before init runs, because init looks up its views with findViewById.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_upload_layout);
        init();
    }

    /**
     * Finds the views, inserts the subclass's album view, wires the listeners, then checks the
     * extras. Missing or invalid extras throw IllegalArgumentException, so callers must always
     * pass cameFrom, categoryPosition, stylePosition and categories.
     */
    protected void init() {
        mCancel = findViewById(R.id.upload_cancel);
        mConfirm = findViewById(R.id.upload_confirm);
        mChooseCategory = (MTextView) findViewById(R.id.choose_category);
        mPhotoViewContainer = (ViewGroup) findViewById(R.id.photo_view_container);
        // 放入 相册界面
        mPhotoViewContainer.addView(getPhotoView());

        // One listener handles all three clickable views and dispatches on the view id.
        MyLis listener = new MyLis();
        mCancel.setOnClickListener(listener);
        mConfirm.setOnClickListener(listener);
        mChooseCategory.setOnClickListener(listener);

        Intent intent = getIntent();
        // Only checked for being non-negative; its value is not used again in this class.
        mComeFrom = intent.getIntExtra("cameFrom", -1);
        if (mComeFrom < 0) {
            throw new IllegalArgumentException("---参数缺失 0 at BasePhotoUploadActivity.init()---");
        }
        // The "upload to" chooser is always hidden here, even though its label is still filled in
        // below.
        mChooseCategory.setVisibility(View.GONE);
        mCategoryPosition = intent.getIntExtra("categoryPosition", -1);
        if (mCategoryPosition < 0) {
            throw new IllegalArgumentException("---参数缺失 1 at BasePhotoUploadActivity.init()---");
        }

        mStylePosition = intent.getIntExtra("stylePosition", -1);
        if (mStylePosition < 0) {
            throw new IllegalArgumentException("---参数缺失 3 at BasePhotoUploadActivity.init()---");
        }

        mBoredUID = intent.getIntExtra("uid", 0);

        // 分类列表
        Object serializable = intent.getSerializableExtra("categories");
        // Checks only that the extra is a List. The element type is not checked, so a wrong
        // element type shows up as a ClassCastException inside the try below.
        if (!(serializable instanceof List)) {
            throw new IllegalArgumentException("---参数缺失 2 at BasePhotoUploadActivity.init()---");
        }
        try {
            mCategories = (List<AlbumCategory>) serializable;
            // Positions outside the list throw IndexOutOfBoundsException, which is rethrown as
            // IllegalArgumentException. For a category "A" with style "B", the label is "A" in
            // flat mode and "A/B" otherwise.
            String category = mCategories.get(mCategoryPosition).getRespCategory().getName();
            String style = mCategories.get(mCategoryPosition).getStyleInfo().get(mStylePosition).getName();
            uploadCategoryText(isFromImmutablePrice() ? category : (category + "/" + style));
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException("---无效参数---");
        }
        // Missing extra defaults to true.
        mNeedClipImage = intent.getBooleanExtra(NEED_CLIP_IMAGE, true);

        // 原始的图片分类样式位置
        recordOriginalPosition(intent.getIntArrayExtra("categoryStyleId"));

        // Must run after mCategories is set, because both popup builders read it.
        initPopupWindow();
    }

    /**
     * Both overloads show a toast through the application context, so they do not depend on this
     * activity still being alive.
     */
    protected void tip(CharSequence tip) {
        ToastUtils.show(KeelApplication.getApplicationConext(), tip);
    }

    protected void tip(int tip) {
        ToastUtils.show(KeelApplication.getApplicationConext(), tip);
    }

    /**
     * 是否只选择照片分类(不选择样式)
     *
     * @return true/false
     */
    protected boolean isFromImmutablePrice() {
        // Returning true selects the flat chooser and a label with no style. It also makes
        // getCategoryStyleIds take the ids from the current category and its first style.
        // Subclasses return false to get the two-level category/style wheel.
        return true;
    }

    /**
     * Searches the list for the category id and stores its index. Within that category it then
     * searches for the style id and stores its index. If the category is not found, nothing
     * changes; if only the style is not found, mStylePosition keeps its old value. Exceptions,
     * such as a null style list, are logged and swallowed.
     */
    private void updatePosition(int categoryId, int styleId) {
        try {
            for (int i = 0; i < mCategories.size(); i++) {
                AlbumCategory category = mCategories.get(i);
                if (category.getRespCategory().getId() == categoryId) {
                    mCategoryPosition = i;
                    ArrayList<StyleInfo> styleInfos = category.getStyleInfo();
                    for (int j = 0; j < styleInfos.size(); j++) {
                        if (styleInfos.get(j).getId() == styleId) {
                            mStylePosition = j;
                            return;
                        }
                    }
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initPopupWindow4ImmutablePrice() {
        // Flat wheel: the items are the AlbumCategory objects themselves, not LinkageDataBean
        // wrappers.
        mPopupWheelView = new PopupWheelView(this, mChooseCategory);
        mPopupWheelView.setAnimation(R.style.popupWheelViewAnimation);
        mPopupWheelView.setOnDataCallback(new PopupWheelView.OnDataCallback() {
            @Override
            public void onResult(List<Object> data) {
                if (data != null) {
                    try {
                        Object o = data.get(0);
                        // With a flat wheel only index 0 is present. Style id 0 is passed to
                        // updatePosition, so the style position changes only if that category has
                        // a style whose id is 0.
                        int categoryId = ((AlbumCategory) o).getRespCategory().getId();

                        // 第二个参数 此时默认该分类中有一个固定样式
                        uploadCategoryText(((AlbumCategory) o).getRespCategory().getName());
                        updatePosition(categoryId, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public String onDataTransform(Object item) {
                if (item instanceof AlbumCategory) {
                    try {
                        return ((AlbumCategory) item).getRespCategory().getName();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Items that are not AlbumCategory, or that throw while being read, show an empty
                // label.
                return "";
            }
        });

        mPopupWheelView.setDataNoLinkage(mCategories);
    }

    private void initPopupWindow() {
        if (isFromImmutablePrice()) {
            initPopupWindow4ImmutablePrice();
            return;
        }

        // Two-level wheel: each category is wrapped in a LinkageDataBean whose subItem list holds
        // its styles.
        mPopupWheelView = new PopupWheelView(this, mChooseCategory);
        mPopupWheelView.setAnimation(R.style.popupWheelViewAnimation);
        mPopupWheelView.setOnDataCallback(new PopupWheelView.OnDataCallback() {
            @Override
            public void onResult(List<Object> data) {
                if (data != null) {
                    try {
                        Object o = data.get(0);
                        String s = ((AlbumCategory) o).getRespCategory().getName();
                        int categoryId = ((AlbumCategory) o).getRespCategory().getId();

                        // Index 1 is the chosen style. If the wheel returns fewer than two items,
                        // the exception is logged and neither the label nor the positions are
                        // updated.
                        Object o1 = data.get(1);
                        s += "/" + ((StyleInfo) o1).getName();
                        int styleId = ((StyleInfo) o1).getId();

                        uploadCategoryText(s);
                        updatePosition(categoryId, styleId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public String onDataTransform(Object item) {
                // In linkage mode the wheel passes the wrappers, so the label comes from ldb.item,
                // whether it is a category or a style.
                if (item instanceof LinkageDataBean) {
                    LinkageDataBean ldb = (LinkageDataBean) item;
                    if (ldb.item instanceof AlbumCategory) {
                        return ((AlbumCategory) ldb.item).getRespCategory().getName();
                    } else if (ldb.item instanceof StyleInfo) {
                        return ((StyleInfo) ldb.item).getName();
                    }
                }
                return "";
            }
        });
        List<LinkageDataBean> data = new ArrayList<>();
        for (AlbumCategory albumCategory : mCategories) {
            LinkageDataBean itemBean = new LinkageDataBean();
            itemBean.item = albumCategory;
            List<LinkageDataBean> subData = new ArrayList<>();
            for (StyleInfo styleInfo : albumCategory.getStyleInfo()) {
                LinkageDataBean itemBean1 = new LinkageDataBean();
                itemBean1.item = styleInfo;
                subData.add(itemBean1);
            }
            itemBean.subItem = subData;
            data.add(itemBean);
        }
        // The 2 gives the wheel depth: categories first, then styles.
        mPopupWheelView.setDataLinkage(data, 2);

    }

    /**
     * Builds the chooser text as two parts: the fixed "upload to" string, then the content
     * coloured with the opaque ARGB value 0xff828384 across its full length.
     */
    private void uploadCategoryText(String content) {
        SpannableString ss = new SpannableString(content);
        ss.setSpan(new ForegroundColorSpan(0xff828384), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mChooseCategory.setTexts(new CharSequence[]{getString(R.string.upload_to), ss});
    }

    /**
     * Shows or hides the give-up sheet. If an upload is running, the loading dialog is closed
     * first so the sheet is visible. When the sheet is dismissed during an upload, the loading
     * dialog comes back, and cancelling it calls onCancel again.
     */
    private void onCancel() {

        if (mIsUploading) {
            dismissLoadingDialog();
        }

        if (mDialog == null) {
            mDialog = new CustomBottomSheetDialog(this);
            mDialog.setCancelable(true);

            // 放弃上传
            mDialog.addAction(new ActionItem(null, getString(R.string.give_up_upload), "#2d2d37"));
            mDialog.setOnItemClickListener(new CustomBottomSheetDialog.OnItemOnClickListener() {
                @Override
                public void onItemClick(ActionItem item, int position) {
                    switch (position) {
                        // The only action added is "give up upload" at position 0, which closes
                        // the activity.
                        case 0:
                            finish();
                            break;
                        case 1:
                            break;
                    }
                }
            });
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (mIsUploading) {
                        showLoadingDialogDisableCancelOutside(getString(R.string.uploading), true, new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                BasePhotoUploadActivity.this.onCancel();
                            }
                        });
                    }
                }
            });
        }
        // A second call while the sheet is showing just closes it, which runs the dismiss listener
        // above.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        } else {
            mDialog.showDialog();
        }
    }

    /**
     * Back is always routed to onCancel and reported as handled (true), so the system does not
     * close the activity directly; other keys use the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean super_ = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onCancel();
                super_ = true;
                break;
            default:
                super_ = super.onKeyDown(keyCode, event);
        }
        return super_;
    }

    /**
     * 取消上传 关闭当前界面
     */
    protected void cancelUpload() {
        onCancel();
    }

    /**
     * 开始上传
     */
    protected void confirmUpload() {

        // A null list ends the method silently; an empty list shows a toast instead.
        List<Image> selectedPhotos = getImageList();
        if (selectedPhotos == null) {
            return;
        }

        // 空数据正常处理
        if (selectedPhotos.size() <= 0) {
            tip("还没有添加任何照片");
            return;
        }

        // Cancelling the loading dialog, for example with back, opens the give-up sheet through
        // onCancel instead of stopping the upload.
        showLoadingDialogDisableCancelOutside("上传中...", true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                BasePhotoUploadActivity.this.onCancel();
            }
        });

        // The single callback is reused across attempts. init resets its counter and URL list
        // before any upload starts, so results from an earlier round do not count toward this one.
        if (mUploadCallback == null) {
            mUploadCallback = new UploadCallback();
        }

        mUploadCallback.init(selectedPhotos.size());
        for (int i = 0; i < selectedPhotos.size(); i++) {
            mIsUploading = true;
            String path = getPath(selectedPhotos.get(i));
            // Each image is compressed and uploaded on its own, with its index i. Every finished
            // upload reports to mUploadCallback.onData.
            UploadPic.uploadFileWithCompress(this, path, i, mUploadCallback);
        }

    }

    /**
     * 返回符合长度限制的图片
     *
     * @param list 原始集合
     * @return result 返回符合长度限制的图片
     */
    private List<Image> cleanExceedSizeImage(List<Image> list) {
        List<Image> result = list;
        if (list != null && list.size() > 0) {
            result = new ArrayList<>();
            for (Image image : list) {
                if (image != null && image.getImageUrl().startsWith("file://")) {
                    String filepath = image.getImageUrl().substring("file://".length());
                    File file = new File(filepath);
                    if (file.isFile() && file.length() <= TOP_LIMIT_WITH_BYTE) {
                        result.add(image);
                    }
                }
            }
        }
        return result;
    }

    /**
     * 返回图片的本地路径(去掉 file:// 前缀)
     *
     * @param image 图片
     * @return 本地路径, 无地址时为空串
     */
    protected String getPath(Image image) {
        String path = "";
        if (image != null && image.getImageUrl() != null) {
            path = image.getImageUrl();
            if (path.startsWith("file://")) {
                path = path.substring("file://".length());
            }
        }
        return path;
    }

    /**
     * 返回放入容器的相册界面
     *
     * @return PhotoView view
     */
    protected abstract View getPhotoView();

    /**
     * 选择分类
     */
    protected void chooseCategory() {
        // 选择过一次以后 将不再带有原始选项
        needOriginal = false;
        // The wheel opens on the current positions, which init or updatePosition have set.
        mPopupWheelView.setPosition(mCategoryPosition, mStylePosition);
        mPopupWheelView.togglePopupView();
    }

    /**
     * 返回待上传的图片集
     *
     * @return 图片集
     */
    protected abstract List<Image> getImageList();

    /**
     * 记录原始的图片分类样式位置
     */
    private void recordOriginalPosition(int[] position) {
        // A null array or one with fewer than two items throws here. The exception is logged, and
        // mOriginalPosition stays {-1, -1}, so getCategoryStyle falls back to the wheel's
        // selection.
        try {
            mOriginalPosition[0] = position[0];
            mOriginalPosition[1] = position[1];
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回选择的照片分类样式位置
     */
    private int[] getCategoryStyle() {
        // Starts as {0, 0}; if reading the selection throws, whatever was filled in so far is
        // returned.
        int[] ids = new int[2];
        try {
            // The original ids are used only while chooseCategory has never been called and both
            // recorded values are non-negative.
            if (needOriginal && mOriginalPosition[0] >= 0 && mOriginalPosition[1] >= 0) {
                ids[0] = mOriginalPosition[0];
                ids[1] = mOriginalPosition[1];
            } else {
                List<Object> data = mPopupWheelView.getAllSelectedLinkage();
                ids[0] = ((AlbumCategory) data.get(0)).getRespCategory().getId();
                ids[1] = ((StyleInfo) data.get(1)).getId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ids;
    }

    /**
     * 剪切图片文件
     *
     * @param data data
     */
    protected void clipImages(List<String> data) {
        Intent intent = new Intent(BasePhotoUploadActivity.this, ImagesClipActivity.class);
        // The list must be a Serializable implementation such as ArrayList, or this cast throws
        // ClassCastException.
        intent.putExtra("clipImageSource", (Serializable) data);
        startActivityForResult(intent, CLIP_IMAGE_RESULT);
    }

    private class MyLis implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.upload_cancel) {
                cancelUpload();
            } else if (id == R.id.upload_confirm) {
                confirmUpload();
            } else if (id == R.id.choose_category) {
                chooseCategory();
            }
        }
    }

    /**
     * 隐藏 照片分类 选择
     */
    private void dismissChooseCategory() {
        mPopupWheelView.dismiss();
    }

    /**
     * Counts the results of one batch of file uploads, and sends the single API request once every
     * file has reported.
     */
    private class UploadCallback implements IUploadFileCallback {

        private int totalTask = 0;
        /**
         * 完成上传任务的计数器
         */
        private int receivedResult = 0;

        /**
         * 存放上传完成的URL
         */
        private List<String> urls = new ArrayList<>();

        public void init(int task) {
            totalTask = task;
            receivedResult = 0;
            urls.clear();
        }

        @Override
        public void onProgress(int progress) {
            // Logs only progress values that are multiples of 10, such as 0, 10 and 20.
            if (progress % 10 == 0) {
                Log.i("test", "---progress: " + progress);
            }
        }

        @Override
        public void onData(Object output, Object input) {
            // The count goes up for every report, success or failure, so the batch still finishes
            // when some files fail.
            receivedResult++;
            if (output instanceof MUploadFile) {
                MUploadFile file = (MUploadFile) output;
                if (file.isResult()) {
                    // A successful file gives UPYUN_HOST followed by its returned path; for
                    // example, "a/b.jpg" becomes the host prefix plus "a/b.jpg".
                    urls.add(UPYUN_HOST + file.getUrl());
                }
            }

            // 计数器>=上传任务
            if (receivedResult >= totalTask) {
                try {
                    Log.i("test", "---prepare upload : " + urls);
                    // 网址集合为空则上传失败
                    if (urls.size() <= 0) {
                        mIsUploading = false;
                        dismissLoadingDialog();
                        tip("上传失败，请重试");
                    } else {
                        JSONObject jsonObjectReq = LarkUtils.jsonObjectReq(getApplicationContext());
                        JSONArray jsonArray = new JSONArray();

                        // 将上传完成的网络地址放入请求及图片集
                        uploadSuccessList.clear();
                        for (String s : urls) {
                            jsonArray.put(s);

                            Image image = new Image();
                            image.setImageUrl(s);

                            // 添加上传成功的图片集合
                            uploadSuccessList.add(image);
                        }

                        // Both computed ids are then replaced by the values from
                        // BasePhotoActivity.getFirstCategoryStyle before they go into the request.
                        int[] ids = getCategoryStyleIds();
                        int[] firstCategoryStyle = BasePhotoActivity.getFirstCategoryStyle();
                        ids[0] = firstCategoryStyle[0];
                        ids[1] = firstCategoryStyle[1];
                        jsonObjectReq.put("type", ids[0]);
                        jsonObjectReq.put("style", ids[1]);
                        jsonObjectReq.put("image", jsonArray);
                        jsonObjectReq.put("uid", mBoredUID);

                        // The server's answer is handled by HttpRequestCallback.onData.
                        PhotoManagerReqUtils.uploadPhoto(BasePhotoUploadActivity.this, new HttpRequestCallback(), null, new UploadImageResult(), null, jsonObjectReq);
                    }
                } catch (Exception e) {
                    // Any failure while building or sending the request, such as a JSON error,
                    // clears the uploading state and shows the retry toast.
                    mIsUploading = false;
                    dismissLoadingDialog();
                    tip("上传失败，请重试");
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 照片上传接口的回调
     */
    private class HttpRequestCallback implements IApiCallback {

        @Override
        public void onData(Object output, Object input) {
            try {
                Log.i("test", "---output: " + output);

                // The loading dialog is closed and the back key is re-enabled whatever the server
                // answered.
                dismissLoadingDialog();
                // 上传完成改变状态 允许触发返回键
                mIsUploading = false;

                // 上传照片
                if (output instanceof UploadImageResult) {
                    UploadImageResult res = (UploadImageResult) output;
                    // The request counts as successful only when ret is true and errcode equals
                    // 200.
                    if (res.isRet() && 200 == res.getErrcode()) {
                        ArrayList<Integer> resultData = res.getData();

                        // 添加图片的id
                        if (resultData != null && resultData.size() == uploadSuccessList.size()) {
                            for (int i = 0; i < uploadSuccessList.size(); i++) {
                                Image image = uploadSuccessList.get(i);
                                image.setId(resultData.get(i));
                            }

                            // Temporary files are deleted only on full success, before the
                            // activity closes.
                            deleteTempImageFile();

                            tip("上传成功");
                            Intent intent = new Intent();

                            int[] ids = getCategoryStyleIds();

                            // Both ids are overwritten with 0 before they are returned under the
                            // "categories" key.
                            ids[0] = 0;
                            ids[1] = 0;

                            intent.putExtra("categories", ids);
                            intent.putExtra("images", (Serializable) uploadSuccessList);
                            setResult(Activity.RESULT_OK, intent);
                            finish();

                        } else {
                            tip("上传失败");
                            Log.e("BasePhotoUploadActivity", "---upload error at HttpRequestCallback.onData()---");
                        }
                    } else {
                        tip("上传失败");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 获取分类样式的id
     */
    private int[] getCategoryStyleIds() {
        // In flat mode the ids come from the current category and its first style, so that
        // category must have at least one style.
        int[] ids = getCategoryStyle();
        // 更正分类id
        if (isFromImmutablePrice()) {
            ids[0] = mCategories.get(mCategoryPosition).getRespCategory().getId();
            ids[1] = mCategories.get(mCategoryPosition).getStyleInfo().get(0).getId();
        }

        return ids;
    }

    /**
     * 删除临时图片文件
     */
    private void deleteTempImageFile() {

        // Reads the subclass's list again and deletes only files whose path contains the app's
        // image save directory; other files are left alone, and the result of delete is not
        // checked.
        List<Image> imageList = getImageList();
        if (imageList != null && imageList.size() > 0) {
            for (Image image : imageList) {
                String path = getPath(image);
                if (path.contains(FileConstants.getImageSaveFilePath())) {
                    File file = new File(path);
                    file.delete();
                }
            }
        }
    }
}
