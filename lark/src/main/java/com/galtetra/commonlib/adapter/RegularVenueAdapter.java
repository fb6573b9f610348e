/*
 * Lists place names from search results in a grid, showing at most the first six entries. Each
 * cell is a single text view filled with the name at its position, and the adapter reads the
 * passed list directly without copying it.
 */
package com.galtetra.commonlib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtetra.commonlib.R;
import com.galtetra.httplib.models.obj.RespSearchPlaceInfo;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.List;

public class RegularVenueAdapter extends BaseAdapter {

    private List<RespSearchPlaceInfo> respSearchPlaceInfos;
    private Context mContext;

    public RegularVenueAdapter(Context mContext, List<RespSearchPlaceInfo> respSearchPlaceInfoList) {
        this.mContext = mContext;
        this.respSearchPlaceInfos = respSearchPlaceInfoList;
    }

    @Override
    public int getCount() {
        // Caps the count at 6. A list of 10 places shows 6 cells, and a list of 3 shows 3.
        return respSearchPlaceInfos.size() < 6 ? respSearchPlaceInfos.size() : 6;
    }

    @Override
    public Object getItem(int position) {
        return respSearchPlaceInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so ids are stable only while the list order does not
        // change.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        if (view == null) {
            // Inflated without a parent, so it is built only when the grid has no recycled view to
            // reuse.
            view = LayoutInflater.from(mContext).inflate(R.layout.regular_gridview_item, null);
        }
        // Fetches the name text view through ViewFindUtils.hold rather than a direct lookup each
        // time.
        TextView tvName = (TextView) ViewFindUtils.hold(view, R.id.tv_regular_grid_item);
        tvName.setText(respSearchPlaceInfos.get(position).getName());

        return view;
    }
}
