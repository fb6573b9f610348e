/*
 * Feeds a grid of picked local image paths for a new post, followed by one "add picture" cell
 * while fewer than maxNum images are chosen. Image cells show a thumbnail decoded from the path,
 * and their delete button removes that path from the list and rebinds. When the last image is
 * deleted, the host's right-side colour is reset and the listener is told. The context must be a
 * BaseActivity for that cast to succeed.
 */
package com.galtetra.lark.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.view.RoundSquareImageView;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.ImageUtils;

import java.util.ArrayList;

/**
 * 发表动态图片
 */
public class PublishDynamicImageAdapter extends BaseAdapter {
    private ArrayList<String> list;
    private final LayoutInflater inflater;
    private int maxNum;
    /**
     * The Handler is bound to the Looper of the thread that builds the adapter, so posted
     * thumbnail decoding runs after getView returns but on that same thread.
     */
    private Handler handler = new Handler();
    private OnDeletePicListener onDeletePicListener;
    private Context context;
    public PublishDynamicImageAdapter(Context context, ArrayList<String> list, int maxNum, OnDeletePicListener onDeletePicListener) {
        this.context= context;
        inflater = LayoutInflater.from(context);
        this.list = list;
        this.maxNum = maxNum;
        this.onDeletePicListener=onDeletePicListener;

    }

    /**
     * The deletion handler passes the same list it just changed, so the assignment keeps the
     * adapter and the caller sharing one list.
     */
    private void refreshList(ArrayList<String> list) {
        this.list = list;
        //如果图片被删完就恢复编辑的状态
        if(list.size()==0){
            ((BaseActivity) context).setRightColor("#828384");
            onDeletePicListener.onDeletePicListener();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With a maxNum of 9, three paths give four cells (three images plus the add cell), and
        // nine paths give nine cells with no add cell.
        return list.size() == maxNum ? maxNum : list.size() + 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Positions below the list size are image cells (type 0), and the single trailing position is
     * the add cell (type 1), so recycling never swaps the two kinds.
     */
    @Override
    public int getItemViewType(int position) {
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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_publish_dynamic_image, null);
            holder.image = (RoundSquareImageView) convertView.findViewById(R.id.image);
            holder.imgDelete = (ImageView) convertView.findViewById(R.id.delete_picture);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        switch (getItemViewType(position)) {
            case 0:
                final String imageUrl = list.get(position);
                // holder.imageUrl records the path the view already shows, so decoding and
                // listener setup are skipped when a view is rebound to the same path.
                if (!imageUrl.equals(holder.imageUrl)) {
                    holder.imageUrl = imageUrl;
                    final  ViewHolder finalHolder = holder;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            finalHolder.image.setImageBitmap(ImageUtils.getBitmapThumbByPath(imageUrl));
                        }
                    });

                    holder.imgDelete.setVisibility(View.VISIBLE);
                    holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removal is by value, so with duplicate paths the first equal entry
                            // is removed, which is not necessarily this cell's.
                            list.remove(imageUrl);
                            refreshList(list);
                        }
                    });
                }


                break;
            case 1:
                // The add cell hides the delete button and shows the fixed add-picture image.
                holder.imgDelete.setVisibility(View.GONE);
                holder.image.setImageResource(R.mipmap.btn_add_pic);
                break;
        }

        return convertView;
    }



    /**
     * imageUrl is the path last bound to this view and is compared on each bind to avoid
     * reloading.
     */
    private class ViewHolder {
        private RoundSquareImageView image;
        private ImageView imgDelete;
        private String imageUrl;
    }
    /**
     * Called once deleting leaves no images.
     */
    public interface OnDeletePicListener{
        public void onDeletePicListener();
    }

}
