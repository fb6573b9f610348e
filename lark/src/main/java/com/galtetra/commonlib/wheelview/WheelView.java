package com.galtetra.commonlib.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * A wheel picker: the rows of a list of texts, the selected one in the middle between two lines.
 * Dragging turns the wheel (the listener hears selecting); letting go settles on a row (endSelect
 * with the row's index and text).
 */
public class WheelView extends View {

    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }

    private static final int SHOW_COUNT = 5;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private final int mRowHeight;
    private ArrayList<String> mData = new ArrayList<>();
    private int mSelected;
    private float mDownY;
    private int mDownSelected;
    private OnSelectListener mOnSelectListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(Color.GRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mSelectedPaint.setTextSize(textSize * 1.1f);
        mSelectedPaint.setColor(Color.BLACK);
        mSelectedPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(Color.LTGRAY);
    }

    public void setData(ArrayList<String> data) {
        mData = data != null ? data : new ArrayList<String>();
        mSelected = Math.max(0, Math.min(mSelected, mData.size() - 1));
        invalidate();
    }

    /** Selects the row without telling the listener. */
    public void setDefault(int index) {
        if (index >= 0 && index < mData.size()) {
            mSelected = index;
            invalidate();
        }
    }

    /** Selects the row and tells the listener, as if the user had turned the wheel to it. */
    public void setCurrentPosition(int index) {
        setDefault(index);
        notifyEnd();
    }

    public int getSelected() {
        return mSelected;
    }

    public String getSelectedText() {
        return mData.isEmpty() ? "" : mData.get(mSelected);
    }

    public int getListSize() {
        return mData.size();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(mRowHeight * SHOW_COUNT, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDownSelected = mSelected;
                return true;
            case MotionEvent.ACTION_MOVE:
                int index = Math.max(0, Math.min(mData.size() - 1,
                        mDownSelected - Math.round((event.getY() - mDownY) / mRowHeight)));
                if (index != mSelected) {
                    mSelected = index;
                    invalidate();
                    if (mOnSelectListener != null) {
                        mOnSelectListener.selecting(mSelected, getSelectedText());
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                notifyEnd();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void notifyEnd() {
        if (mOnSelectListener != null && !mData.isEmpty()) {
            mOnSelectListener.endSelect(mSelected, getSelectedText());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float middleTop = (getHeight() - mRowHeight) / 2f;
        canvas.drawLine(0, middleTop, getWidth(), middleTop, mLinePaint);
        canvas.drawLine(0, middleTop + mRowHeight, getWidth(), middleTop + mRowHeight, mLinePaint);
        for (int offset = -SHOW_COUNT / 2; offset <= SHOW_COUNT / 2; offset++) {
            int index = mSelected + offset;
            if (index < 0 || index >= mData.size()) {
                continue;
            }
            Paint paint = offset == 0 ? mSelectedPaint : mTextPaint;
            float baseline = middleTop + offset * mRowHeight + mRowHeight / 2f - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(mData.get(index), centerX, baseline, paint);
        }
    }
}
