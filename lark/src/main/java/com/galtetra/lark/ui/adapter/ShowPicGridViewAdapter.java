package com.galtetra.lark.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.galtetra.lark.R;
import com.utils.image.DisplayImage;

import java.util.List;

import lark.model.obj.Image;

/**
 * The first photos of one album in ShowPicListAdapter's rows, one a cell.
 */
public class ShowPicGridViewAdapter extends BaseAdapter {

    private final Context context;
    private final List<Image> images;

    public ShowPicGridViewAdapter(Context context, List<Image> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public Image getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pic_detail_grid_item, parent, false);
        }
        DisplayImage.displayImage((ImageView) convertView.findViewById(R.id.pic_detail_image),
                images.get(position).getImageUrl());
        return convertView;
    }
}
