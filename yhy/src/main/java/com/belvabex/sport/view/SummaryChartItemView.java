package com.belvabex.sport.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 运动总结图表的一根柱：柱高按比例（0~1）占去标题后的高度，标题写在底部
 */
public class SummaryChartItemView extends View {
    private final Paint mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private String mTitle = "";
    private float mRectHeightPercent;

    public SummaryChartItemView(Context context) {
        this(context, null);
    }

    public SummaryChartItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRectPaint.setColor(Color.WHITE);
        mTitlePaint.setTextAlign(Paint.Align.CENTER);
        mTitlePaint.setTextSize(11 * density);
    }

    public SummaryChartItemView setTitle(String title) {
        mTitle = title == null ? "" : title;
        return this;
    }

    public SummaryChartItemView setTitleColor(int color) {
        mTitlePaint.setColor(color);
        return this;
    }

    public SummaryChartItemView setRectHeightPercent(float percent) {
        mRectHeightPercent = Math.max(0f, Math.min(1f, percent));
        return this;
    }

    public void update() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fm = mTitlePaint.getFontMetrics();
        float titleHeight = fm.bottom - fm.top;
        float chartHeight = getHeight() - titleHeight * 2;
        float barWidth = getWidth() / 4f;
        float centerX = getWidth() / 2f;
        mRect.set(centerX - barWidth / 2, chartHeight * (1 - mRectHeightPercent), centerX + barWidth / 2, chartHeight);
        canvas.drawRect(mRect, mRectPaint);
        canvas.drawText(mTitle, centerX, getHeight() - fm.bottom, mTitlePaint);
    }
}
