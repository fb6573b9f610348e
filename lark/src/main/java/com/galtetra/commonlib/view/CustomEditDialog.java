/*
 * Shows a text input dialog. Chained setters store the title, hint, button labels, colours,
 * one-button mode, input type and length limit, and onCreate applies them when the views are
 * built. Those setters must therefore run before the dialog is first shown. The confirm button
 * hands the typed text to OnOkListener and leaves the dialog open, so the listener decides when to
 * dismiss it, while the cancel button only dismisses. setEditTextBackgroundAndDrable changes the
 * live EditText instead, so it needs onCreate to have run first.
 */
package com.galtetra.commonlib.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.R;
import com.galtetra.httplib.dao.DBManager;
import com.utils.common.EditTextWordLengthWatcher;

public class CustomEditDialog extends Dialog implements View.OnClickListener {

    private String title = "提示";
    private String hint = "";
    private String left = "取消";
    private String right = "确定";
    private String leftColor = "#2d2d37";
    private String rightColor = "#ed4d4d";
    private boolean oneBtn = false;
    /**
     * Zero keeps whatever input type the layout gives the field, and any other value replaces it
     * in onCreate.
     */
    private int inputType = 0;
    /**
     * Copied into the length watcher once in onCreate, so changing it after the dialog is shown
     * leaves the attached watcher unchanged.
     */
    private int maxLen = 5;

    private TextView tvTitle;
    private TextView tvLeft;
    private TextView tvRight;
    private EditText etContent;
    private View view;

    private OnOkListener onOkListener;
    private Context context;

    public CustomEditDialog(Context context, OnOkListener onOkListener) {
        super(context, R.style.dialog);
        this.context = context;
        this.onOkListener = onOkListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_edit);
        ViewGroup.LayoutParams p = getWindow().getAttributes();
        int width = DBManager.getInstance().getScreenWidth();

        // The width is 80% of the screen width from DBManager, truncated, so a 1080-pixel screen
        // gives 864.
        p.width = (int) (width * 0.8);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvLeft = (TextView) findViewById(R.id.tv_left);
        etContent = (EditText) findViewById(R.id.et_content);
        tvRight = (TextView) findViewById(R.id.tv_right);
        view = findViewById(R.id.view);
        tvTitle.setText(title);
        etContent.setHint(hint);
        tvLeft.setText(left);
        tvRight.setText(right);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so custom
        // colours need a form like the "#rrggbb" defaults.
        tvLeft.setTextColor(Color.parseColor(leftColor));
        tvRight.setTextColor(Color.parseColor(rightColor));
        if (inputType != 0)
            etContent.setInputType(inputType);
        // In one-button mode the divider and left button are removed from the layout (GONE), and
        // the right button takes the item_bg_bottom background.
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

        etContent.addTextChangedListener(new EditTextWordLengthWatcher(maxLen, etContent, context));
    }

    @Override
    public void onClick(View v) {
        // Both branches fall through to the matching exit call, so tracing enter and exit stay
        // paired.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int vId = v.getId();
        if (vId == R.id.tv_right) {
            // The listener must be non-null. It receives the raw text, possibly empty, and the
            // dialog stays open unless the listener dismisses it.
            onOkListener.onOkClick(this, etContent.getText().toString());
        } else if (vId == R.id.tv_left) {
            dismiss();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public CustomEditDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CustomEditDialog setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public CustomEditDialog setLeft(String left) {
        this.left = left;
        return this;
    }

    public CustomEditDialog setRight(String right) {
        this.right = right;
        return this;
    }

    public CustomEditDialog setLeftColor(String leftColor) {
        this.leftColor = leftColor;
        return this;
    }

    public CustomEditDialog setRightColor(String rightColor) {
        this.rightColor = rightColor;
        return this;
    }

    public CustomEditDialog setOneBtn(boolean oneBtn) {
        this.oneBtn = oneBtn;
        return this;
    }

    public CustomEditDialog setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    //设置最大字数
    public CustomEditDialog setMaxLen(int maxLen) {
        this.maxLen = maxLen;
        return this;
    }

    /**
     * 设置编辑框背景和文字前后图案
     */
    public CustomEditDialog setEditTextBackgroundAndDrable(Drawable editBackground, Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // etContent is assigned only in onCreate, so calling this before the dialog is shown
        // dereferences a null field.
        etContent.setBackgroundDrawable(editBackground);
        etContent.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        return this;
    }

    public interface OnOkListener {
        void onOkClick(CustomEditDialog dialog, String edit);
    }
}
