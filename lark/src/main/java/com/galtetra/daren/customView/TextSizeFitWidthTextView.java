/*
 * TextView that picks the largest whole sp size, from 32 down to 12, at which its text fits the
 * content width. It re-checks on every text change and on every width change. Measuring uses a
 * private copy of the paint, so trial sizes never touch what is drawn. A new size is applied 50 ms
 * later and reported to an optional listener.
 */
package com.galtetra.daren.customView;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 自适应宽度，根据内容自动调整字体大小的文本显示控件
 */
public class TextSizeFitWidthTextView extends TextView
{
    public interface OnTextSizeChangedListener
    {
        void onTextSizeChanged(float currentTextSizeSP);
    }

    private static final int MAX_TEXT_SIZE = 32;
    private static final int MIN_TEXT_SIZE = 12;
    private Paint  mPaint;
    private float  mCurrentSizeSP         = 0;
    private boolean mEnableAutoAdjust      = true;
    private OnTextSizeChangedListener mOnTextSizeChangedListener;

    public TextSizeFitWidthTextView(Context context)
    {
        super(context);
        init(context);
    }

    public TextSizeFitWidthTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public TextSizeFitWidthTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setOnTextSizeChangedListener(OnTextSizeChangedListener l)
    {
        mOnTextSizeChangedListener = l;
    }

    public void setEnableAutoAdjust(boolean isEnable)
    {
        mEnableAutoAdjust = isEnable;
    }

    private void init(Context context)
    {
        // A copy of the view's paint, used only to measure trial sizes.
        mPaint = new Paint(getPaint());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter)
    {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        String strText = text.toString();
        // Before the first measure the width is 0, so the fit width can be negative and the size
        // drops to the minimum. onSizeChanged recomputes it once a real width is known.
        resizeText(strText, getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        if(w != oldw)
            resizeText(getText().toString(), w - getPaddingLeft() - getPaddingRight());
    }

    /**
     * 根据指定的宽度重新调整文本大小
     *
     * 调整算法：从最大字体开始逐渐降每一个单位来测试，直到适合当前宽度为止
     * @param fitWidth 在这个宽度内缩小字体以确保文本完整显示
     */
    private void resizeText(String text, int fitWidth)
    {
        if(!mEnableAutoAdjust)
            return;

        // Tries 32, 31, … and stops at the first size that fits. The loop also exits on reaching
        // 12 without testing it, so text that still overflows at 13 gets 12.
        int currentSizeSP = MAX_TEXT_SIZE;
        do {
            mPaint.setTextSize(sp2px(currentSizeSP));
            float textWidth = mPaint.measureText(text);
            if(textWidth <= fitWidth)
                break;
            currentSizeSP--;
        }while (currentSizeSP > MIN_TEXT_SIZE);

        // mCurrentSizeSP is updated at once, so a repeat result posts no second change even while
        // the first is still pending.
        if(mCurrentSizeSP != currentSizeSP)
        {
            mCurrentSizeSP = currentSizeSP;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The one-argument setTextSize takes sp, the same unit used for measuring.
                    setTextSize(mCurrentSizeSP);
                    if(null != mOnTextSizeChangedListener)
                        mOnTextSizeChangedListener.onTextSizeChanged(mCurrentSizeSP);
                }
            }, 50);
        }
    }

    private float sp2px(int spValue)
    {
        Context context = getContext();
        Resources r;

        if (context == null)
            r = Resources.getSystem();
        else
            r = context.getResources();

        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, r.getDisplayMetrics());
    }

}
