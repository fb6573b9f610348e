package com.galtetra.venuelib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
public class SelectCategoryAndScaleAdapter<T> extends ArrayAdapter {

    private int resource;
    private List<T> lists;
    /** No row is selected until setPressPostion is called. */
    private int selection = -1;
    private int normalBg, pressBg;

    public SelectCategoryAndScaleAdapter(Context context, int resource, List<T> lists, int normalBg, int pressBg) {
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
        ImageView img = (ImageView) convertView.findViewById(R.id.img);
        RelativeLayout linearLayout = (RelativeLayout) convertView.findViewById(R.id.linear);
        T item = lists.get(position);
        if (item instanceof RespCategory) {
            tv.setText(((RespCategory) item).getName());
        } else if (item instanceof RespPlaceScale) {
            tv.setText(((RespPlaceScale) item).getScaleName());
        }
        if (position == selection) {
            tv.setTextColor(getContext().getResources().getColor(R.color.bg_ed4d4d));
            linearLayout.setBackgroundColor(getContext().getResources().getColor(R.color.bg_f9fafb));
            img.setVisibility(View.VISIBLE);
        } else {
            tv.setTextColor(getContext().getResources().getColor(R.color.txt_2d2d37));
            img.setVisibility(View.GONE);
        }
        return convertView;
    }

    /** Stores the index only; call notifyDataSetChanged afterwards for the highlight to move. */
    public void setPressPostion(int position) {
        selection = position;
    }
}
