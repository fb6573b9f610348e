/*
 * ArrayAdapter for popup lists that reads its items from a list passed in by reference instead of
 * from its own storage. getCount and getItem go to that list, so in-place changes appear after
 * notifyDataSetChanged. Each row inflates the given layout and shows the item's PopupModel value.
 */
package com.galtetra.commonlib.view.popButton.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galtetra.commonlib.R;
import com.galtetra.commonlib.view.popButton.model.PopupModel;

import java.util.List;

public class MyArrayAdapter<T> extends ArrayAdapter {

    private List<T> popupModelList;
    private int mResource;
    private int mSelectionPosition;

    public MyArrayAdapter(Context context, int resource, List lists) {
        // The list is not passed to super, so ArrayAdapter's own storage stays empty.
        super(context, resource);
        popupModelList = lists;
        mResource = resource;
    }

    @Override
    public int getCount() {
        return popupModelList != null ? popupModelList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return popupModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        PopupModel popupModel = (PopupModel) popupModelList.get(position);
        // A fresh row is inflated on every call, and the recycled view is ignored.
        View v = LayoutInflater.from(getContext()).inflate(mResource, null);
        TextView tv_value_desc = (TextView) v.findViewById(R.id.tv_value_desc);
        tv_value_desc.setText(popupModel.getValue());
        return v;
    }

    public void setPressPosition(int position){
        mSelectionPosition=position;
    }
}
