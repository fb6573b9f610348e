/*
 * A pull-to-refresh header for PtrFrameLayout that shows the drag through a frame-by-frame image
 * and then a looping loading animation. The frame's lifecycle callbacks move it through the
 * pullStep states, which set the hint text and choose whether the pull image or the loading image
 * is visible. onUIPositionChange links the drag distance to the refresh threshold: below the
 * threshold it picks a frame in proportion to the distance, and crossing the threshold in either
 * direction switches state. The animation stops on reset and when the view is detached.
 */
package com.galtetra.sportvenuelib.governmentcompetition.custome_view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.sportvenuelib.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 *
 * 自定义 PtrHeader.
 *
 */
public class LarkStyleHeader extends LinearLayout implements PtrUIHandler {

    private ImageView img_pull;
    private ImageView img_loading;
    /**
     * Taken from the loading ImageView's drawable, so the layout must give that view an
     * animation-list drawable or the cast in init fails.
     */
    private AnimationDrawable mLoadingAnimation;
    private Context   context;
    private TextView  tv_notice;

    /**
     * 48 frames in order; the drag ratio chooses one, and the first and last are used at the
     * threshold crossings.
     */
    private int[] imgs = {R.drawable.l_red_000, R.drawable.l_red_001,
            R.drawable.l_red_002, R.drawable.l_red_003, R.drawable.l_red_004,
            R.drawable.l_red_005, R.drawable.l_red_006, R.drawable.l_red_007,
            R.drawable.l_red_008, R.drawable.l_red_009, R.drawable.l_red_010,
            R.drawable.l_red_011, R.drawable.l_red_012, R.drawable.l_red_013,
            R.drawable.l_red_014, R.drawable.l_red_015, R.drawable.l_red_016,
            R.drawable.l_red_017, R.drawable.l_red_018, R.drawable.l_red_019,
            R.drawable.l_red_020, R.drawable.l_red_021, R.drawable.l_red_022,
            R.drawable.l_red_023, R.drawable.l_red_024, R.drawable.l_red_025,
            R.drawable.l_red_026, R.drawable.l_red_027, R.drawable.l_red_028,
            R.drawable.l_red_029, R.drawable.l_red_030, R.drawable.l_red_031,
            R.drawable.l_red_032, R.drawable.l_red_033, R.drawable.l_red_034,
            R.drawable.l_red_035, R.drawable.l_red_036, R.drawable.l_red_037,
            R.drawable.l_red_038, R.drawable.l_red_039, R.drawable.l_red_040,
            R.drawable.l_red_041, R.drawable.l_red_042, R.drawable.l_red_043,
            R.drawable.l_red_044, R.drawable.l_red_045, R.drawable.l_red_046,
            R.drawable.l_red_047};

    public LarkStyleHeader(Context context) {
        this(context, null);
    }

    public LarkStyleHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View header_view = LayoutInflater.from(context).inflate(R.layout.header_lark_style, this);
        init(header_view);
    }

    private void init(View view) {
        img_pull = (ImageView) view.findViewById(R.id.img_pull);
        img_loading = (ImageView) view.findViewById(R.id.img_loading);
        tv_notice = (TextView) view.findViewById(R.id.txt_lark_header_style);
        mLoadingAnimation = (AnimationDrawable) img_loading.getDrawable();
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        Log.e("LarkStyleHeader", "onUIReset onUIReset onUIReset");
        tv_notice.setText("刷新完成");
        resetView();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        Log.e("LarkStyleHeader", "onUIRefreshPrepare onUIRefreshPrepare onUIRefreshPrepare");
        pullStep0();
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        Log.e("LarkStyleHeader", "onUIRefreshBegin onUIRefreshBegin onUIRefreshBegin");
        pullStep2();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        Log.e("LarkStyleHeader", "onUIRefreshComplete onUIRefreshComplete onUIRefreshComplete");
        pullStep3();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch,
            byte status, PtrIndicator ptrIndicator) {
        // The refresh threshold and both positions are read on every move, so the checks below
        // compare the previous and current offsets against it.
        int mOffsetToRefresh = frame.getOffsetToRefresh();
        int currentPos = ptrIndicator.getCurrentPosY();
        int lastPos = ptrIndicator.getLastPosY();
        Log.e("LarkStyleHeader",
                "mOffsetToRefresh =" + mOffsetToRefresh + ",currentPos ="
                        + currentPos + ",lastPos =" + lastPos);
        if (lastPos < mOffsetToRefresh && isUnderTouch
                && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
            // pick the pull frame matching how far the header has been dragged
            float scale = lastPos / new Float(mOffsetToRefresh);
            // Since lastPos is below the threshold the ratio stays under 1, so for non-negative
            // lastPos the index stays within 0..47; e.g. threshold 200 and lastPos 50 give 0.25
            // and frame 12.
            img_pull.setImageResource(imgs[(int) (imgs.length * scale)]);
            pullStep0();
        }
        // The previous position was at or above the threshold and the current one is below it,
        // meaning the user dragged back past it, so the first frame and the pull hint return.
        if (currentPos < mOffsetToRefresh
                && lastPos >= mOffsetToRefresh) {
            if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
                img_pull.setImageResource(imgs[0]);
                pullStep4();
            }

        } else if (currentPos > mOffsetToRefresh
                && lastPos <= mOffsetToRefresh) {
            if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
                img_pull.setImageResource(imgs[imgs.length - 1]);
                pullStep1(frame);
            }

        }
    }

    //下拉刷新
    private void pullStep0() {
        tv_notice.setText("下拉刷新");
        img_pull.setVisibility(View.VISIBLE);
        img_loading.setVisibility(View.GONE);
    }

    //释放刷新
    private void pullStep1(PtrFrameLayout frame) {
        Log.e("LarkStyleHeader", "执行了 pullStep1 ");
        tv_notice.setText("松开看看");
        // When the frame is not in pull-to-refresh mode the loading animation starts here;
        // otherwise it waits for onUIRefreshBegin.
        if (!frame.isPullToRefresh()) {
            img_pull.setVisibility(View.GONE);
            img_loading.setVisibility(View.VISIBLE);
            mLoadingAnimation.start();
        }
    }

    //刷新中
    private void pullStep2() {
        tv_notice.setText("正在刷新...");
        img_pull.setVisibility(View.GONE);
        img_loading.setVisibility(View.VISIBLE);
        mLoadingAnimation.start();
    }

    //刷新完成
    private void pullStep3() {
        // The loading image stays visible and its animation keeps running until onUIReset stops
        // it.
        tv_notice.setText("刷新完成");
        img_pull.setVisibility(View.GONE);
        img_loading.setVisibility(View.VISIBLE);
    }

    //下拉刷新
    private void pullStep4() {
        tv_notice.setText("下拉刷新");
        img_pull.setVisibility(View.VISIBLE);
        img_loading.setVisibility(View.GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any running animation so it does not keep running off screen, and sets the text
        // back to the first hint for the next time the header is shown.
        resetView();
        tv_notice.setText("下拉刷新");
    }

    private void resetView() {
        cancelAnimations();
    }

    private void cancelAnimations() {
        cancelAnimationLoading();
    }

    private void cancelAnimationLoading() {
        // Stop is called only when an animation exists and is running, so this can be called in
        // any state.
        if (mLoadingAnimation != null && mLoadingAnimation.isRunning()) {
            mLoadingAnimation.stop();
        }
    }
}
