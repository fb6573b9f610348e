package com.belvabex.sport.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 海拔图: a title row ("海拔", with the highest and lowest altitude in metres) over an area chart of
 * altitude against the distance run (metres). The points come through updateView, each read with
 * the given ChartDataInterface.
 */
public class AltitudeChartView extends View {

    /**
     * Reads the distance (metres from the start) and the altitude (metres) of one point.
     */
    public interface ChartDataInterface<T> {
        int getMeter(T arg);

        double getAltitude(T arg);
    }

    private final int mTitleColor = Color.parseColor("#4A4A4A");
    private final int mNormalTextColor = Color.parseColor("#999999");
    private final int mLineColor = Color.parseColor("#3890ef");
    private final int mFillColor = Color.parseColor("#883ec2ff");
    private final String mTitle = "海拔";

    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final List<Integer> mMeters = new ArrayList<>();
    private final List<Double> mAltitudes = new ArrayList<>();
    private double mMaxAltitude;
    private double mMinAltitude;
    private int mMaxMeter;

    public AltitudeChartView(Context context) {
        this(context, null);
    }

    public AltitudeChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AltitudeChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(dp2px(2));
        mLinePaint.setColor(mLineColor);
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(mFillColor);
    }

    /**
     * Replaces the chart's points with the given ones, in their order, and redraws.
     */
    public <T> void updateView(List<T> points, ChartDataInterface<T> dataInterface) {
        mMeters.clear();
        mAltitudes.clear();
        mMaxAltitude = 0;
        mMinAltitude = 0;
        mMaxMeter = 0;
        if (points != null && dataInterface != null) {
            for (T point : points) {
                int meter = dataInterface.getMeter(point);
                double altitude = dataInterface.getAltitude(point);
                if (mAltitudes.isEmpty()) {
                    mMaxAltitude = altitude;
                    mMinAltitude = altitude;
                } else {
                    mMaxAltitude = Math.max(mMaxAltitude, altitude);
                    mMinAltitude = Math.min(mMinAltitude, altitude);
                }
                mMaxMeter = Math.max(mMaxMeter, meter);
                mMeters.add(meter);
                mAltitudes.add(altitude);
            }
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), dp2px(200));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();

        mTextPaint.setColor(mTitleColor);
        mTextPaint.setTextSize(sp2px(17));
        float titleY = top - mTextPaint.ascent();
        canvas.drawText(mTitle, left, titleY, mTextPaint);

        mTextPaint.setColor(mNormalTextColor);
        mTextPaint.setTextSize(sp2px(12));
        String overview = "最高:  " + Math.round(mMaxAltitude) + "米    最低:  " + Math.round(mMinAltitude) + "米";
        float overviewY = titleY + dp2px(10) - mTextPaint.ascent();
        canvas.drawText(overview, left, overviewY, mTextPaint);

        if (mAltitudes.size() < 2 || mMaxMeter <= 0) {
            return;
        }
        float chartTop = overviewY + dp2px(15);
        float chartHeight = bottom - chartTop;
        double range = mMaxAltitude - mMinAltitude;
        Path line = new Path();
        Path area = new Path();
        for (int i = 0; i < mAltitudes.size(); i++) {
            float x = left + (right - left) * mMeters.get(i) / mMaxMeter;
            // A flat run (no range) is drawn at half height.
            float ratio = range <= 0 ? 0.5f : (float) ((mAltitudes.get(i) - mMinAltitude) / range);
            float y = bottom - chartHeight * ratio;
            if (i == 0) {
                line.moveTo(x, y);
                area.moveTo(x, bottom);
            }
            line.lineTo(x, y);
            area.lineTo(x, y);
            if (i == mAltitudes.size() - 1) {
                area.lineTo(x, bottom);
                area.close();
            }
        }
        canvas.drawPath(area, mFillPaint);
        canvas.drawPath(line, mLinePaint);
    }

    private int dp2px(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    private float sp2px(float sp) {
        return sp * getResources().getDisplayMetrics().scaledDensity;
    }
}
