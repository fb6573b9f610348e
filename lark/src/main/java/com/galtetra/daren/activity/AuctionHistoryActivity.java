/*
 * Shows a semi-transparent popup listing the bid records of one auction, plus a prompt line chosen
 * by the auction state and by where the signed-in user ranks. onCreate builds the views and reads
 * the seller name and state from the Intent. refreshData then sends the record request with this
 * activity as the callback. onData fills the adapter and calls dealPromptData, which needs
 * mAuctionRecord to be set first. Closing the popup or cancelling the loading dialog finishes the
 * activity.
 */
package com.galtetra.daren.activity;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.daren.R;
import com.galtetra.daren.adapter.AuctionHistoryAdapter;
import com.galtetra.httplib.ReqUtil.AuctionReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.auction.AuctionRecordResult;
import com.galtetra.httplib.models.obj.auction.AuctionRecord;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ScreenUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AuctionHistoryActivity extends BaseActivity implements IApiCallback {
    /**
     * Intent extra keys for the caller: AUCTION_STATE carries the state code compared in
     * dealPromptData, and SELLER_NAME carries the name shown in the ended-auction prompt.
     */
    public static final String AUCTION_STATE = "auction_state";
    public static final String SELLER_NAME = "seller_name";
    private TextView tvPrompt;// 动态排名相关提示
    private ListView lvRank;

    /**
     * Holds the records from the last successful response; it stays null until onData succeeds, so
     * dealPromptData may only run after that.
     */
    private List<AuctionRecord> mAuctionRecord;
    private String mAuctionSellerName;// 达人名称
    /**
     * State code from the Intent, defaulting to 0, which matches no branch in dealPromptData.
     */
    private int mState;
    private AuctionHistoryAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auction_history_layout);
        initView();
    }

    private void initView() {
        getWindow().setBackgroundDrawable(new ColorDrawable(0x88000000));// 设置窗口背景半透明
        tvPrompt = (TextView) findViewById(R.id.auction_history_tv_prompt);
        lvRank = (ListView) findViewById(R.id.auction_history_lv_rank);
        findViewById(R.id.auction_history_v_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mAdapter = new AuctionHistoryAdapter(this);
        lvRank.setAdapter(mAdapter);
        mAuctionSellerName = getIntent().getStringExtra(SELLER_NAME);
        mState = getIntent().getIntExtra(AUCTION_STATE, 0);
        refreshData();
    }

    private void refreshData() {
        try {
            // A missing extra yields -1, which is still sent as auctionId.
            int auctionId = getIntent().getIntExtra("auction_id", -1);
            JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
            jsonObject.put("auctionId", auctionId);
            AuctionReqUtil.getAuctionRecord(this, this, null,
                    new AuctionRecordResult(), "auction record", jsonObject);
            // Cancelling the dialog closes the screen rather than leaving an empty popup behind.
            showLoadingDialogDisableCancelOutside(getString(R.string.loading), true,
                    new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // 取消网络未加载出数据则关闭当前界面
                            finish();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void dealPromptData() {
        int uid = DBManager.getInstance().getUserId();
        if (mState == 101) {// 未开始
            tvPrompt.setText("蠢蠢欲动？先购买超级喇叭吧！");
        } else if (mState == 102) {// 进行中
            // rank counts records up to and including the first one whose uid matches the user, so
            // a match at the third record gives rank 3. If no record matches, or the list is
            // empty, isMeRank stays false and rank is not used.
            int rank = 0;
            boolean isMeRank = false;
            for (AuctionRecord auctionRecord : mAuctionRecord) {
                rank += 1;
                if (auctionRecord.getUserBaseShowInfo().getUid() == uid) {
                    isMeRank = true;
                    break;
                }
            }
            if (isMeRank) {// 排行榜里有自己
                if (rank == 1) {// 第一名
                    tvPrompt.setText("你当前排名" + 1 + "，即将获得“和TA一起运动”特权啦！继续保持，必胜！");
                } else {
                    tvPrompt.setText("你当前排名" + rank + "，继续为TA加油");
                }
            } else {
                tvPrompt.setText("TA的能量等你来加满，快来给TA加油吧！");
            }
        } else if (mState == 104
                || mState == 105) {// 竞拍结束（流拍、成功）
            tvPrompt.setText("不要失望，关注“" + mAuctionSellerName + "”，下次继续为TA加油");
        } else if (mState > 105) {// 竞拍完成，支付成功，产生订单...
            tvPrompt.setText("恭喜你获得了“和TA一起运动”的特权，支付活动费用和TA沟通活动细节吧！");
        }
        // The prompt is made visible whatever the state, so a state that matches no branch, such
        // as the default 0, shows whatever text the layout already holds.
        tvPrompt.setVisibility(View.VISIBLE);
    }

    @Override
    public void onData(Object object, Object exData) {
        dismissLoadingDialog();
        // The empty view is set before the result checks, so a failed or empty response still
        // shows it instead of a blank list.
        lvRank.setEmptyView(findViewById(R.id.auction_history_empty_view));
        if (object != null) {
            // Only the record request uses this callback, so the cast assumes that result type.
            AuctionRecordResult result = (AuctionRecordResult) object;
            if (result.isRet() && result.getErrcode() == 200) {
                mAuctionRecord = result.getData().getAuctionRecord();
                mAdapter.addData(mAuctionRecord);
                mAdapter.notifyDataSetChanged();
                dealPromptData();
                // With more than four records the list height is fixed at 176dp, so five or more
                // rows scroll inside the popup; up to four rows keep the layout height.
                if (mAuctionRecord.size() > 4) {
                    ViewGroup.LayoutParams layoutParams = lvRank.getLayoutParams();
                    layoutParams.height = ScreenUtils.dpToPxInt(this, 176f);
                    lvRank.setLayoutParams(layoutParams);
                }
            }
        }
    }
}
