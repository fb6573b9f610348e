package com.belvabex.sport.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 横向刻度尺：中线处为选中的刻度，左右拖动每一格间距换一个刻度（向左拖刻度变大）
 */
public class HorizontalScaleScrollView extends BaseScaleView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mGap;
    private float mLastX;
    private float mDragged;

    public HorizontalScaleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGap = 10 * getResources().getDisplayMetrics().density;
        mPaint.setColor(0xFF999999);
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float center = getWidth() / 2f;
        int half = (int) (center / mGap) + 1;
        for (int i = -half; i <= half; i++) {
            int scale = mCurScale + i;
            if (scale < mMin || scale > mMax) {
                continue;
            }
            float x = center + i * mGap;
            float length = scale % 10 == 0 ? getHeight() / 2f : getHeight() / 4f;
            canvas.drawLine(x, 0, x, length, mPaint);
        }
        mPaint.setColor(0xFF2E7D32);
        canvas.drawLine(center, 0, center, getHeight() * 0.6f, mPaint);
        mPaint.setColor(0xFF999999);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mDragged = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragged += mLastX - event.getX();
                mLastX = event.getX();
                int steps = (int) (mDragged / mGap);
                if (steps != 0) {
                    mDragged -= steps * mGap;
                    setCurScale(mCurScale + steps);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
