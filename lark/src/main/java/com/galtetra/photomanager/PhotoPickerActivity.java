/*
 * Runs the photo picking screen on top of BasePhotoActivity and switches between two modes: a pick
 * mode that returns chosen images to the caller, and an edit mode that deletes or re-crops them.
 * Clicks go through the shared MyLis listener. toggleEditMode swaps the bottom bars and flips the
 * edit flag, which onCheckedCountChanged, onBack and the static isDeleteMode read. Adding photos
 * opens the camera or local upload screen, and onActivityResult merges their result into the
 * matching style page. Cropping sends the first selected group's URLs to the clip screen and
 * uploads each returned file; once all uploads have answered, it posts the new URLs to the server.
 */
package com.galtetra.photomanager;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.error.VolleyError;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galtetra.baselib.view.ActionItem;
import com.galtetra.baselib.view.CustomBottomSheetDialog;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.commonlib.reqbean.auction.ReqUpdateImage;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.ReqUtil.PhotoManagerReqUtils;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.api.IUploadFileCallback;
import com.galtetra.httplib.log.LLog;
import com.galtetra.httplib.models.auction.RespUpdateImage;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.httplib.models.obj.auction.UpdateImage;
import com.galtetra.httplib.models.photomanager.DeletePhotoResult;
import com.galtetra.httplib.upyun.MUploadFile;
import com.galtetra.httplib.upyun.UploadPic;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.wq.photo.ImagesClipActivity;
import com.wq.photo.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracing agent hooks: the _nbs_trace field, _nbs_setTrace and the lifecycle overrides at the end
 * only report events and then call super.
 */
@NBSInstrumented
public class PhotoPickerActivity extends BasePhotoActivity implements TraceFieldInterface {

    public NBSTraceUnit _nbs_trace;

    /**
     * 点击进入时，右上角显示的“编辑”
     */
    private TextView mEditBtn;

    /**
     * True while the delete and cut bar is shown. toggleEditMode is the only writer and copies the
     * value into the static isDeleteMode.
     */
    private boolean mIsEditMode = false;
    /**
     * Static, so it is shared by every instance and keeps the value from the last toggle until
     * changed again.
     */
    private static boolean isDeleteMode = false;

    /**
     * 图片选择完成
     */
    private View mConfirm;
    private View mJustShowText;
    private View mAddPhoto;
    private View mDeleteBtn;
    private View mEditButtonRoot;
    private View mCutoutBtn;
    private View mBottomBtnRoot;
    private TextView mCurrentSelectedCount;

    /**
     * Created on the first add-photo click and reused afterwards. onBack dismisses it if it is
     * showing.
     */
    private CustomBottomSheetDialog mChooseImageSourceAlertView;

    public void _nbs_setTrace(NBSTraceUnit nbsTraceUnit) {
        try {
            this._nbs_trace = nbsTraceUnit;
        } catch (Exception e) {
        }
    }

	@Override
    protected boolean isPickMode() {
        return true;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.photo_picker_layout;
    }

	/**
	 * In edit mode, delete and cut are usable only with at least one checked image, and the second
	 * title shows the count. In pick mode, confirm is enabled and the badge shows the count, even
	 * zero, which onConfirm then rejects with a toast.
	 */
	@Override
    protected void onCheckedCountChanged(int currentChecked) {
		if (mIsEditMode){
            mDeleteBtn.setEnabled(currentChecked > 0);
            mCutoutBtn.setEnabled(currentChecked > 0);
            updateSecondTitle(currentChecked);
        }else{
            mConfirm.setEnabled(true);
            mJustShowText.setEnabled(true);
            mCurrentSelectedCount.setVisibility(true?View.VISIBLE:View.INVISIBLE);
            mCurrentSelectedCount.setText("" + currentChecked);
        }

    }

    /**
     * The badge follows the selected count of the page now shown, not the total across pages.
     */
    @Override
    protected void onPageChanged(int position) {

        mCurrentSelectedCount.setText("" + getSelectedCount(position));

    }

