package com.belvabex.module_ui_common;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线：颜色、粗细与两端留白都取自资源（留白为 0 时不留）
 */
public class YhyRecyclerDivider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private final int margin;
    private final int orientation;

    /**
     * @param orientation LinearLayoutManager.VERTICAL（1）画横线，HORIZONTAL（0）画竖线
     */
    public YhyRecyclerDivider(Resources resources, int colorRes, int sizeRes, int marginRes, int orientation) {
        paint.setColor(resources.getColor(colorRes));
        size = Math.max(1, resources.getDimensionPixelSize(sizeRes));
        margin = marginRes == 0 ? 0 : resources.getDimensionPixelSize(marginRes);
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count - 1; i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom();
                c.drawRect(parent.getPaddingLeft() + margin, top, parent.getWidth() - parent.getPaddingRight() - margin, top + size, paint);
            } else {
                int left = child.getRight();
                c.drawRect(left, parent.getPaddingTop() + margin, left + size, parent.getHeight() - parent.getPaddingBottom() - margin, paint);
            }
        }
    }
}
