package com.lorvevik.yhy.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A line of marks (distances, prices) to choose on: one mark (setClickPosition), or, as a range,
 * a low and a high mark (a tap moves the nearer end). Chosen marks are coloured; a listener hears
 * each change.
 */
public class CutSelectView extends LinearLayout {

    /** Told the chosen mark (or the range's two ends) after a tap. */
    public interface OnCutSelectListener {
        void onCutSelect(int low, int high);
    }

    /** Set by a screen that shows this line inside a filter tab (not a pop-up window). */
    public boolean isTag;

    private final List<TextView> mMarks = new ArrayList<>();
    private final boolean mRange;
    private int mLow;
    private int mHigh;
    private int mLineColor = Color.rgb(255, 175, 0);
    private OnCutSelectListener mListener;

    public CutSelectView(Context context, List<CutInfo> cutInfos, boolean range) {
        super(context);
        mRange = range;
        setOrientation(HORIZONTAL);
        for (int i = 0; i < cutInfos.size(); i++) {
            final int position = i;
            TextView mark = new TextView(context);
            mark.setText(cutInfos.get(i).getCutMsg());
            mark.setGravity(Gravity.CENTER);
            mark.setTextSize(11);
            mark.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    tap(position);
                }
            });
            mMarks.add(mark);
            addView(mark, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        mHigh = cutInfos.size() - 1;
        refresh();
    }

    private void tap(int position) {
        if (mRange) {
            if (Math.abs(position - mLow) <= Math.abs(position - mHigh)) {
                mLow = Math.min(position, mHigh);
            } else {
                mHigh = Math.max(position, mLow);
            }
        } else {
            mLow = position;
            mHigh = position;
        }
        refresh();
        if (mListener != null) {
            mListener.onCutSelect(mLow, mHigh);
        }
    }

    private void refresh() {
        for (int i = 0; i < mMarks.size(); i++) {
            boolean chosen = mRange ? i >= mLow && i <= mHigh : i == mLow;
            mMarks.get(i).setTextColor(chosen ? mLineColor : Color.GRAY);
            mMarks.get(i).setSelected(chosen);
        }
    }

    public void setOnCutSelectListener(OnCutSelectListener listener) {
        mListener = listener;
    }

    /** The chosen mark. */
    public int getClickPosition() {
        return mLow;
    }

    public void setClickPosition(int position) {
        mLow = position;
        mHigh = position;
        refresh();
    }

    /** Chooses the range from low to high. */
    public void setRange(int low, int high) {
        mLow = low;
        mHigh = high;
        refresh();
    }

    /** The colour of the chosen marks (grey when the line does not apply). */
    public void setLineColor(int color) {
        mLineColor = color;
        refresh();
    }
}
