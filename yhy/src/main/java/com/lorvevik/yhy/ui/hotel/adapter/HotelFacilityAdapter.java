/*
 * Shows up to nine hotel facility names in an adapter-backed view, one text row per facility.
 * Callers supply facilities through addAll or replaceAll, which both change the backing list and
 * then call notifyDataSetChanged so the view asks getCount and getView again. getView recycles row
 * views and caches each row's TextView in a holder kept as the view's tag.
 */
package com.lorvevik.yhy.ui.hotel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.trip.Facility;

import java.util.ArrayList;
import java.util.List;

public class HotelFacilityAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Final list that both mutators change in place; it starts empty, so getCount is zero until
     * data arrives.
     */
    private final ArrayList<Facility> mFacilities;
    private int mHorCount;

    public HotelFacilityAdapter(Context context, int horCount) {
        this.mContext = context;
        this.mHorCount = horCount;
        mFacilities = new ArrayList<>();
    }

    public HotelFacilityAdapter(Context context) {
        this.mContext = context;
        mFacilities = new ArrayList<>();
    }

    public void addAll(List<Facility> elem) {
        mFacilities.addAll(elem);
        notifyDataSetChanged();
    }

    public void replaceAll(List<Facility> elem) {
        mFacilities.clear();
        mFacilities.addAll(elem);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // Caps rows at nine: with 12 facilities this returns 9, so only positions 0 to 8 reach
        // getView; with 4 it returns 4.
        return mFacilities.size() <= 9 ? mFacilities.size() : 9;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates a row only when there is no recycled view to reuse.
            convertView = View.inflate(parent.getContext(), R.layout.item_hotel_facility, null);
        }
        FacilityHolder holder = FacilityHolder.getHolder(convertView);
        holder.tv_facility_name.setText(mFacilities.get(position).name);
        return convertView;
    }


    static class FacilityHolder {
        TextView tv_facility_name;

        public FacilityHolder(View convertView) {
            tv_facility_name = (TextView) convertView.findViewById(R.id.tv_hotel_facility_name);
        }

        /**
         * Returns the holder stored in the view's tag, creating and tagging one on first use so
         * findViewById runs once per row view.
         */
        public static FacilityHolder getHolder(View convertView) {
            FacilityHolder holder = (FacilityHolder) convertView.getTag();
            if (holder == null) {
                holder = new FacilityHolder(convertView);
                convertView.setTag(holder);
            }
            return holder;
        }
    }

}
