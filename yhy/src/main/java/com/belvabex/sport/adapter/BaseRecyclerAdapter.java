package com.belvabex.sport.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：持有数据列表，绑定时把自己作为取数据的 BindDataGetter 交给 holder
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> implements BindDataGetter<T> {
    private final List<T> datas = new ArrayList<>();

    public abstract View createItemView(@NonNull ViewGroup parent, int viewType);

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        holder.bindData(this);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * 越界时得到 null
     */
    @Override
    public T getItemData(int index) {
        return index < 0 || index >= datas.size() ? null : datas.get(index);
    }

    public List<T> getAllDatas() {
        return new ArrayList<>(datas);
    }

    /**
     * 替换全部数据
     */
    public void setData(List<T> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void appendData(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = datas.size();
        datas.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void clearAdapterData() {
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * 删除第 index 项，越界时不变
     */
    public void deleteItem(int index) {
        if (index < 0 || index >= datas.size()) {
            return;
        }
        datas.remove(index);
        notifyItemRemoved(index);
    }
}
