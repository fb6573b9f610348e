/*
 * Shows an amount-entry dialog. Chained setters store the title, hint, labels, colours, one-button
 * mode, raw input type and an input length setting, and onCreate applies them when the dialog is
 * first shown. The confirm button passes the typed text to OnOkListener and leaves the dialog
 * open, so the listener can check the text and call setTips to show a message. Any later edit
 * hides that message again, and cancel only dismisses. setTips and the views it touches exist only
 * after onCreate, so it must be called once the dialog is showing.
 */
package com.galtetra.commonlib.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.R;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.larkutillib.LarkUtils;

public class CustomMoneyDialog extends Dialog implements View.OnClickListener {

    private String title = "提示";
    private String hint = "";
    private String left = "取消";
    private String right = "确定";
    private String leftColor = "#2d2d37";
    private String rightColor = "#ed4d4d";
    private boolean oneBtn = false;
    private int inputType = 0;

    private TextView tvTitle;
    private TextView tvLeft;
    private TextView tvRight;
    private EditText etContent;
    private View view;
    /**
     * Chooses how input is limited in onCreate. A value of 0 restricts typing to the digits 0 to
     * 9, and any other value installs the filter LarkUtils builds from it. The default is 2.
     */
    private int length = 2;

    private OnOkListener onOkListener;
    private TextView tvTips;

    public CustomMoneyDialog(Context context, OnOkListener onOkListener) {
        super(context, R.style.dialog);
        this.onOkListener = onOkListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_money);
        ViewGroup.LayoutParams p = getWindow().getAttributes();
        int width = DBManager.getInstance().getScreenWidth();

        // The width is 80% of the screen width from DBManager, truncated, so a 720-pixel screen
        // gives 576.
        p.width = (int) (width * 0.8);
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
        tvLeft.setTextColor(Color.parseColor(leftColor));
        tvRight.setTextColor(Color.parseColor(rightColor));
        // setRawInputType changes the keyboard type without replacing the field's key listener.
        // Zero leaves the layout's value in place.
        if (inputType != 0)
            etContent.setRawInputType(inputType);
        if (oneBtn) {
            //只有一个按钮的时候隐藏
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text change clears a visible tip, so a message from setTips lasts only until
                // the user edits the amount. INVISIBLE keeps the tip's space reserved.
                if (tvTips.getVisibility() == View.VISIBLE) {
                    tvTips.setVisibility(View.INVISIBLE);
                }
            }
        });
        // The branches are exclusive. With 0, only the digit key listener is set and no filter is
        // added. Otherwise the key listener is left alone, and setFilters replaces any filters the
        // layout declared.
        if (length==0){
            etContent.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        }else{
            etContent.setFilters(new InputFilter[]{LarkUtils.getLengthFilter(length)});
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int vId = v.getId();
        if (vId == R.id.tv_right) {
            // The listener must be non-null. Nothing here dismisses the dialog, so closing it
            // after a valid amount is up to the listener.
            onOkListener.onOkClick(this, etContent.getText().toString());
        } else if (vId == R.id.tv_left) {
            dismiss();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public void setTips(String tips) {
        // Null or empty text hides the tip while keeping its space, and any other text is shown.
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

    /**
     * Read only in onCreate, so it must be set before the dialog is first shown.
     */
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
        void onOkClick(CustomMoneyDialog dialog, String edit);
    }
}
