package com.belvabex.sport.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 刻度尺：在 [min, max] 间选一个整数刻度，选中的刻度变化时告诉 OnScrollListener
 */
public abstract class BaseScaleView extends View {

    public interface OnScrollListener {
        void onScaleScroll(BaseScaleView view, int result);
    }

    protected int mMin = 0;
    protected int mMax = 300;
    protected int mCurScale;
    private OnScrollListener mScrollListener;

    public BaseScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.mScrollListener = listener;
    }

    public void setRange(int min, int max) {
        this.mMin = min;
        this.mMax = max;
        setCurScale(mCurScale);
    }

    public int getCurScale() {
        return mCurScale;
    }

    /**
     * 选中刻度（超出范围的按边界算）并告诉监听者
     */
    public void setCurScale(int scale) {
        mCurScale = Math.max(mMin, Math.min(mMax, scale));
        if (mScrollListener != null) {
            mScrollListener.onScaleScroll(this, mCurScale);
        }
        invalidate();
    }
}