    private class MyLis implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            int i = view.getId();
            if (i == R.id.confirm) {
                onConfirm();

            } else if (i == R.id.add_photo) {
                onAddPhoto();

            } else if (i == R.id.bottom_btn_root) {

            } else if (i == R.id.delete_photo_btn) {
                prepareDeletePhoto();

            } else if (i == R.id.cutout_photo_btn) {
                // Only the first group of the nested selection is cut; see cutoutPhoto.
                cutoutPhoto(getAllSelectedNestList());

            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    public static boolean isDeleteMode() {
        return isDeleteMode;
    }

    /**
     * Confirm starts disabled and is enabled once the base class reports a check count through
     * onCheckedCountChanged.
     */
    @Override
    protected void initCustomView(View root) {
        mConfirm = root.findViewById(R.id.confirm);
        mJustShowText = root.findViewById(R.id.just_show_confirm_base_UI_style);
        mCurrentSelectedCount = (TextView) root.findViewById(R.id.current_selected_count);
        mAddPhoto = root.findViewById(R.id.add_photo);

        mDeleteBtn = root.findViewById(R.id.delete_photo_btn);
        mEditButtonRoot = root.findViewById(R.id.edit_btn_area);
        mCutoutBtn = root.findViewById(R.id.cutout_photo_btn);
        mBottomBtnRoot = root.findViewById(R.id.bottom_btn_root);
        
        PhotoPickerActivity.MyLis lis = new PhotoPickerActivity.MyLis();
        
        mConfirm.setOnClickListener(lis);
        mConfirm.setEnabled(false);
        mAddPhoto.setOnClickListener(lis);
        mDeleteBtn.setOnClickListener(lis);
        mCutoutBtn.setOnClickListener(lis);
        mBottomBtnRoot.setOnClickListener(lis);
        mTabIndicator.setVisibility(View.GONE);
    }

    @Override
    protected void initLeftButton(TextView v) {
        v.setText("全选");
    }

    @Override
    protected void initRightButton(TextView v) {
        mEditBtn = v;
        v.setText("编辑");
        v.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onLeftButtonClick(TextView v) {
        Toast.makeText(getApplicationContext(), "全选", Toast.LENGTH_SHORT).show();
    }

    /**
     * Edit mode needs loaded categories; with none, only a tip is shown and the mode stays
     * unchanged.
     */
    @Override
    protected void onRightButtonClick(TextView v) {
        super.onRightButtonClick(v);
        if( getCategories().size() <= 0 ) {
            tip("相册获取失败，无法编辑");
            return;
        }
        toggleEditMode();
    }

    /**
     * Leaving edit mode restores the images the caller passed as already selected and refreshes
     * the badge. Entering it drops both the current and the already selected images, so deletion
     * starts from nothing checked.
     */
    @Override
    protected void toggleEditMode() {
        if(mIsEditMode){
            mEditButtonRoot.setVisibility(View.INVISIBLE);
            mBottomBtnRoot.setVisibility(View.VISIBLE);


            mEditBtn.setText("编辑");
            clearSelected();
            restoreAlreadySelectedImage();
            mCurrentSelectedCount.setText("" + getAllSelectedCount());


        }else{
            mBottomBtnRoot.setVisibility(View.INVISIBLE);
            mDeleteBtn.setEnabled(false);
            mCutoutBtn.setEnabled(false);
            mEditButtonRoot.setVisibility(View.VISIBLE);
            mEditBtn.setText("取消");
            clearSelected();
            clearAlreadySelected();
        }

        // The flag is flipped only after the view changes above, which test the old value. The
        // calls below get the new value: paging is locked while editing, and useSecondTitle shows
        // the count title only when entering edit mode.
        mIsEditMode = !mIsEditMode;
        isDeleteMode = mIsEditMode;
        setViewPagerEnableScroll(!mIsEditMode);
        enableEditTab(mIsEditMode);
        updateSecondTitle(getAllSelectedCount());
        setEditMode(mIsEditMode);

    }

    private void updateSecondTitle(int count){
        useSecondTitle(mIsEditMode, getString(R.string.selected_photo_prefix) +
                count + getString(R.string.selected_photo_suffix));

    }

    @Override
    protected void attachBaseView(View root, View baseView) {
        ((ViewGroup)root.findViewById(R.id.base_view_container)).addView(baseView);
    }


    /**
     * The result shape depends on the caller's CAME_FROM. FROM_AUCTION gets one list per group
     * from getAllSelectedNestList, and the other four known values get one flat list. An unknown
     * value leaves res null, which cancels and finishes. A known value with nothing selected only
     * shows a toast and keeps the screen open. On success, the current style list is returned
     * under PHOTO_STYLE_RESULT next to the images.
     */
    private void onConfirm(){


        Serializable res = null;

        switch (getCameFrom()){
            case PhotoManagerEntry.FROM_AUCTION:
                res = (Serializable) getAllSelectedNestList();
                break;
            case PhotoManagerEntry.FROM_IMMUTABLE_PRICE:
            case PhotoManagerEntry.FROM_PHOTO_MANAGER:
            case PhotoManagerEntry.FROM_AUCTION_ALBUM:
            case PhotoManagerEntry.FROM_UPLOAD_PHOTO:
                res = (Serializable) getAllSelectedOneList();
                break;
        }

		if(res == null) {
            Log.e("PhotoPickerActivity", "---Some error occurred---");
            setResult(RESULT_CANCELED);
            finish();
        }else if(getAllSelectedCount() <= 0) {
            toastTip(getString(R.string.selected_photo_nothing));
        }else {
            Intent data = new Intent();
            data.putExtra(PhotoManagerEntry.PHOTO_PICK_RESULT, res);
            data.putExtra(PhotoManagerEntry.PHOTO_STYLE_RESULT, (Serializable) getCurrentStyleList());
            setResult(RESULT_OK, data);
            finish();
        }
    }
    
    /**
     * Extra key under which the clip screen returns the cut file paths, read by
     * uploadAndUpdateClipAfterPic.
     */
    public static final String CUT_RESULT_IMAGES = "imageList";


    /**
     * From API 23 (M) on, only a tip is shown; the camera upload screen is opened only on older
     * versions. Its request code 1, like local pick's 2, is handled by the non-clip branch of
     * onActivityResult.
     */
    private void takePhoto() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tip("获取相机失败");
        } else {
            Intent takePhotoIntent = new Intent(PhotoPickerActivity.this, CameraPhotoUploadActivity.class);
            takePhotoIntent.putExtra("categories", (Serializable)getCategories());
            takePhotoIntent.putExtra("categoryPosition", getCurrentCategoryPosition());
            takePhotoIntent.putExtra("stylePosition", getCurrentViewpagerPosition());
            takePhotoIntent.putExtra("categoryStyleId", getCategoryStyle());
            takePhotoIntent.putExtra(PhotoManagerEntry.CAME_FROM, getCameFrom());
            takePhotoIntent.putExtra(PhotoManagerEntry.UID, getBoredUID());
            startActivityForResult(takePhotoIntent, 1);
        }
    }

