/*
 * Shows a fixed grid of four cells for picking album images while creating a club. The cell at
 * position 3 is an add button that opens the gallery for a result on ClubCreateActivity, with
 * request code 2222. Positions 0 to 2 show images from the list in reverse order. refreshList
 * swaps in a new list and redraws, and cells without an image are hidden.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.clublib.R;
import com.galtetra.clublib.activity.ClubCreateActivity;
import com.galtetra.larkutillib.ViewFindUtils;
import com.wq.photo.GalleryActivity;

import java.util.ArrayList;

public class ClubCreateAlbumAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> imageList;

    public ClubCreateAlbumAdapter(Context context, ArrayList<String> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public int getCount() {
        // The count is four whatever the list holds, so empty cells are handled in getView rather
        // than dropped.
        return 4;
    }

    public void refreshList(ArrayList<String> imageList) {
        this.imageList = imageList;
        notifyDataSetChanged();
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
        if (convertView == null) {
            convertView = LinearLayout.inflate(context, R.layout.club_album_item, null);
        }
        final ImageView image = ViewFindUtils.hold(convertView, R.id.image);
        // Only the last cell acts as the add button, and it needs context to be a
        // ClubCreateActivity for the cast to succeed.
        if (position == 3) {
            image.setImageResource(R.mipmap.btn_add_pic);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    ((ClubCreateActivity) context).startActivityForResult(new Intent(context, GalleryActivity.class), 2222);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else {
            try {
                // Position 0 reads index 2, and position 2 reads index 0. With a single image,
                // only position 2 has data. Positions 0 and 1 throw on the get, and the catch
                // makes them invisible but keeps their space.
                final String imageUrl = imageList.get(2 - position);
                Glide.with(context).load(imageUrl).placeholder(R.mipmap.more_pic).dontAnimate().centerCrop().into(image);
                image.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                image.setVisibility(View.INVISIBLE);
            }
        }
        return convertView;
    }

}
