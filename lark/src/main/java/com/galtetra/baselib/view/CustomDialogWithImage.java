/*
 * A dialog with an image, a message and one or two buttons, configured through chained setters
 * before it is first created. The setter values are read only in onCreate, which a Dialog runs
 * once, so setters called after the first show do not update the views. Each button calls the
 * matching method of the OnClickListener passed to the constructor and then dismisses the dialog.
 * Both click handlers are wrapped in NBSEventTraceEngine enter and exit calls.
 */
package com.galtetra.baselib.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.R;
import com.galtetra.httplib.dao.DBManager;

public class CustomDialogWithImage extends Dialog {

    private ImageView image;
    private TextView tvContent;
    private TextView tvLeft;
    private TextView tvRight;
    private View view;

    private OnClickListener onClickListener;
    /**
     * Passed straight to setImageResource in onCreate; it stays 0 if setImage is never called.
     */
    private int imageId;//要显示的图片ID
    private String content = "";
    private String left = "取消";
    private String right = "确定";

    /**
     * Both color strings go through Color.parseColor in onCreate, which throws
     * IllegalArgumentException for strings it cannot parse, such as one without a leading #.
     */
    private String leftColor = "#2d2d37";
    private String rightColor = "#ed4d4d";

    /**
     * When true, only the right button and its text are shown.
     */
    private boolean oneBtn = false;

    public CustomDialogWithImage setImage(int imageId) {
        this.imageId = imageId;
        return this;
    }

    public CustomDialogWithImage setContent(String content) {
        this.content = content;
        return this;
    }

    public CustomDialogWithImage setLeft(String left) {
        this.left = left;
        return this;
    }

    public CustomDialogWithImage setRight(String right) {
        this.right = right;
        return this;
    }

    public CustomDialogWithImage setLeftColor(String color) {
        leftColor = color;
        return this;
    }

    public CustomDialogWithImage setRightColor(String color) {
        rightColor = color;
        return this;
    }

    public CustomDialogWithImage setOneBtn(boolean oneBtn) {
        this.oneBtn = oneBtn;
        return this;
    }

    /**
     * Both button handlers call this listener without a null check, so a listener must be
     * supplied.
     */
    public CustomDialogWithImage(Context context, OnClickListener onClickListener) {
        super(context, R.style.dialog);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_with_image);

        //设置宽度
        ViewGroup.LayoutParams lp = this.getWindow().getAttributes();
        // Example: a stored screen width of 1080 px gives 864 px, and the int cast drops any
        // fraction.
        int width = DBManager.getInstance().getScreenWidth();//实际像素值
        lp.width = (int) (width * 0.8);

        image = (ImageView) findViewById(R.id.image);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvLeft = (TextView) findViewById(R.id.tv_left);
        tvRight = (TextView) findViewById(R.id.tv_right);
        view = findViewById(R.id.view);

        image.setImageResource(imageId);
        tvContent.setText(content);
        tvLeft.setText(left);
        tvRight.setText(right);

        tvLeft.setTextColor(Color.parseColor(leftColor));
        tvRight.setTextColor(Color.parseColor(rightColor));

        // In one-button mode the divider view and the left button are hidden together, so no stray
        // separator remains.
        if (oneBtn) {
            view.setVisibility(View.GONE);
            tvLeft.setVisibility(View.GONE);
            tvRight.setBackgroundResource(R.drawable.item_bg_bottom);//右边按钮变成圆角
        } else {
            // Both are set visible explicitly, so two-button mode does not depend on the layout's
            // own visibility values.
            view.setVisibility(View.VISIBLE);
            tvLeft.setVisibility(View.VISIBLE);
        }

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                onClickListener.onLeftClick();
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Mirrors the left handler: the right callback first, then dismiss, inside the
                // same tracing enter and exit calls.
                onClickListener.onRightClick();
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Left corresponds to the button that defaults to 取消 and right to the one that defaults to 确定.
     */
    public interface OnClickListener {
        void onLeftClick();

        void onRightClick();
    }

}
