package com.galtetra.commonlib.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galtetra.baselib.view.ActionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The drop-down menu under a title-bar button: one row per ActionItem (icon and title); a tap
 * closes the menu and reports the item and its position.
 */
public class TitlePopupWindow extends PopupWindow {

    public interface OnItemOnClickListener {
        void onItemClick(ActionItem item, int position);
    }

    private final Context mContext;
    private final LinearLayout mList;
    private final List<ActionItem> mActions = new ArrayList<>();
    private OnItemOnClickListener mItemOnClickListener;

    public TitlePopupWindow(Context context) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public TitlePopupWindow(Context context, int width, int height) {
        super(width, height);
        mContext = context;
        mList = new LinearLayout(context);
        mList.setOrientation(LinearLayout.VERTICAL);
        mList.setBackgroundColor(Color.WHITE);
        setContentView(mList);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void addAction(ActionItem action) {
        if (action == null) {
            return;
        }
        final int position = mActions.size();
        mActions.add(action);
        TextView row = new TextView(mContext);
        int padding = dp(12);
        row.setPadding(padding, padding, padding * 2, padding);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTextColor(action.color != null ? Color.parseColor(action.color) : Color.BLACK);
        row.setText(action.mTitle);
        if (action.mDrawable != null) {
            action.mDrawable.setBounds(0, 0, dp(20), dp(20));
            row.setCompoundDrawables(action.mDrawable, null, null, null);
            row.setCompoundDrawablePadding(dp(8));
        }
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.onItemClick(mActions.get(position), position);
                }
            }
        });
        mList.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setItemOnClickListener(OnItemOnClickListener onItemOnClickListener) {
        mItemOnClickListener = onItemOnClickListener;
    }

    /** Shows the menu under the view, at its right edge. */
    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    /** Shows the menu at the bottom of the screen that created it. */
    public void show() {
        if (mContext instanceof Activity) {
            showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }
}
