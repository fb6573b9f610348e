/*
 * Lets a buyer file a complaint on a fixed-price order. The submit action checks that the text is
 * not blank and sends it with the order id and a refund choice; onData handles the reply. On
 * success it posts an UpdateReserveInfoByComplaintSuccessEvent carrying the order id for earlier
 * pages, then after half a second shows a toast, closes the dialog and finishes. A separate button
 * loads the refund-rule page address and opens it in a web view, using its own callback rather
 * than onData.
 */
package com.galtetra.daren.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.moduleapi.CommonModuleApi;
import com.galtetra.commonlib.view.CustomEditText;
import com.galtetra.daren.R;
import com.galtetra.daren.event.UpdateReserveInfoByComplaintSuccessEvent;
import com.galtetra.daren.model.MJsonObject;
import com.galtetra.httplib.ReqUtil.AuctionReqUtil;
import com.galtetra.httplib.ReqUtil.FixedPriceReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.auction.AuctionH5UrlResult;
import com.galtetra.httplib.models.fixedprice.ApplyAfterService;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BuyerComplaintStartActivity extends BaseActivity implements IApiCallback {

    private CustomEditText auction_complain_et; //投诉内容输入框
    private ImageView img_refund;
    private CheckBox auction_complain_checkbox;

    /**
     * Created with the activity on the main thread, so the delayed success step runs on the UI
     * thread.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_complaint);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("买家投诉");
        auction_complain_et = (CustomEditText) findViewById(R.id.auction_complain_et);
        auction_complain_checkbox = (CheckBox) findViewById(R.id.auction_complain_checkbox);

        TextView tv_action = (TextView) findViewById(R.id.tv_action);
        tv_action.setVisibility(View.VISIBLE);
        tv_action.setText("提交");
        tv_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Blank or whitespace-only text is refused with a toast, so no request or dialog
                // is started for it.
                if (TextUtils.isEmpty(auction_complain_et.getText().trim())) {
                    ToastUtils.show(BuyerComplaintStartActivity.this, "请输入投诉内容");
                } else {
                    giveComplaint();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        ImageView img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        //点击退款规则
        img_refund = (ImageView) findViewById(R.id.img_refund);
        img_refund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                getRefundRule();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    private void getRefundRule(){
        try {
            // Touching outside the dialog does not close it. The cancel listener is empty, so
            // cancelling the dialog does not stop the request, and its reply can still open the
            // page.
            showLoadingDialog("", true, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {

                }
            });
            loadingDialog.setCanceledOnTouchOutside(false);
            JSONObject jsonOjbect = LarkUtils.jsonObjectReq(this);
            jsonOjbect.put("type", 1);
            AuctionReqUtil.getH5Config(BuyerComplaintStartActivity.this, new IApiCallback() {
                @Override
                public void onData(Object output1, Object output2) {
                    try {
                        dismissLoadingDialog();
                        // The page opens only when the reply is an AuctionH5UrlResult with ret
                        // true, errcode 200 and a non-empty url. Any other reply falls through to
                        // the failure toast, which the early return skips on success.
                        if (output1 instanceof AuctionH5UrlResult) {
                            AuctionH5UrlResult ahr = (AuctionH5UrlResult) output1;
                            if (ahr.isRet() && 200 == ahr.getErrcode() && ahr.getData() != null
                                    && !TextUtils.isEmpty(ahr.getData().getUrl())) {
                                CommonModuleApi.startWebView(
                                        BuyerComplaintStartActivity.this,
                                        "退款规则说明", ahr.getData().getUrl());
                                return;
                            }

                        }
                        ToastUtils.show(BuyerComplaintStartActivity.this, "加载失败");
                    } catch (Exception e) {
                        dismissLoadingDialog();
                    }
                }
            }, null, new AuctionH5UrlResult(), "get H5 config", jsonOjbect);
        } catch (Exception e) {
            dismissLoadingDialog();
        }
    }

    /**
     * Refund is sent as 1 when the box is checked and 2 otherwise. The order id comes from
     * extra_fixed_price_order_id and defaults to 0. A JSONException is only printed, so the
     * request is still sent.
     */
    private void giveComplaint() {
        showLoadingDialog("正在提交投诉...");
        MJsonObject jsonObject = MJsonObject.getInstance();
        try {
            jsonObject.put("orderId", getIntent().getLongExtra("extra_fixed_price_order_id", 0));
            jsonObject.put("desc", auction_complain_et.getText().trim());
            jsonObject.put("refund", auction_complain_checkbox.isChecked() ? 1 : 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FixedPriceReqUtil.applyAfterService(this, this, null, new ApplyAfterService(), "ApplyAfterService", jsonObject, true);
    }

    @Override
    public void onData(Object output1, Object output2) {
        // Each failure path (a null reply, ret false, or an errcode other than 200) only closes
        // the dialog. The page stays open with the text kept for another try.
        if (output1 == null) {
            dismissLoadingDialog();
        } else {
            BaseModel baseModel = (BaseModel) output1;
            if (!baseModel.isRet()) {
                dismissLoadingDialog();
            } else {
                if (baseModel.getErrcode() != 200) {
                    dismissLoadingDialog();
                } else {
                    // Posts the event right away, while the toast, dismiss and finish wait 500 ms
                    // on mHandler, so the dialog stays up during that gap.
                    if (output1 instanceof ApplyAfterService) {
                        //通知之前的订单详情页面
                        EventBus.getDefault().post(new UpdateReserveInfoByComplaintSuccessEvent( getIntent().getLongExtra("extra_fixed_price_order_id", 0)));
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show(BuyerComplaintStartActivity.this, "投诉提交成功");
                                dismissLoadingDialog();
                                finish();
                            }
                        }, 500);
                    }

                }
                // These analytics events fire for any reply with ret true, including ones whose
                // errcode is not 200. The refund event also needs the box to be checked.
                MobclickAgent.onEvent(BuyerComplaintStartActivity.this, "fixedPriceDetail_complain_action");
                if(auction_complain_checkbox.isChecked()){
                    MobclickAgent.onEvent(BuyerComplaintStartActivity.this, "fixedPriceDetail_complain_isRefund_action");
                }
            }
        }
    }


}
