package com.galtetra.venuelib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.commonlib.adapter.PopSelectAdapter;
import com.galtetra.venuelib.R;
import com.galtetra.venuelib.customview.SelectDateObj;

import java.util.List;

/**
 * 选择日期: the date column of the venue time filter, one row per SelectDateObj (its date text;
 * any other item shows its toString). The row set with setPressPostion is shown selected, in red
 * on the light background. The layout must contain R.id.tv and R.id.linear.
 */
public class PopNormalAdapter<T> extends PopSelectAdapter<T> {

    public PopNormalAdapter(Context context, int resource, List<T> lists, int normalBg, int pressBg) {
        super(context, resource, lists, normalBg, pressBg);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(getContext()).inflate(resource, null);
        TextView tv = (TextView) convertView.findViewById(R.id.tv);
        RelativeLayout linearLayout = (RelativeLayout) convertView.findViewById(R.id.linear);
        T item = lists.get(position);
        tv.setText(item instanceof SelectDateObj ? ((SelectDateObj) item).getDateStr() : String.valueOf(item));
        showPressedText(tv, isPressed(position));
        if (isPressed(position)) {
            linearLayout.setBackgroundColor(getContext().getResources().getColor(R.color.bg_f9fafb));
        }
        return convertView;
    }
}
