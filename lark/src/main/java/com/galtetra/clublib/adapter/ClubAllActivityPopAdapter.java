/*
 * Fills a single-choice popup list whose entries may be plain strings, RespCity objects or
 * RespDistrict objects, and each entry is shown by its text or name. The row whose index equals
 * selection gets the chosen color and icon; every other row gets the gray ones. setPressPosition
 * moves that mark without redrawing anything.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.models.obj.RespCity;
import com.galtetra.httplib.models.obj.RespDistrict;

import java.util.ArrayList;

public class ClubAllActivityPopAdapter<T> extends BaseAdapter {

    private Context context;
    private ArrayList<T> list;
    private int selection;

    public ClubAllActivityPopAdapter(Context context, ArrayList<T> list, int select) {
        this.context = context;
        this.list = list;
        this.selection = select;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the popup shows no rows.
        return list != null ? list.size() : 0;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_pop_item, null);
        }

        TextView tv = (TextView) convertView.findViewById(R.id.item);
        View line = convertView.findViewById(R.id.line);

        // Entries of any other type keep the recycled row's old text.
        if (list.get(position) instanceof String) {
            tv.setText((String) list.get(position));
        } else if (list.get(position) instanceof RespCity) {
            RespCity respCity = (RespCity) list.get(position);
            tv.setText(respCity.getName());
        } else if (list.get(position) instanceof RespDistrict) {
            RespDistrict respDistrict = (RespDistrict) list.get(position);
            tv.setText(respDistrict.getName());
        }

        // Every row except the last shows the divider. With 3 entries, rows 0 and 1 get a divider
        // and row 2 does not.
        if (position != list.size() - 1) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }

        // A selection outside 0 to size - 1, such as -1, marks no row.
        if (position == selection) {
            tv.setTextColor(context.getResources().getColor(R.color.txt_ed4d4d));
            tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_choose_red, 0, 0, 0);
        } else {
            tv.setTextColor(context.getResources().getColor(R.color.txt_999999));
            tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_choose_gray, 0, 0, 0);
        }


        return convertView;
    }

    public void setPressPosition(int position) {
        // Only stores the index. Rows already on screen keep the old mark until they are bound
        // again, for example after notifyDataSetChanged.
        this.selection = position;
    }
}
