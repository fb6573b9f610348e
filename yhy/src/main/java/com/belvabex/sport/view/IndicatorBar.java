/*
 * Lays out its first child as an indicator in one of itemCount equal-width slots across its width.
 * The indicator is centred in the slot at currentIndex and shifted 3 pixels right. setPosition
 * either jumps, by storing the index and requesting layout, or animates through smoothToPosition.
 * smoothToPosition slides the child's left edge by calling layout on each frame. indicator and
 * indicatorWidth are only set in onLayout, so a smooth move needs a completed layout first.
 */
package com.belvabex.sport.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.belvabex.module_sport.R;

public class IndicatorBar extends ViewGroup
{
    private int itemCount;
    private View indicator;
    private int currentIndex;
    private int indicatorWidth;
    private ValueAnimator slideAnimator;

    public IndicatorBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The attribute defaults to 1; values below 1 throw.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.indicator_style);
        itemCount = ta.getInteger(R.styleable.indicator_style_indicator_item_count, 1);
        ta.recycle();

        if (itemCount < 1)
        {
            throw new RuntimeException("IndicatorBar item count must be set over size 1");
        }

    }

    /**
     * Unlike the constructor, no lower bound is checked here; the new slot width applies on the
     * next layout.
     */
    public void setItemCount(int count)
    {
        this.itemCount = count;
        requestLayout();
    }

    public void setPosition(int index, boolean smooth)
    {
        // Indices outside 0..itemCount-1 are ignored.
        if (index < 0 || index > itemCount - 1)
            return;
        if (smooth)
        {
            smoothToPosition(index);
        } else
        {
            currentIndex = index;
            requestLayout();
        }
    }

    public void smoothToPosition(int index)
    {
        currentIndex = index;
        int w = getWidth();
        // Same placement as onLayout. For width 1000, 4 items and an indicator 50 wide: slot 250,
        // offset (250-50)/2+3 = 103, so index 2 gives left 603.
        int offset = (w / itemCount - indicatorWidth) / 2 + 3;
        final int toLeft = w / itemCount * index + offset;
        // Cancels any running slide so two animators don't move the indicator at once.
        if (slideAnimator != null)
        {
            slideAnimator.cancel();
        }
        // Starts from the indicator's current left, so an interrupted slide continues from where
        // it stopped.
        ValueAnimator va = ValueAnimator.ofInt(indicator.getLeft(), toLeft);
        slideAnimator = va;
        va.setDuration(300);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                int left = (int) animation.getAnimatedValue();
                indicator.layout(left, indicator.getTop(), left + indicatorWidth, indicator.getBottom());
            }
        });
        va.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are measured with the parent's own specs.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        indicator = getChildAt(0);
        int w = getWidth();
        int width = w / itemCount;
        // The indicator is clamped to the slot width.
        if (indicator.getMeasuredWidth() > width)
        {
            indicatorWidth = width;
        } else
        {
            indicatorWidth = indicator.getMeasuredWidth();
        }
        int offset = (width - indicatorWidth) / 2 + 3;
        l = width * currentIndex + offset;
        indicator.layout(l, 0, indicatorWidth + l, indicator.getMeasuredHeight());
    }
}
