/*
 * Binds activity entries to ListView rows and reuses inflated rows through a ViewHolder kept in
 * each row's tag. Each row shows a status label with a matching background, a single price or a
 * min~max range, a detail line, a session count and the title. The detail line joins category
 * name, place name and distance.
 */
package com.galtetra.uilib.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.uilib.R;

import java.util.List;

import lark.model.obj.RespActiveEntity;

public class DarenActivitiesAdapter extends BaseAdapter {


    /**
     * A null list gives an empty ListView through getCount.
     */
    private List<RespActiveEntity> entities;
    private Context context;

    public DarenActivitiesAdapter(Context context, List<RespActiveEntity> entities) {
        this.context = context;
        this.entities = entities;
    }


    @Override
    public int getCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            // With a null parent, the layout parameters on the item XML's root are not applied.
            convertView = layoutInflater.inflate(R.layout.daren_activities_item, null);
            viewHolder.type = (TextView) convertView.findViewById(R.id.activity_type);
            viewHolder.title = (TextView) convertView.findViewById(R.id.activity_title);
            viewHolder.detail = (TextView) convertView.findViewById(R.id.activity_detail);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.activity_image);
            viewHolder.price = (TextView) convertView.findViewById(R.id.activity_price);
            viewHolder.num = (TextView) convertView.findViewById(R.id.activity_num);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Expiry is checked first, so an expired entry shows 已结束 even when memberNum is 0. Only
        // unexpired entries with memberNum 0 show 已报满, and all others show 可报名, each with its own
        // background.
        if (entities.get(position).getActivityIsExpired() == 1) {
            viewHolder.type.setText("已结束");
            viewHolder.type.setBackgroundResource(R.mipmap.button_baoming3);
        } else if (entities.get(position).getMemberNum() == 0) {
            viewHolder.type.setText("已报满");
            viewHolder.type.setBackgroundResource(R.mipmap.button_baoming2);
        } else {
            viewHolder.type.setText("可报名");
            viewHolder.type.setBackgroundResource(R.mipmap.button_baoming);
        }
        // != short-circuits when both getters return the same reference, which skips equals.
        // Otherwise equals compares the values, so a min of 50 and a max of 80 print ￥50~80, while
        // equal values print a single price.
        if (entities.get(position).getMaxPrice() != entities.get(position).getMinPrice() && !entities.get(position).getMaxPrice().equals(entities.get(position).getMinPrice())) {
            viewHolder.price.setText("￥" + entities.get(position).getMinPrice() + "~" + entities.get(position).getMaxPrice());
        } else {
            viewHolder.price.setText("￥" + entities.get(position).getMaxPrice());
        }
        // The three parts are joined with *, giving category*place*distance followed by km.
        // getCagetory must return a non-null object for getName to be called.
        String catrgory = entities.get(position).getCagetory().getName();
        String address = entities.get(position).getBizPlaceName();
        String distance = entities.get(position).getDistance() + "km";
        viewHolder.detail.setText(catrgory + "*" + address + "*" + distance);
        // getActivity supplies the number placed inside the 含…个场次 text.
        viewHolder.num.setText("含" + entities.get(position).getActivity() + "个场次");
        viewHolder.title.setText(entities.get(position).getTitle());
        return convertView;
    }

    /**
     * Caches the child lookups in the row's tag so that recycled rows skip findViewById.
     */
    class ViewHolder {
        TextView title;
        TextView detail;
        TextView type;
        TextView price;
        TextView num;
        ImageView image;
    }
}
