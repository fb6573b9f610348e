/*
 * Shows picked image paths newest first, led by an add tile for as long as the count is below
 * maxNum; a maxNum of 0 means there is no cap. Deleting an image removes its path from the list
 * the adapter holds and rebinds every row, and the add tile calls back to the host through
 * OnAddPicClick.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.clublib.R;
import com.galtetra.larkutillib.ImageUtils;

import java.util.ArrayList;

public class ClubUploadImagesAdapter extends RecyclerView.Adapter<ClubUploadImagesAdapter.MyViewHolder> {
    private OnAddPicClick onAddPicClick;
    private ArrayList<String> list;
    private Context context;
    private int maxNum;
    /**
     * Built on the constructing thread's looper; thumbnails are decoded in posted tasks that run
     * after the current bind pass.
     */
    private Handler handler = new Handler();

    public ClubUploadImagesAdapter(Context context,ArrayList<String> list,int maxNum,OnAddPicClick onAddPicClick){
        this.context = context;
        this.list = list;
        this.maxNum = maxNum;
        this.onAddPicClick = onAddPicClick;
    }
    @Override
    public int getItemViewType(int position) {
        // Position 0 is the add button (type 1) unless the cap is reached, and every other
        // position is an image (type 0).
        return hasAddButton() && position == 0?1:0;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.upload_image_item,parent,false));
    }
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        switch (getItemViewType(position)){
            case 0: {
                // 位置0为添加按钮（达到上限时无按钮），其余位置按倒序显示图片
                final String imageUrl = list.get(list.size() - position - (hasAddButton() ? 0 : 1));
                // If the holder already shows this path, the bind stops early, and its delete
                // listener from the earlier bind still targets the same path.
                if (imageUrl.equals(holder.imageUrl))return;
                holder.imageUrl = imageUrl;
                // The placeholder stays until the posted decode replaces it.
                holder.image.setImageResource(R.mipmap.more_pic);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        holder.image.setImageBitmap(ImageUtils.getBitmapThumbByPath(imageUrl));
                    }
                });
                holder.imgDelete.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) { NBSEventTraceEngine.onClickEventEnter(v, this);
						// remove(Object) drops only the first equal path, so a duplicate path
						// leaves one copy behind.
						list.remove(imageUrl);
						refreshList(list);
						NBSEventTraceEngine.onClickEventExit(); }
				});
            }break;
            case 1: {
                // Holders are pooled by view type, so one bound as the add tile is reused only as
                // the add tile, and the hidden delete icon never appears on an image row.
                holder.imgDelete.setVisibility(View.GONE);
                holder.image.setImageResource(R.mipmap.add_pic);
                holder.image.setOnClickListener(
                        new View.OnClickListener() { public void onClick(View v) { NBSEventTraceEngine.onClickEventEnter(v, this);
									onAddPicClick.onAddPicClick();
									NBSEventTraceEngine.onClickEventExit(); }
                });
            }break;
        }

    }

    @Override
    public int getItemCount() {
        // With maxNum 3, two images give 3 rows (2 plus the tile) and three images give 3 rows
        // with no tile; this rule must match hasAddButton.
        if (maxNum == 0) return list.size() + 1;
        else return maxNum == list.size() ? maxNum : list.size() + 1;
    }
    private boolean hasAddButton() {
        return maxNum == 0 || maxNum != list.size();
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        String imageUrl;
        ImageView image;
        ImageView imgDelete;
        public MyViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            imgDelete = (ImageView)view.findViewById(R.id.delete_picture);
        }
    }
    public void refreshList(ArrayList<String> list){
        this.list = list;
        notifyDataSetChanged();
    }
    public interface OnAddPicClick{
        void onAddPicClick();
    }
}
