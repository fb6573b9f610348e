package com.galtetra.baselib.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The confirm dialog: a title, an optional content line, and a left (取消) and right (确定)
 * button, or the right one alone (setOneBtn). Either button closes the dialog and tells the
 * listener.
 */
public class CustomDialog extends Dialog {

    public interface OnClickListener {
        void onLeftClick();

        void onRightClick();
    }

    private final OnClickListener mListener;
    private final ImageView mTitleImage;
    private final TextView mTitle;
    private final TextView mContent;
    private final TextView mLeft;
    private final TextView mRight;

    public CustomDialog(Context context, OnClickListener listener) {
        super(context);
        mListener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int padding = dp(16);
        root.setPadding(padding, padding, padding, 0);

        mTitleImage = new ImageView(context);
        mTitleImage.setVisibility(View.GONE);
        root.addView(mTitleImage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTextColor(Color.BLACK);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        root.addView(mTitle);

        mContent = new TextView(context);
        mContent.setGravity(Gravity.CENTER);
        mContent.setTextColor(Color.DKGRAY);
        mContent.setVisibility(View.GONE);
        root.addView(mContent);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        mLeft = button("取消", "#828384");
        mLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onLeftClick();
                }
            }
        });
        mRight = button("确定", "#ed4d4d");
        mRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onRightClick();
                }
            }
        });
        buttons.addView(mLeft, new LinearLayout.LayoutParams(0, dp(48), 1));
        buttons.addView(mRight, new LinearLayout.LayoutParams(0, dp(48), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    public CustomDialog setTitle(String title) {
        mTitle.setText(title);
        return this;
    }

    /** A picture above the title (a success or failure mark). */
    public CustomDialog setTitleImage(int image) {
        mTitleImage.setImageResource(image);
        mTitleImage.setVisibility(View.VISIBLE);
        return this;
    }

    public CustomDialog setContent(String content) {
        mContent.setText(content);
        mContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        return this;
    }

    public CustomDialog setLeft(String left) {
        mLeft.setText(left);
        return this;
    }

    public CustomDialog setRight(String right) {
        mRight.setText(right);
        return this;
    }

    /** Colour of the right button's text, as "#rrggbb". */
    public CustomDialog setRightColor(String color) {
        mRight.setTextColor(Color.parseColor(color));
        return this;
    }

    /** Only the right button. */
    public CustomDialog setOneBtn(boolean oneBtn) {
        mLeft.setVisibility(oneBtn ? View.GONE : View.VISIBLE);
        return this;
    }

    private TextView button(String text, String color) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(Color.parseColor(color));
        view.setText(text);
        return view;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }
}
