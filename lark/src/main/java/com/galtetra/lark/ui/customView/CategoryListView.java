package com.galtetra.lark.ui.customView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.lark.models.SortType;

import java.util.ArrayList;
import java.util.List;

/**
 * The sort list of SingleOutSports' sort popup: one row a SortType, the pressed row marked.
 * getDate fills it with the sorts; setPressPostion marks the chosen row.
 */
public class CategoryListView extends ListView {

    private final List<SortType> sorts = new ArrayList<SortType>();
    private int pressPosition = -1;

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return sorts.size();
        }

        @Override
        public SortType getItem(int position) {
            return sorts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            text.setPadding(24, 24, 24, 24);
            text.setText(sorts.get(position).getName());
            text.setTextColor(position == pressPosition ? Color.parseColor("#ed4d4d") : Color.parseColor("#2d2d37"));
            return text;
        }
    };

    public CategoryListView(Context context) {
        super(context);
        setAdapter(adapter);
    }

    public CategoryListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
    }

    /** Shows the sorts (at most count of them). */
    public void getDate(int count, List<SortType> data) {
        sorts.clear();
        for (int i = 0; i < data.size() && i < count; i++) {
            sorts.add(data.get(i));
        }
        adapter.notifyDataSetChanged();
    }

    public void setPressPostion(int position) {
        pressPosition = position;
        adapter.notifyDataSetChanged();
    }

    public int getPressPostion() {
        return pressPosition;
    }
}
