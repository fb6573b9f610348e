/*
 * A pull-to-refresh header: it shows a grey logo while pulled and fades in a red logo as it
 * springs back after release. While refreshing it loops a 27-frame animation, then plays an
 * 8-frame end animation once. SmartRefreshLayout drives it. onStateChanged records the state, and
 * onMoving tracks the pull percent and turns it into an alpha after release. onReleased captures
 * the release percent as the top of the fade range. onStartAnimator and onFinish switch between
 * the two animations, and the return to None restores the grey logo. Each instance decodes its own
 * frames.
 */
package com.belvabex.module_ui_common.view;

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
public class YhyHeader extends RelativeLayout implements RefreshHeader {
    private String TAG = getClass().getSimpleName();

    /**
     * Shown while idle and while being pulled; imageResReleased replaces it from release until the
     * refresh animation starts.
     */
    private int imageResStart = R.drawable.ic_logo_grey_320;
    private int imageResReleased = R.drawable.ic_logo_red;
    private ImageView imageView;
    /**
     * The pull percent at release, used as the top of the fade range; curPercent is the latest
     * percent seen in onMoving.
     */
    private float maxPercent;
    private float curPercent;
    private AnimationDrawable animationFinished;
    private AnimationDrawable animationRefreshing;
    /**
     * The last state passed to onStateChanged; onMoving fades only while this is RefreshReleased.
     */
    private RefreshState currentState;

    public YhyHeader(Context context) {
        super(context);

        init(context);
    }

    public YhyHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    private void init(Context context) {
        imageView = new ImageView(context);
        imageView.setImageResource(imageResStart);
        // A fixed 150 dp square centered in the header, whatever header height the layout
        // supplies.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(150), DensityUtil.dp2px(150));
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setLayoutParams(layoutParams);
        addView(imageView);

        // Frames 0–26 form the loop (27 × 50 ms = 1350 ms per cycle), and frames 27–34 form the
        // end sequence (8 × 50 ms = 400 ms), which stops on its last frame.
        animationRefreshing = new AnimationDrawable();
        animationFinished = new AnimationDrawable();
        int i;
        for (i = 0; i <= 26; i++) {
            int drawableId = getResources().getIdentifier("ic_refresh_" + i, "drawable", context.getPackageName());
            Drawable drawable = getResources().getDrawable(drawableId);
            animationRefreshing.addFrame(drawable, 50);
        }
        animationRefreshing.setOneShot(false);
        // 刷新结束帧动画
        for (i = 27; i <= 34; i++) {
            int drawableId = getResources().getIdentifier("ic_refresh_" + i, "drawable", context.getPackageName());
            Drawable drawable = getResources().getDrawable(drawableId);
            animationFinished.addFrame(drawable, 50);
        }
        animationFinished.setOneShot(true);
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
     * The fade applies only while the header springs back on its own after release and is still at
     * or above full height. ratio is 1 at the release point and 0 at percent 1. For a release at
     * 1.5, percent 1.25 gives ratio 0.5 and alpha 127, and percent 1.0 gives alpha 255.
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        String.format("onReleasing percent[%f],offset[%d],height[%d],maxDragHeight[%d]", percent, offset, height, maxDragHeight);
        if (!isDragging) {
            if (currentState == RefreshState.RefreshReleased) {
                if (percent >= 1f) {
                    float ratio = (percent - 1) / (maxPercent - 1);

                    int alpha = (int) ((1 - ratio) * 255);
                    imageView.setAlpha(alpha);
                }
            }
        }
        // Updated on every move, dragging or not, so onReleased can copy the last percent before
        // release.
        curPercent = percent;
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
        String.format("onRefreshReleased height[%d],maxDragHeight[%d]", height, maxDragHeight);
        // 设成透明色
        imageView.setAlpha(0);
        // 设置松手时图片
        imageView.setImageResource(imageResReleased);
        // The copied percent becomes the starting point of the fade in onMoving, and the zero
        // alpha set above makes that fade run from invisible to opaque.
        maxPercent = curPercent;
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
     * Sets full opacity wherever the fade stopped, then puts the looping refresh frames in place
     * of the red logo.
     */
    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        String.format("onStartAnimator height[%d],extendHeight[%d]", height, maxDragHeight);

        // 设置成不透明色
        imageView.setAlpha(255);
        // 将图片替换成刷新中图片
        imageView.setImageDrawable(animationRefreshing);
        animationRefreshing.start();
    }

    /**
     * Stops the loop and starts the one-shot end sequence. The returned 500 ms is how long the
     * layout keeps the header open, which covers the 400 ms of end frames.
     */
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        String.format("onFinish success[%b]", success);
        animationRefreshing.stop();

        imageView.setImageDrawable(animationFinished);
        animationFinished.start();

        return 500;
    }

    /**
     * Every state is recorded for onMoving; on the return to None the end animation is stopped and
     * the grey start logo is shown, ready for the next pull.
     */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        String.format("onStateChanged oldState[%s],newState[%s]", oldState.toString(), newState.toString());
        currentState = newState;

        if (newState == RefreshState.None) {
            // 停止刷新结束动画
            animationFinished.stop();
            // 结束显示成功时图片
            imageView.setImageResource(imageResStart);
        }
    }
}
