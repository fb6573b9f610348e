/*
 * Binds a ranked list of GameTeam entries into rows. Each row uses a one-player or a two-player
 * layout, depending on how many users the team holds. Callers change the backing list through
 * addList, addItem, remove and clear. None of these notify the RecyclerView, so the caller must
 * request the refresh. A row's position sets its top-three medal icon and, when showLabel is on,
 * its numbered label. Every avatar load reuses the two transformations built in the constructor,
 * so each image is center-cropped and then cut into a circle.
 */
package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.galtetra.httplib.models.obj.sportvenue.GameTeam;
import com.galtetra.httplib.models.obj.sportvenue.RoundUser;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.LabelTextView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class RankingListAdapter extends RecyclerView.Adapter<RankingListAdapter.ImageHolder> {
    private Context mContext;
    private List<GameTeam> mDataList;
    /**
     * Created once and shared by every avatar request instead of being built per row.
     */
    private CenterCrop mCenterCrop;
    private CropCircleTransformation mCropCircleTransformation;

    /**
     * Read only by the single-player branch of onBindViewHolder, so a change shows only on rows
     * bound after it.
     */
    private boolean mIsShowLebel = false;

    public RankingListAdapter(Context context) {
        this.mContext = context;
        mDataList = new ArrayList<>();
        mCenterCrop = new CenterCrop(context);
        mCropCircleTransformation = new CropCircleTransformation(context);
    }


    /**
     * Appends in order. List order is the ranking, because onBindViewHolder derives medals and
     * labels from the row position.
     */
    public synchronized void addList(List<GameTeam> list) {
        mDataList.addAll(list);
    }

    public synchronized void addItem(GameTeam gameTeam) {
        mDataList.add(gameTeam);
    }

    /**
     * Removes the first element equal to gameTeam, so every later team moves up one rank on the
     * next bind.
     */
    public synchronized void remove(GameTeam gameTeam) {
        mDataList.remove(gameTeam);
    }

    public void clear() {
        mDataList.clear();
    }

    public void showLabel(boolean isShow) {
        this.mIsShowLebel = isShow;
    }

    @Override
    public RankingListAdapter.ImageHolder onCreateViewHolder(ViewGroup parent,
                                                             int viewType) {
        // Inflated with attachToRoot false: the RecyclerView adds the row itself, while parent
        // still supplies the layout params.
        ImageHolder viewHolder = new ImageHolder(LayoutInflater.from(mContext).inflate(
                R.layout.item_ranking_list, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RankingListAdapter.ImageHolder holder,
                                 int position) {
        GameTeam gameTeam = mDataList.get(position);


        // Two or more users select the double layout, which uses only the first two users. Exactly
        // one user selects the single layout. An empty user list matches neither branch and leaves
        // every view as it was last bound.
        int size = gameTeam.getUserList().size();
        if (size >= 2) { // 双人
            holder.rlDouble.setVisibility(View.VISIBLE);
            holder.rlSingle.setVisibility(View.GONE);

            // With an empty icon, Glide.clear cancels any pending request on the recycled view
            // before the default avatar is set, so an earlier row's load cannot land on this row
            // later.
            if (!TextUtils.isEmpty(gameTeam.getUserList().get(0).getIcon())) {
                Glide.with(mContext)
                        .load(ImageUtils.getNetWorkImageUrl(mContext, 72, 72,
                                gameTeam.getUserList().get(0).getIcon()))
                        .bitmapTransform(mCenterCrop, mCropCircleTransformation)
                        .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR)
                        .into(holder.ivAvatarOne);

            } else {
                Glide.clear(holder.ivAvatarOne);
                holder.ivAvatarOne.setImageResource(Constants.IMG_DEFAULT_ROUND_AVATAR);
            }

            if (!TextUtils.isEmpty(gameTeam.getUserList().get(1).getIcon())) {
                Glide.with(mContext)
                        .load(ImageUtils.getNetWorkImageUrl(mContext, 72, 72,
                                gameTeam.getUserList().get(1).getIcon()))
                        .bitmapTransform(mCenterCrop, mCropCircleTransformation)
                        .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR)
                        .into(holder.ivAvatarTwo);

            } else {
                Glide.clear(holder.ivAvatarTwo);
                holder.ivAvatarTwo.setImageResource(Constants.IMG_DEFAULT_ROUND_AVATAR);
            }

            // Joins both nicknames with a slash: nicks A and B show as A/B.
            holder.tvNameOne.setText(gameTeam.getUserList().get(0).getNick() + "/" +
                    gameTeam.getUserList().get(1).getNick());

            // 排名
            switch (position) {
                case 0:
                    holder.ivDoubleRanking.setImageResource(R.mipmap.layout_icon_gold);
                    holder.ivDoubleRanking.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    holder.ivDoubleRanking.setImageResource(R.mipmap.layout_icon_silver);
                    holder.ivDoubleRanking.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    holder.ivDoubleRanking.setImageResource(R.mipmap.layout_icon_bronze);
                    holder.ivDoubleRanking.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.ivDoubleRanking.setVisibility(View.GONE);
                    break;
            }
        } else if (size > 0) { // 单人
            holder.rlSingle.setVisibility(View.VISIBLE);
            holder.rlDouble.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(gameTeam.getUserList().get(0).getIcon())) {
                Glide.with(mContext)
                        .load(ImageUtils.getNetWorkImageUrl(mContext, 72, 72,
                                gameTeam.getUserList().get(0).getIcon()))
                        .bitmapTransform(mCenterCrop, mCropCircleTransformation)
                        .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR)
                        .into(holder.ivAvatar);

            } else {
                Glide.clear(holder.ivAvatar);
                holder.ivAvatar.setImageResource(Constants.IMG_DEFAULT_ROUND_AVATAR);
            }

            holder.tvName.setText(gameTeam.getUserList().get(0).getNick());

            // 排名
            switch (position) {
                case 0:
                    holder.ivRanking.setImageResource(R.mipmap.layout_icon_gold);
                    holder.ivRanking.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    holder.ivRanking.setImageResource(R.mipmap.layout_icon_silver);
                    holder.ivRanking.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    holder.ivRanking.setImageResource(R.mipmap.layout_icon_bronze);
                    holder.ivRanking.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.ivRanking.setVisibility(View.GONE);
                    break;
            }

            // The label numbers rows from one: position 0 shows 1号 and position 9 shows 10号. Rows
            // in the double layout never change this label.
            if (mIsShowLebel) {
                holder.tvLabel.setVisibility(View.VISIBLE);
                holder.tvLabel.setText((position + 1) + "号");
            } else {
                holder.tvLabel.setVisibility(View.GONE);
            }

        }


    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Looks up the views of both layouts once per inflated row, and every later bind of the row
     * reuses them.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rlSingle;
        public ImageView ivAvatar;
        public ImageView ivRanking;
        public LabelTextView tvLabel;

        public RelativeLayout rlDouble;
        public ImageView ivAvatarOne;
        public ImageView ivAvatarTwo;
        public ImageView ivDoubleRanking;
        public TextView tvName;
        public TextView tvNameOne;

        public ImageHolder(View view) {
            super(view);
            rlSingle = (RelativeLayout) view.findViewById(R.id.item_ranking_rl_single);
            ivAvatar = (ImageView) view.findViewById(R.id.item_ranking_list_iv_avatar);
            ivRanking = (ImageView) view.findViewById(R.id.item_ranking_list_iv_ranking);
            tvLabel = (LabelTextView) view.findViewById(R.id.item_ranking_list_tv_label);
            rlDouble = (RelativeLayout) view.findViewById(R.id.item_ranking_rl_double);
            ivAvatarOne = (ImageView) view.findViewById(R.id.item_ranking_list_iv_avatar_one);
            ivAvatarTwo = (ImageView) view.findViewById(R.id.item_ranking_list_iv_avatar_two);
            ivDoubleRanking = (ImageView) view.findViewById(R.id.item_ranking_list_iv_double_ranking);
            tvName = (TextView) view.findViewById(R.id.item_ranking_list_tv_name);
            tvNameOne = (TextView) view.findViewById(R.id.item_ranking_list_tv_name_one);
        }
    }
}
