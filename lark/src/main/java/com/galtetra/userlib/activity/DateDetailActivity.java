package com.galtetra.userlib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.DateManager;
import com.galtetra.httplib.models.date.DateDetail;
import com.galtetra.httplib.models.obj.date.RespDateDetail;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.userlib.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 约详情 (extras "datesportId" and "type": 1 from the list and notices, 2 from a shared chat
 * card): the date from api/datesport/datesportDetail; while the user may still join (joinStatus
 * 0) the button joins it (api/datesport/updateUserDatesportStatus) and the date is read again.
 * The member count opens the members (DateMemberActivity).
 */
public class DateDetailActivity extends BaseActivity {

    private int datesportId;
    RespDateDetail detail;
    private TextView tvTitle, tvCreator, tvTime, tvAddress, tvPay, tvCount, tvJoin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_detail, true);
        setTitle("约详情");
        datesportId = getIntent().getIntExtra("datesportId", 0);
        tvTitle = (TextView) findViewById(R.id.tv_date_detail_title);
        tvCreator = (TextView) findViewById(R.id.tv_date_detail_creator);
        tvTime = (TextView) findViewById(R.id.tv_date_detail_time);
        tvAddress = (TextView) findViewById(R.id.tv_date_detail_address);
        tvPay = (TextView) findViewById(R.id.tv_date_detail_pay);
        tvCount = (TextView) findViewById(R.id.tv_date_detail_count);
        tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                startActivity(new Intent(DateDetailActivity.this, DateMemberActivity.class)
                        .putExtra("datesportId", datesportId));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        tvJoin = (TextView) findViewById(R.id.tv_date_detail_join);
        tvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                join();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        reqDetail();
    }

    private JSONObject params() {
        JSONObject params = LarkUtils.jsonObjectReq(this);
        try {
            params.put("datesportId", datesportId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    private void reqDetail() {
        DateManager.getInstance().dateDetail(params(), new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object output, Object input) {
                if (!isFinishing() && ((DateDetail) output).getData() != null) {
                    show(((DateDetail) output).getData());
                }
            }

            @Override
            public void onError(int errorState, Exception error) {
                ToastUtils.show(KeelApplication.getApplicationConext(), error.getMessage());
            }
        });
    }

    private void show(RespDateDetail detail) {
        this.detail = detail;
        tvTitle.setText(detail.getTitle());
        tvCreator.setText(detail.getNickname());
        tvTime.setText(DateUtils.longToString(detail.getStartTime(), "yyyy.MM.dd HH:mm"));
        tvAddress.setText(TextUtils.isEmpty(detail.getAddress()) ? "自行约定" : detail.getAddress());
        tvPay.setText(detail.getPayType() == 1 ? "发起者买单" : "AA制");
        tvCount.setText(String.format("%d/%d", detail.getMembersCount(), detail.getPlayerCount()));
        boolean canJoin = detail.getJoinStatus() == 0 && detail.getDatesportStatus() != 0
                && detail.getMembersCount() < detail.getPlayerCount();
        tvJoin.setVisibility(canJoin ? View.VISIBLE : View.GONE);
        tvJoin.setText(detail.getIsCheck() == 1 ? "参加" : "申请加入");
    }

    private void join() {
        JSONObject params = params();
        try {
            params.put("status", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoadingDialog();
        DateManager.getInstance().dateUpdateStatus(params, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object output, Object input) {
                dismissLoadingDialog();
                reqDetail();
            }

            @Override
            public void onError(int errorState, Exception error) {
                dismissLoadingDialog();
                ToastUtils.show(KeelApplication.getApplicationConext(), error.getMessage());
            }
        });
    }
}
