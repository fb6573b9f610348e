package com.galtetra.larkutillib;

import android.util.SparseArray;
import android.view.View;

/**
 * Finds views by id. hold keeps the views it found in the row view's tag, so that a recycled
 * list row looks each id up only once.
 */
public class ViewFindUtils {

    @SuppressWarnings("unchecked")
    public static <T extends View> T hold(View view, int id) {
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, int id) {
        return (T) view.findViewById(id);
    }
}
