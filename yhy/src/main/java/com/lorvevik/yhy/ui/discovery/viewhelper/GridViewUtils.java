package com.lorvevik.yhy.ui.discovery.viewhelper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * Sizes a grid that sits inside a list row to the height of all its rows, since the row does
 * not let it scroll.
 */
public class GridViewUtils {

    /**
     * position: the list row the grid belongs to. The grid's height becomes the sum of its rows'
     * heights (the first cell of each row measured) and the vertical spacing between them; an
     * empty grid gets no height.
     */
    public static void setGridViewHeightBasedOnChildren(int position, GridView gridView) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        int columns = Math.max(1, gridView.getNumColumns());
        int count = adapter.getCount();
        int rows = (count + columns - 1) / columns;
        int height = 0;
        for (int row = 0; row < rows; row++) {
            View cell = adapter.getView(row * columns, null, gridView);
            cell.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += cell.getMeasuredHeight();
        }
        if (rows > 1) {
            height += gridView.getVerticalSpacing() * (rows - 1);
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = height;
        gridView.setLayoutParams(params);
    }
}
