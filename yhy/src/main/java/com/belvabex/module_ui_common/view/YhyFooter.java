/*
 * A load-more footer for SmartRefreshLayout, built entirely in code as a centered column: a grey
 * "加载中" label above an image that plays a 20-frame animation. The layout calls onStartAnimator
 * when loading begins, which starts the frames, and onFinish returns 0. setNoMoreData records a
 * flag that onStateChanged reads when the layout reaches the idle None state; it then swaps the
 * label to a no-more-content message and hides the image. Clearing the flag restores both.
 */
package com.belvabex.module_ui_common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class YhyFooter extends RelativeLayout implements RefreshFooter {

    /**
     * Both this and layoutParams1 get centered horizontal gravity in init so the label and image
     * line up in the vertical column.
     */
    private LinearLayout.LayoutParams layoutParams0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    /**
     * The image is 44 dp wide, converted to pixels when the field is initialized, and its height
     * follows the drawable.
     */
    private LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(DensityUtil.dp2px(44f), LinearLayout.LayoutParams.WRAP_CONTENT);
    private LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(DensityUtil.dp2px(100f), LinearLayout.LayoutParams.WRAP_CONTENT);

    private TextView tvLoading;
    private ImageView imageView;
    /**
     * Written by setNoMoreData and read only in onStateChanged.
     */
    private boolean isNoMoreData;
    private AnimationDrawable animationLoading;

    public YhyFooter(Context context) {
        super(context);
        init(context);
    }

    public YhyFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Each footer decodes its own frames here rather than taking them from AnimationFrameLoader.
     * ic_more_0 to ic_more_19 at 50 ms each make a 1000 ms cycle. Because setOneShot is never
     * called, the AnimationDrawable default of looping applies.
     */
    private void init(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Keeps the column centered within whatever size the layout gives the footer.
        rlp.addRule(RelativeLayout.CENTER_IN_PARENT);

        layoutParams0.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams1.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;

        imageView = new ImageView(context);
        tvLoading = new TextView(context);
        tvLoading.setGravity(Gravity.CENTER);
        tvLoading.setText("加载中");
        tvLoading.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        tvLoading.setTextColor(Color.parseColor("#999999"));

        tvLoading.setLayoutParams(layoutParams0);
        imageView.setLayoutParams(layoutParams1);

        linearLayout.addView(tvLoading);
        linearLayout.addView(imageView);
        linearLayout.setLayoutParams(rlp);
        addView(linearLayout);

        animationLoading = new AnimationDrawable();
        int i;
        for (i = 0; i <= 19; i++) {
            int drawableId = getResources().getIdentifier("ic_more_" + i, "drawable", context.getPackageName());
            Drawable drawable = getResources().getDrawable(drawableId);
            animationLoading.addFrame(drawable, 50);
        }

    }

    /**
     * Only a false value updates the view right away; true just sets the flag and waits for
     * onStateChanged to see None.
     */
    @Override
    public boolean setNoMoreData(boolean b) {
        isNoMoreData = b;
        if (!isNoMoreData) {
            tvLoading.setText("加载中");
            imageView.setVisibility(View.VISIBLE);
        }
        return false;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Scale;
    }

    @Override
    public void setPrimaryColors(int... ints) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel refreshKernel, int i, int i1) {

    }

    @Override
    public void onMoving(boolean b, float v, int i, int i1, int i2) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int i, int i1) {

    }

    /**
     * The drawable is attached before it is started so its frames render in imageView, and nothing
     * in this class stops it afterwards.
     */
    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int i, int i1) {
        imageView.setImageDrawable(animationLoading);
        animationLoading.start();
    }

    /**
     * Returning 0 asks the layout to close the footer without extra display time.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean b) {
        return 0;
    }

    @Override
    public void onHorizontalDrag(float v, int i, int i1) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    /**
     * The message changes only on the move into None with the flag set, so it appears once the
     * footer has settled rather than while loading is still running.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (newState == RefreshState.None && isNoMoreData) {
            tvLoading.setText("没有更多内容了");
            imageView.setVisibility(View.GONE);
        }
    }
}
