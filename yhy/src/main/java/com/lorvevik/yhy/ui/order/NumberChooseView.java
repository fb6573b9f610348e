package com.lorvevik.yhy.ui.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvevik.base.util.ScreenSize;

/**
 * A count chooser (rooms, tickets): minus, the count, plus, within the bounds set by
 * initCheckValue. Each step tells the listener the new count; a press at a bound tells it
 * without one.
 */
public class NumberChooseView extends LinearLayout {

    /** Hears the count change (with the new count) or a press at a bound (without). */
    public interface NumberClickListener {
        void onReduce(int num);

        void onReduce();

        void onIncrease();

        void onIncrease(int num);
    }

    private final TextView mReduce;
    private final TextView mNum;
    private final TextView mIncrease;
    private int mMax = Integer.MAX_VALUE;
    private int mMin;
    private int mValue;
    private NumberClickListener mListener;

    public NumberChooseView(Context context) {
        this(context, null);
    }

    public NumberChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = ScreenSize.convertDIP2PX(context, 32);
        mReduce = button(context, "-");
        mNum = new TextView(context);
        mNum.setGravity(Gravity.CENTER);
        mIncrease = button(context, "+");
        addView(mReduce, new LayoutParams(size, size));
        addView(mNum, new LayoutParams(size, size));
        addView(mIncrease, new LayoutParams(size, size));
        mReduce.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mValue > mMin) {
                    setNum(mValue - 1);
                    if (mListener != null) {
                        mListener.onReduce(mValue);
                    }
                } else if (mListener != null) {
                    mListener.onReduce();
                }
            }
        });
        mIncrease.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mValue < mMax) {
                    setNum(mValue + 1);
                    if (mListener != null) {
                        mListener.onIncrease(mValue);
                    }
                } else if (mListener != null) {
                    mListener.onIncrease();
                }
            }
        });
        setNum(0);
    }

    private static TextView button(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    private void setNum(int value) {
        mValue = value;
        mNum.setText(String.valueOf(value));
        mReduce.setActivated(value > mMin);
        mIncrease.setActivated(value < mMax);
    }

    /** The bounds and the count to start from. */
    public void initCheckValue(int max, int min, int current) {
        mMax = max;
        mMin = min;
        setNum(current);
    }

    public int getNum() {
        return mValue;
    }

    public void setNumberChooseListener(NumberClickListener listener) {
        mListener = listener;
    }
}
