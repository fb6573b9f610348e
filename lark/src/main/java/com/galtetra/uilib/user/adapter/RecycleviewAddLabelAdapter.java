package com.galtetra.uilib.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtetra.uilib.R;

import java.util.List;

import lark.model.obj.RespUserLabel;

/**
 * The labels the user has added, one row each; a tap (or long press) on a row reports its
 * position and label, which MyPagerLabelActivity uses to take the label off.
 */
public class RecycleviewAddLabelAdapter extends RecyclerView.Adapter<RecycleviewAddLabelAdapter.ViewHolder> {

    public interface OnItemClickLitener {
        void onItemClick(View view, int position, RespUserLabel respUserLabel);

        void onItemLongClick(View view, int position, RespUserLabel respUserLabel);
    }

    private Context context;
    private List<RespUserLabel> list;
    private OnItemClickLitener mOnItemClickLitener;

    public RecycleviewAddLabelAdapter(Context context, List<RespUserLabel> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_add_label, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        final RespUserLabel label = list.get(i);
        holder.tvLabelName.setText(label.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(v, holder.getAdapterPosition(), label);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemLongClick(v, holder.getAdapterPosition(), label);
                }
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvLabelName;

        public ViewHolder(View view) {
            super(view);
            tvLabelName = (TextView) view.findViewById(R.id.tvAddLabelName);
        }
    }
}
