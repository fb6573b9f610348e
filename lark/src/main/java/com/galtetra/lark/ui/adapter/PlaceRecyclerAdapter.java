package com.galtetra.lark.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtetra.lark.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lark.model.obj.RespDistrict;

/**
 * Grid of district names. At most one name is orange at a time and the rest are gray.
 */
public class PlaceRecyclerAdapter extends RecyclerView.Adapter<PlaceRecyclerAdapter.ViewHolder> {
    private Context mContext;
    private List<RespDistrict> districtList;
    private OnRecyclerItemClickLitener mRecyclerItemClickLitener;
    /**
     * Position to the TextView last bound there. Each bind overwrites the entry for that position.
     */
    private Map<Integer, View> gridTextViews = new HashMap<>();
    private boolean isFirst = true;


    public PlaceRecyclerAdapter(Context context, List<RespDistrict> respDistricts) {
        super();
        mContext = context;
        districtList = respDistricts;
    }

    /**
     * 该方法里面进行与布局关联和ViewHolder的实例化
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.select_place_list_grid_header_item, null));
        return holder;
    }

    /**
     * 所以关于该adapter的数据绑定都最终到该方法里面
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

        viewHolder.tvPlace.setText(districtList.get(i).getName());
        // The click listener is attached only while binding. Setting it later affects only rows
        // bound after that.
        if (mRecyclerItemClickLitener != null) {
            viewHolder.tvPlace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mRecyclerItemClickLitener.onItemClick(viewHolder.tvPlace, i);
                    // The listener is told first, then the tapped item is recolored orange.
                    foucusGridItem(i);
                }
            });
        }

        gridTextViews.put(i, viewHolder.tvPlace);
        // The first district starts highlighted. Other positions get no color here.
        if (i == 0) {
            viewHolder.tvPlace.setTextColor(mContext.getResources().getColor(R.color.txt_orange));
        }
    }

    /**
     * Grays every recorded name. Keys 0..size-1 must all be present. A gap returns null and the
     * cast view would throw.
     */
    public void changeColor() {
        for (int i = 0; i < gridTextViews.size(); i++) {
            TextView tv = (TextView) gridTextViews.get(i);
            tv.setTextColor(mContext.getResources().getColor(R.color.button_gray));
        }
    }

    // 对item的获取焦点控制
    public void foucusGridItem(int pos) {
        for (int i = 0; i < gridTextViews.size(); i++) {
            TextView tv = (TextView) gridTextViews.get(i);
            if (pos == i)
                tv.setTextColor(mContext.getResources().getColor(R.color.txt_orange));
            else
                tv.setTextColor(mContext.getResources().getColor(R.color.button_gray));
        }
    }

    /**
     * 这里是返回需要显示的条目的个数
     */
    @Override
    public int getItemCount() {
        return districtList.size();
    }

    /*
     * 定义了一个ViewHolder，它主要是从布局中查找需要的组件
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvPlace;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPlace = (TextView) itemView.findViewById(R.id.select_place_grid_item_location);
        }
    }

    public interface OnRecyclerItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * 把点击监听暴露出去
     */
    public void setOnRecyclerItemClickLitener(OnRecyclerItemClickLitener recyclerItemClickLitener) {
        this.mRecyclerItemClickLitener = recyclerItemClickLitener;
    }
}
