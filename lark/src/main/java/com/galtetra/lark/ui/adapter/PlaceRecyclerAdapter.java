/*
 * Shows district names in a RecyclerView, with the selected position drawn orange and every other
 * name gray. gridTextViews records which TextView currently shows which position, so
 * foucusGridItem and changeColor can recolor the visible names directly without rebinding. A tap
 * first calls the outside listener and then moves the selection to the tapped position;
 * selectedPos also colors names bound later.
 */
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

public class PlaceRecyclerAdapter extends RecyclerView.Adapter<PlaceRecyclerAdapter.ViewHolder> {
    private Context mContext;
    private List<RespDistrict> districtList;
    private OnRecyclerItemClickLitener mRecyclerItemClickLitener;
    /**
     * Position-to-TextView map of views currently bound; kept at one entry per view by
     * onBindViewHolder.
     */
    private Map<Integer, View> gridTextViews = new HashMap<>();
    private boolean isFirst = true;
    /**
     * Starts at 0, so the first district is selected before any tap; -1 means no selection.
     */
    private int selectedPos = 0;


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
        // The listener is attached only if it was set before this bind; setting it later affects
        // only items bound afterwards.
        if (mRecyclerItemClickLitener != null) {
            viewHolder.tvPlace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the position captured at bind time, which is the position this holder
                    // was last bound to.
                    mRecyclerItemClickLitener.onItemClick(viewHolder.tvPlace, i);
                    foucusGridItem(i);
                }
            });
        }

        // A recycled holder may still be filed under its old position; removing its view first
        // means a view bound at 0 and then at 12 ends up only under 12.
        gridTextViews.values().remove(viewHolder.tvPlace);
        gridTextViews.put(i, viewHolder.tvPlace);
        // The first district starts highlighted. The selected position is orange, others gray.
        viewHolder.tvPlace.setTextColor(mContext.getResources().getColor(i == selectedPos ? R.color.txt_orange : R.color.button_gray));
    }

    /**
     * Grays every recorded name and clears the selection.
     */
    public void changeColor() {
        // -1 matches no position, so names bound later are gray as well until foucusGridItem is
        // called.
        selectedPos = -1;
        for (View v : gridTextViews.values()) {
            TextView tv = (TextView) v;
            tv.setTextColor(mContext.getResources().getColor(R.color.button_gray));
        }
    }

    // 对item的获取焦点控制
    public void foucusGridItem(int pos) {
        // Only recorded views are recolored here; names not yet bound take their color from
        // selectedPos when they are bound.
        selectedPos = pos;
        for (Map.Entry<Integer, View> e : gridTextViews.entrySet()) {
            TextView tv = (TextView) e.getValue();
            if (pos == e.getKey())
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
