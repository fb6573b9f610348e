package com.galtetra.lark.ui.customView.popButton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galtetra.lark.R;
import com.galtetra.lark.ui.customView.popButton.inter.PopupButtonListener;

/**
 * A filter button of the older screens (SingleOutSports): shows its text; a tap drops the view
 * given to setPopupView below it, another tap or hidePopup closes it. The listener hears each
 * show and hide.
 */
public class PopupButton extends LinearLayout implements PopupWindow.OnDismissListener, View.OnClickListener {

    private final TextView textView;
    private PopupWindow popupWindow;
    private PopupButtonListener listener;

    public PopupButton(Context context) {
        this(context, null);
    }

    public PopupButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        textView = new TextView(context);
        addView(textView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.popupbtn);
        textView.setText(typedArray.getText(R.styleable.popupbtn_android_text));
        typedArray.recycle();
        setOnClickListener(this);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setListener(PopupButtonListener listener) {
        this.listener = listener;
    }

    public void setPopupView(View view) {
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(this);
    }

    public boolean isPopupShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void hidePopup() {
        if (isPopupShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (popupWindow == null) {
            return;
        }
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(this);
            setSelected(true);
            if (listener != null) {
                listener.onShow();
            }
        }
    }

    @Override
    public void onDismiss() {
        setSelected(false);
        if (listener != null) {
            listener.onHide();
        }
    }
}
