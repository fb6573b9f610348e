package com.galtetra.commonlib.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.baselib.view.ActionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The share sheet at the bottom of the screen: a title, the actions (icon above name) laid out in
 * the given number of rows, and 取消. A tap on an action closes the sheet and reports the item
 * and its position in the order the actions were added.
 */
public class ShareDialog extends Dialog {

    public interface OnItemOnClickListener {
        void onItemClick(ActionItem item, int position);
    }

    private final int rows;
    private final LinearLayout mRowsLayout;
    private final List<ActionItem> mActions = new ArrayList<>();
    private OnItemOnClickListener mOnItemClickListener;

    public ShareDialog(Context context, String title, int rows) {
        super(context);
        this.rows = Math.max(1, rows);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView titleView = text(title, "#828384");
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        mRowsLayout = new LinearLayout(context);
        mRowsLayout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < this.rows; i++) {
            HorizontalScrollView scroll = new HorizontalScrollView(context);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            scroll.addView(row);
            mRowsLayout.addView(scroll);
        }
        root.addView(mRowsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView cancel = text("取消", "#2d2d37");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
        setContentView(root);
    }

    public void addAction(ActionItem action) {
        final int position = mActions.size();
        mActions.add(action);
        TextView item = text(action.mTitle, "#2d2d37");
        item.setCompoundDrawablesWithIntrinsicBounds(null, action.mDrawable, null, null);
        item.setCompoundDrawablePadding(dp(6));
        item.setPadding(dp(12), dp(10), dp(12), dp(10));
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mActions.get(position), position);
                }
            }
        });
        // Actions fill the rows in turn: with 2 rows, positions 0, 2, 4 go to the first.
        HorizontalScrollView scroll = (HorizontalScrollView) mRowsLayout.getChildAt(position % rows);
        ((LinearLayout) scroll.getChildAt(0)).addView(item);
    }

    public void setOnItemClickListener(OnItemOnClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void showDialog() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
        show();
    }

    private TextView text(String text, String color) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(Color.parseColor(color));
        view.setText(text);
        return view;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }
}