    /**
     * Sends the same category, page, caller and uid extras as takePhoto, and its result is handled
     * in the same onActivityResult branch.
     */
    private void pickFromLocal() {
        Intent pickPhotoFromLocal = new Intent(PhotoPickerActivity.this, LocalPhotoUploadActivity.class);
        pickPhotoFromLocal.putExtra("categories", (Serializable)getCategories());
        pickPhotoFromLocal.putExtra("categoryPosition", getCurrentCategoryPosition());
        pickPhotoFromLocal.putExtra("stylePosition", getCurrentViewpagerPosition());
        pickPhotoFromLocal.putExtra("categoryStyleId", getCategoryStyle());
        pickPhotoFromLocal.putExtra(PhotoManagerEntry.CAME_FROM, getCameFrom());
        pickPhotoFromLocal.putExtra(PhotoManagerEntry.UID, getBoredUID());

        startActivityForResult(pickPhotoFromLocal, 2);
    }

    private void onAddPhoto(){
        if (getCategories().size() <= 0){
            tip("相册分类获取失败，无法添加");
            return;
        }

        // Positions in the click handler follow the order of addAction: 0 is take photo and 1 is
        // pick from local.
        if (mChooseImageSourceAlertView == null){
            mChooseImageSourceAlertView = new CustomBottomSheetDialog(this);
            mChooseImageSourceAlertView.setCancelable(true);
            mChooseImageSourceAlertView.addAction(new ActionItem(null, getString(R.string.take_photo), "#2d2d37"));
            mChooseImageSourceAlertView.addAction(new ActionItem(null, getString(R.string.pick_from_local), "#2d2d37"));

            mChooseImageSourceAlertView.setOnItemClickListener(new CustomBottomSheetDialog.OnItemOnClickListener() {
                @Override
                public void onItemClick(ActionItem item, int position) {
                    switch (position) {
                        case 0:
                            takePhoto();
                            break;
                        case 1:
                            pickFromLocal();
                            break;
                    }
                }
            });
        }

        mChooseImageSourceAlertView.showDialog();
    }

