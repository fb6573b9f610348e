package com.lorvevik.yhy.ui.scenic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvevik.yhy.net.model.user.DestinationCodeName;
import com.lorvevik.yhy.ui.scenic.scenicviewhelper.HorizontalScrollMenuAdapter;

import java.util.List;

/**
 * A row of city names that scrolls sideways; the chosen one is selected and its index goes to
 * the adapter's onPageChanged (userscroll: chosen by the user; the first item, selected when the
 * adapter is set, is reported as not). setSwiped(false): the user changes the city only by
 * tapping.
 */
public class HorizontalScrollMenu extends HorizontalScrollView {

    private final LinearLayout mItems;
    private boolean mSwiped = true;

    public HorizontalScrollMenu(Context context) {
        this(context, null);
    }

    public HorizontalScrollMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mItems = new LinearLayout(context);
        addView(mItems);
    }

    public void setSwiped(boolean swiped) {
        mSwiped = swiped;
    }

    public boolean isSwiped() {
        return mSwiped;
    }

    public void setAdapter(HorizontalScrollMenuAdapter adapter) {
        adapter.setHorizontalScrollMenu(this);
        notifyDataSetChanged(adapter);
        if (adapter.getMenuItems() != null && !adapter.getMenuItems().isEmpty()) {
            adapter.onPageChanged(0, false);
        }
    }

    /**
     * Rebuilds the row from the adapter's items, the first one selected.
     */
    public void notifyDataSetChanged(final HorizontalScrollMenuAdapter adapter) {
        mItems.removeAllViews();
        List<DestinationCodeName> items = adapter.getMenuItems();
        if (items == null) {
            return;
        }
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView item = new TextView(getContext());
            item.setText(items.get(i).name);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding / 2, padding, padding / 2);
            item.setSelected(i == 0);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 0; j < mItems.getChildCount(); j++) {
                        mItems.getChildAt(j).setSelected(j == index);
                    }
                    adapter.onPageChanged(index, true);
                }
            });
            mItems.addView(item);
        }
    }
}
