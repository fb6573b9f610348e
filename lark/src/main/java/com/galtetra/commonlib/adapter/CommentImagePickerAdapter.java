/*
 * Shows picked comment images in a RecyclerView, with an "add" cell fixed at position 0 and the
 * images after it in reverse list order. The host passes in the path list and a callback, and the
 * add cell forwards its clicks to that callback. Each image cell loads its thumbnail through a
 * posted task. Its delete icon removes that path from the shared list and rebinds everything
 * through refreshList.
 */
package com.galtetra.commonlib.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.R;
import com.galtetra.larkutillib.ImageUtils;

import java.util.ArrayList;

/** -----评论图片选择器-----
 */
public class CommentImagePickerAdapter extends RecyclerView.Adapter<CommentImagePickerAdapter.MyViewHolder> {
    /**
     * Created with the adapter, so it posts to the looper of the thread that built the adapter,
     * normally the UI thread.
     */
    private Handler handler=new Handler();
    private Context context;
    private ArrayList<String> list;
    private OnAddPicClick onAddPicClick;
    private int maxNum;

    public CommentImagePickerAdapter(Context context, ArrayList<String> list, int maxNum, OnAddPicClick onAddPicClick) {
        this.context = context;
        this.list = list;
        this.maxNum = maxNum;
        this.onAddPicClick = onAddPicClick;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is type 1, the add button, and every other position is type 0, an image.
        return position==0?1:0;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.upload_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
       switch (getItemViewType(position)){
           case 0://图片
               // Positions count from the end of the list, skipping the add cell: with 3 paths,
               // position 1 shows index 2 and position 3 shows index 0.
               final String imageUrl=list.get(list.size()-position);
               // A recycled holder that already shows this path is left as is, so the thumbnail is
               // not decoded again and no listener is added again.
               if(!imageUrl.equals(holder.imageUrl)) {
                   holder.imageUrl = imageUrl;
                   holder.image.setImageResource(R.mipmap.more_pic);
                   // The placeholder appears at once, and the thumbnail is decoded and set in a
                   // later message on the handler's thread, after this bind returns.
                   handler.post(new Runnable() {
                       @Override
                       public void run() {
                           holder.image.setImageBitmap(ImageUtils.getBitmapThumbByPath(imageUrl));
                       }
                   });
                   holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           NBSEventTraceEngine.onClickEventEnter(v, this);
                           // This removes the first entry equal to this path, so the path captured
                           // at bind time is what gets deleted even if positions have shifted
                           // since.
                           list.remove(imageUrl);
                           refreshList(list);
                           NBSEventTraceEngine.onClickEventExit();
                       }
                   });
               }
               break;
           case 1://+号
                // The add cell never shows the delete icon, and its click goes straight to the
                // host callback.
                holder.imgDelete.setVisibility(View.GONE);
                holder.image.setImageResource(R.mipmap.add_pic);
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        onAddPicClick.onAddPicClick();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
               break;
        }
    }

    @Override
    public int getItemCount() {
        // Every branch comes to list.size()+1, one cell per image plus the add cell. For example,
        // maxNum 5 with 5 images gives 6.
        return maxNum==0?list.size()+1:list.size()==maxNum?maxNum+1:list.size()+1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView imgDelete;
        String imageUrl;
        public MyViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            imgDelete = (ImageView) view.findViewById(R.id.delete_picture);
        }
    }

    public interface OnAddPicClick{
        void onAddPicClick();
    }

    /**
     * The adapter holds this list itself, and a full data-set change rebinds every cell.
     */
    public void refreshList(ArrayList<String> list){
        this.list = list;
        notifyDataSetChanged();
    }


}
