/*
 * Popup list adapter that inflates a fresh row from the given layout for each position and labels
 * it from the item, which may be a category, plain string, city info or district; items of any
 * other type leave the text as inflated. The data list is kept by reference rather than passed to
 * ArrayAdapter's storage, so getCount and getItem are overridden to read it. One position, chosen
 * through setPressPostion, is drawn highlighted; -1, the initial value, highlights none.
 */
package com.galtetra.daren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.daren.R;
import com.galtetra.httplib.models.auction.RespCityInfo;
import com.galtetra.httplib.models.obj.RespDistrict;
import com.galtetra.httplib.models.obj.venue.RespCategory;

import java.util.List;

public class FixedPriceConfigPopupAdapter<T> extends ArrayAdapter {

    private List<T> mList;
    private int resource;
    private int normalBg;
    private int pressBg;

    /**
     * Only records the position; the caller must call notifyDataSetChanged for the highlight to
     * move.
     */
    public void setPressPostion(int postion) {
        mSelectPosition = postion;
    }

    private int mSelectPosition;

    public FixedPriceConfigPopupAdapter(Context context, int resource, List<T> list, int normalBg, int pressBg) {
        super(context, resource);
        mList = list;
        initParams(resource, normalBg, pressBg);

    }

    private void initParams(int resource, int normalBg, int pressBg) {
        this.resource = resource;
        this.normalBg = normalBg;
        this.pressBg = pressBg;
        this.mSelectPosition = -1;
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new row inflated every time, so no state carries over from
        // a previous position.
        View item = LayoutInflater.from(getContext()).inflate(resource, null);
        TextView tv = (TextView) item.findViewById(R.id.tv);
        ImageView img = (ImageView) item.findViewById(R.id.img);
        RelativeLayout linearLayout = (RelativeLayout) item.findViewById(R.id.linear);
        if (mList.get(position) instanceof RespCategory) {
            RespCategory object = (RespCategory) (mList.get(position));
            tv.setText(object.getName());
        } else if (mList.get(position) instanceof String) {
            String sex = (String) mList.get(position);
            tv.setText(sex);
        } else if (mList.get(position) instanceof RespCityInfo) {
            RespCityInfo object = (RespCityInfo) (mList.get(position));
            String cityName = object.getCity().getName();
            tv.setText(cityName);
        } else if (mList.get(position) instanceof RespDistrict) {
            RespDistrict district = (RespDistrict) (mList.get(position));
            String districtName = district.getName();
            tv.setText(districtName);
        }
        // The selected row gets red text, a visible icon and a light background; other rows only
        // reset text color and icon, since their background comes fresh from the inflated layout.
        if (position == mSelectPosition) {
            tv.setTextColor(getContext().getResources().getColor(R.color.bg_ed4d4d));
            img.setVisibility(View.VISIBLE);
            linearLayout.setBackgroundColor(getContext().getResources().getColor(R.color.bg_f9fafb));

        } else {
            img.setVisibility(View.GONE);
            tv.setTextColor(getContext().getResources().getColor(R.color.txt_2d2d37));
        }
        return item;
    }


}
