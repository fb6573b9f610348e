/*
 * Shows club comments in a RecyclerView. Each row has the author's avatar, name, star rating,
 * text, activity name and time, nested replies in a ScrollListView through CommentAdapter, and up
 * to nine pictures in a grid built by ViewHelper. The reply button is visible only for the
 * president, financial and admin role codes given at construction, and it passes the comment's ids
 * and row position to OnComment. Each holder caches its picture grid by tagging the picture
 * container with the comment id, so rebinding the same comment to the same holder keeps the
 * existing grid instead of rebuilding it.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.commonlib.util.ViewHelper;
import com.galtetra.commonlib.view.CustomTextView;
import com.galtetra.commonlib.view.ScrollListView;
import com.galtetra.httplib.models.obj.club.RespClubComment;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ImageUtils;
import com.wq.photo.ShowPreviewFragment;

import java.util.ArrayList;
import java.util.List;

public class ClubAllCommentAdapter extends RecyclerView.Adapter<ClubAllCommentAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<RespClubComment> list;
    /**
     * Grown by setImageSizeSlot so that every bound position has a slot. Each slot is set to null.
     */
    private ArrayList<String> imageSizeList = new ArrayList<>();
    private String mRoleCode;//区分管理员和普通成员的标识

    private OnComment onComment;

    public ClubAllCommentAdapter(Context context, ArrayList<RespClubComment> list, String roleCode, OnComment onComment) {
        this.context = context;
        this.list = list;
        mRoleCode = roleCode;
        this.onComment = onComment;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.club_comment_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final RespClubComment clubComment = list.get(position);

        // The avatar loads as a 40 by 40 circle, with the round default avatar as the fallback
        // image.
        ImageUtils.loadCircleImage(context, 40, 40, clubComment.getIcon(), Constants.IMG_DEFAULT_ROUND_AVATAR,
                holder.imgAvatar);
        holder.tvName.setText(clubComment.getNickName());
        holder.ratingBar.setRating(clubComment.getStar());
        holder.tvContent.setText(clubComment.getContent());
        holder.tvActivityName.setText(String.format("活动信息：%s", clubComment.getClubActivityName()));
        holder.tvTime.setText(DateUtils.getLarkTime(clubComment.getCreateTime()));

        // A null or empty reply list hides the nested list. Otherwise a new CommentAdapter is
        // built on every bind.
        if (clubComment.getRespClubComments() == null || clubComment.getRespClubComments().size() == 0) {
            holder.lvComment.setVisibility(View.GONE);
        } else {
            holder.lvComment.setVisibility(View.VISIBLE);
            CommentAdapter commentAdapter = new CommentAdapter(context, clubComment.getRespClubComments());
            holder.lvComment.setAdapter(commentAdapter);
        }

        // Reply button visibility depends only on the constructor's role code and not on the
        // comment itself. Any other value, including null, hides the button.
        if ("ROLE_CLUB_PRESIDENT".equals(mRoleCode) || "ROLE_CLUB_FINANCIAL".equals(mRoleCode) || "ROLE_CLUB_ADMIN".equals(mRoleCode)) {
            holder.tvComment.setVisibility(View.VISIBLE);
        } else {
            holder.tvComment.setVisibility(View.GONE);
        }

        // 评论他人评论
        holder.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound, not a position looked up
                // at tap time.
                onComment.onComment(clubComment.getUid(), clubComment.getCommentId(), clubComment.getClubActivityId(), position);
            }
        });

        // With no pictures, the container is hidden but keeps its old child views and tag.
        if (clubComment.getPicUrls() == null || clubComment.getPicUrls().size() == 0) {
            setImageSizeSlot(position);
            holder.layPicture.setVisibility(View.GONE);
        } else {
            holder.layPicture.setVisibility(View.VISIBLE);
            // Rebuilds the grid when the container has no tag or a tag holding another comment's
            // id. The cast relies on the tag having been set below as an int comment id.
            if (holder.layPicture.getTag() == null ||
                    holder.layPicture.getTag() != null && (int) holder.layPicture.getTag() != clubComment.getCommentId()) {
                setImageSizeSlot(position);
                holder.layPicture.removeAllViews();
                int productImgSize = clubComment.getPicUrls().size();
                // The grid holds at most nine images. A comment with 12 pictures shows the first
                // 9, yet tapping one of them previews all 12 from the full list at that index.
                if (productImgSize > 9) {
                    productImgSize = 9;
                }
                View imgLayout = ViewHelper.getInstance().createImageLayout(context, productImgSize);// 根据图片数量，采用九宫格布局
                List<ImageView> images = ViewHelper.getInstance().getImages(imgLayout, productImgSize);
                // Images are filled by index, so images.get(i) shows picture i.
                for (int i = 0; i < productImgSize; i++) {
                    // Copied into a final local so that each click listener keeps its own picture
                    // index.
                    final int positionPic = i;
                    String imageUrl = clubComment.getPicUrls().get(positionPic);
                    setImageSizeSlot(position);
                    ImageUtils.loadImage(context, 150, 150, imageUrl, Constants.IMG_DEFAULT_DYNAMIC, images.get(positionPic));
                    images.get(positionPic).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((BaseActivity) context).getSupportFragmentManager().beginTransaction()
                                    .replace(android.R.id.content, new ShowPreviewFragment().getInstance(clubComment.getPicUrls(), positionPic, null)).addToBackStack(null).commit();
                        }
                    });
                }
                // The tag is set only after the grid is added, and it marks this container as
                // holding the grid for this comment id.
                holder.layPicture.addView(imgLayout);
                holder.layPicture.setTag(clubComment.getCommentId());
            }
        }
    }

    /**
     * Pads the list with nulls up to index position, then sets that slot to null. For position 4
     * on an empty list, it appends five nulls.
     */
    private void setImageSizeSlot(int position) {
        while (imageSizeList.size() <= position) {
            imageSizeList.add(null);
        }
        imageSizeList.set(position, null);
    }

    /**
     * Looks up the row's views once per holder. layPicture's tag is the holder's record of which
     * comment's grid the container currently holds.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgAvatar;
        TextView tvName;
        CustomTextView tvTalent;
        RatingBar ratingBar;
        TextView tvContent;
        TextView tvActivityName;
        TextView tvTime;
        ScrollListView lvComment;
        TextView tvComment;
        LinearLayout layPicture;

        public MyViewHolder(View view) {
            super(view);
            layPicture = (LinearLayout) view.findViewById(R.id.lay_picture);
            imgAvatar = (ImageView) view.findViewById(R.id.img_avatar);
            tvName = (TextView) view.findViewById(R.id.tv_user_name);
            tvTalent = (CustomTextView) view.findViewById(R.id.tv_talent);
            ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvActivityName = (TextView) view.findViewById(R.id.tv_activity_name);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            lvComment = (ScrollListView) view.findViewById(R.id.list_comment);
            tvComment = (TextView) view.findViewById(R.id.tv_comment);
        }
    }

    /**
     * Called from the reply button with the author's uid, the comment id, the activity id and the
     * row position.
     */
    public interface OnComment {
        void onComment(int uid, int commentId, int clubActivityId, int position);
    }
}
