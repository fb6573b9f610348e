/*
 * Draws a per-kilometre speed or pace chart: a bold title with a unit subtitle, a summary row with
 * average, fastest and slowest values, a column header, and one horizontal gradient bar per
 * record. updateView loads up to 50 records, picks riding speed or pace mode, finds the min and
 * max speeds and requests layout. The height under wrap_content grows with the record count.
 * onDraw runs four steps in a fixed order, because each step stores a baseline Y in a field that
 * the next step builds on. Nothing is cached between frames, so every bar is recomputed on each
 * draw.
 */
package com.belvabex.sport.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.belvabex.sport.model.TrackSportSpeedRecord;
import com.belvabex.sport.util.MapUtil;
import com.belvabex.sport.util.SportDateTimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 刷新的时候，直接重绘所有的点坐标，界面上不做缓存
 */

public class SpeedChartView extends View {
    private int mPaddingLeft;
    private int mPaddingTop;
    private int mPaddingRight;
    private int mPaddingBottom;

    private TextPaint mTextPaint;

    private int mWidth;
    private int mHeight;

    private final int mTitleColor = Color.parseColor("#4A4A4A");
    private int mNormalTextColor = Color.parseColor("#999999");
    private String mTitle = "配速";

    /**
     * title的大小
     */
    private final int mTitleSize = 17;

    /**
     * The three Y fields are baselines written during onDraw: the title sets mTitleYPos, the
     * summary row derives mOverviewTextYPos from it, and the column header derives
     * mColumnTitleYPos from that.
     */
    private float mTitleYPos; //标题的y的坐标
    private float mOverviewTextYPos;
    private float mColumnTitleYPos;

    /**
     * When true, values are shown as kilometres per hour and longer bars mean faster. When false,
     * values are shown as a pace in time per kilometre and longer bars mean slower.
     */
    private boolean mIsSpeed = false;
    private String mSubTitle = "分钟/公里";
    private final String averageTitle = "平均:  ";
    private final String fastestTitle = "最快:  ";
    private final String slowestTitle = "最慢:  ";
    private final String fastestText = "最快";
    private final String mKilometreColumn = "公里";
    private final String mDurationColumn = "用时";

    private final Rect mRect = new Rect();
    private final int itemDataHeight = dp2px(20);
    private final int itemDataCorner = dp2px(20);

    private final int startColor = Color.parseColor("#883ec2ff");
    private final int endColor = Color.parseColor("#cc3890ef");
    private final int itemPadding = dp2px(10);

    private final int mColumnTextMargin = dp2px(15);

    /**
     * These are raw speeds in m/s, set by updateView (min and max) and setAvgSpeed (average). They
     * are converted for display only inside adapterSpeed.
     */
    private float mMaxSpeed;
    private float mMinSpeed;
    private float mAverageSpeed;

    /**
     * Limits the number of rows drawn, which also caps the height measured under wrap_content.
     */
    private static final int MAX_SIZE = 50;
    private final List<TrackSportSpeedRecord> mSpeedRecords = new ArrayList<>(10);

    public SpeedChartView(Context context) {
        this(context, null);
    }

    public SpeedChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeedChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int withMode = MeasureSpec.getMode(widthMeasureSpec);
        int withSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Under wrap_content the view uses 100dp for the header area plus 30dp per record, plus
        // the bottom padding. mPaddingBottom is only filled in onSizeChanged, so it is 0 on the
        // first measure. The width is always the spec size, whatever its mode.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            int wrapHeight = dp2px(100) + (itemDataHeight + itemPadding) * mSpeedRecords.size() + mPaddingBottom;
            setMeasuredDimension(withSize, wrapHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Padding is copied here rather than read on each draw, so the draw steps see the padding
        // as it was at the last size change.
        mWidth = w;
        mHeight = h;
        mPaddingLeft = getPaddingLeft();
        mPaddingTop = getPaddingTop();
        mPaddingRight = getPaddingRight();
        mPaddingBottom = getPaddingBottom();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The order matters: each step reads the baseline Y stored by the step before it, so
        // reordering would draw rows from stale or zero positions.
        drawSpeedTitle(canvas);
        drawTop(canvas);
        drawColumnTitle(canvas);
        drawColumnData(canvas);
    }

