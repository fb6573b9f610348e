package com.galtetra.commonlib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtetra.commonlib.R;
import com.galtetra.httplib.models.obj.RespDistrict;
import com.galtetra.httplib.models.obj.venue.RespCityInfo;

import java.util.List;

/**
 * 选场馆~城市与区域: the city (RespCityInfo) and district (RespDistrict) lists of the venue picker's
 * city button. The pressed row shows the press background and red text, the others the normal
 * background. No row is pressed until setPressPostion is called.
 */
public class PopNormalAdapter_SelectVenue<T> extends PopSelectAdapter<T> {

    public PopNormalAdapter_SelectVenue(Context context, int resource, List<T> lists, int normalBg, int pressBg) {
        super(context, resource, lists, normalBg, pressBg);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        TextView tv = (TextView) convertView.findViewById(R.id.tv);
        T item = lists.get(position);
        if (item instanceof RespCityInfo) {
            tv.setText(((RespCityInfo) item).getRespCity().getName());
        } else if (item instanceof RespDistrict) {
            tv.setText(((RespDistrict) item).getName());
        }
        boolean pressed = isPressed(position);
        convertView.setBackgroundResource(pressed ? pressBg : normalBg);
        showPressedText(tv, pressed);
        return convertView;
    }
}
