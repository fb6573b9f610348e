/*
 * Shows one auction comment in a translucent overlay: the commenter's avatar, nickname, score,
 * text, time and a three-column grid of attached images. initData takes the comment straight from
 * the intent's "auction_comment" extra. Failing that, it requests the auction detail for the
 * "auction_id" extra behind a loading dialog, and CommentCallback passes the returned comment to
 * dealData. initView must run first, because dealData writes into the views it looks up. A missing
 * comment, a missing id or a bad response shows a toast and finishes the activity.
 */
package com.galtetra.daren.activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.adapter.CommentImageAddAdapter;
import com.galtetra.commonlib.view.CircleImageView;
import com.galtetra.daren.R;
import com.galtetra.daren.utils.ToastAuction;
import com.galtetra.httplib.ReqUtil.AuctionReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.auction.AuctionDetailResult;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.httplib.models.obj.auction.AuctionDetailInfo;
import com.galtetra.httplib.models.obj.auction.CommentBaseInfo;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.photomanager.utils.ImageUtils;
import com.wq.photo.ShowPreviewFragment;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc:查看竞拍评论
 */
public class LookAuctionCommentActivity extends BaseActivity{


    /**
     * View fields are looked up once in initView; mAdapter is only created later, in dealData.
     */
    private CircleImageView ivAvatar;
    private TextView tvName;
    private RatingBar rbScore;
    private TextView tvComment;
    private RecyclerView rvImage;
    private CommentImageAddAdapter mAdapter;
    private TextView tvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_auction_comment);
        initView();
        initData();
    }

    private void initView(){
        // The color is ARGB: alpha 0x88 (136 of 255, roughly 53% opaque) over black, so the screen
        // underneath shows through dimmed.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x88000000));// 调节透明度
        ivAvatar = (CircleImageView)findViewById(R.id.look_auction_comment_iv_avatar);
        tvName = (TextView)findViewById(R.id.look_auction_comment_tv_name);
        rbScore = (RatingBar)findViewById(R.id.look_auction_comment_rb_score);
        tvComment = (TextView)findViewById(R.id.look_auction_comment_tv_comment);
        rvImage = (RecyclerView)findViewById(R.id.look_auction_comment_rv_image);
        tvTime = (TextView)findViewById(R.id.look_auction_comment_tv_time);
        // One listener serves both the close button and the space view, so tapping either one,
        // including the area around the card, dismisses the screen.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        };
        findViewById(R.id.auction_comment_detail_close).setOnClickListener(onClickListener);
        findViewById(R.id.auction_comment_detail_space_view).setOnClickListener(onClickListener);
    }

    private void initData(){
        // A comment handed over by the caller skips the network request entirely.
        CommentBaseInfo commentBaseInfo = (CommentBaseInfo) getIntent().getSerializableExtra("auction_comment");
        if(commentBaseInfo!=null){
            dealData(commentBaseInfo);
        }else{
            // The default of -1 marks the case where no id extra was supplied at all.
            int auctionId = getIntent().getIntExtra("auction_id", -1);
            if(-1 == auctionId){
                ToastAuction.show("该达人活动暂时没有人评论");
                Log.e("lookAuctionComment...", "---auctionId : -1---");
                finish();
                return;
            }
            JSONObject params = null;
            try {
                // jsonObjectReq supplies the base request parameters, and the auction id is added
                // on top of them.
                params = LarkUtils.jsonObjectReq(this);
                params.put("auctionId",auctionId);
                AuctionReqUtil.getAuctionDetail(this, new CommentCallback(), null, new AuctionDetailResult(), "auction detail", params);
                showLoadingDialogDisableCancelOutside("加载中...", true, new DialogInterface.OnCancelListener() {
                    @Override public void onCancel(DialogInterface dialog) {

                    }
                });
            } catch (JSONException e) {
                // If building the parameters fails, nothing is requested, no dialog appears and
                // the views stay empty.
                e.printStackTrace();
            }
        }
    }

    private void dealData(CommentBaseInfo commentBaseInfo){
        // The callback path can pass a null comment, and the user info is required because both
        // the name and the avatar are read from it.
        if(null == commentBaseInfo || null == commentBaseInfo.getUserBaseShowInfo()){
            ToastAuction.show("该达人活动暂时没有人评论");
            Log.e("lookAuctionComment...", "---commentBaseInfo : null---");
            finish();
            return;
        }
        // With no head URL nothing is loaded, and the avatar view keeps whatever the layout gives
        // it.
        if(commentBaseInfo.getUserBaseShowInfo().getHead() != null){
            ImageUtils.loadImage(LookAuctionCommentActivity.this, commentBaseInfo.getUserBaseShowInfo().getHead(), ivAvatar, Constants.IMG_DEFAULT_ROUND_AVATAR);
        }
        tvName.setText(commentBaseInfo.getUserBaseShowInfo().getNickname());
        rbScore.setRating(commentBaseInfo.getScore());
        tvComment.setText(commentBaseInfo.getComment());
        // The stored time is in seconds and is scaled to milliseconds, e.g. 1500000000 becomes
        // 1500000000000; the long literal keeps the multiplication in long arithmetic.
        tvTime.setText(DateUtils.longToString(commentBaseInfo.getTime()*1000L, "yyyy-MM-dd HH:mm"));

        rvImage.setLayoutManager(new GridLayoutManager(LookAuctionCommentActivity.this, 3));
        mAdapter = new CommentImageAddAdapter(LookAuctionCommentActivity.this);
        // The view is read-only, so add-picture clicks do nothing. Only Image items yield a URL,
        // and no bitmap is ever supplied.
        mAdapter.setOnItemListener(new CommentImageAddAdapter.OnItemListener() {
            @Override
            public void onAddPicClick(Object tag) {
            }
            @Override
            public String getImageUrl(Object item) {
                if (item instanceof Image) {
                    return ((Image) item).getImageUrl();
                } else {
                    return null;
                }
            }
            @Override
            public Bitmap getImageBitmap(Object item) {
                return null;
            }

            @Override
            public void onItemClick(List list, int position) {
                // The preview is added over the whole content area and put on the back stack, so
                // Back closes the preview before the activity.
                getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content,
                                new ShowPreviewFragment().getInstance(list, position)).addToBackStack(null).commit();
            }
        });
        List<Image> array = commentBaseInfo.getImageList();
        mAdapter.addList(array);
        mAdapter.setSize(90 , 80);
        mAdapter.setShowCover(false);
        rvImage.setAdapter(mAdapter);
    }

    /**
     * Receives the result of getAuctionDetail started in initData.
     */
    private class CommentCallback implements IApiCallback {

        @Override
        public void onData(Object output, Object input) {
            // Dismissing first closes the loading dialog on every outcome, success or failure.
            dismissLoadingDialog();
            // Any output that is not an AuctionDetailResult is treated as a network failure.
            if(output instanceof AuctionDetailResult){
                AuctionDetailInfo res = ((AuctionDetailResult) output).getData();
                if(null == res){
                    ToastAuction.show("网络异常");
                    Log.e("lookAuctionComment...", "--1-AuctionDetailInfo : null---");
                    finish();
                }else{
                    dealData(res.getCommentBaseInfo());
                }
            }else{
                ToastAuction.show("网络异常");
                Log.e("lookAuctionComment...", "--2-AuctionDetailInfo : null---");
                finish();
            }
        }

        /**
         * Appends "!column3" to each URL in place and returns the same list object; a null or
         * empty list is returned unchanged.
         */
        private List<Image> convertThumbnailUrl(List<Image> images)
        {
            if (images == null || images.size() <= 0)
            {
                return images;
            }
            for (Image i : images)
            {
                i.setImageUrl(i.getImageUrl() + "!column3");
            }
            return images;
        }

    }
}
