/*
 * Photo management screen on top of BasePhotoActivity that adds, deletes and moves photos within
 * the album's categories and styles. Adding offers a bottom sheet that opens the camera or local
 * upload activity with the current category data. Their results are merged into the matching style
 * page when the category is the one being shown. Delete and move send the selected image ids in a
 * JSON request, show a loading dialog the user cannot dismiss by touching outside it, and
 * HttpRequestCallback routes the reply by its result type. Going back returns the category list to
 * the caller as the result.
 */
package com.galtetra.photomanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galtetra.baselib.view.ActionItem;
import com.galtetra.baselib.view.CustomBottomSheetDialog;
import com.galtetra.httplib.ReqUtil.PhotoManagerReqUtils;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.httplib.models.photomanager.DeletePhotoResult;
import com.galtetra.httplib.models.photomanager.MoveStyleResult;
import com.galtetra.larkutillib.LarkUtils;
import com.wq.photo.R;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class PhotoManagerActivity extends BasePhotoActivity implements TraceFieldInterface {
    /**
     * mAddPhoto, mDeletePhoto and mChangeCategory are the three bottom action views; MyLis
     * dispatches clicks on them by id.
     */
    private View mAddPhoto;
    private View mDeletePhoto;
    private View mChangeCategory;
    private TextView mEditBtn;
    private View mBaseLineView;

    /**
     * Edit mode flag; it decides whether the selected-count second title is shown and what back
     * and the right button do.
     */
    private boolean mIsEditMode = false;
    /**
     * Image source sheet, created on first use and reused after that.
     */
    private CustomBottomSheetDialog mChooseImageSourceAlertView;

    @Override
    protected int getLayoutResId() {
        return R.layout.photo_manager_layout;
    }

    @Override
    protected void initCustomView(View view) {
        mAddPhoto = view.findViewById(R.id.add_photo);
        mDeletePhoto = view.findViewById(R.id.delete_photo);
        mChangeCategory = view.findViewById(R.id.change_category);
        mBaseLineView = view.findViewById(R.id.photo_base_view);

        MyLis myLis = new MyLis();
        mAddPhoto.setOnClickListener(myLis);
        mDeletePhoto.setOnClickListener(myLis);
        mChangeCategory.setOnClickListener(myLis);

        // In the fixed-price case the category tabs and the move action are hidden, so only add
        // and delete remain.
        if (isFromImmutablePrice()) {
            mTabIndicator.setVisibility(View.GONE);
            mChangeCategory.setVisibility(View.GONE);
            mBaseLineView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void attachBaseView(View view, View baseView) {
        ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.photo_manager_container);
        viewGroup.addView(baseView);
    }

    @Override
    protected void initRightButton(TextView button) {
        mEditBtn = button;
        mEditBtn.setText(R.string.edit);
        mEditBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean isPickMode() {
        return false;
    }

    @Override
    protected void onLeftButtonClick(TextView button) {
        // Leaves the screen only when renameStyle() returns true.
        if (renameStyle()) {
            super.onLeftButtonClick(button);
        }
    }

    @Override
    protected void onRightButtonClick(TextView button) {
        super.onRightButtonClick(button);
        // Editing needs the category list; with none loaded it only shows a tip. Leaving edit mode
        // also drops any rename in progress.
        if (getCategories().size() <= 0) {
            tip("相册分类获取失败，无法编辑");
        } else {
            toggleEditMode();
            if (!mIsEditMode) {
                cancelRenameStyle();
            }
        }
    }

    @Override
    protected void toggleEditMode() {
    }

    @Override
    protected void onCategoryListVisibleChanged(boolean isVisible) {
        // Opening the category list while editing leaves edit mode first.
        if (isVisible && mIsEditMode) {
            toggleEditMode();
        }
    }

    @Override
    protected void pickPhotoFromLocal(int categoryStylePosition) {
        addPhoto();
    }

    @Override
    protected void onCheckedCountChanged(int newCount) {
        // Delete and move are enabled only when at least one photo is checked; a count of 0
        // disables both.
        mDeletePhoto.setEnabled(newCount > 0);
        mChangeCategory.setEnabled(newCount > 0);
        updateSecondTitle(newCount);
    }

    private boolean canChangeCategory() {
        return !isFromImmutablePrice();
    }

    private void updateSecondTitle(int newCount) {
        // Builds the second title as prefix + count + suffix and passes mIsEditMode to decide
        // whether it is shown.
        useSecondTitle(mIsEditMode, getString(R.string.selected_photo_prefix) + newCount + getString(R.string.selected_photo_suffix));
    }

    private void takePhoto() {
        // The camera flow only runs below API level 23; newer devices get a tip instead.
        if (Build.VERSION.SDK_INT < 23) {
            Intent intent = new Intent(this, CameraPhotoUploadActivity.class);
            // Passes the category list, the current category and page positions, the
            // category-style ids, the origin and the uid, the same set pickFromLocal sends;
            // onActivityResult reads both replies the same way, whatever the request code.
            intent.putExtra("categories", (Serializable) getCategories());
            intent.putExtra("categoryPosition", getCurrentCategoryPosition());
            intent.putExtra("stylePosition", getCurrentViewpagerPosition());
            intent.putExtra("categoryStyleId", getCategoryStyle());
            intent.putExtra("cameFrom", getCameFrom());
            intent.putExtra("uid", getBoredUID());
            startActivityForResult(intent, 1);
        } else {
            tip("获取相机失败");
        }
    }

    private void pickFromLocal() {
        Intent intent = new Intent(this, LocalPhotoUploadActivity.class);
        intent.putExtra("categories", (Serializable) getCategories());
        intent.putExtra("categoryPosition", getCurrentCategoryPosition());
        intent.putExtra("stylePosition", getCurrentViewpagerPosition());
        intent.putExtra("categoryStyleId", getCategoryStyle());
        intent.putExtra("cameFrom", getCameFrom());
        intent.putExtra("uid", getBoredUID());
        startActivityForResult(intent, 2);
    }

    private void addPhoto() {
        if (getCategories().size() <= 0) {
            tip("相册分类获取失败，无法添加");
        } else {
            // Built once; sheet position 0 is the take-photo action and 1 is the pick-from-local
            // action, in the order they are added.
            if (mChooseImageSourceAlertView == null) {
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
                            default:
                                break;
                        }
                    }
                });
            }
            mChooseImageSourceAlertView.showDialog();
        }
    }

    /**
     * Collects ids from the selected images of every page, not only the current one. A
     * JSONException is printed and no request is sent.
     */
    private void doDeletePhoto() {
        try {
            JSONObject jo = LarkUtils.jsonObjectReq(this);
            JSONArray ja = new JSONArray();
            for (Image img : getAllSelectedOneList()) {
                ja.put(img.getId());
            }
            jo.put("imageIdList", ja);
            jo.put("uid", getBoredUID());

            // Delete has no destination, so the callback gets -1 for category and style.
            PhotoManagerReqUtils.deleteUserPhoto(this, new HttpRequestCallback(-1, -1), null, new DeletePhotoResult(), null, jo);
            showLoadingDialog("删除中...", false, null);
            loadingDialog.setCanceledOnTouchOutside(false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared reply handler for delete and move; destCategory and destStyle are only read for move
     * replies.
     */
    private class HttpRequestCallback implements IApiCallback {
        private int destCategory = -1;
        private int destStyle = -1;

        public HttpRequestCallback(int destCategory, int destStyle) {
            this.destCategory = destCategory;
            this.destStyle = destStyle;
        }

        @Override
        public void onData(Object response, Object oj) {
            // The loading dialog is closed first for every reply, including the no-network case
            // where response is null.
            dismissLoadingDialog();
            if (response instanceof DeletePhotoResult) {
                DeletePhotoResult dpr = (DeletePhotoResult) response;
                onDeleteResult(dpr.isRet(), dpr.getErrMsg());
            } else if (response instanceof MoveStyleResult) {
                MoveStyleResult msr = (MoveStyleResult) response;
                onMoveResult(msr.isRet(), msr.getErrMsg(), destCategory, destStyle);
            } else if (response == null) {
                toastTip("没有网络");
            } else {
                toastTip("error");
            }
        }
    }

    private void onDeleteResult(boolean success, String message) {
        if (success) {
            // Removes the selected photos from the local pages only after the server confirms.
            deleteSelected();
            toastTip(getString(R.string.delete_success));
        } else {
            toastTip(getString(R.string.delete_failed) + " " + message);
        }
    }

    private void onMoveResult(boolean success, String message, int destCategory, int destStyle) {
        if (success) {
            // Moved photos leave the current page; they are added to the destination style page
            // only when the destination category is the one being shown. Otherwise that category's
            // pages do not show them here.
            List<Image> deleteImage = deleteSelectPhoto(getCurrentPosition());
            if (deleteImage != null && destCategory == getmCurrentCategoryId()) {
                int pos = getCurrentCategoryStylePosition(destStyle);
                addImage(deleteImage, pos);
            }
            toastTip(getString(R.string.move_success));
        } else {
            toastTip(getString(R.string.move_failed) + " " + message);
        }
    }

    private void prepareDeletePhoto() {
        // A new sheet each time keeps the selected count in its text current; its only action,
        // position 0, starts the delete.
        CustomBottomSheetDialog chooseSheetDialog = new CustomBottomSheetDialog(PhotoManagerActivity.this);
        chooseSheetDialog.setCancelable(true);
        chooseSheetDialog.addAction(new ActionItem(null, getString(R.string.delete_photo_prefix) + getAllSelectedCount() + getString(R.string.delete_photo_suffix), "#2d2d37"));
        chooseSheetDialog.setOnItemClickListener(new CustomBottomSheetDialog.OnItemOnClickListener() {
            @Override
            public void onItemClick(ActionItem item, int position) {
                switch (position) {
                    case 0:
                        doDeletePhoto();
                        break;
                }
            }
        });
        chooseSheetDialog.showDialog();
    }

    private void prepareChangeStyle() {
        // Fills the category and style wheel before toggling its popup.
        loadPopupWindowData();
        mPopupWheelView.togglePopupView();
    }

    @Override
    protected void onPopupWheelViewConfirm(int originalCategory, int originStyle, int category, int style) {
        // Moving to the same category and style is refused with a toast and no request.
        if (category == originalCategory && originStyle == style) {
            toastTip(getString(R.string.move_can_not_self));
        } else {
            try {
                JSONObject jo = LarkUtils.jsonObjectReq(this);
                JSONArray ja = new JSONArray();
                // Unlike delete, a move only sends the images selected on the current page.
                List<Image> images = getSelectedList(getCurrentPosition());
                for (Image img : images) {
                    ja.put(img.getId());
                }
                jo.put("imageIdList", ja);
                jo.put("srcType", originalCategory);
                jo.put("srcStyle", originStyle);
                jo.put("destType", category);
                jo.put("destStyle", style);
                jo.put("uid", getBoredUID());

                // The destination is kept in the callback so onMoveResult can place the photos
                // once the move succeeds.
                PhotoManagerReqUtils.changePhotoStyle(this, new HttpRequestCallback(category, style), null, new MoveStyleResult(), null, jo);
                showLoadingDialog("移动中...", false, null);
                loadingDialog.setCanceledOnTouchOutside(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode && data != null) {
            int[] categories = getCategoryStyle();
            // The reply's "categories" array holds category then style; its images are added only
            // when the category matches the shown one and the style resolves to a page (pos is not
            // -1).
            int resultCategory = data.getIntArrayExtra("categories")[0];
            if (categories[0] == resultCategory) {
                int pos = getCurrentCategoryStylePosition(data.getIntArrayExtra("categories")[1]);
                if (-1 != pos) {
                    Serializable images = data.getSerializableExtra("images");
                    addImage((List<Image>) images, pos);
                }
            }
        }

    }

    @Override
    protected boolean onBack() {
        // Back first closes the source sheet, then leaves edit mode; only in normal mode does it
        // return the categories as RESULT_OK and go back.
        boolean result = true;
        if (mChooseImageSourceAlertView != null && mChooseImageSourceAlertView.isShowing()) {
            mChooseImageSourceAlertView.dismiss();
        } else if (mIsEditMode) {
            toggleEditMode();
            cancelRenameStyle();
        } else {
            Intent intent = new Intent();
            intent.putExtra("photoCategoriesResult", (Serializable) getCategories());
            PhotoManagerActivity.this.setResult(RESULT_OK, intent);
            result = super.onBack();
        }
        return result;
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

    private class MyLis implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The enter and exit trace calls wrap the whole click handling.
            NBSEventTraceEngine.onClickEventEnter(view, this);

            // Library resource ids are not constant, so no switch here
            int id = view.getId();
            if (id == R.id.add_photo) {
                addPhoto();
            } else if (id == R.id.delete_photo) {
                prepareDeletePhoto();
            } else if (id == R.id.change_category) {
                prepareChangeStyle();
            }

            NBSEventTraceEngine.onClickEventExit();
        }
    }
}
