/*
 * Builds the venue information panel from a RespBizPlaceDetailInfo and handles its clicks; the
 * class is not a View itself but returns the inflated root from initInfoView. initInfoView must
 * run first: it binds every view field and then fills them through setVenueDetailData. Clicks
 * expand or collapse the detail section, dial the venue, start navigation, open the image viewer,
 * or open web pages. Membership visibility is changed through messages queued on a Handler, so
 * setmLayoutMemberShowOrHide and setHide apply their changes after the current main-loop task, and
 * only once the views exist.
 */
package com.galtetra.venuelib.customview;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.lorvevik.statistics.StatisticsUtils;
import com.galtetra.commonlib.moduleapi.CommonModuleApi;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.httplib.models.obj.RespBizPlaceBaseInfo;
import com.galtetra.httplib.models.obj.venue.RespBizPlaceAttachInfo;
import com.galtetra.httplib.models.obj.venue.RespBizPlaceDetailInfo;
import com.galtetra.httplib.models.obj.venue.RespBizPlaceServiceInfo;
import com.galtetra.httplib.models.obj.venue.RespBizPlaceTrafficInfo;
import com.galtetra.httplib.models.obj.venue.RespImage;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.venuelib.R;
import com.galtetra.venuelib.activity.OrderSelectActivity;
import com.galtetra.venuelib.adapter.SpacesItemDecoration;
import com.galtetra.venuelib.adapter.VenueServiceRecyclerAdapter;

import java.io.Serializable;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Description:场馆详情之前的详情
 */
public class VenueBaseInfoView  implements View.OnClickListener {
    /**
     * Root view inflated by initInfoView; this field and every view field below stay null until
     * that call.
     */
    private View view;
    private RespBizPlaceDetailInfo detailInfo;
    /**
     * Filled by setVenueDetailData; the phone and location clicks do nothing while it is null.
     */
    private RespBizPlaceBaseInfo venueBaseInfo;
    /**
     * The first image becomes the thumbnail, and all of them are passed to the large-image screen.
     */
    private List<RespImage> imgLists;
    private ImageView mImageViewPhone;
    private RecyclerView mRecyclerService;
    private TextView mTextViewOpenTime;
    private TextView mTextViewTimeDes;
    private TextView mTextViewBusLine;
    private TextView mTextViewSaleGoods;
    private TextView mTextViewDiTieLine;
    private TextView mTextViewVenueAddress;
    private TextView mTextViewCommentNum;
    private TextView mTextViewAllComment;
    private TextView mTextViewMore;
    private TextView mTextViewPicNum;
    private ImageView mImageViewVenuePic;
    private RatingBar mRatingBar;
    private LinearLayout mOpenCloseLinear;
    private LinearLayout mLinearLayoutDetail;
    private RelativeLayout mLayoutMember;
    private LinearLayout mLookCommentLinear;
    private LinearLayout mBecomeVipLinear;
    private LinearLayout mTipsLinear;

    private RelativeLayout mLoactionLinear;
    private View v_line;
    private boolean isOpen=false;//列表 刚开始是收回去的内容

