/*
 * A TextView that switches between two pairs of text color and background, depending on a checked
 * flag. The three-argument constructor reads both pairs and the starting flag from the
 * checkedTextView attributes, then applies the matching pair. setChecked stores the new flag and
 * applies it again. The color and background setters only store values, so their changes appear
 * only after the next setChecked call.
 */
package com.galtetra.clublib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.galtetra.clublib.R;

public class CheckTextView extends TextView {
    private int checkColor; //选中状态下的字体颜色
    private int normalColor; //正常状态下的字体颜色
    private int checkBg; //选中状态下的背景
    private int normalBg; //正常展示的背景

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        init();
    }

    private boolean checked; //默认选中状态


    /**
     * Reads no attributes and applies neither pair, so the view keeps its plain TextView look
     * until setChecked is called.
     */
    public CheckTextView(Context context) {
        super(context);
    }

    public CheckTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.checkedTextView, defStyle, 0);

        // A missing color attribute falls back to zero, and a missing background falls back to
        // resource id 0, which clears the background when applied.
        checkColor = ta.getColor(R.styleable.checkedTextView_checkTvColor, 0x000000);
        normalColor = ta.getColor(R.styleable.checkedTextView_normalTvColor, 0x000000);
        checkBg = ta.getResourceId(R.styleable.checkedTextView_checkBackground, 0);
        normalBg = ta.getResourceId(R.styleable.checkedTextView_normalBackground, 0);
        checked = ta.getBoolean(R.styleable.checkedTextView_checked, false);

        ta.recycle();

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
}
