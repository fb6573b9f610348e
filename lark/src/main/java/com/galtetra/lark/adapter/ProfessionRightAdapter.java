/*
 * Backs the right column of the profession picker, one row per string in pro, and marks the
 * selected row with red text and a visible check image. The selection and the food position are
 * plain setters that do not refresh the list, so the caller must call notifyDataSetChanged after
 * changing them.
 */
package com.galtetra.lark.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.lark.R;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class ProfessionRightAdapter extends BaseAdapter {

    Context context;
    /**
     * At -1 no row is selected.
     */
    private int selectedPosition = -1;
    ArrayList<String> pro;
    /**
     * This value is only stored; no method here reads it.
     */
    public int foodPosition;

    public ProfessionRightAdapter(Context context, ArrayList<String> pro) {
        this.context = context;
        this.pro = pro;
    }

    public int getCount() {
        return pro.size();
    }

    @Override
    public Object getItem(int position) {

        return pro.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_prifession_right, null);
        }

        TextView tv = (TextView) ViewFindUtils.find(convertView, R.id.tv_prfession_sub_name);
        ImageView imgState = (ImageView) ViewFindUtils.find(convertView, R.id.img_selected);
        // Both branches set the colour and the image visibility, so a recycled row cannot keep an
        // earlier selection.
        if (selectedPosition == position) {
            tv.setTextColor(Color.parseColor("#ec5054"));
            imgState.setVisibility(View.VISIBLE);
        } else {
            tv.setTextColor(Color.parseColor("#333333"));
            // INVISIBLE rather than GONE keeps the check image's space in the layout whether or
            // not the row is selected.
            imgState.setVisibility(View.INVISIBLE);
        }


        tv.setText(pro.get(position));

        return convertView;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void setFoodPosition(int position) {
        foodPosition = position;
    }

}
