/*
 * Backs a grid of picked image paths, followed by an add tile while fewer than maxNum images are
 * held. Two view types keep image cells and the add tile from being recycled into each other.
 * Image cells decode a thumbnail from their path and offer a delete button, which removes the path
 * from the shared list. When the list becomes empty, the hosting activity's right-hand color is
 * reset and OnDeletePicListener is told, so the context must be a BaseActivity.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.commonlib.view.RoundSquareImageView;
import com.galtetra.larkutillib.ImageUtils;

import java.util.ArrayList;

/**
 * 功能描述:图片
 */
public class PublishDynamicImageAdapter extends BaseAdapter {

    private ArrayList<String>   list;
    private int                 maxNum;
    private final LayoutInflater inflater;

    private Context context ;
    private OnDeletePicListener onDeletePicListener;

    /**
     * Created on the constructing thread, so posted decodes run on that thread's looper after
     * getView returns.
     */
    private Handler handler = new Handler();

    public PublishDynamicImageAdapter(Context context,ArrayList<String> list,int maxNum,OnDeletePicListener onDeletePicListener){
        this.context        = context;
        inflater            = LayoutInflater.from(context);
        this.list           = list;
        this.maxNum         = maxNum;
        this.onDeletePicListener= onDeletePicListener;
    }

    /**
     * Keeps the given list by reference. When it reaches zero images, it recolors the activity's
     * right-hand control and notifies the listener before redrawing.
     */
    private void refreshList(ArrayList<String> list) {
        this.list = list;
        if(list.size() == 0) {
            ((BaseActivity)context).setRightColor("#828384");
            onDeletePicListener.onDeletePicListener();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Adds one cell for the add tile until the list is full. E.g. with maxNum 9, 3 paths give
        // 4 cells and 9 paths give 9 cells with no add tile.
        return list.size() == maxNum ? maxNum : list.size() + 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions inside the list are images (type 0), and the one past the end is the add tile
        // (type 1).
        return position < list.size() ? 0 : 1;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_publish_dynamic_image, null);
            holder.image              = (RoundSquareImageView) convertView.findViewById(R.id.image);
            holder.imgDelete          = (ImageView) convertView.findViewById(R.id.delete_picture);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        switch (getItemViewType(position)) {// 根据item类型来设置不同的图片
            case 0:
                final String imageUrl = list.get(position);
                // The cached path skips reloading and re-registering the delete listener when a
                // recycled cell already shows the same path.
                if(!imageUrl.equals(holder.imageUrl)){
                    holder.imageUrl = imageUrl;
                    final ViewHolder h = holder;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Decodes the thumbnail from the local path inside the posted runnable
                            // rather than inline.
                            h.image.setImageBitmap(ImageUtils.getBitmapThumbByPath(imageUrl));
                        }
                    }) ;
                    holder.imgDelete.setVisibility(View.VISIBLE);
                    holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            // Removes the first list entry equal to this path, so when paths are
                            // duplicated only one copy is dropped.
                            list.remove(imageUrl);
                            refreshList(list);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }
                break;
            case 1:
                // Only view type 1 reaches this case, so the cached path field of image cells is
                // never touched here.
                holder.imgDelete.setVisibility(View.GONE);
                holder.image.setImageResource(R.mipmap.btn_add_pic);
                break;
        }
        return convertView;
    }


    /**
     * Holds each cell's view references plus the path last loaded into it, which lets getView skip
     * a repeat decode.
     */
    private class ViewHolder {
        private RoundSquareImageView  image;
        private ImageView             imgDelete;
        private String                imageUrl;
    }

    public interface OnDeletePicListener{
        void onDeletePicListener();
    }
}