    /**
     * Place and category ids are copied into the comment and membership page URLs.
     */
    private int mPlaceId;
    private int mCategoryId;
    private Activity mActivity;
    private VenueServiceRecyclerAdapter recyclerAdapter;
    /**
     * detailInfo must not be null, because setVenueDetailData calls getPlaceBaseInfo on it at
     * once.
     */
    public View initInfoView(Activity activity, RespBizPlaceDetailInfo detailInfo,int placeId,int categoryId){
        mActivity=activity;
        this.detailInfo=detailInfo;
        mPlaceId=placeId;
        mCategoryId=categoryId;
        view = LayoutInflater.from(activity).inflate(R.layout.venue_info_view, null);
        v_line = view.findViewById(R.id.v_showLine);
        mImageViewPhone = (ImageView) view.findViewById(R.id.phoneId);
        // The picture and comment rows get their listeners later, in setVenueDetailData, and only
        // when their data is present.
        mImageViewPhone.setOnClickListener(this);
        mTextViewVenueAddress = (TextView) view.findViewById(R.id.venueAddress);
        mTextViewCommentNum = (TextView) view.findViewById(R.id.commentNum);
        mRatingBar = (RatingBar) view.findViewById(R.id.start);
        mTextViewMore = (TextView) view.findViewById(R.id.open_close);
        mLinearLayoutDetail = (LinearLayout) view.findViewById(R.id.venueDetailLinear);
        mImageViewVenuePic = (ImageView) view.findViewById(R.id.img_venue_pic);
        mTextViewPicNum = (TextView) view.findViewById(R.id.imgNumId);
        mTextViewAllComment = (TextView) view.findViewById(R.id.tvAllCommnet);
        mOpenCloseLinear = (LinearLayout) view.findViewById(R.id.open_close_linear);
        mOpenCloseLinear.setOnClickListener(this);
        mLoactionLinear = (RelativeLayout) view.findViewById(R.id.locationLinear);
        mLoactionLinear.setOnClickListener(this);
        mLookCommentLinear = (LinearLayout) view.findViewById(R.id.lookCommentId);
        mLayoutMember = (RelativeLayout) view.findViewById(R.id.venuedetail_member);
        mLayoutMember.setOnClickListener(this);
        mTextViewOpenTime = (TextView) view.findViewById(R.id.openTime);
        mTextViewTimeDes = (TextView) view.findViewById(R.id.timeDesc);
        mTextViewSaleGoods = (TextView) view.findViewById(R.id.saleGoods);
        mTextViewBusLine = (TextView) view.findViewById(R.id.busRoadLine);
        mTextViewDiTieLine = (TextView) view.findViewById(R.id.ditieLine);
        mRecyclerService = (RecyclerView) view.findViewById(R.id.serviceRecycleViewId);

        mBecomeVipLinear = (LinearLayout) view.findViewById(R.id.becomeVipLinear);
        mTipsLinear = (LinearLayout) view.findViewById(R.id.tipsLinear);

        mBecomeVipLinear.setOnClickListener(this);
        // Runs after every findViewById above, since it writes into those views.
        setVenueDetailData(detailInfo);
        return view;
    }
    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // One listener serves every clickable row, and the branches below dispatch on the clicked
        // view's id.
        int i = view.getId();
        if (i == R.id.open_close_linear) {
            mRecyclerService.setFocusable(false);
            if (isOpen) {//是打开的
                //关联收回去
                mTextViewMore.setText("更多信息");
                Drawable navigationIcon = mActivity.getResources().getDrawable(R.mipmap.gallery_arrow_down_gray);
                mTextViewMore.setCompoundDrawablesWithIntrinsicBounds(null, null, navigationIcon, null);
                mTextViewMore.setCompoundDrawablePadding(DisplayUtil.dip2px(mActivity, 10));
                mLinearLayoutDetail.setVisibility(View.GONE);
                isOpen = false;
            } else {
                mTextViewMore.setText("收起更多");
                Drawable navigationIcon = mActivity.getResources().getDrawable(R.mipmap.gallery_arrow_up_gray);
                mTextViewMore.setCompoundDrawablesWithIntrinsicBounds(null, null, navigationIcon, null);
                mTextViewMore.setCompoundDrawablePadding(DisplayUtil.dip2px(mActivity, 10));
                mLinearLayoutDetail.setVisibility(View.VISIBLE);
                isOpen = true;

            }
            // Passes the detail layout after its visibility has changed, so the order screen can
            // react to the new state.
            if (mActivity instanceof OrderSelectActivity) {
                OrderSelectActivity selectActivity = ((OrderSelectActivity) mActivity);
                selectActivity.onMoreInfoVisiableChanged(mLinearLayoutDetail);
            }
        } else if (i == R.id.phoneId && venueBaseInfo != null) {
            // ACTION_DIAL opens the dialer with the number filled in without placing the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + venueBaseInfo.getPhone()));
            // Without an app that handles the intent, startActivity would throw
            // ActivityNotFoundException, so the launch is skipped.
            if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                mActivity.startActivity(intent);
            }
        } else if (i == R.id.locationLinear && venueBaseInfo != null) {
            CommonModuleApi.startNavigation(mActivity, venueBaseInfo.getName(), venueBaseInfo.getAddress(), venueBaseInfo.getLat(), venueBaseInfo.getLng());
        } else if (i == R.id.lookCommentId) {
            // The page path carries the place id as a query parameter.
            WebActivity.startWeb(mActivity, "venue/venue-all-comment.html?placeId=" + mPlaceId + "&");
        } else if (R.id.img_venue_pic == i) {
            // Copies each RespImage URL into an Image for the viewer; a null imgLists yields an
            // empty list.
            List<Image> tempImgList = new ArrayList<Image>();
            for (int j = 0; imgLists != null && j < imgLists.size(); j++) {
                Image image = new Image();
                image.setImageUrl(imgLists.get(j).getUrl());
                tempImgList.add(image);
            }
            Intent intent = new Intent();
            // The viewer is named by a class-name string, so this module needs no compile-time
            // reference to it.
            ComponentName cn = new ComponentName(mActivity, "com.galtetra.photomanager.LargeImageModeActivity");
            intent.setComponent(cn);
            intent.putExtra("imageDataList", (Serializable) tempImgList);
            // Position 0 opens the viewer at the first image. The thumbnail width and height are
            // the on-screen picture's current size.
            intent.putExtra("imagePosition", 0);
            intent.putExtra("imageThumbnailSuffix", "!column80.160");
            intent.putExtra("imageThumbnailWidth", mImageViewVenuePic.getWidth());
            intent.putExtra("imageThumbnailHeight", mImageViewVenuePic.getHeight());
            intent.putExtra("imageThumbnailFitCenter", false);

            mActivity.startActivity(intent);

        } else if (R.id.venuedetail_member == i) {
            KeelApplication.getApp().type = 1009;//场馆的统一为这个标记位
            // Uri.encode escapes the venue name so spaces and non-ASCII characters are safe inside
            // the query string, e.g. "A B" becomes "A%20B".
            String url = "venue/membership-cards.html?venueId=" + mPlaceId + "&venueName=" + Uri.encode(venueBaseInfo.getName()) + "&categoryId=" + mCategoryId;
            WebActivity.startWeb(mActivity, url);
            StatisticsUtils.onEvent("venue_list_member_handle");
        } else if (R.id.becomeVipLinear == i) {
            // Same flag, URL and event as the member row, reached from the become-member entry.
            KeelApplication.getApp().type = 1009;
            String url = "venue/membership-cards.html?venueId=" + mPlaceId + "&venueName=" + Uri.encode(venueBaseInfo.getName()) + "&categoryId=" + mCategoryId;
            WebActivity.startWeb(mActivity, url);
            StatisticsUtils.onEvent("venue_list_member_handle");
        }
        NBSEventTraceEngine.onClickEventExit();
    }
    /**
     * 设置场馆的详情
     *
     * @param detailInfo
     */
    private void setVenueDetailData(RespBizPlaceDetailInfo detailInfo) {
        // Base info, attach info and traffic info are filled independently, and each part is
        // skipped when its data is null.
        venueBaseInfo = detailInfo.getPlaceBaseInfo();
        if (venueBaseInfo != null) {
            imgLists = venueBaseInfo.getImages();
            // Images are centre-cropped first and then given 4dp rounded corners on all sides with
            // no margin.
            RoundedCornersTransformation mRoundedCornersTransformation = new RoundedCornersTransformation(mActivity, DisplayUtil.dip2px(mActivity, 4), 0, RoundedCornersTransformation.CornerType.ALL);
            CenterCrop mCenterCrop = new CenterCrop(mActivity);
            if (null != imgLists && imgLists.size() != 0) {
                // Loads the first image's URL built by ImageUtils.getNetWorkImageUrl. The grey
                // drawable shows while it loads and if it fails.
                Glide.with(mActivity).load(ImageUtils.getNetWorkImageUrl(mActivity, 100, 75, imgLists.get(0).getUrl())).dontAnimate()
                        .bitmapTransform(mCenterCrop, mRoundedCornersTransformation)
                        .placeholder(com.galtetra.larkutillib.R.drawable.background_d7d7d7)
                        .error(com.galtetra.larkutillib.R.drawable.background_d7d7d7)
                        .into(mImageViewVenuePic);
            } else {
                // With no images the default topic image is loaded, using the same transforms.
                Glide.with(mActivity).load(Constants.IMG_DEFAULT_TOPIC).dontAnimate()
                        .bitmapTransform(mCenterCrop, mRoundedCornersTransformation)
                        .placeholder(com.galtetra.larkutillib.R.drawable.background_d7d7d7)
                        .error(com.galtetra.larkutillib.R.drawable.background_d7d7d7)
                        .into(mImageViewVenuePic);
            }
            // The picture becomes clickable only here, so with no base info tapping it does
            // nothing.
            mImageViewVenuePic.setOnClickListener(this);
            // Shows the image count, or 0 when the list is null.
            mTextViewPicNum.setText("" + (imgLists != null ? imgLists.size() : 0));
            mTextViewVenueAddress.setText(venueBaseInfo.getAddress());
            mTextViewCommentNum.setText("(" + venueBaseInfo.getCommentCount() + "人评论)");
            // Rounds the score half-up to a whole number before it reaches the rating bar: 3.5
            // formats as "4" and becomes 4.0f, while 4.49 becomes 4.0f.
            DecimalFormat df = new DecimalFormat("#0");
            df.setRoundingMode(RoundingMode.HALF_UP);
            mRatingBar.setRating((float) Double.parseDouble(df.format(venueBaseInfo.getPlaceScore())));
            // With no comments the "all comments" label is hidden and the comment row gets no
            // listener.
            if (venueBaseInfo.getCommentCount() > 0) {
                mTextViewAllComment.setVisibility(View.VISIBLE);
                mLookCommentLinear.setOnClickListener(this);
            } else {
                mTextViewAllComment.setVisibility(View.GONE);
            }
        }

        RespBizPlaceAttachInfo attachInfo = detailInfo.getPlaceAttachInfo();
        if (attachInfo != null) {
            mTextViewOpenTime.setText(attachInfo.getBusinessHourStart() + "-" + attachInfo.getBusinessHourEnd());
            // The description is shown in parentheses only when it is non-empty; otherwise the
            // view keeps its layout text.
            if (!TextUtils.isEmpty(attachInfo.getBusinessDescribe())) {
                mTextViewTimeDes.setText("(" + attachInfo.getBusinessDescribe() + ")");
            }
            if (!TextUtils.isEmpty(attachInfo.getPlaceGoods())) {
                mTextViewSaleGoods.setText(attachInfo.getPlaceGoods());
            } else {
                mTextViewSaleGoods.setText("暂无");
            }
            // Services appear in a horizontal list with 10dp item spacing; an empty or null list
            // hides the list entirely.
            if (attachInfo.getBizPlaceServiceInfoList() != null && attachInfo.getBizPlaceServiceInfoList().size() > 0) {
                List<RespBizPlaceServiceInfo> list = attachInfo.getBizPlaceServiceInfoList();
                recyclerAdapter = new VenueServiceRecyclerAdapter(mActivity, list);
                int spacing = DisplayUtil.dip2px(KeelApplication.getApplicationConext(),10);
                mRecyclerService.addItemDecoration(new SpacesItemDecoration(spacing));
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(KeelApplication.getApplicationConext());
                mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRecyclerService.setLayoutManager(mLayoutManager);
                mRecyclerService.setHasFixedSize(true);
                mRecyclerService.setAdapter(recyclerAdapter);
            } else {
                mRecyclerService.setVisibility(View.GONE);
            }
        }
        // Both lines start as the "none" text, so a kind missing from the traffic list still shows
        // that text.
        mTextViewBusLine.setText("暂无");
        mTextViewDiTieLine.setText("暂无");
        if (detailInfo.getTrafficInfoList() != null) {
            for (int i = 0; i < detailInfo.getTrafficInfoList().size(); i++) {
                // Entries typed "公交" fill the bus line and every other type fills the subway line.
                // With several entries of one kind, the last one wins.
                if (detailInfo.getTrafficInfoList().get(i).getType().equals("公交")) {
                    mTextViewBusLine.setText(detailInfo.getTrafficInfoList().get(i).getDescribe());
                } else {
                    mTextViewDiTieLine.setText(detailInfo.getTrafficInfoList().get(i).getDescribe());
                }
            }
        }
    }

    /**
     * Created along with this object, so it runs on the looper of the thread that built it.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // Non-member: only the become-member entry is shown.
                case 0:
                    //不是会员
                    mTipsLinear.setVisibility(View.GONE);
                    mLayoutMember.setVisibility(View.GONE);
                    mBecomeVipLinear.setVisibility(View.VISIBLE);
                    break;
                // Member: shows the member row and tips, and hides the separator line.
                case 1:
                    //用户是会员
                    mBecomeVipLinear.setVisibility(View.GONE);
                    mLayoutMember.setVisibility(View.VISIBLE);
                    mTipsLinear.setVisibility(View.VISIBLE);
                    v_line.setVisibility(View.GONE);
                    break;
                case 2:
                    //隐藏所有会员信息
                    mBecomeVipLinear.setVisibility(View.GONE);
                    mTipsLinear.setVisibility(View.GONE);
                    // performClick runs onClick and toggles the detail section. It is called only
                    // from the collapsed state to expand it, and the toggle is then hidden, which
                    // leaves the section fixed open. It also notifies the order screen.
                    if (!isOpen) {
                        mOpenCloseLinear.performClick();
                    }
                    // None of the three cases makes these views visible again, so after setHide
                    // the toggle, member row, line and rating stay hidden.
                    mOpenCloseLinear.setVisibility(View.GONE);
                    mLayoutMember.setVisibility(View.GONE);
                    v_line.setVisibility(View.GONE);
                    mRatingBar.setVisibility(View.GONE);
                    break;
            }
        }
    };
    /**
     * 设置会员信息的显示和隐藏；
     * @param b false :显示去成为会员的
     *            true:显示用户的折扣和到期时间
     */
    public void setmLayoutMemberShowOrHide(boolean b){
        if (b){
            handler.sendEmptyMessage(1);
        }else{
            handler.sendEmptyMessage(0);
        }
    }
    /**
     * 隐藏会员信息
     */
    public void setHide(){
        handler.sendEmptyMessage(2);
    }
}
