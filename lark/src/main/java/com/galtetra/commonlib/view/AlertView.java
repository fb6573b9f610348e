package com.galtetra.commonlib.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A question with buttons, in the middle of the screen (Alert) or as a sheet at its bottom
 * (ActionSheet). The red (destructive) buttons come first, then the others; a tap closes it and
 * tells the listener the button's position in that order, or CANCELPOSITION for the cancel
 * button.
 */
public class AlertView {
    public static final int CANCELPOSITION = -1;

    public enum Style {
        ActionSheet, Alert
    }

    public interface OnItemClickListener {
        void onItemClick(Object o, int position);
    }

    private final Dialog mDialog;
    private final TextView mMsgView;
    private final OnItemClickListener mListener;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        mListener = onItemClickListener;
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int padding = dp(context, 16);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(context, title, Color.BLACK, 17);
            titleView.setPadding(padding, padding, padding, 0);
            root.addView(titleView);
        }
        mMsgView = text(context, msg, Color.DKGRAY, 15);
        mMsgView.setPadding(padding, padding / 2, padding, padding);
        mMsgView.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        root.addView(mMsgView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(style == Style.Alert ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        int position = 0;
        if (style == Style.Alert && cancel != null) {
            addButton(buttons, style, cancel, "#828384", CANCELPOSITION);
        }
        if (destructive != null) {
            for (String item : destructive) {
                addButton(buttons, style, item, "#ed4d4d", position++);
            }
        }
        if (others != null) {
            for (String item : others) {
                addButton(buttons, style, item, "#2d2d37", position++);
            }
        }
        if (style == Style.ActionSheet && cancel != null) {
            addButton(buttons, style, cancel, "#828384", CANCELPOSITION);
        }
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setContentView(root);
        if (style == Style.ActionSheet && mDialog.getWindow() != null) {
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void addButton(LinearLayout buttons, Style style, String label, String color, final int position) {
        Context context = buttons.getContext();
        TextView button = text(context, label, Color.parseColor(color), 16);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (mListener != null) {
                    mListener.onItemClick(AlertView.this, position);
                }
            }
        });
        LinearLayout.LayoutParams params = style == Style.Alert
                ? new LinearLayout.LayoutParams(0, dp(context, 48), 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 50));
        buttons.addView(button, params);
    }

    private static TextView text(Context context, String text, int color, int sp) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setText(text);
        return view;
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /** Whether back and a touch outside close it. */
    public AlertView setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public void setTvMsgTextSize(float sp) {
        mMsgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setTvMsgColor(int color) {
        mMsgView.setTextColor(color);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }
}
