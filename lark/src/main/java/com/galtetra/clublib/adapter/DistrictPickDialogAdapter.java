/*
 * Lists districts in a picker dialog and gives the row matching the current city's district id its
 * own text color. A tapped district is handed to the listener supplied at construction. The
 * adapter keeps no selection of its own, so which row is highlighted depends only on the CityData
 * passed in.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.clublib.R;
import com.galtetra.clublib.models.CityData;
import com.galtetra.httplib.models.obj.club.RespClubDistrict;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class DistrictPickDialogAdapter extends BaseAdapter {
    private ArrayList<RespClubDistrict> mList;
    private Context mContext;
    private OnDistrictListener mListener;
    private CityData mCity;

    public DistrictPickDialogAdapter(Context context, ArrayList<RespClubDistrict> list, CityData cityData, OnDistrictListener listener) {
        this.mList = list;
        this.mContext = context;
        this.mCity = cityData;
        this.mListener = listener;
    }

    @Override
    public int getCount() {
        return mList.size();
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
            convertView = LinearLayout.inflate(mContext, R.layout.district_dialog_item, null);
        }
        TextView tvDistrict = (TextView) ViewFindUtils.find(convertView, R.id.tv_district);
        tvDistrict.setText(mList.get(position).getName());

        // With no city data, no row is highlighted and every row gets the default color.
        if (mCity == null) {
            tvDistrict.setTextColor(Color.parseColor("#2d2d37"));
        } else {
            // The default color is set in every branch because a recycled row may still carry the
            // highlight from an earlier position.
            if (mCity.getDistrictId() == mList.get(position).getId()) {
                tvDistrict.setTextColor(Color.parseColor("#ed4d4d"));
            } else {
                tvDistrict.setTextColor(Color.parseColor("#2d2d37"));
            }
        }

        tvDistrict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The listener must be non-null. It receives the list's own district object for
                // this row.
                mListener.onDistrict(mList.get(position));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    /**
     * Callback that receives the district the user tapped in the dialog.
     */
    public interface OnDistrictListener {
        void onDistrict(RespClubDistrict respClubDistrict);
    }
}
