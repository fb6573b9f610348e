/*
 * RecyclerView adapter whose first row holds the location header and a grid of every city, while
 * every other row is hidden; in search mode the first row is hidden too. The row count is the size
 * of the city list, yet only position 0 shows content, so the list size sets how many hidden rows
 * exist. City taps from the inner grid are forwarded to OnCityChooseListener.
 */
package com.galtetra.lark.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.httplib.models.obj.RespCity;
import com.galtetra.lark.R;
import com.galtetra.lark.bean.CityBean;

import java.util.ArrayList;

/**
 * 主页城市适配
 */
public class SearchIndexCityAdapter extends RecyclerView.Adapter<SearchIndexCityAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<RespCity> mCities = new ArrayList<>();
    private CityBean mLocationCity;
    private CityBean mChoosedCity;
    private boolean mIsSearchMode = false;
    private OnCityChooseListener mOnCityChoose;

    public SearchIndexCityAdapter(Context context, CityBean locationCity, CityBean cityData, ArrayList<RespCity> list, OnCityChooseListener onCityChoose) {
        this.mContext = context;
        this.mChoosedCity = cityData;
        this.mCities = list;
        this.mOnCityChoose = onCityChoose;
        this.mLocationCity = locationCity;
    }

    //设置是不是搜索模式
    public void setSearch(boolean isSearchMode) {
        this.mIsSearchMode = isSearchMode;
        // Rebinding all rows makes the first row's visibility switch at once.
        notifyDataSetChanged();
    }

    //设置头标题
    private void setHead(TextView tvLocation) {
        // A location id of 0 means no fix, so a city whose id is 0 would also show the failure
        // text; mLocationCity must be non-null here.
        if (mLocationCity.getId() != 0) {
            tvLocation.setText("定位: " + mLocationCity.getName());
        } else {
            tvLocation.setText("定位失败");
        }
    }

    //设置所有城市
    private void setAll(GridView gridView) {
        // A new ChoiceCityAdapter is built on each bind of row 0, sharing mCities and the chosen
        // city, so the grid shows their current state.
        gridView.setAdapter(new ChoiceCityAdapter(mContext, mCities, mChoosedCity, new ChoiceCityAdapter.OnTagChooseListener() {
            @Override
            public void onHotChoose(RespCity city) {
                mOnCityChoose.onCityChoose(city);
            }
        }));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.search_index_city_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (mIsSearchMode) {
            holder.layoutHistory.setVisibility(View.GONE);
        } else {
            if (position == 0) {
                holder.layoutHistory.setVisibility(View.VISIBLE);
                setHead(holder.tvLocation);
                setAll(holder.gvAll);
            } else {
                holder.layoutHistory.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // With an empty list the count is 0, so even row 0 is never bound and the location header
        // does not appear.
        return mCities.size();
    }

    public interface OnCityChooseListener {
        void onCityChoose(RespCity city);

        void onCityChoose(CityBean cityBean);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutHistory;
        GridView gvAll;
        TextView tvLocation;

        MyViewHolder(View itemView) {
            super(itemView);
            layoutHistory = (LinearLayout) itemView.findViewById(R.id.layout_location);
            gvAll = (GridView) itemView.findViewById(R.id.gv_all);
            tvLocation = (TextView) itemView.findViewById(R.id.tv_location);
        }
    }

}
