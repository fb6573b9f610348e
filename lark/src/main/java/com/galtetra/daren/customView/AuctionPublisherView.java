/*
 * A card describing an auction's publisher: avatar, nickname, rating, height and weight, age with
 * a gender icon, a category-plus-label tag, and follow, chat and call buttons. setAuctionUserInfo
 * copies fields from an AuctionBaseInfo into the view's state and then redraws every part through
 * updateValues; any exception along the way is only printed. Taps on the rating area and on the
 * avatar open screens directly. Follow, chat and call taps go to an
 * OnPublisherViewClickerListener, which must be set and must approve through canPerformClick
 * first. setFollowed reveals and labels the follow button.
 */
package com.galtetra.daren.customView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.daren.R;
import com.galtetra.daren.activity.AuctionShowActivity;
import com.galtetra.daren.model.Gender;
import com.galtetra.httplib.models.obj.auction.AuctionBaseInfo;
import com.galtetra.httplib.models.obj.auction.AuctionUserInfo;
import com.galtetra.httplib.models.obj.auction.LabelBaseInfo;
import com.galtetra.larkutillib.Constants;
import com.galtetra.photomanager.utils.ImageUtils;

public class AuctionPublisherView extends RelativeLayout {

    /**
     * Holds the publisher data from the last setAuctionUserInfo call and is null before it. The
     * click handlers and update methods read uids and names from it.
     */
    private AuctionUserInfo mAuctionUserInfo;
    private CircleImageView mIcon;
    private TextView mName;
    private RatingBar mScore;
    private float score;
    private TextView mHeightWeight;
    private TextView m3D;
    private TextView mTag;
    private TextView mAge;
    private TextView mAttention;
    private View mCall;
    private View mAttentionDivider;
    /**
     * Starts empty and is passed as is to onCallClick if no info has been set.
     */
    private String publisherPhoneNumber = "";
    /**
     * The category name joined directly to the first label name with no separator. A category
     * "Tennis" and a label "Coach" give "TennisCoach".
     */
    private String tag = "";
    private View mRatingBarClickView;

    public interface OnPublisherViewClickerListener {
        /**
         * Asked before each follow, chat or call tap is forwarded; returning false drops the tap.
         */
        boolean canPerformClick();

        /**
         * The boolean passed here is the follow button's activated state, which setFollowed turns
         * on when the value is 1.
         */
        void onAttentionClick(int uid, boolean isToFollowPublisher);

        void onChatClick(int uid, String nickName);

        void onCallClick(String phoneNumber);
    }

    private OnPublisherViewClickerListener mOnPublisherViewClickerListener;

    public AuctionPublisherView(Context context) {
        super(context);
        init(context);
    }

