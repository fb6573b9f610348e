/*
 * A TextView with two looks, checked and normal, each made of a text colour and a background
 * resource. The three-argument constructor reads both looks and the starting checked flag from the
 * MyCheckedTextView styleable, then init applies the look that matches checked. setChecked stores
 * the new flag and calls init again.
 */
package com.galtetra.userlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.galtetra.userlib.R;

/**
 * 可切换选中状态的TextView
 */
public class MyCheckedTextView extends TextView {
    private int checkColor;
    private int normalColor;
    private int checkBg;
    private int normalBg;
    private boolean checked; // 是否选中，默认未选


    /**
     * This constructor skips the attribute reads and init, so all four values stay 0. A later
     * setChecked then calls setBackgroundResource(0) and setTextColor(0), which removes the
     * background and makes the text fully transparent, unless the setters were called first.
     */
    public MyCheckedTextView(Context context) {
        super(context);
    }

    /**
     * Passes defStyleAttr 0 to the three-argument constructor, so inflation from XML does read the
     * attributes and run init.
     */
    public MyCheckedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyCheckedTextView, defStyleAttr, 0);
        // Any attribute left out falls back to 0 for colours and resource ids, and to false for
        // checked.
        checkColor = typedArray.getColor(R.styleable.MyCheckedTextView_checkTvColor, 0);
        normalColor = typedArray.getColor(R.styleable.MyCheckedTextView_normalTvColor, 0);
        checkBg = typedArray.getResourceId(R.styleable.MyCheckedTextView_checkBackground, 0);
        normalBg = typedArray.getResourceId(R.styleable.MyCheckedTextView_normalBackground, 0);
        checked = typedArray.getBoolean(R.styleable.MyCheckedTextView_checked, false);
        // recycle comes after the last read, because the TypedArray must not be used once it is
        // recycled.
        typedArray.recycle();
        init();
    }

    private void init() {
        if (checked) {
            setBackgroundResource(checkBg);
            setTextColor(checkColor);
        } else {
            setBackgroundResource(normalBg);
            setTextColor(normalColor);
        }
    }

    public int getCheckColor() {
        return checkColor;
    }

    /**
     * This setter and the other colour and background setters only store the value. The view
     * changes on the next setChecked call.
     */
    public void setCheckColor(int checkColor) {
        this.checkColor = checkColor;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public int getNormalBg() {
        return normalBg;
    }

    public void setNormalBg(int normalBg) {
        this.normalBg = normalBg;
    }

    public int getCheckBg() {
        return checkBg;
    }

    public void setCheckBg(int checkBg) {
        this.checkBg = checkBg;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        init();
    }

}
