package com.galtetra.lark.ui.adapter;

import android.content.Context;

import java.util.List;

import lark.model.obj.Image;

/**
 * The first photos of one album in ShowPicListAdapter's rows, one a cell: the same grid as the
 * album screen's PicDetailGridAdapter.
 */
public class ShowPicGridViewAdapter extends PicDetailGridAdapter {

    public ShowPicGridViewAdapter(Context context, List<Image> images) {
        super(context, images);
    }
}
