package com.galtetra.commonlib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮: a track with a round knob, on at the right. A click flips it and tells the
 * OnToggleChanged listener; setToggleOn/setToggleOff set it from code without telling.
 */
public class ToggleButton extends View {

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    private static final int ON_COLOR = Color.parseColor("#4ebe4e");
    private static final int OFF_COLOR = Color.parseColor("#dadbda");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mToggleOn;
    private OnToggleChanged mListener;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public void toggle() {
        mToggleOn = !mToggleOn;
        invalidate();
        if (mListener != null) {
            mListener.onToggle(mToggleOn);
        }
    }

    public void setToggleOn() {
        mToggleOn = true;
        invalidate();
    }

    public void setToggleOff() {
        mToggleOn = false;
        invalidate();
    }

    public boolean isToggleOn() {
        return mToggleOn;
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = h / 2f;
        mPaint.setColor(mToggleOn ? ON_COLOR : OFF_COLOR);
        mRect.set(0, 0, w, h);
        canvas.drawRoundRect(mRect, r, r, mPaint);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(mToggleOn ? w - r : r, r, r - 2, mPaint);
    }
}
