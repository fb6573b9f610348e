/*
 * Comment screen for an auction, built on CommentBaseActivity, which calls the hooks here for the
 * header layout, action bar title, rating tags and image support. The header is filled from an
 * AuctionCommentTitleBean passed in the intent. On commit, the rating, text and uploaded image
 * URLs are sent in one request, and a successful reply closes the screen with RESULT_OK. The
 * complain button opens AuctionComplainActivity, and its result is passed on to the caller marked
 * as a complaint.
 */
package com.galtetra.daren.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.galtetra.commonlib.base.CommentBaseActivity;
import com.galtetra.daren.R;
import com.galtetra.daren.model.AuctionCommentTitleBean;
import com.galtetra.daren.utils.StatisticsUtils4Auction;
import com.galtetra.daren.utils.ToastAuction;
import com.galtetra.httplib.ReqUtil.AuctionReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.photomanager.utils.ImageUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuctionCommentActivity extends CommentBaseActivity {

    public static final String AUCTION_SUMMARY = "auctionSummary";

    @Override
    protected int getCommentTitleView() {
        return R.layout.auction_comment_layout;
    }

    @Override
    protected void initCommentTitleView(View view) {
        Intent intent = getIntent();
        if(null != intent) {
            // A missing or wrongly typed extra leaves the header views as laid out, but the tip
            // and commit texts below are still set.
            Serializable exHistoryInfo = intent.getSerializableExtra(AUCTION_SUMMARY);
            if (exHistoryInfo instanceof AuctionCommentTitleBean) {
                final AuctionCommentTitleBean commentTitleBean = (AuctionCommentTitleBean) exHistoryInfo;
                // Publisher, time section and address are joined with line breaks into one text
                // view.
                String otherInfo = commentTitleBean.publisherName + "\n" + commentTitleBean.timeSection + "\n" + commentTitleBean.sportAddress;
                ((TextView) view.findViewById(R.id.comment_other)).setText(otherInfo);
                ((TextView) view.findViewById(R.id.comment_auction_title)).setText(commentTitleBean.summary);
                ImageUtils.loadImage(this, commentTitleBean.icon, (ImageView) view.findViewById(R.id.comment_title_icon), Constants.IMG_DEFAULT_ROUND_AVATAR);
            }
        }

        updateTipText(getString(R.string.comment_tip));
        updateCommitText(getString(R.string.comment_commit));
    }

    @Override
    protected boolean useDefaultActionbar() {
        return true;
    }

    @Override
    protected CharSequence getActionbarTitle() {
        return "评价";
    }

    @Override
    protected String[] getRatingbarTag() {
        return new String[]{getString(R.string.comment)};
    }

    @Override
    protected boolean enableAddImage() {
        return true;
    }

    @Override
    protected void commitComment(List<String> results) {
        StatisticsUtils4Auction.onEvent(this,"auction_buyer_comment_summit","auction comment");

        try {
            // Each uploaded URL is wrapped in an Image so that Gson serializes the list as an
            // array of objects. Null results give an empty list and so an empty array.
            List<Image> imgs = new ArrayList<>();
            if(null != results){
                for(String result : results){
                    Image img = new Image();
                    img.setImageUrl(result);
                    imgs.add(img);
                }
            }
            JSONObject param = LarkUtils.jsonObjectReq(this);
            float[] score = getRatingbarValue();
            param.put("auctionId", mAuctionId);
            param.put("type",1);
            // The float rating is cast, which truncates toward zero, so 4.5 stars is sent as 4.
            param.put("score", (int) score[0]);
            param.put("comment", getCommentText());
            param.put("imageList", new JSONArray(new Gson().toJson(imgs)));

            // The callback dismisses the loading dialog first. A BaseModel with ret true and code
            // 200 sets RESULT_OK and closes the screen, while a BaseModel without them shows a
            // failure toast and keeps the screen open.
            AuctionReqUtil.auctionComment(this, new IApiCallback() {
                @Override
                public void onData(Object apiCall, Object data) {
                    dismissLoadingDialog();
                    if(apiCall instanceof BaseModel){
                        if(((BaseModel)apiCall).isRet() && 200 == ((BaseModel)apiCall).getErrcode()){
                            ToastAuction.show("评价成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                        else{
                            ToastAuction.show("评价失败");
                        }
                    }
                }
            },null,new BaseModel(),"auction comment",param);

        }catch (JSONException e){
            // A JSONException while building the parameters is only logged, so no request is sent
            // and no message is shown.
            e.printStackTrace();
        }
    }

    @Override
    protected void onCommitCancel() {
        ToastAuction.show("提交取消");
    }

    @Override
    protected boolean supportComplain() {
        return true;
    }

    @Override
    protected void onComplain(View v) {
        Intent intent = new Intent(this,AuctionComplainActivity.class);
        intent.putExtra("auction_id",mAuctionId);
        startActivityForResult(intent, 102);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This screen closes with RESULT_OK whatever the complaint screen returned. It sets
        // isComplain and copies the complaint's own result code, so the caller must check
        // resultCode to learn whether the complaint went through. A null data is replaced so the
        // extras have an intent to go into.
        if(102 == requestCode){
            if(null == data){
                data = new Intent();
            }
            data.putExtra("isComplain",true);
            data.putExtra("resultCode",resultCode);
            setResult(RESULT_OK,data);
            finish();
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
