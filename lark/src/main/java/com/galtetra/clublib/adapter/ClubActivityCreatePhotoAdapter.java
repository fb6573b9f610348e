/*
 * Drives a RecyclerView of photo tiles for a club activity. The tiles come from a caller-owned
 * list of file paths, which is capped by maxNum, and a maxNum of 0 means no cap. Tapping the add
 * tile calls OnAddListener, and the caller is expected to add paths and call refreshList. Tapping
 * a photo's delete icon removes its path from that same list in place and redraws. Each photo
 * first shows a placeholder, and its thumbnail is then decoded in a Runnable posted to the
 * handler.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galtetra.clublib.R;
import com.galtetra.larkutillib.ImageUtils;

import java.util.ArrayList;

/**
 * Position 0 is the add tile unless the list is full; the photos follow in reverse list order, so the last path
 * added comes first.
 */
public class ClubActivityCreatePhotoAdapter extends RecyclerView.Adapter<ClubActivityCreatePhotoAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<String> list;

    /**
     * Created with no Looper argument, so it posts to the thread that builds the adapter. Each
     * decode runs after the current bind has returned.
     */
    private Handler handler = new Handler();

    private OnAddListener onAddListener;
    private int maxNum;

    public ClubActivityCreatePhotoAdapter(Context context, ArrayList<String> list, int maxNum, OnAddListener onAddListener) {
        this.context = context;
        this.list = list;
        this.maxNum = maxNum;
        this.onAddListener = onAddListener;
    }

    @Override
    public int getItemViewType(int position) {
        return hasAddTile() && position == 0 ? 1 : 0;
    }

    private boolean hasAddTile() {
        // With maxNum 0 the add tile always shows. Otherwise it hides only when the size equals
        // maxNum exactly.
        return maxNum == 0 || list.size() != maxNum;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.upload_image_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                // Maps an adapter position to a list index. With the add tile, position p reads
                // index size - p, so for 3 paths, positions 1, 2 and 3 read indexes 2, 1 and 0.
                // With a full list of maxNum 3, position p reads index size - p - 1, so positions
                // 0, 1 and 2 read indexes 2, 1 and 0.
                final String imageUrl = list.get(list.size() - position - (hasAddTile() ? 0 : 1));
                // If the holder already shows this path, the bind skips the placeholder, the
                // decode and the new delete listener. A full notifyDataSetChanged therefore does
                // not make unchanged tiles flicker.
                if (!imageUrl.equals(holder.imageUrl)) {
                    holder.imageUrl = imageUrl;
                    holder.image.setImageResource(R.mipmap.more_pic);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            final Bitmap bm = ImageUtils.getBitmapThumbByPath(imageUrl);
                            holder.image.setImageBitmap(bm);
                        }
                    });
                    holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes by value, so with duplicate paths the first equal entry is
                            // removed.
                            list.remove(imageUrl);
                            refreshList(list);
                        }
                    });
                }
                break;
            case 1:
                // RecyclerView pools holders by view type, so a holder bound as the add tile is
                // never rebound as a photo, and hiding its delete icon cannot carry over to photo
                // tiles.
                holder.imgDelete.setVisibility(View.GONE);
                holder.image.setImageResource(R.mipmap.add_pic);
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onAddListener.onAdd();
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Follows the same rule as hasAddTile. For example, maxNum 9 with 4 paths gives 5 items,
        // and maxNum 9 with 9 paths gives 9 items.
        return maxNum == 0 ? (list.size() + 1) : (list.size() == maxNum ? maxNum:(list.size() + 1));
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        String imageUrl;
        ImageView image;
        ImageView imgDelete;

        public MyViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            imgDelete = (ImageView) view.findViewById(R.id.delete_picture);
        }

    }

    public void refreshList(ArrayList<String> list) {
        // The delete handler passes in the list it has just changed, so in that case this call
        // only triggers a full redraw.
        this.list = list;
        notifyDataSetChanged();
    }

    public interface OnAddListener {
        void onAdd();
    }
}
