/*
 * Shows a bottom dialog holding a looping numeric wheel from min to max, and passes the chosen
 * number to onPick when confirm is tapped. The wheel works in indexes counted from min, and the
 * change listener adds min back. Cancel or a touch outside closes it with no callback. The dialog
 * is built in the constructor and appears only when show is called.
 */
package com.belvabex.common.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belvabex.common.R;

/**
 * 单个数字选择器
 */
public abstract class SingleNumberPicker {
    private Dialog dialog; // Dialog
    private View view;
    private int min;
    private int curValue;

    /**
     * 构造器
     *
     * @param context      Context
     * @param unit         单位
     * @param title        标题
     * @param min          最小值
     * @param max          最大值
     * @param defaultValue 默认值
     */
    public SingleNumberPicker(Activity context, String unit, String title, int min, int max, int defaultValue) {
        this.min = min;
        view = LayoutInflater.from(context).inflate(R.layout.single_number_picker, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);

        WheelView wv = view.findViewById(R.id.wheel);
        wv.setAdapter(new NumericWheelAdapter(min, max));
        wv.setCyclic(true);
        wv.setLabel(unit);

        // The default is clamped into range: min 10, max 20 and default 25 give 20, which is wheel
        // index 10.
        if (defaultValue < min) {
            defaultValue = min;
        } else if (defaultValue > max) {
            defaultValue = max;
        }
        wv.setCurrentItem(defaultValue - min);

        // Starting at the clamped default means confirming without scrolling still returns a valid
        // value.
        curValue = defaultValue;
        // With min 10, moving to index 3 sets curValue to 13.
        wv.addChangingListener((wheel1, oldValue, newValue) //
                -> curValue = newValue + this.min);

        view.findViewById(R.id.tv_cancel).setOnClickListener(//
                v -> dialog.dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(//
                v -> {
                    // The dialog is dismissed before onPick runs, and it gets the last value the
                    // wheel reported.
                    dialog.dismiss();
                    onPick(curValue);
                });

        dialog = getMenuDialog(context, view);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 获取下方弹出的Dialog
     *
     * @param context Context
     * @param v       View
     */
    public static Dialog getMenuDialog(Activity context, View v) {
        // The same style is used for the dialog theme and its window animation; the width is set
        // to the full screen width and the window sits at the bottom.
        Dialog dg = new Dialog(context, R.style.BottomDialogStyle);
        dg.setContentView(v);
        Window w = dg.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        w.setGravity(Gravity.BOTTOM);
        w.setAttributes(lp);
        w.setWindowAnimations(R.style.BottomDialogStyle);
        return dg;
    }

    public void show() {
        dialog.show();
    }

    /**
     * 完成选择的回调
     *
     * @param value 值
     */
    protected abstract void onPick(int value);
}
