/*
 * Shows one auction complaint on a tinted window: the title comes straight from the launching
 * Intent, while the complaint text and refund details are fetched by auction id. getContent sends
 * the request, then shows a loading dialog whose cancel closes the screen. The network callback
 * dismisses that dialog and fills the content and refund views. A missing id logs an error and
 * skips both the request and the dialog, leaving only the title.
 */
package com.galtetra.daren.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.daren.R;
import com.galtetra.daren.utils.ToastAuction;
import com.galtetra.httplib.ReqUtil.AuctionReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.auction.AuctionComplainResult;
import com.galtetra.httplib.models.obj.auction.AuctionComplainInfo;
import com.galtetra.larkutillib.LarkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplainDetailActivity extends BaseActivity {
    /**
     * Intent extra key for the complaint target's title, set by whatever screen starts this
     * activity.
     */
    public static final String COMPLAIN_TITLE = "complainTitle";
    private TextView mTitle;
    private TextView mContent;
    private TextView mRefundDesc;
    private TextView mRefundExplain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complain_detail_layout);

        init();
    }

    private void init() {
        getWindow().setBackgroundDrawable(new ColorDrawable(0x88000000));

        mTitle = (TextView) findViewById(R.id.complain_title);
        mContent = (TextView) findViewById(R.id.complain_content_tv);
        mRefundDesc = (TextView) findViewById(R.id.refund_desc);
        mRefundExplain = (TextView) findViewById(R.id.refund_explain);

        // Lets long complaint text scroll inside its TextView instead of being cut off.
        mContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Tapping the area around the dialog content closes the screen.
        findViewById(R.id.complain_space).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        Intent intent = getIntent();
        // -1 is the default when the extra is absent, and getContent treats it as "no auction".
        int auctionId = intent.getIntExtra("auction_id", -1); // 拍卖id
        getContent(auctionId);
        mTitle.setText(intent.getStringExtra(COMPLAIN_TITLE)); // 投诉对象
    }

    /**
     * Each refund line is set and made visible only when its string is non-empty, so absent values
     * leave that view as the layout defines it.
     */
    private void updateRefundDetail(AuctionComplainInfo info) {
        if (null == info) {
            return;
        }

        String desc = info.getRefundMoneyDesc();
        String refund = info.getRefundExplain();
        if (!TextUtils.isEmpty(desc)) {
            mRefundDesc.setText("退款金额：" + desc);
            mRefundDesc.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(refund)) {
            mRefundExplain.setText("退款说明：" + refund);
            mRefundExplain.setVisibility(View.VISIBLE);
        }
    }

    private void getContent(int auctionId) {
        // Without an id no request is sent and no loading dialog is shown, so the content view
        // keeps its layout text.
        if (-1 == auctionId) {
            Log.e("ComplainDetailActivity", "--- auction id : -1 ---");
        } else {
            try {
                // The common request body from LarkUtils gets the auction id added as "productId".
                JSONObject json = LarkUtils.jsonObjectReq(this);
                json.put("productId", auctionId);
                AuctionReqUtil.getAuctionComplain(this, new IApiCallback() {
                    @Override
                    public void onData(Object output, Object input) {
                        try {
                            // The dialog is dismissed first, so it closes even when the result is
                            // missing or the parsing below throws.
                            dismissLoadingDialog();
                            if (output instanceof AuctionComplainResult) {
                                AuctionComplainInfo info = ((AuctionComplainResult) output).getData();
                                // Content is shown only when both the result data and its
                                // user-complaint object exist; otherwise a failure toast appears.
                                if (info != null && info.getUserComplain() != null) {
                                    mContent.setText(info.getUserComplain().getContent());
                                    updateRefundDetail(info);
                                } else {
                                    ToastAuction.show("获取投诉内容失败");
                                }
                            } else {
                                ToastAuction.show("获取投诉内容失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, null, new AuctionComplainResult(), "auction complain", json);

                // The loading dialog opens only after the request is issued; cancelling it
                // finishes the activity rather than just hiding the dialog.
                showLoadingDialogDisableCancelOutside(getString(R.string.loading), true, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        finish();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
