/*
 * Draws a light bar made of itemCount equal slots, each 20dp wide and 4dp high, with a darker
 * slider one slot wide. onDraw shifts the slider right by dx. setPosition sets dx at once, or
 * smoothToPosition animates it over 300 ms. onMeasure sizes the view exactly to itemCount slots
 * whatever the parent asks for. Until setItemCount gives a positive count, the bar has zero width
 * and every setPosition call is rejected.
 */
package com.belvabex.sport.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;

import com.belvabex.sport.util.DimensionUtil;

public class SimpleIndicatorBar extends View {
    public SimpleIndicatorBar(Context context) {
        super(context);
        init();
    }

    public SimpleIndicatorBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SimpleIndicatorBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SimpleIndicatorBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    //宽度
    private int itemWidth;

    //高度
    private int height;

    //总项数
    private int itemCount;

    //滑块背景模块
    private Rect backgroundRect;

    //滑块模块
    private Rect indicatorRect;

    //背景画笔
    private Paint backgroundPaint;

    //滑块画笔
    private Paint indicatorPaint;

    //当前位置下标
    private int currentIndex;

    //偏移值
    private float dx = 0;

    private ValueAnimator slideAnimator;

    private void init() {
        //指示器的尺寸
        this.height = DimensionUtil.dp2px(getContext(), 4);
        this.itemWidth = DimensionUtil.dp2px(getContext(), 20);

        //初始化矩形。
        backgroundRect = new Rect(0, 0, itemWidth, height);

        // A copy of the initial one-slot rect; it stays one slot wide while onMeasure widens
        // backgroundRect to the full count.
        indicatorRect = new Rect(backgroundRect);


        backgroundPaint = new Paint();
        //抗锯齿
        backgroundPaint.setAntiAlias(true);
        //画笔颜色
        backgroundPaint.setColor(0xFFF0F0F0);

        indicatorPaint = new Paint(backgroundPaint);
        indicatorPaint.setColor(0xFF696969);

        // Index 0 matches the starting dx of 0, so the slider begins in the first slot.
        currentIndex = 0;
    }

    /**
     * 设置总项数
     *
     * @param count 总项数
     */
    public void setItemCount(int count) {
        this.itemCount = count;
        // requestLayout makes onMeasure widen the background and resize the view for the new
        // count.
        requestLayout();
    }


    /**
     * 设置当前位置
     *
     * @param index     位置下标
     * @param isSmooVth 是否顺滑
     */
    public void setPosition(int index, boolean isSmooVth) {
        //位置非法或者位置没有改变
        if (index < 0 || index > itemCount - 1 || index == currentIndex)
            return;
        // currentIndex is updated when the animation starts, so a later call compares against the
        // target even while the slide is still running.
        if (isSmooVth) {
            smoothToPosition(currentIndex, index);
            currentIndex = index;
        } else {
            currentIndex = index;
            // The offset is the slot index times the slot width; e.g. with itemWidth 60px, index 2
            // gives dx = 120.
            dx = currentIndex * itemWidth;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(backgroundRect, backgroundPaint);

        // save/restore confines the translation to the slider, leaving the canvas unshifted for
        // anything drawn afterwards.
        canvas.save();
        canvas.translate(dx, 0);
        canvas.drawRect(indicatorRect, indicatorPaint);
        canvas.restore();
    }


    public void smoothToPosition(int startIndex, int endIndex) {
        // Cancelling stops the old animator from writing dx. The new one starts from startIndex's
        // slot, not from the current dx, so an interrupted slide jumps to that slot first.
        if (slideAnimator != null) {
            slideAnimator.cancel();
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(startIndex * itemWidth, endIndex * itemWidth);
        slideAnimator = valueAnimator;
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                dx = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming specs are ignored; e.g. 3 items of 60px force a width of 180 and a height
        // of 4dp.
        backgroundRect.right = itemCount * itemWidth;
        super.onMeasure(MeasureSpec.makeMeasureSpec(backgroundRect.right, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
