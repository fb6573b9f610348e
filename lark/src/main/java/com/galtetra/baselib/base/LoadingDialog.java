package com.galtetra.baselib.base;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The waiting dialog of every screen: a spinner and an optional message below it.
 */
public class LoadingDialog extends Dialog {
    public TextView tvMessage;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        root.setPadding(padding, padding, padding, padding);
        root.addView(new ProgressBar(context));
        tvMessage = new TextView(context);
        tvMessage.setGravity(Gravity.CENTER);
        tvMessage.setVisibility(View.GONE);
        root.addView(tvMessage);
        setContentView(root);
    }

    /** Shows the message under the spinner; an empty message hides the line. */
    public void setMessage(String message) {
        tvMessage.setText(message);
        tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    public String getMessage() {
        return tvMessage.getText().toString();
    }
}
