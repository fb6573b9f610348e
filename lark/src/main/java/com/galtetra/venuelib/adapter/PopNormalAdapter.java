package com.galtetra.venuelib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.venuelib.R;
import com.galtetra.venuelib.customview.SelectDateObj;

import java.util.List;

/**
 * 选择日期: the date column of the venue time filter, one row per SelectDateObj (its date text;
 * any other item shows its toString). The row set with setPressPostion is shown selected, in red
 * on the light background. The layout must contain R.id.tv and R.id.linear.
 */
public class PopNormalAdapter<T> extends ArrayAdapter {

    private int resource;
    private List<T> lists;
    /** No row is selected until setPressPostion is called. */
    private int selection = -1;
    private int normalBg, pressBg;

    public PopNormalAdapter(Context context, int resource, List<T> lists, int normalBg, int pressBg) {
        super(context, resource);
        this.resource = resource;
        this.lists = lists;
        this.normalBg = normalBg;
        this.pressBg = pressBg;
    }

    @Override
    public int getCount() {
        return lists != null ? lists.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(getContext()).inflate(resource, null);
        TextView tv = (TextView) convertView.findViewById(R.id.tv);
        RelativeLayout linearLayout = (RelativeLayout) convertView.findViewById(R.id.linear);
        T item = lists.get(position);
        tv.setText(item instanceof SelectDateObj ? ((SelectDateObj) item).getDateStr() : String.valueOf(item));
        if (position == selection) {
            tv.setTextColor(getContext().getResources().getColor(R.color.bg_ed4d4d));
            linearLayout.setBackgroundColor(getContext().getResources().getColor(R.color.bg_f9fafb));
        } else {
            tv.setTextColor(getContext().getResources().getColor(R.color.txt_2d2d37));
        }
        return convertView;
    }

    public void setPressPostion(int position) {
        selection = position;
    }
}
