package com.galtetra.lark.found.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.galtetra.lark.found.ui.R;
import com.utils.image.BitmapUtils;

import java.util.List;

/**
 * The photo post's picture grid: a thumbnail for each chosen picture, then one "add" cell while
 * fewer than maxNum are chosen (the screen opens the gallery for a tap at or past the last
 * picture). The list is held by reference; the screen adds to it and calls notifyDataSetChanged.
 */
public class PublishDynamicImageAdapter extends BaseAdapter {

    private Context      context;
    private List<String> imageList;
    private int          maxNum;

    public PublishDynamicImageAdapter(Context context, List<String> imageList, int maxNum) {
        this.context = context;
        this.imageList = imageList;
        this.maxNum = maxNum;
    }

    @Override
    public int getCount() {
        return imageList.size() < maxNum ? imageList.size() + 1 : imageList.size();
    }

    @Override
    public Object getItem(int position) {
        return position < imageList.size() ? imageList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_publish_dynamic_image, parent, false);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.image);
        convertView.findViewById(R.id.delete_picture).setVisibility(View.GONE);
        if (position < imageList.size()) {
            image.setImageBitmap(BitmapUtils.getBitmapThumbByPath(imageList.get(position)));
        } else {
            image.setImageResource(R.mipmap.add_pic);
        }
        return convertView;
    }
}
