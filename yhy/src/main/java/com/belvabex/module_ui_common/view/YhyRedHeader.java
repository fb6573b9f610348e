/*
 * A red variant of the pull-to-refresh header. It shows a white logo when idle, loops a red
 * refresh animation while refreshing, then plays a red end animation once before the layout closes
 * it. Unlike YhyHeader, it does no fading during the pull or the release. Its two
 * AnimationDrawable objects come from the AnimationFrameLoader singleton, so all instances share
 * them and only the first header built decodes the frames. Because of that singleton, construction
 * must happen on the main thread.
 */
package com.belvabex.module_ui_common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.belvabex.module_ui_common.R;

/**
 * 我的刷新控件
 *
 */
public class YhyRedHeader extends RelativeLayout implements RefreshHeader {
    private String TAG = getClass().getSimpleName();

    /**
     * The idle image, set at construction and restored each time the layout returns to None.
     */
    private int imageResStart = R.drawable.ic_logo_white;
    private ImageView imageView;
    private AnimationDrawable animationFinished;
    private AnimationDrawable animationRefreshing;

    public YhyRedHeader(Context context) {
        super(context);

        init(context);
    }

    public YhyRedHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    private void init(Context context) {
        animationRefreshing = new AnimationDrawable();
        animationFinished = new AnimationDrawable();

        imageView = new ImageView(context);
        imageView.setImageResource(imageResStart);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(150), DensityUtil.dp2px(150));
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setLayoutParams(layoutParams);
        addView(imageView);

        // getInstance throws IllegalStateException off the main thread, so this header can only be
        // created there.
        animationRefreshing = AnimationFrameLoader.getInstance().getAnimationRefreshingRed();
        animationFinished = AnimationFrameLoader.getInstance().getAnimationRefreshEndRed();

        // 帧动画由单例共享，只在首次创建时加载帧
        if (animationRefreshing.getNumberOfFrames() == 0) {
            // Frames 0–30 make a 31-frame loop of 1550 ms, and frames 31–42 make a 12-frame end
            // sequence of 600 ms. Only the refresh animation's frame count is checked, so the two
            // sequences are filled together or not at all.
            int i;
            for (i = 0; i <= 30; i++) {
                @SuppressLint("DiscouragedApi") int drawableId = getResources().getIdentifier("ic_refresh_red_" + i, "drawable", context.getPackageName());
                @SuppressLint("UseCompatLoadingForDrawables") Drawable drawable = getResources().getDrawable(drawableId);
                animationRefreshing.addFrame(drawable, 50);
            }
            animationRefreshing.setOneShot(false);
            // 刷新结束帧动画
            for (i = 31; i <= 42; i++) {
                @SuppressLint("DiscouragedApi") int drawableId = getResources().getIdentifier("ic_refresh_red_" + i, "drawable", context.getPackageName());
                @SuppressLint("UseCompatLoadingForDrawables") Drawable drawable = getResources().getDrawable(drawableId);
                animationFinished.addFrame(drawable, 50);
            }
            // As a one-shot sequence, it halts on its last frame after 600 ms until onStateChanged
            // stops it.
            animationFinished.setOneShot(true);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Scale;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
        String.format("onInitialized Height[%d],extendHeight[%d]", height, extendHeight);
    }

    /**
     * The pull has no effect on the view; the white logo keeps its full opacity throughout.
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    /**
     * 松手时刷新状态
     *
     * @param refreshLayout Refresh控件
     * @param height        Header的高度
     * @param maxDragHeight Header的最大规定高度
     */
    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
        String.format("onHorizontalDrag percentX[%f],offsetX[%d],offsetMax[%d]", percentX, offsetX, offsetMax);
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    /**
     * The drawable is the shared one from AnimationFrameLoader, so starting or stopping it here
     * affects every view that shows it.
     */
    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        String.format("onStartAnimator height[%d],extendHeight[%d]", height, maxDragHeight);

        // 将图片替换成刷新中图片
        imageView.setImageDrawable(animationRefreshing);
        animationRefreshing.start();
    }

    /**
     * @param layout  刷新布局
     * @param success 是否刷新成功
     * @return 暂停动画时长
     */
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        String.format("onFinish success[%b]", success);
        animationRefreshing.stop();

        imageView.setImageDrawable(animationFinished);
        animationFinished.start();

        // 1000 ms covers the 600 ms end sequence and leaves 400 ms on its final frame before the
        // header closes.
        return 1000;
    }

    /**
     * Intermediate states leave the view alone; only None resets it for the next pull.
     */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        String.format("onStateChanged oldState[%s],newState[%s]", oldState.toString(), newState.toString());

        if (newState == RefreshState.None) {
            // 停止刷新结束动画
            animationFinished.stop();
            // 结束显示成功时图片
            imageView.setImageResource(imageResStart);
        }
    }
}
