package com.lorvevik.base.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

/**
 * Builds a Dialog around a content view: its style, width, gravity, window animation and whether
 * a touch outside cancels it.
 */
public class DialogBuilder {

    private final Context mContext;
    private int mStyle;
    private View mContentView;
    private boolean mCanceledOnTouchOutside;
    private int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
    private int mGravity = -1;
    private int mAnimation;

    public DialogBuilder(Context context) {
        mContext = context;
    }

    public DialogBuilder setStyle(int style) {
        mStyle = style;
        return this;
    }

    public DialogBuilder setContentView(View contentView) {
        mContentView = contentView;
        return this;
    }

    public DialogBuilder setCanceledOnTouchOutside(boolean cancel) {
        mCanceledOnTouchOutside = cancel;
        return this;
    }

    public DialogBuilder setWidth(int width) {
        mWidth = width;
        return this;
    }

    public DialogBuilder setGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    /** The window animation: an animation style, or an anim resource. */
    public DialogBuilder setAnimation(int animation) {
        mAnimation = animation;
        return this;
    }

    public Dialog build() {
        Dialog dialog = mStyle != 0 ? new Dialog(mContext, mStyle) : new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (mContentView != null) {
            dialog.setContentView(mContentView);
        }
        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = mWidth;
            if (mGravity != -1) {
                lp.gravity = mGravity;
            }
            window.setAttributes(lp);
            if (mAnimation != 0) {
                String type = mContext.getResources().getResourceTypeName(mAnimation);
                if ("style".equals(type)) {
                    window.setWindowAnimations(mAnimation);
                } else if ("anim".equals(type)) {
                    final View content = window.findViewById(android.R.id.content);
                    final int animation = mAnimation;
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface d) {
                            content.startAnimation(AnimationUtils.loadAnimation(mContext, animation));
                        }
                    });
                }
            }
        }
        return dialog;
    }
}