    private static final int REQUEST_CODE_SECOND_CUT = 300;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is RESULT_OK, so cancelled results and results without data are ignored.
        if(-1 == resultCode && data != null){
            if(REQUEST_CODE_SECOND_CUT == requestCode){
                uploadAndUpdateClipAfterPic(data);
            }else{
                // Index 0 of both arrays is compared as the category, and index 1 of the result is
                // mapped to a page by getCurrentCategoryStylePosition, where -1 means no page. For
                // example, current {5, 12} with result {5, 14} adds the images to the page for 14,
                // while result {6, 14} is dropped.
                int[] currentCategories = getCategoryStyle();
                int[] categories = data.getIntArrayExtra("categories");
                if(currentCategories[0] == categories[0]){

                    int stylePosition = getCurrentCategoryStylePosition(categories[1]);
                    if(-1 != stylePosition){

                        Serializable s = data.getSerializableExtra("images");
                        addImage((List<Image>)s, stylePosition);

                    }
                }
            }
        }
    }

    /**
     * State of one cut-upload round, reset at the start of each round: answers received so far,
     * URLs that uploaded, and the number of files expected.
     */
    private int mReceivedResult = 0;
    private List<String> mUrls = new ArrayList<>();
    private int mTotalTask = 0;

    //将裁剪后返回的图片上传到又拍云
    private void uploadAndUpdateClipAfterPic(Intent data) {
        try {
            Serializable clipAfterImageData = data.getSerializableExtra(CUT_RESULT_IMAGES);
            if (clipAfterImageData != null){
                List<Image> selectedImageList = new ArrayList<>();
                List<String> clipAfterImageData_temp = (List<String>) clipAfterImageData;
                // Same images, in the same order, that cutoutPhoto sent to the clip screen.
                List<List<Image>> selectedNest = getAllSelectedNestList();
                List<Image> firstGroup = (selectedNest != null && selectedNest.size() > 0) ? selectedNest.get(0) : null;
                if (firstGroup != null){
                    for(Image selectImage : firstGroup){
                        if (selectImage != null && !TextUtils.isEmpty(selectImage.getImageUrl()))
                            selectedImageList.add(selectImage);
                    }
                }

                // Requires at least as many selected images as cut files, because the cut file at
                // index i replaces the URL of selected image i. Otherwise nothing is uploaded.
                if (selectedImageList.size() >= clipAfterImageData_temp.size()){
                    mTotalTask = clipAfterImageData_temp.size();
                    if (mTotalTask > 0){
                        // 每次裁剪重新计数
                        mReceivedResult = 0;
                        mUrls.clear();
                        for (int index = 0; index < mTotalTask; index++){
                            // An empty path is counted as answered without uploading, so the round
                            // can still reach mTotalTask. For example, with 3 paths and one empty,
                            // the round ends after both real uploads answer.
                            if (TextUtils.isEmpty(clipAfterImageData_temp.get(index))){
                                mReceivedResult++;
                            }else{
                                uploadClipAfterPic2(selectedImageList, clipAfterImageData_temp, index);
                            }
                        }
                    }




                }

            }
        } catch (Exception e) {
            toastTip("裁剪失败");
            e.printStackTrace();
        }
    }

    /**
     * index is both the position of the cut file and the position of the selected image whose URL
     * it will replace.
     */
    private void uploadClipAfterPic2(final List<Image> selectedImageList, final List<String> clipAfterImageData_temp, final int index) {
        UploadPic.uploadFileWithCompress(this, clipAfterImageData_temp.get(index), index, new IUploadFileCallback() {
            @Override
            public void onProgress(int progress) {
                LLog.i(clipAfterImageData_temp.get(index) + "---upload progress---" + progress);
            }

            @Override
            public void onData(Object output, Object input) {
                parseUploadClipPicSuccess(output, selectedImageList, index);
            }

        });
    }



    /**
     * Called once per finished upload. The counter rises whether or not the upload succeeded, so
     * an image whose upload failed keeps its old URL. Only the answer that brings the counter to
     * mTotalTask continues past the early return. With no successful URL it shows a retry tip;
     * otherwise it sends every selected image, changed or not, to the server.
     */
    private void parseUploadClipPicSuccess(Object output, List<Image> selectedImageList, int index) {
        mReceivedResult++;
        if(output instanceof MUploadFile){
            MUploadFile res = (MUploadFile)output;
            if(res.isResult()){
                // The returned path is appended to a fixed host prefix to form the stored URL.
                String backUrl = "http://app-images.example/" + res.getUrl();
                mUrls.add(backUrl);//保存上传到又拍云的图片地址
                selectedImageList.get(index).setImageUrl(backUrl); //选中图片进行图片URL替换
            }
        }
        if(mReceivedResult < mTotalTask){
            return; //等所有图片都返回后再调接口
        }

        try{
            if(mUrls.size()<=0){
                dismissLoadingDialog();
                tip("上传失败，请重试");
                return;
            }
            updateAfterClipPic(selectedImageList);

        }catch (Exception e){
            tip("上传失败，请重试");
            e.printStackTrace();
        }finally {
            // The loading dialog is dismissed on every path that reaches this try, including the
            // empty-URL return.
            dismissLoadingDialog();

        }

    }

    //通过前端裁剪过返回的图片更新到接口
    private void updateAfterClipPic(List<Image> selectedImageList){
        // Each entry pairs the image id with its current URL, so images that were not replaced are
        // sent with their old URL.
        List<UpdateImage> reqUpdateImage = new ArrayList<>();

        for(Image image:selectedImageList){
            UpdateImage updateImage = new UpdateImage();
            updateImage.setSrcId(image.getId());
            updateImage.setUrl(image.getImageUrl());
            reqUpdateImage.add(updateImage);
        }

        QCHttpRequestProxy.get().create(new ReqUpdateImage(dbManager.getUserId(), reqUpdateImage),
                new AbsHttpRequestProxy.RequestListener<RespUpdateImage>() {
                    @Override
                    public void onSuccess(RespUpdateImage returnData) {
                        // The selection and the delete and cut buttons are reset only when the
                        // return code marks success.
                        if (QCHttpRequestProxy.isRet(returnData)){

                            mDeleteBtn.setEnabled(false);
                            mCutoutBtn.setEnabled(false);
                            clearSelected();

                        }

                    }

                    @Override
                    public void onFailed(VolleyError error) {
                        ToastUtils.show(PhotoPickerActivity.this, "请求失败，请重试");
                    }
                })
                .tag(toString())
                .cache(false)
                .build()
                .excute();
    }

    /**
     * 如果点了编辑回到取消编辑的状态，优先返回取消编辑
     * 如果没有点编辑（选择图片状态的时候），确定选择
     */
    @Override
    protected boolean onBack() {
        // Back first closes the source dialog, then leaves edit mode. Only in pick mode does it
        // confirm, and onConfirm may already have finished the screen before super.onBack runs.
        if(mChooseImageSourceAlertView != null && mChooseImageSourceAlertView.isShowing()){
            mChooseImageSourceAlertView.dismiss();
            return true;
        }else if(mIsEditMode){
            toggleEditMode();
            return true;
        }else{
            onConfirm();
            return super.onBack();
        }
    }

    /**
     * A new sheet is built on each tap so that its single item shows the current selected count.
     * Position 0, the only item, starts the deletion.
     */
    private void prepareDeletePhoto(){
        CustomBottomSheetDialog alertView = new CustomBottomSheetDialog(PhotoPickerActivity.this);
        alertView.setCancelable(true);
        alertView.addAction(new ActionItem(null, getString(R.string.delete_photo_prefix) +
                getAllSelectedCount() + getString(R.string.delete_photo_suffix), "#2d2d37"));

        alertView.setOnItemClickListener(new CustomBottomSheetDialog.OnItemOnClickListener() {
            @Override
            public void onItemClick(ActionItem item, int position) {
                switch (position){
                    case 0:
                        doDeletePhoto();
                        break;
                }
            }
        });
        alertView.showDialog();
    }

    /**
     * Only the first group is used, and null images or empty URLs are skipped.
     * uploadAndUpdateClipAfterPic rebuilds the list with the same filter so the indexes line up.
     * With no group, or an empty first group, the clip screen is not opened.
     */
    private void cutoutPhoto(List<List<Image>> source){
        if (source != null && source.size() > 0){
            List<Image> images = source.get(0);
            if (images != null && images.size() > 0){
                List<String> list = new ArrayList<>();

                for (int i=0; i<images.size();i++){
                    if (images.get(i) != null && !TextUtils.isEmpty(images.get(i).getImageUrl()))
                        list.add(images.get(i).getImageUrl());
                }
                clipImages(list);
            }
        }
    }

    /** 图片裁剪 */
    protected void clipImages(List<String> source){
        // REQUEST_CODE_SECOND_CUT routes the clip result to uploadAndUpdateClipAfterPic in
        // onActivityResult.
        Intent intent = new Intent(this, ImagesClipActivity.class);
        intent.putExtra("secondClip", true);
        intent.putExtra("clipImageSource",(Serializable) source);
        startActivityForResult(intent, REQUEST_CODE_SECOND_CUT);
    }

    /**
     * Sends the ids of all selected images and the uid in one request. The loading dialog is shown
     * right after the request is made and is dismissed by HttpRequestCallback.
     */
    private void doDeletePhoto(){
        try {
            JSONObject params = LarkUtils.jsonObjectReq(this);
            JSONArray array = new JSONArray();
            for(Image img : getAllSelectedOneList()){
                array.put(img.getId());
            }
            params.put("imageIdList", array);
            params.put(PhotoManagerEntry.UID, getBoredUID());
            PhotoManagerReqUtils.deleteUserPhoto(this, new HttpRequestCallback(), null, new DeletePhotoResult(), null, params);
            showLoadingDialog("删除中...", false, null);
            loadingDialog.setCanceledOnTouchOutside(false);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Selected images are removed locally only after the server confirms the deletion; on failure
     * the server's message is appended to the toast.
     */
    private void onDeleteResult(boolean isRet, String errMsg){
        if(isRet){
            deleteSelected();
            toastTip(getString(R.string.delete_success));
        }else{
            toastTip(getString(R.string.delete_failed)+" "+errMsg);
        }
    }

    /**
     * A null output is treated as no network, and any other output that is not a DeletePhotoResult
     * gives a generic error toast.
     */
    private class HttpRequestCallback implements IApiCallback {
        @Override
        public void onData(Object output, Object input) {
            dismissLoadingDialog();
            if (output instanceof DeletePhotoResult){
                DeletePhotoResult dpr = (DeletePhotoResult) output;
                onDeleteResult(dpr.isRet(), dpr.getErrMsg());
            }else if(output == null){
                toastTip("没有网络");
            }else{
                toastTip("error");
            }
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }


}
