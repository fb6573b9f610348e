/*
 * A dialog showing a looping GIF with an optional message, whose layout each constructor builds
 * the same way through init.
 */
package com.belvabex.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvabex.common.R;

import pl.droidsonroids.gif.GifImageView;

public class LoadingDialog extends Dialog {

    private TextView msgView;

    public LoadingDialog(Context context, boolean cancelable,
                         DialogInterface.OnCancelListener cancelListener) {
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

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View loading = inflater.inflate(R.layout.loading_dialog, null);
        setContentView(loading);

        // msgView is kept so setDlgMessage and setDlgMsgColor can change it after construction.
        msgView = (TextView) loading.findViewById(R.id.tv_msg);

        GifImageView ivWaiting = (GifImageView) loading.findViewById(R.id.iv_waiting);
        ivWaiting.setImageResource(R.drawable.common_loading);
    }

    public void setDlgMessage(String msg) {
        // Null or empty text is ignored, leaving the view's visibility and text as they were.
        if (!TextUtils.isEmpty(msg)) {
            msgView.setVisibility(View.VISIBLE);
            msgView.setText(msg);
        }
    }

    public void setDlgMsgColor(Context context, int color) {
        // color is a color resource id, resolved through the given context's resources, not a
        // packed ARGB value.
        msgView.setTextColor(context.getResources().getColor(color));
    }

}