    private void drawSpeedTitle(Canvas canvas) {
        // 绘制title
        mTextPaint.setColor(mTitleColor);
        mTextPaint.setTextSize(sp2px(mTitleSize));
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float titleWidth = mTextPaint.measureText(mTitle);
        // Subtracting the ascent, which is negative, puts the top of the title glyphs at the top
        // padding.
        mTitleYPos = mPaddingTop - fontMetrics.ascent;
        canvas.drawText(mTitle, mPaddingLeft, mTitleYPos, mTextPaint);

        // 绘制副的title
        mTextPaint.setColor(mNormalTextColor);
        mTextPaint.setTextSize(sp2px(12));
        mTextPaint.setTypeface(Typeface.DEFAULT);
        // The subtitle reuses the title's 17sp ascent, so it sits on the same baseline as the
        // title even though it is drawn at 12sp.
        canvas.drawText(mSubTitle, mPaddingLeft + titleWidth + dp2px(5), mPaddingTop - fontMetrics.ascent, mTextPaint);
    }

    private void drawTop(Canvas canvas) {
        mTextPaint.setTextSize(sp2px(12));
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float height = fontMetrics.descent - fontMetrics.ascent;
        // The summary row sits one 12sp line height plus 4dp below the title baseline.
        mOverviewTextYPos = mTitleYPos + dp2px(4) + height;
        float currentX = mPaddingLeft;
        mTextPaint.setTypeface(Typeface.DEFAULT);
        mTextPaint.setColor(mNormalTextColor);
        canvas.drawText(averageTitle, currentX, mOverviewTextYPos, mTextPaint);
        currentX += mTextPaint.measureText(averageTitle);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTextPaint.setColor(Color.parseColor("#30C4FF"));
        String content = adapterSpeed(mAverageSpeed);
        canvas.drawText(content, currentX, mOverviewTextYPos, mTextPaint);
        // When the value text is empty, the width of five spaces is still reserved so the next
        // label does not butt against the previous one.
        currentX += TextUtils.isEmpty(content) ? mTextPaint.measureText("     ") : mTextPaint.measureText(content);
        currentX += dp2px(10);
        mTextPaint.setTypeface(Typeface.DEFAULT);
        mTextPaint.setColor(mNormalTextColor);
        canvas.drawText(fastestTitle, currentX, mOverviewTextYPos, mTextPaint);
        currentX += mTextPaint.measureText(fastestTitle);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTextPaint.setColor(Color.parseColor("#30C4FF"));
        String maxContent = adapterSpeed(mMaxSpeed);
        canvas.drawText(maxContent, currentX, mOverviewTextYPos, mTextPaint);
        currentX += TextUtils.isEmpty(content) ? mTextPaint.measureText("     ") : mTextPaint.measureText(maxContent);
        currentX += dp2px(10);
        mTextPaint.setTypeface(Typeface.DEFAULT);
        mTextPaint.setColor(mNormalTextColor);
        canvas.drawText(slowestTitle, currentX, mOverviewTextYPos, mTextPaint);
        currentX += mTextPaint.measureText(slowestTitle);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTextPaint.setColor(Color.parseColor("#FF496E"));
        content = adapterSpeed(mMinSpeed);
        canvas.drawText(content, currentX, mOverviewTextYPos, mTextPaint);
    }

    /**
     * 适配速度
     *
     * @param speed m/s
     */
    private String adapterSpeed(double speed) {
        String result;
        if (mIsSpeed) {
            long km = (long) (speed * 3600);
            result = MapUtil.formatMeter2KiloMeter(km);
        } else {
            long seconds = speed > 0 ? (long) (1000 / speed) : 0;
            result = SportDateTimeUtil.formatSymbolDuration(seconds);
        }
        return result;
    }

    private void drawColumnTitle(Canvas canvas) {
        mTextPaint.setTextSize(sp2px(11));
        mTextPaint.setTypeface(Typeface.DEFAULT);
        mTextPaint.setColor(mNormalTextColor);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float height = fontMetrics.descent - fontMetrics.ascent;
        // The header baseline is 14dp plus one 11sp line below the summary row. The 11sp size set
        // here is still active when drawColumnData measures "00:00:00".
        mColumnTitleYPos = mOverviewTextYPos + dp2px(14) + height;

        float currentX = mPaddingLeft;
        canvas.drawText(mKilometreColumn, currentX, mColumnTitleYPos, mTextPaint);
        currentX += mTextPaint.measureText(mKilometreColumn);
        // The second header is placed a fixed 70dp after the kilometre label and reuses mTitle, so
        // it reads as speed or pace.
        currentX += dp2px(70);

        canvas.drawText(mTitle, currentX, mColumnTitleYPos, mTextPaint);
        canvas.drawText(mDurationColumn, mWidth - mPaddingRight - mTextPaint.measureText(mDurationColumn), mColumnTitleYPos, mTextPaint);
    }

