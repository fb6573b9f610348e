/*
 * A waiting dialog that shows an animated GIF and an optional message line, built from one layout
 * by an init step that each constructor runs after the Dialog superclass is set up.
 */
package com.belvabex.module_ui_common.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvabex.module_ui_common.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * 加载数据的对话框，带有等待图标
 */
public class LoadingDialog extends Dialog {
    private TextView msgView;

    public LoadingDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

        init(context);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);

        init(context);
    }

    public LoadingDialog(Context context) {
        super(context);

        init(context);
    }

    /**
     * The layout is inflated without a parent, so layout parameters on its root element are not
     * applied; msgView is kept for the setters below.
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
        setContentView(view);

        msgView = view.findViewById(R.id.tv_msg);

        GifImageView imageView = view.findViewById(R.id.iv_waiting);
        imageView.setImageResource(R.drawable.loading);
    }

    /**
     * A null or empty message leaves the text view as it was, neither clearing nor hiding it.
     */
    public void setDlgMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            msgView.setVisibility(View.VISIBLE);
            msgView.setText(msg);
        }
    }

    /**
     * colorId is a color resource id, resolved through the Context passed in rather than the
     * dialog's own.
     */
    public void setDlgMsgColor(Context context, int colorId) {
        msgView.setTextColor(context.getResources().getColor(colorId));
    }
}
