package com.lorvevik.yhy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

/**
 * A vertical layout that starts folded, no taller than its folded height (120dp), and shows all
 * of its content once toggled open; toggling again folds it.
 */
public class ExpandableLinearLayout extends LinearLayout {
    private final int mCollapsedHeight;
    private boolean mExpanded;

    public ExpandableLinearLayout(Context context) {
        this(context, null);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mCollapsedHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120,
                context.getResources().getDisplayMetrics());
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void toggle() {
        mExpanded = !mExpanded;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!mExpanded && getMeasuredHeight() > mCollapsedHeight) {
            setMeasuredDimension(getMeasuredWidth(), mCollapsedHeight);
        }
    }
}
