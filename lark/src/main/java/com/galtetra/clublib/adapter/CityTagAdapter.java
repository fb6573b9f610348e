/*
 * Shows at most six city tags. Each element is either a RespClubCity (hot city) or a CityHistory
 * (past pick), and getView branches on the runtime type of each element. The tag that matches the
 * current CityData gets the highlight color and every other tag gets the normal color. A tap sends
 * the element back through OnTagChooseListener, using onHotChoose or onHisChoose according to the
 * same type test.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.clublib.models.CityData;
import com.galtetra.dao.user.CityHistory;
import com.galtetra.httplib.models.obj.club.RespClubCity;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class CityTagAdapter<T> extends BaseAdapter {
    private ArrayList<T> mCities = new ArrayList<T>();
    private Context mContext;
    private OnTagChooseListener mListener;
    private CityData mCity;

    public CityTagAdapter(Context mContext, ArrayList<T> mCities, CityData city, OnTagChooseListener listener) {
        this.mCities = mCities;
        this.mContext = mContext;
        this.mListener = listener;
        this.mCity = city;
    }

    @Override
    public int getCount() {
        // Caps the row count at six. A list of 10 cities gives 6 rows, so elements 6 to 9 are
        // never bound; a list of 4 gives 4 rows.
        return mCities.size() <= 6 ? mCities.size() : 6;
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
            convertView = LinearLayout.inflate(mContext, R.layout.city_tag_item, null);
        }

        TextView tvCityName = (TextView) ViewFindUtils.find(convertView, R.id.tv_city_name);

        // An element of any other type keeps the recycled view's old text, color and click
        // listener, because neither branch touches it.
        if (mCities.get(position) instanceof RespClubCity) {
            final RespClubCity city = (RespClubCity) mCities.get(position);
            tvCityName.setText(city.getName());
            // Hot cities match on city id alone. A null mCity leaves every tag in the normal
            // color.
            if (mCity != null && mCity.getCityId() == city.getId()){
                tvCityName.setTextColor(Color.parseColor("#ed4d4d"));
            } else {
                tvCityName.setTextColor(Color.parseColor("#2d2d37"));
            }
            tvCityName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onHotChoose(city);
                }
            });
        } else if (mCities.get(position) instanceof CityHistory) {
            final CityHistory history = (CityHistory) mCities.get(position);
            tvCityName.setText(history.getCityName() + history.getDistrictName());
            // History entries must match both the city id and the district id, so the same city
            // with a different district stays in the normal color.
            if (mCity != null &&mCity.getCityId() == history.getCityId()
                    && mCity.getDistrictId() == history.getDistrictId()) {
                tvCityName.setTextColor(Color.parseColor("#ed4d4d"));
            } else {
                tvCityName.setTextColor(Color.parseColor("#2d2d37"));
            }
            tvCityName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onHisChoose(history);
                }
            });
        }
        return convertView;
    }

    /**
     * Both click handlers call mListener directly, so the constructor's listener argument must be
     * non-null before any tag is tapped.
     */
    public interface OnTagChooseListener {
        void onHotChoose(RespClubCity city);

        void onHisChoose(CityHistory history);
    }
}
