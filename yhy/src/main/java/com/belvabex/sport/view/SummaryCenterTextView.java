package com.belvabex.sport.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * 运动总结面板的居中数值：setText / setUnitText 链式设值，update 刷新显示（有单位时数值下一行显示单位）
 */
public class SummaryCenterTextView extends AppCompatTextView {
    private String mValue = "";
    private String mUnit = "";

    public SummaryCenterTextView(Context context) {
        this(context, null);
    }

    public SummaryCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public SummaryCenterTextView setText(String text) {
        mValue = text == null ? "" : text;
        return this;
    }

    public SummaryCenterTextView setUnitText(String unit) {
        mUnit = unit == null ? "" : unit;
        return this;
    }

    public void update() {
        super.setText(mUnit.isEmpty() ? mValue : mValue + "\n" + mUnit);
    }
}
