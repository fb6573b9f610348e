/*
 * Feeds a grid of selected image thumbnails followed by one add cell, which is dropped once the
 * list reaches maxNum. The list is the caller's own instance and is not copied, so the caller must
 * call notifyDataSetChanged after changing it. Rows are recycled through a ViewHolder tag, and
 * thumbnails are decoded in tasks posted to a Handler rather than inside getView.
 */
package com.galtetra.lark.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.ImageUtils;

import java.util.List;

public class UploadImagesAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final ImageLoader imageLoader;
    private final DisplayImageOptions options;
    /**
     * The Handler is created at construction, so posted tasks run on the looper of the thread that
     * built the adapter.
     */
    private Handler handler = new Handler();
    private Context context;

    private class ViewHolder {
        private ImageView image;
        /**
         * Holds the path currently shown in this holder, so a recycled view that gets the same
         * image again is not reloaded.
         */
        private String imageUrl;
    }

    private List<String> list;
    private int maxNum;

    public UploadImagesAdapter(Context context, List<String> list, int maxNum) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.maxNum = maxNum;
        imageLoader = ImageLoader.getInstance();
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.more_pic)
                .showImageOnFail(R.mipmap.more_pic).showImageForEmptyUri(R.mipmap.more_pic).cacheInMemory(true)
                .cacheOnDisc(false).imageScaleType(ImageScaleType.IN_SAMPLE_INT).considerExifParams(true).build();
    }

    @Override
    public int getCount() {
        // With maxNum 9, 3 paths give 4 cells with the add cell last, while 9 paths give 9 cells
        // and no add cell.
        return list.size() == maxNum ? maxNum : list.size() + 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is an image cell, and type 1 is the add cell at index list.size().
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
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.upload_image_item, null);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        switch (getItemViewType(position)) {
        case 0:
            final String imageUrl = list.get(position);
            // A changed path shows the placeholder at once and defers the decode, so a recycled
            // view does not keep showing its previous picture.
            if (!imageUrl.equals(holder.imageUrl)) {
                holder.imageUrl = imageUrl;
                holder.image.setImageResource(R.mipmap.more_pic);
                final ViewHolder imageHolder = holder;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs after getView returns and sets the thumbnail on the holder captured
                        // when the task was posted.
                        imageHolder.image.setImageBitmap(ImageUtils.getBitmapThumbByPath(imageUrl));
                    }
                });
            }
            break;
        case 1:
            holder.image.setImageResource(R.mipmap.add_pic);
            break;
        default:
            break;
        }

        return convertView;
    }
}
