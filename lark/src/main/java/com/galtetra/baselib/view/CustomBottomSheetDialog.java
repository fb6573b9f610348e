package com.galtetra.baselib.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The sheet of choices at the bottom of the screen: an optional question on top, one row per
 * ActionItem, and 取消. A tap on a row closes the sheet and reports the item and its position.
 */
public class CustomBottomSheetDialog extends Dialog {

    public interface OnItemOnClickListener {
        void onItemClick(ActionItem item, int position);
    }

    private final LinearLayout mActionsLayout;
    private final List<ActionItem> mActions = new ArrayList<>();
    private OnItemOnClickListener mOnItemClickListener;

    public CustomBottomSheetDialog(Context context) {
        this(context, null);
    }

    public CustomBottomSheetDialog(Context context, String title) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = row(title, "#828384");
            root.addView(titleView, rowParams());
        }
        mActionsLayout = new LinearLayout(context);
        mActionsLayout.setOrientation(LinearLayout.VERTICAL);
        root.addView(mActionsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView cancel = row("取消", "#2d2d37");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel, rowParams());
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void addAction(ActionItem action) {
        final int position = mActions.size();
        mActions.add(action);
        TextView row = row(action.mTitle, action.color);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mActions.get(position), position);
                }
            }
        });
        mActionsLayout.addView(row, rowParams());
    }

    public void setOnItemClickListener(OnItemOnClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void showDialog() {
        show();
    }

    private TextView row(String text, String color) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(TextUtils.isEmpty(color) ? Color.BLACK : Color.parseColor(color));
        view.setText(text);
        return view;
    }

    private LinearLayout.LayoutParams rowParams() {
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getContext().getResources().getDisplayMetrics());
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }
}
