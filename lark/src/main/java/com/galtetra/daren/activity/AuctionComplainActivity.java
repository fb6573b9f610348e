/*
 * Lets the buyer file a complaint about an auction and optionally ask for a refund. The auction id
 * comes from the intent, and without it the screen sets nothing up. Commit checks the text, shows
 * a loading dialog and sends the id, reason and refund flag. On success it returns the refund
 * choice to the caller under NEED_REFUND. A separate link fetches the refund rules page URL from
 * the server and opens it in a web view.
 */
package com.galtetra.daren.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.moduleapi.CommonModuleApi;
import com.galtetra.commonlib.view.CustomEditText;
import com.galtetra.daren.R;
import com.galtetra.daren.utils.StatisticsUtils4Auction;
import com.galtetra.daren.utils.ToastAuction;
import com.galtetra.httplib.ReqUtil.AuctionReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.auction.AuctionH5UrlResult;
import com.galtetra.larkutillib.LarkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AuctionComplainActivity extends BaseActivity {

    /**
     * Result extra key that holds whether the refund box was checked when the complaint succeeded.
     */
    public static final String NEED_REFUND = "needRefund";
    private CheckBox mCheckBox;
    private CustomEditText mEditText;
    private View mCommit;
    private int mAuctionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auction_complain_layout, true);
        init();
    }

    private void init() {
        // -1 is the default when no id was passed. In that case only an error is logged and no
        // views or listeners are set, so nothing on the screen responds.
        mAuctionId = getIntent().getIntExtra("auction_id", -1);
        if (-1 == mAuctionId) {
            Log.e(AuctionComplainActivity.class.getSimpleName(), "---ERROR auctionId: " + mAuctionId);
        } else {
            setTitle(getString(R.string.auction_complain));
            mCheckBox = (CheckBox) findViewById(R.id.auction_complain_checkbox);
            mEditText = (CustomEditText) findViewById(R.id.auction_complain_et);
            mCommit = findViewById(R.id.auction_complain_commit);
            mCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String content = mEditText.getText();
                    // Whitespace-only text counts as empty, so a reason of three spaces is
                    // rejected with a toast and no request is made.
                    if (null == content || content.trim().length() <= 0) {
                        ToastAuction.show("投诉内容不能为空");
                    } else {
                        onCommit();
                    }
                }
            });

            findViewById(R.id.reimburse_desc).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //退款规则
                    getRefundRule();
                }
            });
        }
    }

    /**
     * 获取退款规则
     */
    private void getRefundRule() {
        try {
            JSONObject param = LarkUtils.jsonObjectReq(this);
            // The request carries type 1, and the URL in the reply's data is opened as the refund
            // rules page.
            param.put("type", 1);
            AuctionReqUtil.getH5Config(this, new IApiCallback() {
                @Override
                public void onData(Object apiCall, Object data) {
                    try {
                        dismissLoadingDialog();
                        if(apiCall instanceof AuctionH5UrlResult){
                            AuctionH5UrlResult result = (AuctionH5UrlResult)apiCall;
                            // Success needs ret true and code 200, and the return skips the
                            // failure toast below, which every other reply shows. A null data
                            // object throws here and is caught and logged.
                            if(result.isRet() && 200 == result.getErrcode()){
                                showRefundRule(result.getData().getUrl());
                                return;
                            }
                        }
                        ToastAuction.show("加载失败");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }, null, new AuctionH5UrlResult(), "get H5 config", param);
            // The loading dialog is shown after the request is issued. Its cancel listener does
            // nothing, and touches outside the dialog do not close it.
            showLoadingDialog("", true, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {

                }
            });
            loadingDialog.setCanceledOnTouchOutside(false);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void showRefundRule(String url){
        if(null != url){
            CommonModuleApi.startWebView(this, "退款规则", url);
        }
        else{
            ToastAuction.show("加载失败");
        }
    }

    private void commitSuccess() {
        Intent data = new Intent();
        // The checkbox is read at success time, so the caller learns whether a refund was
        // requested.
        data.putExtra(NEED_REFUND, mCheckBox.isChecked());
        setResult(RESULT_OK, data);
        finish();
    }

    private void onCommit() {
        showLoadingDialog(R.string.committing);
        // The statistics event name depends on the refund box, so refund requests and plain
        // complaints are counted separately.
        StatisticsUtils4Auction.onEvent(this, mCheckBox.isChecked() ? "auction_buyer_complain_refund" : "auction_buyer_detail_complainClick");
        try {
            JSONObject param = LarkUtils.jsonObjectReq(this);
            param.put("auctionId", mAuctionId);
            param.put("reason", mEditText.getText());
            param.put("refund", mCheckBox.isChecked() ? 1 : 0);

            AuctionReqUtil.auctionComplain(this, new IApiCallback() {
                @Override
                public void onData(Object apiCall, Object data) {
                    // The dialog is dismissed on every reply. Only a BaseModel with ret true and
                    // code 200 finishes with a result, and anything else shows a failure toast and
                    // keeps the form.
                    dismissLoadingDialog();
                    if (apiCall instanceof BaseModel && ((BaseModel) apiCall).isRet() && 200 == ((BaseModel) apiCall).getErrcode()) {
                        commitSuccess();
                    } else {
                        ToastAuction.show("投诉失败");
                    }
                }
            }, null, new BaseModel(), "auction complain", param);

        } catch (JSONException e) {
            // A JSONException is only logged, and no request is sent.
            e.printStackTrace();
        }
    }
}
