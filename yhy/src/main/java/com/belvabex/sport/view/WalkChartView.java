/*
 * Draws a cadence chart from a list of step records: a bold title with a unit label, a line with
 * total steps and average cadence, six horizontal grid lines with cadence labels, five time labels
 * under the grid, and one round dot per record. updateView copies the records, and dealData finds
 * the peak record, the time span and the mean cadence before invalidate leads to onDraw. The
 * onDraw steps must run in their fixed order, because each one stores positions that the next one
 * reads. The title baseline places the summary line, the summary baseline places the grid top, and
 * drawYAxis sets the grid bounds that drawXAxis and drawPoints use.
 */
package com.belvabex.sport.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.belvabex.sport.model.TrackSportStepRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class WalkChartView extends View {

    private final int mNormalColor = Color.parseColor("#999999");

    private final String chartTitle = "步频", speedTitle = "步/分钟", totalStepTitle = "总步数：",
            averageStepTitle = "平均：";
    /**
     * Text baselines in px, written while drawing and read by the draw steps that follow.
     */
    private int mChartTitleYPos, mOverViewYPos;
    private int mTotalSteps, mAverageSteps;

    /**
     * Grid bounds in px, recomputed in drawYAxis on every frame.
     */
    private int mLineLeft, mLineRight, mLineTopY, mLineBottom;
    private int mLineColor = Color.parseColor("#EEEEEE");
    /**
     * Gap between adjacent grid lines. At density 2 this is 70 px and mLineHeight is 2 px, so the
     * grid bottom sits 6*2 + 5*70 = 362 px below its top.
     */
    private final int mLinePadding = dp2px(35);
    private final int mLineHeight = dp2px(1);
    private final int mLineMarginLeft = dp2px(10), mLineMarginBottom = dp2px(5);

    /**
     * Number of intervals on the cadence axis, so Y_AXIS_COUNTS + 1 = 6 lines and labels are
     * drawn.
     */
    private static final int Y_AXIS_COUNTS = 5;
    /**
     * Number of time labels under the grid; each one marks the end of a fifth of the time span.
     */
    private static final int X_AXIS_SCALE = 5;

    private int mWidth, mHeight, mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom;

    private final List<TrackSportStepRecord> mRecords;

    /**
     * Null until updateView runs; onDraw reaches it only after records exist, and dealData has set
     * it by then.
     */
    private TrackSportStepRecord mMaxCadenceRecord;

    /**
     * One paint is shared by every draw step, so each step sets the color, size, typeface or
     * stroke it needs before measuring or drawing.
     */
    private final TextPaint mTextPaint;
    /**
     * Relative time of the last record, used as the full width of the x axis and divided by 60 for
     * the minute labels.
     */
    private float mTotalTime;
    private int mLineWidth;

    public WalkChartView(Context context) {
        this(context, null);
    }

    public WalkChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WalkChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mRecords = new ArrayList<>();

        init();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Caches the size and padding; the draw steps read these cached values instead of querying
        // the view.
        mWidth = w;
        mHeight = h;
        mPaddingLeft = getPaddingLeft();
        mPaddingTop = getPaddingTop();
        mPaddingRight = getPaddingRight();
        mPaddingBottom = getPaddingBottom();
    }

    private void init() {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 如果没有数据，就不绘制了
        if (mRecords.isEmpty()) return;

        // 绘制标题
        drawChartTitle(canvas);

        // 绘制概述
        drawOverViewText(canvas);

        // 绘制y轴
        drawYAxis(canvas);

        // 绘制x轴
        drawXAxis(canvas);

        // 画点
        drawPoints(canvas);
    }

    private void drawChartTitle(Canvas canvas) {
        // 绘制步数图标题
        mTextPaint.setColor(Color.parseColor("#4A4A4A"));
        mTextPaint.setTextSize(sp2px(17));
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);

        // Measured at 17sp, so the baseline sits one full text height below the top padding and
        // the title stays inside it.
        mChartTitleYPos = (int) (mPaddingTop + getTextHeight());
        canvas.drawText(chartTitle, mPaddingLeft, mChartTitleYPos, mTextPaint);

        int xPos = mPaddingLeft + getTextWidth(chartTitle);  // 绘制的x坐标点，方便后边继续绘制
        mTextPaint.setTypeface(Typeface.DEFAULT);
        mTextPaint.setColor(mNormalColor);
        mTextPaint.setTextSize(sp2px(12));
        canvas.drawText(speedTitle, xPos + dp2px(5), mChartTitleYPos, mTextPaint);
    }

    private void drawOverViewText(Canvas canvas) {
        // 绘制步数概述
        mTextPaint.setTextSize(sp2px(12));
        // Measured after switching to 12sp, so the summary baseline lies 8dp plus one small-text
        // height below the title baseline.
        int xPos = mPaddingLeft, yPos = (int) (mChartTitleYPos + dp2px(8) + getTextHeight()); // 绘制的x，y坐标，方便后边继续绘制
        mOverViewYPos = yPos;
        mTextPaint.setTypeface(Typeface.DEFAULT);
        mTextPaint.setColor(mNormalColor);
        canvas.drawText(totalStepTitle, xPos, yPos, mTextPaint);

        xPos += getTextWidth(totalStepTitle);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTextPaint.setColor(Color.parseColor("#30C4FF"));
        canvas.drawText(String.valueOf(mTotalSteps), xPos, yPos, mTextPaint);

        xPos += getTextWidth(String.valueOf(mTotalSteps)) + dp2px(10);
        mTextPaint.setTypeface(Typeface.DEFAULT);
        mTextPaint.setColor(mNormalColor);
        canvas.drawText(averageStepTitle, xPos, yPos, mTextPaint);

        xPos += getTextWidth(averageStepTitle);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTextPaint.setColor(Color.parseColor("#30C4FF"));
        canvas.drawText(String.valueOf(mAverageSteps), xPos, yPos, mTextPaint);
    }

    private void drawYAxis(Canvas canvas) {
        mLineLeft = dp2px(25) + mPaddingLeft;
        mLineTopY = mOverViewYPos + dp2px(25);
        mLineRight = mWidth - mPaddingRight;
        mLineBottom = mLineTopY + mLineHeight * (Y_AXIS_COUNTS + 1) + mLinePadding * Y_AXIS_COUNTS;
        mLineWidth = mLineRight - mLineLeft;

        int yAxisTextSize = sp2px(10);

        mTextPaint.setTextSize(yAxisTextSize);
        mTextPaint.setStrokeWidth(mLineHeight);
        // Adding this to a grid line's y centers the label on that line: with ascent -20 and
        // descent 5, the offset is 25/2 - 5 = 7.5.
        float baseline = getTextHeight() / 2f - mTextPaint.descent();
        // The peak is rounded up to a multiple of five, e.g. a peak cadence of 123 gives a step of
        // 25 and labels 125, 100, 75, 50, 25, 0. The floor of 1 keeps the labels apart when the peak
        // is 0.
        int maxCadence = getAdapterScale(mMaxCadenceRecord.getCadence()) / Y_AXIS_COUNTS;
        if (maxCadence < 1) maxCadence = 1;
        // i = 0 is the top line with the largest label, and the last line is labelled 0.
        for (int i = 0; i < Y_AXIS_COUNTS + 1; i++) {
            // 画线
            mTextPaint.setColor(mLineColor);
            int startY = mLineTopY + i * (mLinePadding + mLineHeight);
            canvas.drawLine(mLineLeft, startY, mLineRight, startY, mTextPaint);

            // 画左面的文字
            mTextPaint.setColor(mNormalColor);
            String scaleStr = String.valueOf(maxCadence * (Y_AXIS_COUNTS - i));
            // The label is right-aligned so that it ends mLineMarginLeft before the grid's left
            // edge.
            canvas.drawText(scaleStr, mLineLeft - mLineMarginLeft - getTextWidth(scaleStr),
                    startY + baseline, mTextPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        mTextPaint.setColor(mNormalColor);
        mTextPaint.setTextSize(sp2px(10));

        // Minutes per label. A span of 600 gives 2, so the labels read 2, 4, 6, 8, 10 min; a span
        // of 150 gives 0.5, which switches to one-decimal labels 0.5 to 2.5 min.
        float scale = (mTotalTime / 60) / X_AXIS_SCALE;
        int textWidth = mLineWidth / X_AXIS_SCALE;
        float yPos = mLineBottom + mLineMarginBottom + getTextHeight();
        for (int i = 0; i < X_AXIS_SCALE; i++) {
            String str = scale < 1 ? String.format(Locale.US, "%.1f", (i + 1) * scale)
                    : String.format(Locale.US, "%d", (int) ((i + 1) * scale));
            if (i == X_AXIS_SCALE - 1) str += " min";
            float x = mLineLeft + i * textWidth;
            // Each label starts a third of the way into its fifth-width column.
            canvas.drawText(str, x + textWidth / 3, yPos, mTextPaint);
        }
    }

    /**
     * Rounds up to the next multiple of Y_AXIS_COUNTS after truncating: 123 becomes 125 and 120
     * stays 120. Negative input returns 1.
     */
    private int getAdapterScale(float value) {
        float remain = value / Y_AXIS_COUNTS;
        if (remain < 0) return 1;

        int scale = (int) value;
        remain = scale % Y_AXIS_COUNTS;
        return remain == 0 ? scale : scale + (Y_AXIS_COUNTS - (int) remain);
    }

    private void drawPoints(Canvas canvas) {
        mTextPaint.setColor(Color.parseColor("#41C2FE"));
        mTextPaint.setStrokeWidth(dp2px(4));
        mTextPaint.setStrokeCap(Paint.Cap.ROUND);

        // Uses the full rounded peak (not divided per interval), so dot heights line up with the
        // axis labels.
        int maxCadence = getAdapterScale(mMaxCadenceRecord.getCadence());
        // A cadence of 100 against a rounded peak of 125 sits 80% of the grid height above the
        // bottom. The last record's time equals mTotalTime, so its dot lands on the right edge.
        for (TrackSportStepRecord record : mRecords) {
            // 二维坐标系，原点在左上角，横坐标在右，纵坐标在下。

            // 横坐标
            float x = mLineLeft + (record.getRelativeime() / mTotalTime) * mLineWidth;

            // 纵坐标
            float y = mLineBottom - (record.getCadence() / (float) maxCadence) * (mLineBottom - mLineTopY);

            canvas.drawPoint(x, y, mTextPaint);
        }
    }

    /**
     * Null or empty input is ignored and the previous chart stays. totalSteps is shown as given
     * and is not derived from the records.
     */
    public void updateView(int totalSteps, List<TrackSportStepRecord> records) {
        if (records == null || records.isEmpty()) return;

        // The records are copied into an owned list, so later changes to the caller's list do not
        // affect drawing.
        mRecords.clear();
        mRecords.addAll(records);

        this.mTotalSteps = totalSteps;

        dealData();

        invalidate();
    }

    /**
     * Needs a non-empty list, since the first next() has no hasNext check. A tie for the peak
     * keeps the earliest record, because only a strictly greater cadence replaces it. The average
     * uses integer division: 100 and 101 give 100.
     */
    private void dealData() {
        Iterator<TrackSportStepRecord> iterator = mRecords.iterator();
        int maxCadence, totalCadence;
        mMaxCadenceRecord = iterator.next();
        totalCadence = maxCadence = mMaxCadenceRecord.getCadence(); // 获取第一个数值作为临时最大频率
        while (iterator.hasNext()) {
            TrackSportStepRecord record = iterator.next();
            totalCadence += record.getCadence();
            if (record.getCadence() > maxCadence) {
                maxCadence = record.getCadence();
                mMaxCadenceRecord = record;
            }
        }
        mTotalTime = mRecords.get(mRecords.size() - 1).getRelativeime();
        mAverageSteps = totalCadence / mRecords.size();
    }

    /**
     * Depends on the paint's current text size, so set the size before calling this.
     */
    private float getTextHeight() {
        return mTextPaint.descent() - mTextPaint.ascent();
    }

    /**
     * Truncates the measured width to whole px.
     */
    private int getTextWidth(String text) {
        return (int) mTextPaint.measureText(text);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    private int dp2px(float dpValue) {
        // Rounds to the nearest px: 35dp at density 2.75 is 96.25, which becomes 96.
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private int sp2px(float spValue) {
        // scaledDensity also follows the user's font size setting, so text sizes grow with it
        // while dp sizes do not.
        final float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