    private void drawColumnData(Canvas canvas) {
        final int textStartPadding = dp2px(10);
        int dataStartX = mPaddingLeft + dp2px(25);

        // The widest time text is reserved at the right edge. The remaining span from dataStartX
        // is the width of a 100% bar.
        int maxTimeOffset = (int) mTextPaint.measureText("00:00:00");
        int width = mWidth - maxTimeOffset - mPaddingRight - dp2px(10) - dataStartX;

        int itemCount = mSpeedRecords.size();
        for (int i = 0; i < itemCount; i++) {
            TrackSportSpeedRecord data = mSpeedRecords.get(i);
            // Row i starts 16dp below the header baseline and steps 30dp per row (20dp bar plus
            // 10dp gap).
            int top = (int) mColumnTitleYPos + dp2px(16) + (itemPadding + itemDataHeight) * i;
            float columnRate = 0;
            if (mIsSpeed) {
                if (mMaxSpeed > 0) {
                    // A speed bar is proportional to speed: at a max of 8 m/s, a record at 4 m/s
                    // gets 0.5 of the width.
                    columnRate = (float) data.getSpeed() / mMaxSpeed;
                }
            } else {
                if (mMinSpeed > 0) {
                    // A pace bar is proportional to pace relative to the slowest record, which
                    // reduces to mMinSpeed / speed. With min 2 m/s, a record at 4 m/s gives
                    // 250/500 = 0.5, and the slowest row is full width.
                    float currentSpeed = 1000 / (float) data.getSpeed();
                    float maximumSpeed = 1000 / mMinSpeed;
                    columnRate = currentSpeed / maximumSpeed;
                }
            }
            // The rate is clamped to 1 so a bar never runs into the time column.
            mRect.set(dataStartX, top, (int) (Math.min(1, columnRate) * width) + dataStartX, top + itemDataHeight);
            int currentCenterY = mRect.top + itemDataHeight / 2;
            // Every record whose speed equals the maximum gets the full-width "fastest" background
            // and label in place of its time. Ties are therefore all marked.
            if ((float) data.getSpeed() == mMaxSpeed) {
                drawFastestText(canvas, currentCenterY, mRect.left, mRect.top, mWidth - mPaddingRight, mRect.bottom);
            } else {
                // getRelativeime is treated as seconds and scaled to milliseconds for the
                // formatter. The result is drawn so its right edge meets the right padding.
                String time = SportDateTimeUtil.formatDuration(data.getRelativeime() * 1000L);
                drawCenterText(canvas, mWidth - mPaddingRight - (mTextPaint.measureText(time) / 2), currentCenterY, time, mTextPaint);
            }

            drawSpeedColumn(canvas, data, currentCenterY, startColor, endColor);

            mTextPaint.setColor(mNormalTextColor);

            // 绘制千米
            double distance = data.getMileage() / 1000d;
            // Distances under 1 km keep one decimal (500 m gives "0.5"). Larger ones are truncated
            // to whole kilometres (2999 m gives "2").
            String text = distance < 1 ? String.format(Locale.US, "%.1f", distance) : String.valueOf((int) distance);
            drawCenterText(canvas, mPaddingLeft + textStartPadding, currentCenterY, text, mTextPaint);
        }
    }

