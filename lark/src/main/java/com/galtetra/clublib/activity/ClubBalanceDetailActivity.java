package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.obj.club.RespClubMemberAccountStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账单详情 of one account stream ("accountStream"): the amount and its sign come from the stream,
 * the rest from api/club/fmg/memberDetail (BalanceDetailCallBack).
 */
public class ClubBalanceDetailActivity extends BaseActivity {

    RespClubMemberAccountStream accountStream;
    TextView tvSerialNo;
    TextView tvTypeIntro;
    TextView tvMoney;
    TextView tvCheques;
    TextView tvPayMode;
    TextView tvRemark;
    TextView tvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_balance_detail_activity);
        accountStream = (RespClubMemberAccountStream) getIntent().getSerializableExtra("accountStream");
        ((TextView) findViewById(R.id.tv_title)).setText("账单详情");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSerialNo = (TextView) findViewById(R.id.tv_serial_no);
        tvTypeIntro = (TextView) findViewById(R.id.tv_type_intro);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvCheques = (TextView) findViewById(R.id.tv_cheques);
        tvPayMode = (TextView) findViewById(R.id.tv_pay_mode);
        tvRemark = (TextView) findViewById(R.id.tv_remark);
        tvTime = (TextView) findViewById(R.id.tv_time);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("streamId", accountStream.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoadingDialog();
        ClubManager.getInstance().clubMemberDetail(jsonObject, new BalanceDetailCallBack(this));
    }
}
