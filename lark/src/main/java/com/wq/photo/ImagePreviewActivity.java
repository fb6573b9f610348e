/*
 * Full-screen pager that previews image paths copied into mCurrentImageList from
 * PhotoHelper.mPicListInOneFolder or PhotoHelper.mSelectedImageList. The select checkbox edits the
 * shared PhotoHelper.mSelectedImageList directly, shows each pick's 1-based order, and caps picks
 * at PhotoHelper.maxNum; the confirm button label tracks the list's size. Confirm posts a
 * FinishGalleryActivityEvent over EventBus that carries a finish callback, while back posts
 * PreviewImageBackEvent. initData must run before initUI, because the bars and pager read
 * currentPosition and the copied list.
 */
package com.wq.photo;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.larkutillib.FileUtils;
import com.wq.photo.event.FinishGalleryActivityEvent;
import com.wq.photo.event.PreviewImageBackEvent;
import com.wq.photo.photoview.PhotoView;
import com.wq.photo.photoview.PhotoViewAttacher;

import java.util.LinkedList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ImagePreviewActivity extends BaseActivity {

    //当前预览的图片集（所选文件夹的全部图片或已选图片）
    public static LinkedList<String> mCurrentImageList = new LinkedList<String>();

    private ImageView img_back;
    private TextView tv_num_show_format, tv_confirm;
    private ViewPager mViewPager;
    private NumCheckBox cb_select;
    private CheckBox cb_original;
    private RelativeLayout top_bar, bottom_bar;

    /**
     * Start index from the intent, used for the first page and the initial bar state; it is not
     * updated on swipes, so later code uses mViewPager.getCurrentItem() instead.
     */
    private int currentPosition;
    /**
     * 0 makes the original-picture checkbox invisible; any other value shows it.
     */
    private int showOriginalPic;//发帖原图标识 0是发帖不要原图

    private Toast mToast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_preview);

        initData();
        initUI();
    }

    private void initUI() {

        img_back = (ImageView) findViewById(R.id.img_back);
        tv_num_show_format = (TextView) findViewById(R.id.tv_num_show_format);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        mViewPager = (HackyViewPager) findViewById(R.id.view_pager);
        cb_select = (NumCheckBox) findViewById(R.id.cb_select);
        cb_original = (CheckBox) findViewById(R.id.cb_original_image);
        // INVISIBLE rather than GONE keeps the bottom bar's layout unchanged.
        cb_original.setVisibility(showOriginalPic == 0 ? View.INVISIBLE : View.VISIBLE);
        top_bar = (RelativeLayout) findViewById(R.id.rl_top_bar);
        bottom_bar = (RelativeLayout) findViewById(R.id.rl_bottom_bar);

        initTopBar();
        initBottomBar();
        initViewpager();
    }

    private void initBottomBar() {

        // Skips the initial check state when either list is empty, leaving cb_select as inflated.
        if (PhotoHelper.mSelectedImageList != null && !PhotoHelper.mSelectedImageList.isEmpty() && mCurrentImageList != null && !mCurrentImageList.isEmpty()) {
            cb_select.setChecked(PhotoHelper.mSelectedImageList.contains(mCurrentImageList.get(currentPosition)));
            if (cb_select.isChecked()) {
                // Label is the 1-based selection order: a path at index 2 of the selected list
                // shows "3".
                cb_select.setText(+PhotoHelper.mSelectedImageList.indexOf(mCurrentImageList.get(currentPosition)) + 1 + "");
            }
        }

        initBottomCheckBox();
    }

    private void initTopBar() {

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                goBack();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The dialog is dismissed, PhotoHelper.recycle() runs and the activity finishes
                // only when the event's receiver calls onFinished, not when post returns.
                showLoadingDialog();
                FinishGalleryActivityEvent event = new FinishGalleryActivityEvent();
                // Passes the original-picture choice along so the receiver can decide which image
                // form to use.
                event.setOriginalBtnIsCheck(cb_original.isChecked());
                event.setOnFinishGalleryActivityListener(new onFinishGalleryActivityListener() {
                    @Override
                    public void onFinished() {
                        dismissLoadingDialog();
                        PhotoHelper.recycle();
                        finish();
                    }
                });
                EventBus.getDefault().post(event);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // With currentPosition 0 and 12 images, the format receives 1 and 12.
        showImageNum(currentPosition);
        showConfirmBtn();
    }

    private void goBack() {
        // Unlike confirm, this does not call PhotoHelper.recycle(), so the shared selection
        // survives going back.
        EventBus.getDefault().post(new PreviewImageBackEvent());
        finish();
    }

    private void showConfirmBtn() {

        // Enabled only with at least one selection, and the selected count is formatted into the
        // label.
        if (PhotoHelper.mSelectedImageList != null && PhotoHelper.mSelectedImageList.size() > 0) {
            tv_confirm.setText(getResources().getString(R.string.pre_img_confirm_btn_show_format, PhotoHelper.mSelectedImageList.size()));
            tv_confirm.setEnabled(true);
            tv_confirm.setTextColor(Color.parseColor("#ffffff"));
        } else {
            // No selection: plain label, disabled and greyed.
            tv_confirm.setText("确定");
            tv_confirm.setEnabled(false);
            tv_confirm.setTextColor(Color.parseColor("#b5b4b9"));
        }
    }

    /**
     * Callback handed to the finish event; its single method closes this preview.
     */
    public interface onFinishGalleryActivityListener {
        void onFinished();
    }

    private void showImageNum(int position) {

        tv_num_show_format.setText(getResources().getString(R.string.pre_img_num_show_format, position + 1, mCurrentImageList.size()));
    }


    private void initData() {
        currentPosition = getIntent().getIntExtra("currentPosition", 0);
        int fromWhere = getIntent().getIntExtra("fromWhere", 1);
        showOriginalPic = getIntent().getIntExtra("idNeedOriginalPic", 0);

        mCurrentImageList.clear();
        // fromWhere 1, the default, previews the current folder; any other value previews the
        // selection. The items are copied into a separate list, so deselecting a page later does
        // not remove it from the pager.
        if (fromWhere == 1) {
            mCurrentImageList.addAll(PhotoHelper.mPicListInOneFolder);
        } else {
            mCurrentImageList.addAll(PhotoHelper.mSelectedImageList);
        }
    }

    class SamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {

            // Guards against a null list by reporting zero pages.
            return mCurrentImageList == null ? 0 : mCurrentImageList.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // Loads through the application context, so the request is not tied to this activity.
            // Decoding is capped at 480x800, and the result is cached on disk.
            Glide.with(KeelApplication.getApplicationConext()).load(mCurrentImageList.get(position)).override(480,800).diskCacheStrategy(DiskCacheStrategy.ALL).into(photoView);

            container.addView(photoView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
            // Tapping the photo toggles both bars.
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

                @Override
                public void onPhotoTap(View view, float x, float y) {
                    switchBarVisible();
                }
            });
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // instantiateItem returns the view itself as the key, so removal and isViewFromObject
            // compare it by identity.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    private void initViewpager() {
        SamplePagerAdapter adapter = new SamplePagerAdapter();
        mViewPager.setAdapter(adapter);

        // The listener is added after this call, so no onPageSelected fires for the start page;
        // initTopBar and initBottomBar already set that state.
        mViewPager.setCurrentItem(currentPosition);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);

                showImageNum(position);
                // Refreshes the size label, since it describes the file on the newly shown page.
                showOriginalFormat();

                if (!mCurrentImageList.isEmpty()) {
                    cb_select.setChecked(PhotoHelper.mSelectedImageList.contains(mCurrentImageList.get(position)));
                    if (cb_select.isChecked()) {
                        cb_select.setText(+PhotoHelper.mSelectedImageList.indexOf(mCurrentImageList.get(position)) + 1 + "");
                    }
                }
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 上下bar是否显示或者隐藏
     */
    private void switchBarVisible() {
        if (top_bar.getVisibility() == View.VISIBLE) {
            top_bar.setVisibility(View.INVISIBLE);
            bottom_bar.setVisibility(View.INVISIBLE);
        } else {
            top_bar.setVisibility(View.VISIBLE);
            bottom_bar.setVisibility(View.VISIBLE);
        }
    }

    private void initBottomCheckBox() {
        cb_select.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The state after this toggle decides whether the current page's path is added or
                // removed.
                cb_select.toggle();
                if (cb_select.isChecked()) {
                    // Full selection: with maxNum 9 and 9 paths already picked, the check is
                    // reverted and a toast shows the limit.
                    if (PhotoHelper.mSelectedImageList.size() >= PhotoHelper.maxNum) {
                        cb_select.setChecked(false);
                        try {
                            // A single Toast is reused, so repeated taps update its text instead
                            // of queueing new toasts.
                            if (mToast == null) {
                                mToast = Toast.makeText(ImagePreviewActivity.this, "", Toast.LENGTH_SHORT);
                            }
                            mToast.setText(getResources().getString(R.string.desc_most_photo, PhotoHelper.maxNum));
                            mToast.show();
                        } catch (Exception e) {
                            // Toast failures are only logged; the click still ends as unchecked.
                            e.printStackTrace();
                        }
                        NBSEventTraceEngine.onClickEventExit();
                        return;
                    }

                    // Uses the pager's current item, not currentPosition, because the user may
                    // have swiped.
                    PhotoHelper.mSelectedImageList.add(mCurrentImageList.get(mViewPager.getCurrentItem()));
                    // After the add, the label shows the path's 1-based index in the selection,
                    // normally the new size.
                    cb_select.setText(+PhotoHelper.mSelectedImageList.indexOf(mCurrentImageList.get(mViewPager.getCurrentItem())) + 1 + "");
                } else {
                    // remove(Object) drops the first entry equal to this path.
                    PhotoHelper.mSelectedImageList.remove(mCurrentImageList.get(mViewPager.getCurrentItem()));
                }

                // Keeps the confirm count in step with the selection.
                showConfirmBtn();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        cb_original.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // By the time this listener runs, the click has already flipped the checkbox, so
                // the label reflects the new state.
                showOriginalFormat();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void showOriginalFormat(){
        if (cb_original.isChecked()) {
            String imgPath = mCurrentImageList.get(mViewPager.getCurrentItem());
            if (!TextUtils.isEmpty(imgPath)) {
                float fmb;
                String sStr;
                float fb = FileUtils.getFileSize(imgPath);
                // Bytes to megabytes: 2,621,440 bytes gives 2.5, shown as "2.50M".
                fmb = fb / 1024 / 1024;
                // Files of about 10,485 bytes or less all show the floor value "0.01M".
                if (fmb <= 0.01) {
                    sStr = "0.01M";
                } else {
                    // Locale.CHINA fixes a dot as the decimal separator.
                    sStr = String.format(Locale.CHINA, "%.2f", fmb) + "M";
                }
                cb_original.setText(getString(R.string.original_img_btn_show_format, sStr));
                cb_original.setTextColor(Color.parseColor("#ffffff"));
            }
        } else {
            // Unchecked state: plain label in translucent white.
            cb_original.setText("原图");
            cb_original.setTextColor(Color.parseColor("#66ffffff"));
        }
    }


    /**
     * 系统按键回调
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent e) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The hardware back key behaves like the top-bar back arrow; other keys go to the
                // default handling.
                goBack();
                break;
            default:
                return super.onKeyDown(keyCode, e);
        }
        return false;
    }
}
