/*
 * Backs a popup list whose rows show a String directly, or the name of a RespCity or RespDistrict.
 * The row at the selection index gets red text and a red check icon, and every other row gets grey
 * text and a grey icon. setPressPosition only stores the new index; the change appears when the
 * rows are next bound.
 */
package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtetra.httplib.models.obj.RespCity;
import com.galtetra.httplib.models.obj.RespDistrict;
import com.galtetra.sportvenuelib.R;

import java.util.ArrayList;

public class PopAdapter<T> extends BaseAdapter {
    private Context context;
    private ArrayList<T> list;
    private int selection;

    public PopAdapter(Context context, ArrayList<T> list,int selection) {
        this.context = context;
        this.list = list;
        this.selection = selection;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, and getItemId below returns 0 for every position.
        // Callers must read items from their own list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused. Because both the text colour and the icon are set on
        // every call, a row never keeps an earlier row's highlight.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pop_item, null);
        }
        TextView tv = (TextView) convertView.findViewById(R.id.item);
        if (list.get(position) instanceof String) {
            tv.setText((CharSequence) list.get(position));
        } else if (list.get(position) instanceof RespCity) {
            RespCity respCity = (RespCity) list.get(position);
            tv.setText(respCity.getName());
        }else if (list.get(position) instanceof RespDistrict) {
            RespDistrict respDistrict = (RespDistrict) list.get(position);
            tv.setText(respDistrict.getName());
        }


        // Only an exact index match is highlighted. A selection outside 0 to count-1 leaves every
        // row grey.
        if (position==selection){
            tv.setTextColor(context.getResources().getColor(R.color.txt_ed4d4d));
            tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_choose_red,0,0,0);

        }else{
            tv.setTextColor(context.getResources().getColor(R.color.txt_999999));
            tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_choose_gray,0,0,0);
        }



        return convertView;
    }

    /**
     * Stores the index only; the highlight moves on the next getView pass.
     */
    public void setPressPosition(int selection) {
        this.selection = selection;

    }
}
