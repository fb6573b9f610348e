/*
 * ListView adapter for a ranking in which each row is a team of one or two players. A row shows
 * the rank taken from its position, one or two round avatars with nicknames, and the team's wins,
 * losses and score. Rows come in through addList and addItem, which append to a list the adapter
 * owns. None of these methods call notifyDataSetChanged, so callers must call it after changing
 * data. Because the rank comes from the position, the list must already be in ranking order.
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
import com.galtetra.httplib.models.obj.sportvenue.RankGameTeam;
import com.galtetra.httplib.models.obj.sportvenue.RoundUser;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.sportvenuelib.R;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 官赛排行榜
 */
public class ClubGameEventRankAdapter extends BaseAdapter {

    private Context mContext;
    private List<RankGameTeam> mDataList;
    /**
     * Created once and reused by every avatar load: a center crop, then a circle crop.
     */
    private CenterCrop mCenterCrop;
    private CropCircleTransformation mCropCircleTransformation;

    public ClubGameEventRankAdapter(Context context) {

        this.mContext = context;
        this.mDataList = new ArrayList<>();
        mCenterCrop = new CenterCrop(context);
        mCropCircleTransformation = new CropCircleTransformation(context);
    }

    /**
     * Appends in the given order without clearing, so a second call with the same rows lists them
     * twice; a null list makes addAll throw.
     */
    public synchronized void addList(List<RankGameTeam> list) {
        this.mDataList.addAll(list);
    }

    public synchronized void addItem(RankGameTeam item) {
        this.mDataList.add(item);
    }

    /**
     * Removes the first element equal to item by equals; nothing changes if it is absent.
     */
    public synchronized void remove(RankGameTeam item) {
        this.mDataList.remove(item);
    }

    public void clear() {
        this.mDataList.clear();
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
        // The id is just the position, so an id does not follow a team when rows are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates and caches a holder only for a new row; a recycled row reuses the holder stored
        // in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_activity_ranking_list, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvSort = convertView.findViewById(R.id.item_activity_ranking_list_tv_sort);
            viewHolder.ivAvatarOne = convertView.findViewById(R.id.item_activity_ranking_list_iv_avatar_one);
            viewHolder.ivAvatarTwo = convertView.findViewById(R.id.item_activity_ranking_list_iv_avatar_two);
            viewHolder.tvNameOne = convertView.findViewById(R.id.item_activity_ranking_list_tv_name_one);
            viewHolder.tvNameTwo = convertView.findViewById(R.id.item_activity_ranking_list_tv_name_two);
            viewHolder.tvWin = convertView.findViewById(R.id.item_activity_ranking_list_tv_win);
            viewHolder.tvLose = convertView.findViewById(R.id.item_activity_ranking_list_tv_lose);
            viewHolder.tvScore = convertView.findViewById(R.id.item_activity_ranking_list_tv_score);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        RankGameTeam rankGameTeam = (RankGameTeam) getItem(position);
        // Position is counted from zero, so the first row shows "1".
        viewHolder.tvSort.setText(position + 1 + "");
        // Exactly two users gives the two-player layout; any other count shows only the first
        // user. Every team needs at least one user, or get(0) throws.
        if (rankGameTeam.getUserList().size() == 2) {

            // The icon is requested as a 32 by 32 network URL. An empty or null icon sets the
            // default avatar directly, which also clears a recycled row's old image.
            if (!TextUtils.isEmpty(rankGameTeam.getUserList().get(0).getIcon())) {
                Glide.with(mContext)
                        .load(ImageUtils.getNetWorkImageUrl(mContext, 32, 32, rankGameTeam.getUserList().get(0).getIcon()))
                        .bitmapTransform(mCenterCrop, mCropCircleTransformation)
                        .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR).into(viewHolder.ivAvatarOne);
            } else {
                viewHolder.ivAvatarOne.setImageResource(Constants.IMG_DEFAULT_ROUND_AVATAR);
            }

            if (!TextUtils.isEmpty(rankGameTeam.getUserList().get(1).getIcon())) {
                Glide.with(mContext)
                        .load(ImageUtils.getNetWorkImageUrl(mContext, 32, 32, rankGameTeam.getUserList().get(1).getIcon()))
                        .bitmapTransform(mCenterCrop, mCropCircleTransformation)
                        .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR).into(viewHolder.ivAvatarTwo);
            } else {
                viewHolder.ivAvatarTwo.setImageResource(Constants.IMG_DEFAULT_ROUND_AVATAR);
            }

            viewHolder.tvNameOne.setText(rankGameTeam.getUserList().get(0).getNick());
            viewHolder.tvNameTwo.setText(rankGameTeam.getUserList().get(1).getNick());
            // Shown again because a row recycled from a single-player team would still have them
            // GONE.
            viewHolder.tvNameTwo.setVisibility(View.VISIBLE);
            viewHolder.ivAvatarTwo.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(rankGameTeam.getUserList().get(0).getIcon())) {
                Glide.with(mContext)
                        .load(ImageUtils.getNetWorkImageUrl(mContext, 32, 32, rankGameTeam.getUserList().get(0).getIcon()))
                        .bitmapTransform(mCenterCrop, mCropCircleTransformation)
                        .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR).into(viewHolder.ivAvatarOne);
            } else {
                viewHolder.ivAvatarOne.setImageResource(Constants.IMG_DEFAULT_ROUND_AVATAR);
            }

            viewHolder.tvNameOne.setText(rankGameTeam.getUserList().get(0).getNick());
            // a recycled row may still show a second player
            viewHolder.tvNameTwo.setVisibility(View.GONE);
            viewHolder.ivAvatarTwo.setVisibility(View.GONE);
        }

        // Appending "" turns each number into its decimal text before it is set.
        viewHolder.tvWin.setText(rankGameTeam.getWinSchedules() + "");
        viewHolder.tvLose.setText(rankGameTeam.getLoseSchedules() + "");
        viewHolder.tvScore.setText(rankGameTeam.getMultipleScore() + "");

        return convertView;
    }

    private class ViewHolder {
        TextView tvSort;
        ImageView ivAvatarOne;
        ImageView ivAvatarTwo;
        TextView tvNameOne;
        TextView tvNameTwo;
        TextView tvWin;
        TextView tvLose;
        TextView tvScore;
    }
}