    private void drawSpeedColumn(Canvas canvas, TrackSportSpeedRecord data, int currentCenterY, int startColor, int endColor) {
        // 绘制Column
        String speedText = adapterSpeed(data.getSpeed());
        mTextPaint.setColor(Color.WHITE);
        float textWidth = mTextPaint.measureText(speedText);
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
        // Only the right-hand corners are rounded, so each bar has a square left edge and a
        // rounded right end.
        gd.setCornerRadii(new float[]{0, 0, itemDataCorner, itemDataCorner, itemDataCorner, itemDataCorner, 0, 0});
        // If the bar is too short to hold the value text plus 15dp, the gradient is stretched to
        // that width and the text is centred in it. Otherwise the text is placed 15dp inside the
        // bar's right end. For example, 60px of text with a 40px margin needs 100px, so an 80px
        // bar is widened to 100px.
        boolean needMargin = ((int) textWidth + mColumnTextMargin) > mRect.right - mRect.left;
        if (needMargin) {
            gd.setBounds(mRect.left, mRect.top, mRect.left + (int) textWidth + mColumnTextMargin, mRect.bottom);
        } else {
            gd.setBounds(mRect.left, mRect.top, mRect.right, mRect.bottom);
        }
        gd.draw(canvas);

        //绘制速度
        if (needMargin) {
            drawCenterText(canvas, mRect.left + ((int) textWidth + mColumnTextMargin) / 2, currentCenterY, speedText, mTextPaint);
        } else {
            drawCenterText(canvas, mRect.right - mColumnTextMargin - textWidth / 2, currentCenterY, speedText, mTextPaint);
        }
    }

    private void drawFastestText(Canvas canvas, int currentCenterY, int left, int top, int right, int bottom) {
        // 绘制最快
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#99e0efff"), Color.parseColor("#ffd3f1ff")});
        gd.setCornerRadii(new float[]{0, 0, itemDataCorner, itemDataCorner, itemDataCorner, itemDataCorner, 0, 0});
        // This background spans from the bar's left edge to the right padding and is drawn before
        // the speed bar, which then covers its left part.
        gd.setBounds(left, top, right, bottom);
        gd.draw(canvas);

        mTextPaint.setTextSize(sp2px(11));
        mTextPaint.setColor(Color.parseColor("#4cc3fe"));

        drawCenterText(canvas, mWidth - mPaddingRight - mTextPaint.measureText(fastestText) / 2 - dp2px(7), currentCenterY, fastestText, mTextPaint);
    }

    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        this.mTitle = title;
    }

    /**
     * Returns this so calls can be chained. The average is not derived from the records in
     * updateView, so it must be set separately.
     */
    public SpeedChartView setAvgSpeed(float avgSpeed) {
        this.mAverageSpeed = avgSpeed;
        return this;
    }

    public void updateView(String type, List<TrackSportSpeedRecord> datas) {
        // Null or empty input is ignored, leaving the previous records, mode and extremes on
        // screen.
        if (datas == null || datas.isEmpty()) {
            return;
        }
        mSpeedRecords.clear();

        // Any type other than "RIDING" falls back to pace mode. This also replaces any title set
        // earlier through setTitle.
        if ("RIDING".equals(type)) {
            mIsSpeed = true;
            mTitle = "时速";
            mSubTitle = "公里/时";
        } else {
            mIsSpeed = false;
            mTitle = "配速";
            mSubTitle = "分钟/公里";
        }

        if (datas.size() > MAX_SIZE) {
            mSpeedRecords.addAll(datas.subList(0, MAX_SIZE));
        } else {
            mSpeedRecords.addAll(datas);
        }

        int length = mSpeedRecords.size();
        TrackSportSpeedRecord max = mSpeedRecords.get(0);
        TrackSportSpeedRecord min = max;

        // Strict comparisons keep the first record on ties. Index 0 is safe because the list is
        // known to be non-empty here.
        for (int i = 0; i < length; i++) {
            TrackSportSpeedRecord current = mSpeedRecords.get(i);
            if (current.getSpeed() > max.getSpeed()) {
                max = current;
            }

            if (current.getSpeed() < min.getSpeed()) {
                min = current;
            }
        }

        mMinSpeed = (float) min.getSpeed();
        mMaxSpeed = (float) max.getSpeed();
        // A layout is requested because the wrap_content height depends on the record count.
        requestLayout();
    }

    /**
     * 绘制中心文字
     */
    private void drawCenterText(Canvas canvas, float x, float y, String text, Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Shifting the baseline by half the sum of ascent and descent puts the visual centre of
        // the glyphs on y. Subtracting half the measured width centres the text on x.
        float offset = -(fontMetrics.ascent + fontMetrics.descent) / 2;
        canvas.drawText(text, x - paint.measureText(text) / 2, y + offset, paint);
    }

    private int dp2px(float dp) {
        // The 0.5 offset rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5, which
        // becomes 28.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    private int sp2px(float sp) {
        return (int) (sp * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
