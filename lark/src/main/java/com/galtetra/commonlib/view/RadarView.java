package com.galtetra.commonlib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;

/**
 * The radar chart of a player's abilities: one axis per RadarData (value against the axis'
 * maximum); list 1 is the player, list 2 (in a PK) the opponent. setList1(list, true) draws the
 * axis titles too.
 */
public class RadarView extends View {
    private static final int LEVELS = 4;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mAreaPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mAreaPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayList<RadarData> mList1 = new ArrayList<>();
    private ArrayList<RadarData> mList2 = new ArrayList<>();
    private boolean mShowTitles = true;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(Color.LTGRAY);
        mAreaPaint1.setColor(Color.argb(0x88, 0xed, 0x4d, 0x4d));
        mAreaPaint2.setColor(Color.argb(0x88, 0x4d, 0x8d, 0xed));
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setList1(ArrayList<RadarData> list) {
        setList1(list, true);
    }

    public void setList1(ArrayList<RadarData> list, boolean showTitles) {
        mList1 = list != null ? list : new ArrayList<RadarData>();
        mShowTitles = showTitles;
        invalidate();
    }

    public void setList2(ArrayList<RadarData> list) {
        mList2 = list != null ? list : new ArrayList<RadarData>();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mList1.size();
        if (count < 3) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.7f;
        for (int level = 1; level <= LEVELS; level++) {
            canvas.drawPath(polygon(cx, cy, radius * level / LEVELS, count, null), mLinePaint);
        }
        for (int i = 0; i < count; i++) {
            double angle = angle(i, count);
            canvas.drawLine(cx, cy, (float) (cx + radius * Math.sin(angle)), (float) (cy - radius * Math.cos(angle)), mLinePaint);
            if (mShowTitles && mList1.get(i).getTitle() != null) {
                float tr = radius + mTextPaint.getTextSize();
                canvas.drawText(mList1.get(i).getTitle(), (float) (cx + tr * Math.sin(angle)),
                        (float) (cy - tr * Math.cos(angle)) + mTextPaint.getTextSize() / 3, mTextPaint);
            }
        }
        canvas.drawPath(polygon(cx, cy, radius, count, mList1), mAreaPaint1);
        if (mList2.size() == count) {
            canvas.drawPath(polygon(cx, cy, radius, count, mList2), mAreaPaint2);
        }
    }

    private static double angle(int i, int count) {
        return 2 * Math.PI * i / count;
    }

    /** The polygon of the values (or the full radius when data is null). */
    private static Path polygon(float cx, float cy, float radius, int count, ArrayList<RadarData> data) {
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            float r = radius;
            if (data != null) {
                RadarData d = data.get(i);
                double ratio = d.getMaxValue() > 0 ? Math.min(1, Math.max(0, d.getValue() / d.getMaxValue())) : 0;
                r = (float) (radius * ratio);
            }
            double angle = angle(i, count);
            float x = (float) (cx + r * Math.sin(angle));
            float y = (float) (cy - r * Math.cos(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }
}
