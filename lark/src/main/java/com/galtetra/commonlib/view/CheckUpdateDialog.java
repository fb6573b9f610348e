/*
 * Shows a version-update prompt with a title, an optional message and one or two buttons. The
 * chained setters only store values, and onCreate copies them into the views, so they must be
 * called before the dialog is first shown. The left button calls onLeftClick and then closes the
 * dialog. The right button only passes the dialog to onRightClick, so closing is up to the
 * listener. While an update of type 2 is showing, the back key is ignored.
 */
package com.galtetra.commonlib.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.R;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.VersionUpdate;

public class CheckUpdateDialog extends Dialog {

    private Context context;
    private OnClickListener onClickListener;

    private TextView tvTitle, tvContent, tvLeft, tvRight;
    private View view;

    /**
     * Default texts and colors, used unless a setter replaces them before onCreate.
     */
    private String title = "提示";
    private String content = "";
    private String left = "取消";
    private String right = "确定";
    private String leftColor = "#2d2d37";
    private String rightColor = "#ed4d4d";
    /**
     * True hides the left button and its divider and leaves only the right button.
     */
    private boolean oneBtn = false;
    /**
     * A drawable resource id shown left of the title; 0 means no icon.
     */
    private int image = 0;
    /**
     * onBackPressed reads its update type through getData().getVersionInfo().
     */
    private VersionUpdate versionUpdate;

    public CheckUpdateDialog(Context context, OnClickListener onClickListener, VersionUpdate versionUpdate) {
        super(context, R.style.dialog);
        this.context = context;
        this.onClickListener = onClickListener;
        this.versionUpdate = versionUpdate;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Writes 80% of the screen width stored in DBManager into the window's layout params; for
        // example, 1080 px gives 864.
        lp.width = (int) (DBManager.getInstance().getScreenWidth() * 0.8);

        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvLeft = (TextView) findViewById(R.id.tv_left);
        tvRight = (TextView) findViewById(R.id.tv_right);

        view = findViewById(R.id.view);

        tvTitle.setText(title);
        tvContent.setText(content);
        tvLeft.setText(left);
        tvRight.setText(right);
        // Color.parseColor accepts strings such as #RRGGBB and throws IllegalArgumentException on
        // text it cannot parse.
        tvLeft.setTextColor(Color.parseColor(leftColor));
        tvRight.setTextColor(Color.parseColor(rightColor));

        // In one-button mode the right button takes the bottom background, which the left button
        // and divider would otherwise share.
        if (oneBtn) {
            view.setVisibility(View.GONE);
            tvLeft.setVisibility(View.GONE);
            tvRight.setBackgroundResource(R.drawable.item_bg_bottom);
        } else {
            view.setVisibility(View.VISIBLE);
            tvLeft.setVisibility(View.VISIBLE);
        }

        // With a message, the title gets a 24dp top margin. Without one, the message view is
        // removed from the layout (GONE) and the title's margin is set to 0.
        if (!TextUtils.isEmpty(content)) {
            LinearLayout.LayoutParams titleLp = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            titleLp.topMargin = context.getResources().getDimensionPixelSize(R.dimen.value_24dp);
            tvContent.setVisibility(View.VISIBLE);

        } else {
            LinearLayout.LayoutParams titleLp = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            titleLp.topMargin = 0;
            tvContent.setVisibility(View.GONE);
        }

        if (image != 0) {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(image, 0, 0, 0);
            tvTitle.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.value_8dp));
        }

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The listener runs before dismiss, so it still sees the dialog open.
                onClickListener.onLeftClick();
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // No dismiss here: the listener gets the dialog and decides whether to close it.
                onClickListener.onRightClick(CheckUpdateDialog.this);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // While showing, back closes the dialog only when the update type is not 2.
        if (isShowing()) {
            // type 2 is a forced update: back does not close the dialog
            if (versionUpdate.getData().getVersionInfo().getType() != 2) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 回调监听接口
     */
    public interface OnClickListener {
        void onLeftClick();

        void onRightClick(CheckUpdateDialog dialog);
    }

    /**
     * Each setter stores one value and returns this for chaining; onCreate applies the stored
     * values.
     */
    public CheckUpdateDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CheckUpdateDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public CheckUpdateDialog setLeft(String left) {
        this.left = left;
        return this;
    }

    public CheckUpdateDialog setRight(String right) {
        this.right = right;
        return this;
    }

    public CheckUpdateDialog setLeftColor(String color) {
        this.leftColor = color;
        return this;
    }

    public CheckUpdateDialog setRightColor(String color) {
        this.rightColor = color;
        return this;
    }

    public CheckUpdateDialog setOneBtn(boolean oneBtn) {
        this.oneBtn = oneBtn;
        return this;
    }

    public CheckUpdateDialog setTitleImage(int image) {
        this.image = image;
        return this;
    }
}
