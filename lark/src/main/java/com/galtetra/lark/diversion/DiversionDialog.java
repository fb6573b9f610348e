/*
 * Modal dialog that shows an image from RespUpdateBean and reports a tap on it to an IDiversion
 * callback. show() first loads the image as a bitmap with Glide and calls the real Dialog.show()
 * only once the bitmap arrives, so onCreate finds it already stored and puts it on the view. A
 * click on the image or the close icon dismisses the dialog, and dismissal drops the bitmap
 * reference.
 */
package com.galtetra.lark.diversion;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.view.RoundedImageView.RoundedImageView;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.R;

/**
 * dialog展示主表背景
 *
 */
public class DiversionDialog extends Dialog implements View.OnClickListener {

    private static final float DIALOG_WIDTH_RATE = 0.8f;
    private static final float BG_IMAGE_HEIGHT_WIDTH_RATE = 1.4f;

    private RespUpdateBean mRespUpdateBean;
    private Context mContext;
    private IDiversion mIDiversion;
    private RoundedImageView mBackgroundImageView;
    private ImageView mCloseIconImageView;
    private Bitmap mBackgroudBitmap;

    public DiversionDialog(Context context, RespUpdateBean respUpdateBean, IDiversion idiversion) {
        // Theme id 0 makes Dialog fall back to the default dialog theme of the context.
        this(context, 0, respUpdateBean, idiversion);
    }

    public DiversionDialog(Context context, int themeResId, RespUpdateBean respUpdateBean, IDiversion idiversion) {
        super(context, themeResId);

        this.mContext = context;
        this.mRespUpdateBean = respUpdateBean;
        this.mIDiversion = idiversion;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_diversion);
        mBackgroundImageView = (RoundedImageView) findViewById(R.id.dialog_guide_img);
        mBackgroundImageView.setOnClickListener(this);
        RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) mBackgroundImageView.getLayoutParams();
        // Width is 80% of the screen and height 1.4 times that: a 1080-pixel screen gives 864 wide
        // and 1209 high after truncation.
        layout.width = (int) (DBManager.getInstance().getScreenWidth() * DIALOG_WIDTH_RATE);
        layout.height = (int) (layout.width * BG_IMAGE_HEIGHT_WIDTH_RATE);
        if (mBackgroudBitmap != null) {
            mBackgroundImageView.setImageBitmap(mBackgroudBitmap);
        }

        // 如果不需要强制升级，就让他它展示关闭按钮
        if (mRespUpdateBean.getAndroidUpdate() != 2) {
            // A value of 2 leaves the close icon hidden, and since back presses and outside taps
            // are disabled below, the image becomes the only way out.
            mCloseIconImageView = (ImageView) findViewById(R.id.dialog_guide_close_img);
            mCloseIconImageView.setVisibility(View.VISIBLE);
            mCloseIconImageView.setOnClickListener(this);
        }

        setCanceledOnTouchOutside(false);
        setCancelable(false);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The image view is emptied before the field is cleared, so nothing in this dialog
                // keeps the bitmap alive.
                if (mBackgroudBitmap != null && !mBackgroudBitmap.isRecycled()) {
                    mBackgroundImageView.setImageDrawable(null);
                    mBackgroudBitmap = null;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Only the image tap calls the callback; the close icon falls to the default branch and
        // just dismisses.
        switch (view.getId()) {
            case R.id.dialog_guide_img:
                mIDiversion.onClick(mRespUpdateBean);
                break;
            default:
                break;
        }
        DiversionDialog.this.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void show() {
        //因为Glide加载图片是异步的，要在拿到图片后再显示Dialog

        try {
            // The target only handles success, so a failed load means the dialog never appears;
            // exceptions thrown while starting the request are swallowed.
            Glide.with(mContext)
                    .load(mRespUpdateBean.getAndroidImageUrl()).asBitmap().dontAnimate().centerCrop()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            mBackgroudBitmap = resource;
                            DiversionDialog.super.show();
                        }

                    });
        }catch (Exception e){

        }

    }
}
