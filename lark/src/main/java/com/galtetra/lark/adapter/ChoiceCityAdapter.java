/*
 * Grid adapter that shows one tappable city name per list entry and highlights the entry whose id
 * matches the currently chosen city. A row is filled in only when its element is a RespCity; for
 * any other element type the view comes back without text or click handler. A tap passes that
 * RespCity to the OnTagChooseListener supplied at construction.
 */
package com.galtetra.lark.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.httplib.models.obj.RespCity;
import com.galtetra.lark.R;
import com.galtetra.lark.bean.CityBean;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

/**
 * 将城市列表转化为Grid等分
 */
public class ChoiceCityAdapter<T> extends BaseAdapter {
    private Context mContext;
    private ArrayList<T> mCities = new ArrayList<>();
    private OnTagChooseListener mListener;
    private CityBean mCity;

    public ChoiceCityAdapter(Context context, ArrayList<T> cities, CityBean cityData, OnTagChooseListener onTagChooseListener) {
        // The caller's list is stored by reference, so getCount follows later changes to it once
        // the grid is refreshed.
        this.mCities = cities;
        this.mContext = context;
        this.mListener = onTagChooseListener;
        this.mCity = cityData;
    }

    @Override
    public int getCount() {
        return mCities.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LinearLayout.inflate(mContext, R.layout.choice_city_item, null);
        }

        TextView tvCityName = ViewFindUtils.find(convertView, R.id.tv_city_name);
        if (mCities.get(position) instanceof RespCity) {
            final RespCity history = (RespCity) mCities.get(position);
            tvCityName.setText(history.getName());
            // Ids are compared, not objects; with no chosen city every name gets the normal color.
            if (mCity != null && mCity.getId() == history.getId()) {
                tvCityName.setTextColor(Color.parseColor("#ed4d4d"));
            } else {
                tvCityName.setTextColor(Color.parseColor("#2d2d37"));
            }
            // A new listener is attached on every bind, so a recycled view always reports the city
            // now at its position; mListener must be non-null or the tap throws.
            tvCityName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    mListener.onHotChoose(history);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }

        return convertView;
    }

    interface OnTagChooseListener {
        void onHotChoose(RespCity city);
    }
}
