package com.belvabex.sport.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.belvabex.module_sport.R;

/**
 * GPS 信号指示：一排圆点，亮起的个数即信号强弱（0 到 3）
 */
public class DotIndicator extends View {
    private static final int DOT_COUNT = 3;

    private final Paint mOnPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOffPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mRadius;
    private int mProgress;

    public DotIndicator(Context context) {
        this(context, null);
    }

    public DotIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DotIndicator);
        mRadius = ta.getDimensionPixelSize(R.styleable.DotIndicator_radius, (int) (3 * getResources().getDisplayMetrics().density));
        ta.recycle();
        mOnPaint.setColor(0xFF4CAF50);
        mOffPaint.setColor(0xFFCCCCCC);
    }

    /**
     * @param progress 亮起的圆点个数，超出 0 到 3 的按边界算
     */
    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(DOT_COUNT, progress));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = mRadius * 2 * DOT_COUNT + mRadius * (DOT_COUNT - 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(mRadius * 2, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < DOT_COUNT; i++) {
            float cx = mRadius + i * mRadius * 3;
            canvas.drawCircle(cx, getHeight() / 2f, mRadius, i < mProgress ? mOnPaint : mOffPaint);
        }
    }
}
