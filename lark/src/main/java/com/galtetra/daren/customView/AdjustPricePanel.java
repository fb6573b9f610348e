/*
 * A horizontal stepper that shows a whole-yuan price between a decrease button and an increase
 * button. setPrice or setMinPrice sets a floor and resets the current price to it. Increase adds
 * one step and re-enables decrease; decrease subtracts a step, clamps at the floor and disables
 * itself there. All clicks go through one shared listener that dispatches on view id, and every
 * change ends in updatePrice, which redraws the label.
 */
package com.galtetra.daren.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.daren.R;

public class AdjustPricePanel extends LinearLayout {

    /**
     * The floor the current price may not go below. decrease clamps to it, and setMinPrice resets
     * the current price to it.
     */
    private float mMinPrice = 0;
    private float mCurrentPrice = 0;
    private float mStep = 1;

    private View mDecrease;
    private View mIncrease;
    private TextView mPrice;

    private class MyLis implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            int viewId = v.getId();
            if (viewId == R.id.decrease) {
                decrease();
            } else if (viewId == R.id.increase) {
                increase();
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        View root = LayoutInflater.from(context).inflate(R.layout.adjust_price_layout, this, true);
        mDecrease = root.findViewById(R.id.decrease);
        mIncrease = root.findViewById(R.id.increase);
        mPrice = (TextView) root.findViewById(R.id.price);
        MyLis l = new MyLis();
        mDecrease.setOnClickListener(l);
        mIncrease.setOnClickListener(l);
        // The panel itself also gets the listener, but its id matches neither button, so a click
        // on the panel background changes nothing.
        setOnClickListener(l);
    }

    public AdjustPricePanel(Context context) {
        super(context);
        init(context);
    }

    public AdjustPricePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AdjustPricePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public float getPrice() {
        return mCurrentPrice;
    }

    public void setPrice(float priceStep, float minPrice) {
        this.mStep = priceStep;
        // The floor is one step above the given price. For example, step 5 and price 20 give a
        // floor and starting price of 25.
        setMinPrice(minPrice + this.mStep);
    }

    public float getStepPrice() {
        return mStep;
    }

    public void setMinPrice(float minPrice) {
        this.mMinPrice = minPrice;
        this.mCurrentPrice = this.mMinPrice;
        // At the floor there is nothing to subtract, so decrease starts disabled.
        this.mDecrease.setEnabled(false);
        updatePrice();
    }

    /**
     * Makes whatever price is showing the new floor, so later decreases cannot go below it.
     */
    public void lockCurrentPrice() {
        setMinPrice(mCurrentPrice);
    }

    private void updatePrice() {
        // The cast drops any fraction, so 12.9 shows as ￥12.
        mPrice.setText("￥" + (int) mCurrentPrice);
    }

    private void decrease() {
        mCurrentPrice -= mStep;
        // Uses <= so that landing exactly on the floor also disables decrease. With floor 25, step
        // 5 and current 30, one decrease gives 25 and turns the button off.
        if (mCurrentPrice <= mMinPrice) {
            mCurrentPrice = mMinPrice;
            mDecrease.setEnabled(false);
        }
        updatePrice();
    }

    private void increase() {
        mCurrentPrice += mStep;
        mDecrease.setEnabled(true);
        updatePrice();
    }
}
