/*
 * Shows athletes as rows with a round avatar and a nickname, backed by a list the adapter creates
 * and owns. Callers fill it through addList, addItem, remove and clear. None of these calls
 * notifyDataSetChanged, so the caller must do that after changing the data. getView reuses row
 * views through a ViewHolder kept in the view tag and loads each icon with Glide.
 */
package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.galtetra.httplib.models.obj.sportvenue.RoundUser;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.sportvenuelib.R;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 运动员列表 adapter
 */
public class MatchAthleteMemberAdapter extends BaseAdapter {

    private Context mContext;
    private List<RoundUser> mDataList;

    private CenterCrop mCenterCrop;
    private CropCircleTransformation mCropCircleTransformation;

    /**
     * Both transformations are built once and shared by every image request, applied as a center
     * crop and then a circle crop.
     */
    public MatchAthleteMemberAdapter(Context context) {
        this.mContext = context;
        this.mDataList = new ArrayList<>();
        mCenterCrop = new CenterCrop(context);
        mCropCircleTransformation = new CropCircleTransformation(context);
    }

    /**
     * addList, addItem and remove lock on the adapter; clear does not.
     */
    public synchronized void addList(List<RoundUser> datas) {
        mDataList.addAll(datas);
    }

    public synchronized void addItem(RoundUser data) {
        mDataList.add(data);
    }

    public synchronized void remove(RoundUser data) {
        mDataList.remove(data);
    }

    public void clear() {
        mDataList.clear();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just the position, so they shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A row is inflated and its views cached in a ViewHolder only when no recycled view is
        // passed in; otherwise the holder comes back from the tag.
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_match_athlete, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.ivAvatar = (ImageView) convertView.findViewById(R.id.item_match_athlete_iv_avatar);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.item_match_athlete_tv_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        RoundUser channelSignUser = (RoundUser) getItem(position);

        // A non-empty icon goes through ImageUtils.getNetWorkImageUrl with 48 by 48. With no icon
        // the default round avatar is set directly, which also replaces any image a recycled row
        // still showed.
        if (!TextUtils.isEmpty(channelSignUser.getIcon())) {
            Glide.with(mContext)
                    .load(ImageUtils.getNetWorkImageUrl(mContext, 48, 48, channelSignUser.getIcon()))
                    .bitmapTransform(mCenterCrop, mCropCircleTransformation)
                    .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR)
                    .into(viewHolder.ivAvatar);
        } else {
            viewHolder.ivAvatar.setImageResource(Constants.IMG_DEFAULT_ROUND_AVATAR);
        }

        viewHolder.tvName.setText(channelSignUser.getNick());

        return convertView;
    }

    private class ViewHolder {
        ImageView ivAvatar;
        TextView tvName;
    }
}
