package com.galtetra.venuelib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.commonlib.adapter.PopSelectAdapter;
import com.galtetra.httplib.models.obj.venue.RespCategory;
import com.galtetra.httplib.models.obj.venue.RespPlaceScale;
import com.galtetra.venuelib.R;

import java.util.List;

/**
 * 选场~项目与规模: the two columns of the order screen's sport filter, sports (RespCategory, by
 * name) on the left and their venue sizes (RespPlaceScale, by scale name) on the right. The row
 * set with setPressPostion is shown selected (red text, light background, the tick shown). The
 * layout must contain R.id.tv, R.id.img and R.id.linear.
 */
public class SelectCategoryAndScaleAdapter<T> extends PopSelectAdapter<T> {

    public SelectCategoryAndScaleAdapter(Context context, int resource, List<T> lists, int normalBg, int pressBg) {
        super(context, resource, lists, normalBg, pressBg);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(getContext()).inflate(resource, null);
        TextView tv = (TextView) convertView.findViewById(R.id.tv);
        ImageView img = (ImageView) convertView.findViewById(R.id.img);
        RelativeLayout linearLayout = (RelativeLayout) convertView.findViewById(R.id.linear);
        T item = lists.get(position);
        if (item instanceof RespCategory) {
            tv.setText(((RespCategory) item).getName());
        } else if (item instanceof RespPlaceScale) {
            tv.setText(((RespPlaceScale) item).getScaleName());
        }
        showPressedText(tv, isPressed(position));
        if (isPressed(position)) {
            linearLayout.setBackgroundColor(getContext().getResources().getColor(R.color.bg_f9fafb));
        }
        img.setVisibility(isPressed(position) ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
