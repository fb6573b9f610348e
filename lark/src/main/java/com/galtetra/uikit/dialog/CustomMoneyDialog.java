/*
 * Money-entry dialog: callers chain the setters to store title, hint, button texts, colors, layout
 * and decimal places. onCreate copies these onto the views the first time the dialog is shown, so
 * setters called afterwards do not change the screen. The right button hands the typed text to
 * OnOkListener without closing the dialog. The listener may call setTips to show an error, which
 * hides again as soon as the text changes. The left button only dismisses, and getLengthFilter
 * caps the digits typed after the decimal point.
 */
package com.galtetra.uikit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.lark.uikit.R;

/**
 * 自定义充值的dialog
 */
class CustomMoneyDialog extends Dialog implements View.OnClickListener {
    private View view;
    private TextView tvTitle;
    private TextView tvLeft;
    private TextView tvRight;
    private TextView tvTips;
    private EditText etContent;
    private String title = "提示";
    private String hint = "";
    private String left = "取消";
    private String right = "确定";
    private String leftColor = "#2d2d37";
    private String rightColor = "#ed4d4d";
    private boolean oneBtn = false;
    private OnOkListener onOkListener;
    /**
     * 0 equals InputType.TYPE_NULL, which leaves the layout's own input type in place.
     */
    private int inputType = 0;
    private int length = 2; // 小数位数，0表示只能输入整数

    public CustomMoneyDialog(Context context, OnOkListener onOkListener) {
        super(context, R.style.dialog);
        this.onOkListener = onOkListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_money);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // 80% of the screen width, e.g. 864 px on a display 1080 px wide.
        params.width = (int) (displayMetrics.widthPixels * 0.80);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvLeft = (TextView) findViewById(R.id.tv_left);
        etContent = (EditText) findViewById(R.id.et_content);
        tvRight = (TextView) findViewById(R.id.tv_right);
        tvTips = (TextView) findViewById(R.id.tv_tips);
        view = findViewById(R.id.view);
        tvTitle.setText(title);
        etContent.setHint(hint);
        tvLeft.setText(left);
        tvRight.setText(right);
        // Color strings from setLeftColor and setRightColor must be in a form Color.parseColor
        // accepts, such as #2d2d37, or it throws IllegalArgumentException.
        tvLeft.setTextColor(Color.parseColor(leftColor));
        tvRight.setTextColor(Color.parseColor(rightColor));
        if (inputType != InputType.TYPE_NULL) {
            etContent.setRawInputType(inputType);// 设置输入键盘的类型
        }
        // With one button, the divider view and the left button are removed and the right button
        // takes the bottom background.
        if (oneBtn) {
            view.setVisibility(View.GONE);
            tvLeft.setVisibility(View.GONE);
            tvRight.setBackgroundResource(R.drawable.item_bg_bottom);
        } else {
            view.setVisibility(View.VISIBLE);
            tvLeft.setVisibility(View.VISIBLE);
        }
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit clears a tip shown by setTips, so an error stays only until the user
                // changes the amount.
                if (tvTips.getVisibility() == View.VISIBLE) {
                    tvTips.setVisibility(View.INVISIBLE);
                }
            }
        });
        if (length == 0) {
            // With no '.' among the allowed characters, only whole numbers can be typed, and the
            // decimal filter is not installed.
            etContent.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        } else {
            InputFilter filter = getLengthFilter(length);
            // setFilters replaces any filters set in the layout, such as a maximum length.
            etContent.setFilters(new InputFilter[]{filter});
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int id = v.getId();
        if (id == R.id.tv_right) {
            // The dialog stays open; dismissing it or showing a tip is up to the listener.
            onOkListener.onOkClick(this, etContent.getText().toString());
        } else if (id == R.id.tv_left) {
            dismiss();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Uses tvTips, which is only assigned in onCreate, so call this after the dialog has been
     * shown.
     */
    public void setTips(String tips) {
        if (TextUtils.isEmpty(tips)) {
            tvTips.setVisibility(View.INVISIBLE);
        } else {
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText(tips);
        }

    }

    public CustomMoneyDialog setTitle(String title) {
        this.title = title;
        return this;
    }
    public CustomMoneyDialog setLength(int length) {
        this.length = length;
        return this;
    }
    public CustomMoneyDialog setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public CustomMoneyDialog setLeft(String left) {
        this.left = left;
        return this;
    }


    public CustomMoneyDialog setRight(String right) {
        this.right = right;
        return this;
    }

    public CustomMoneyDialog setLeftColor(String leftColor) {
        this.leftColor = leftColor;
        return this;
    }

    public CustomMoneyDialog setRightColor(String rightColor) {
        this.rightColor = rightColor;
        return this;
    }

    public CustomMoneyDialog setOneBtn(boolean oneBtn) {
        this.oneBtn = oneBtn;
        return this;
    }
    public CustomMoneyDialog setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    public interface OnOkListener {
        void onOkClick(CustomMoneyDialog dialog, String content);
    }

    /**
     * 保留length位小数
     */
    static InputFilter getLengthFilter(final int length) {
        InputFilter lengthfilter = new InputFilter() {

            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // 删除等特殊字符，直接返回
                if ("".equals(source.toString())) {
                    // Returning null keeps the change as typed.
                    return null;
                }

                String dValue = dest.toString();
                int dotIndex = dValue.indexOf('.');
                // Only edits after an existing point are limited; digits before it, and text typed
                // before any point exists, are not.
                if (dotIndex >= 0 && dstart > dotIndex) {
                    // Counts the digits after the point that remain once the replaced range dend -
                    // dstart is removed.
                    int dotLength = dValue.length() - dotIndex - 1 - (dend - dstart);
                    // Example with length 2: dest 12.3 with 45 typed at the end gives dotLength 1
                    // and diff 1, so only 4 is kept, giving 12.34; typing 5 after 12.34 also gives
                    // diff 1 and an empty result, which rejects it.
                    int diff = dotLength + (end - start) - length;
                    if (diff > 0) {
                        // Math.max keeps the end at or after start, so the returned range is never
                        // negative.
                        return source.subSequence(start, Math.max(start, end - diff));
                    }
                }
                return null;
            }

        };
        return lengthfilter;
    }
}