    public AuctionPublisherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AuctionPublisherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.auction_publisher_layout, this, true);
        mIcon = (CircleImageView) root.findViewById(R.id.icon);
        mName = (TextView) root.findViewById(R.id.name);
        mScore = (RatingBar) root.findViewById(R.id.score);

        mRatingBarClickView = root.findViewById(R.id.rating_bar_click_view);
        mHeightWeight = (TextView) root.findViewById(R.id.attribute_height_weight);
        m3D = (TextView) root.findViewById(R.id.attribute_3d);
        mTag = (TextView) root.findViewById(R.id.tag);
        mAge = (TextView) root.findViewById(R.id.age);
        mAttentionDivider = root.findViewById(R.id.follow_divider);

        MyClickListener l = new MyClickListener();
        mAttention = (TextView) root.findViewById(R.id.auction_attention);
        mAttention.setOnClickListener(l);
        View v = root.findViewById(R.id.auction_chat);
        v.setOnClickListener(l);
        mCall = root.findViewById(R.id.auction_call);
        mCall.setOnClickListener(l);

        // Rating and avatar taps are handled inside the view and never reach the outer listener.
        mRatingBarClickView.setOnClickListener(l);
        mIcon.setOnClickListener(l);
    }

    public void setAuctionUserInfo(AuctionBaseInfo auctionBaseInfo) {
        try {
            mAuctionUserInfo = auctionBaseInfo.getAuctionUserInfo();
            score = mAuctionUserInfo.getScore();
            publisherPhoneNumber = mAuctionUserInfo.getMobile();
            // A null category gives an empty string instead of a NullPointerException.
            String sportCategory = auctionBaseInfo.getRespCategory() == null ? "" : auctionBaseInfo.getRespCategory().getName();
            // Only the first label is used. A missing or empty label list gives an empty label.
            String label = auctionBaseInfo.getLabelBaseInfo() == null || auctionBaseInfo.getLabelBaseInfo().isEmpty()
                    ? "" : auctionBaseInfo.getLabelBaseInfo().get(0).getName();
            tag = sportCategory + label;
            // Runs only after all fields are copied. If an earlier getter throws, the catch skips
            // this call and the view keeps its previous content, although some fields may already
            // hold the new values.
            updateValues();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public Bitmap getIcon() {
        // Requires the avatar's drawable to be a BitmapDrawable; any other drawable makes the cast
        // throw.
        return ((BitmapDrawable) mIcon.getDrawable()).getBitmap();
    }


    private void updateTag() {
        mTag.setText(tag);
    }

    private void updateAge() {
        // The birth value is shown directly as the age and clamped for display. Negative values
        // show "0" and values over 99 show ">99", so 120 becomes ">99".
        int ageValue = mAuctionUserInfo.getBirth();
        String age;
        if (ageValue < 0) {
            age = "0";
        } else if (ageValue > 99) {
            age = ">99";
        } else {
            age = "" + ageValue;
        }
        mAge.setText(age);
        // Gender is compared with Gender.FEMALE's ordinal, so the int from the data must follow
        // that enum's order. The activated state is set only for FEMALE.
        mAge.setActivated(Gender.FEMALE.ordinal() == mAuctionUserInfo.getGender());

        int i = Gender.FEMALE.ordinal() == mAuctionUserInfo.getGender() ? R.mipmap.auction_female_icon : R.mipmap.auction_male_icon;
        Drawable d = getResources().getDrawable(i);
        // setCompoundDrawables needs explicit bounds, so the icon is sized to its intrinsic
        // dimensions first.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mAge.setCompoundDrawablePadding(6);
        mAge.setCompoundDrawables(d, null, null, null);
    }

    private void updateAttribute() {
        StringBuilder heightWeight = new StringBuilder();
        // A height or weight of zero or less shows "--". Height 0 and weight 55 give "--cm /
        // 55kg".
        heightWeight.append(mAuctionUserInfo.getHeight() <= 0 ? "--" : mAuctionUserInfo.getHeight()).append("cm").append(" / ")
                .append(mAuctionUserInfo.getWeight() <= 0 ? "--" : mAuctionUserInfo.getWeight()).append("kg");
        mHeightWeight.setText(heightWeight);

        if (Gender.FEMALE.ordinal() == mAuctionUserInfo.getGender()) {
            m3D.setText(mAuctionUserInfo.getThreeDimension());
            m3D.setVisibility(View.INVISIBLE);
        } else {
            m3D.setVisibility(View.INVISIBLE);
        }
    }

    private void updateValues() {
        // Guards against a call made before any info is set, while mAuctionUserInfo is still null.
        if (mAuctionUserInfo != null) {
            mName.setText(mAuctionUserInfo.getNickname());
            mScore.setRating(score);
            ImageUtils.loadImage(getContext(), mAuctionUserInfo.getHead(), mIcon, Constants.IMG_DEFAULT_ROUND_AVATAR);
            updateTag();
            updateAge();
            updateAttribute();
        }
    }

    public void setFollowed(int isFollowed) {
        // The follow button and its divider are made visible only here, so until this is called
        // they keep whatever visibility the layout gives them.
        mAttention.setVisibility(View.VISIBLE);
        mAttentionDivider.setVisibility(View.VISIBLE);
        // Only the value 1 counts as followed; any other number shows the unfollowed label.
        mAttention.setActivated(1 == isFollowed);
        mAttention.setText(1 == isFollowed ? "已关注" : "关注TA");
    }

    public String getNickName() {
        // Reads the name back from the TextView, so it returns whatever updateValues last
        // displayed.
        return mName.getText().toString();
    }

    public void setCallEnabled(boolean enabled) {
        mCall.setEnabled(enabled);
    }

    public void setOnPublisherViewClickerListener(OnPublisherViewClickerListener l) {
        mOnPublisherViewClickerListener = l;
    }

    private class MyClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            int viewId = v.getId();
            if (viewId == R.id.rating_bar_click_view) {
                showPublisherCommentDetail();
            } else if (viewId == R.id.icon) {
                enterUserHome();
            } else {
                // Each early return calls the trace exit itself, so every trace enter is paired
                // with an exit.
                if (null == mOnPublisherViewClickerListener) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if (!mOnPublisherViewClickerListener.canPerformClick()) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if (viewId == R.id.auction_attention) {
                    mOnPublisherViewClickerListener.onAttentionClick(mAuctionUserInfo.getUid(), mAttention.isActivated());
                } else if (viewId == R.id.auction_chat) {
                    mOnPublisherViewClickerListener.onChatClick(mAuctionUserInfo.getUid(), mAuctionUserInfo.getNickname());
                } else if (viewId == R.id.auction_call) {
                    mOnPublisherViewClickerListener.onCallClick(publisherPhoneNumber);
                }
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    private void showPublisherCommentDetail() {
        if (null == mAuctionUserInfo) {
            return;
        }
        // Uses an implicit intent with an action string, so the system resolves which comment list
        // screen handles it. comeFrom 1 and the publisher's uid are passed as extras.
        Intent intent = new Intent();
        intent.setAction("com.galtetra.fixedpricelib2.activity.FixedPriceCommentListActivity");
        intent.putExtra("comeFrom", 1);
        intent.putExtra("userId", mAuctionUserInfo.getUid());
        getContext().startActivity(intent);

    }

    private void showPublisherAuctions() {
        Intent intent = new Intent(getContext(), AuctionShowActivity.class);
        intent.putExtra("auction_user_id", mAuctionUserInfo.getUid());
        intent.putExtra("use_auction", mAuctionUserInfo.getNickname() + "的竞拍");
        getContext().startActivity(intent);
    }

    private void enterUserHome() {
        if (null == mAuctionUserInfo) {
            return;
        }
        // Opens the publisher's home page by uid. Nothing happens if no info has been set.
        AppEntry.enterUserhomeActivity(getContext(), mAuctionUserInfo.getUid());
    }
}
