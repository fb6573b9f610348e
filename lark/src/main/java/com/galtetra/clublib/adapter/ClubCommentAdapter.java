/*
 * Shows club comments as rows with avatar, nickname, star rating, text, activity name, time,
 * nested replies and up to nine pictures. When the first constructor gets an index of 1, the row
 * count is capped at three. The second constructor leaves the index at 0, so every comment is
 * shown. A reply button appears only for the president, financial and admin role codes, and it
 * reports the comment and its position through OnComment. A picture grid is rebuilt only when the
 * recycled row's picture layout is tagged with a different comment id, so rebinding the same
 * comment keeps the images already built.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.commonlib.util.ViewHelper;
import com.galtetra.commonlib.view.CustomTextView;
import com.galtetra.commonlib.view.ScrollListView;
import com.galtetra.httplib.models.obj.club.RespClubComment;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ViewFindUtils;
import com.wq.photo.ShowPreviewFragment;

import java.util.ArrayList;
import java.util.List;

public class ClubCommentAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<RespClubComment> list;
    /**
     * A value of 1 limits getCount to three rows. Any other value, including the default 0, shows
     * the whole list.
     */
    private int index;
    private String mRoleCode;
    /**
     * Receives the commenter uid, the comment id, the activity id and the row position when the
     * reply button is tapped.
     */
    private OnComment onComment;
    /**
     * Every entry stays null. markImageSize only pads the list so that each bound position has a
     * slot.
     */
    private ArrayList<String> imageSizeList = new ArrayList<>();

    public interface OnComment {
        public void onComment(int uid, int id, int clubActivityId, int index);
    }

    public ClubCommentAdapter(Context mContext, ArrayList<RespClubComment> mList, int index, String roleCode, OnComment onComment) {
        context = mContext;
        list = mList;
        this.index = index;
        this.onComment = onComment;
        mRoleCode = roleCode;
    }

    /**
     * The index field keeps its default of 0 here, so getCount never truncates the list.
     */
    public ClubCommentAdapter(Context mContext, ArrayList<RespClubComment> mList, String roleCode, OnComment onComment) {
        context = mContext;
        list = mList;
        mRoleCode = roleCode;
        this.onComment = onComment;
    }

    @Override
    public int getCount() {
        // For example, index 1 with five comments gives 3 rows, index 1 with two comments gives 2,
        // and index 0 with five comments gives 5.
        return index == 1 && list.size() > 3 ? 3 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Appends nulls until position is a valid index, then sets that slot to null. For example,
     * with size 2 and position 4, three nulls are added, making the size 5.
     */
    private void markImageSize(int position) {
        while (imageSizeList.size() <= position) {
            imageSizeList.add(null);
        }
        imageSizeList.set(position, null);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LinearLayout.inflate(context, R.layout.club_comment_item, null);
        }

        final LinearLayout layPicture = (LinearLayout) ViewFindUtils.find(convertView, R.id.lay_picture);
        ImageView imgAvatar = ViewFindUtils.hold(convertView, R.id.img_avatar);
        TextView tvName = ViewFindUtils.hold(convertView, R.id.tv_user_name);
        CustomTextView view = ViewFindUtils.hold(convertView, R.id.tv_talent);
        RatingBar ratingBar = ViewFindUtils.hold(convertView, R.id.rating_bar);
        TextView tvContent = ViewFindUtils.hold(convertView, R.id.tv_content);
        TextView tvActivityName = ViewFindUtils.hold(convertView, R.id.tv_activity_name);
        TextView tvTime = ViewFindUtils.hold(convertView, R.id.tv_time);
        ScrollListView lvComment = (ScrollListView) ViewFindUtils.find(convertView, R.id.list_comment);
        TextView tvComment = (TextView) ViewFindUtils.find(convertView, R.id.tv_comment);

        final RespClubComment clubComment = list.get(position);
        ImageUtils.loadCircleImage(context, 40, 40, clubComment.getIcon(), Constants.IMG_DEFAULT_ROUND_AVATAR, imgAvatar);
        tvName.setText(clubComment.getNickName());//昵称
        ratingBar.setRating(clubComment.getStar());//等级
        tvContent.setText(clubComment.getContent());//评论内容
        tvActivityName.setText(String.format("活动信息：%s", clubComment.getClubActivityName()));//活动名称
        tvTime.setText(DateUtils.getLarkTime(clubComment.getCreateTime()));//评论时间

        // Replies get a new CommentAdapter on every bind. A null or empty reply list hides the
        // nested list, so a recycled row does not keep replies it showed for another comment.
        if (clubComment.getRespClubComments() == null || clubComment.getRespClubComments().size() == 0) {
            lvComment.setVisibility(View.GONE);
        } else {
            lvComment.setVisibility(View.VISIBLE);
            CommentAdapter commentAdapter = new CommentAdapter(context, clubComment.getRespClubComments());
            lvComment.setAdapter(commentAdapter);
        }
        // The role code is compared from the literal side, so a null role code hides the reply
        // button instead of throwing.
        if ("ROLE_CLUB_PRESIDENT".equals(mRoleCode) || "ROLE_CLUB_FINANCIAL".equals(mRoleCode) || "ROLE_CLUB_ADMIN".equals(mRoleCode)) {
            tvComment.setVisibility(View.VISIBLE);
        } else {
            tvComment.setVisibility(View.GONE);
        }
        // The listener is replaced on each bind, so a tap reports this row's comment and position,
        // not those the recycled view showed earlier.
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                onComment.onComment(clubComment.getUid(), clubComment.getCommentId(), clubComment.getClubActivityId(), position);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Without pictures the layout is only hidden. Its child views and tag stay in place for a
        // later bind to compare against.
        if (clubComment.getPicUrls() == null || clubComment.getPicUrls().size() == 0) {
            markImageSize(position);
            layPicture.setVisibility(View.GONE);
        } else {
            layPicture.setVisibility(View.VISIBLE);
            // The tag holds the comment id whose pictures were last built into this layout. A null
            // tag, or a different id, forces a rebuild. The tag is unboxed before the compare, so
            // the ids are compared as numbers.
            if (layPicture.getTag() == null || (Integer) layPicture.getTag() != clubComment.getCommentId()) {
                markImageSize(position);

                // The old grid is cleared first, so images from the comment the recycled view last
                // held are not kept.
                layPicture.removeAllViews();
                int size = clubComment.getPicUrls().size();
                // At most nine thumbnails are built. The preview opened by a tap still receives
                // the full URL list.
                if (size > 9) {
                    size = 9;
                }
                View view1 = ViewHelper.getInstance().createImageLayout(context, size);
                // The loop below indexes images up to size minus one, so this call must return at
                // least size views.
                List<ImageView> images = ViewHelper.getInstance().getImages(view1, size);
                for (int i = 0; i < size; i++) {
                    String imageUrl = clubComment.getPicUrls().get(i);
                    // A final copy of the index is captured so each thumbnail's click opens the
                    // preview at its own picture.
                    final int positionPic = i;
                    markImageSize(position);
                    ImageUtils.loadImage(context, 150, 150, imageUrl, Constants.IMG_DEFAULT_DYNAMIC, images.get(i));
                    images.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Replaces the activity's content root with a preview of this
                            // comment's pictures, starting at the tapped one, and adds it to the
                            // back stack so Back returns to the list. The cast needs context to be
                            // a BaseActivity.
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            ((BaseActivity) context).getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new ShowPreviewFragment().getInstance(clubComment.getPicUrls(), positionPic, null)).addToBackStack(null).commit();
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }
                layPicture.addView(view1);
                // The tag is set only after the grid is added, so a rebuild is skipped later only
                // for a grid that was fully built.
                layPicture.setTag(clubComment.getCommentId());
            }
        }
        return convertView;
    }
}
