package com.galtetra.lark.activity.user;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.ReqUtil.UserReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.EggHistoryDetail;
import com.galtetra.httplib.models.obj.RespUserAccumulateHistory;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 明细详情: one entry ("id") of the egg account's history, from api/assets/eggs/historyDetail, shown
 * as the purse's list shows it: income in red with a plus, spending in green with a minus.
 */
public class BalanceDetailActivity extends BaseActivity {

    private TextView tvMoney;
    private TextView tvTypeName;
    private TextView tvTypeInfo;
    private TextView tvStatus;
    private TextView tvTime;
    private TextView tvRemain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_detail, true);
        setTitle("明细详情");
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvTypeName = (TextView) findViewById(R.id.tv_type_name);
        tvTypeInfo = (TextView) findViewById(R.id.tv_type_info);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvRemain = (TextView) findViewById(R.id.tv_remain);
        JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
        try {
            jsonObject.put("id", getIntent().getIntExtra("id", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoadingDialog();
        UserReqUtil.eggHistoryDetail(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                dismissLoadingDialog();
                EggHistoryDetail result = (EggHistoryDetail) output;
                if (result == null || !result.isRet() || result.getData() == null) {
                    ToastUtils.show(context, result == null ? "网络异常" : result.getErrMsg());
                    return;
                }
                show(result.getData());
            }
        }, null, new EggHistoryDetail(), "EggHistoryDetail", jsonObject, true);
    }

    private void show(RespUserAccumulateHistory entry) {
        tvTypeName.setText(entry.getOpName());
        tvTypeInfo.setText(entry.getSource());
        if ("收入".equals(entry.getOpName())) {
            tvMoney.setText("+" + entry.getAccumulate() + "鸟蛋");
            tvMoney.setTextColor(Color.parseColor("#ed4d4d"));
        } else {
            tvMoney.setText("-" + entry.getAccumulate() + "鸟蛋");
            tvMoney.setTextColor(Color.parseColor("#00bd93"));
        }
        // Status -1 is an entry not yet settled, as the purse's list marks it.
        tvStatus.setText(entry.getStatus() == -1 ? "处理中" : "已完成");
        tvTime.setText(DateUtils.longToString(entry.getCreateTime(), "yyyy.MM.dd HH:mm"));
        tvRemain.setText("余额 " + entry.getOpAfter() + "鸟蛋");
    }
}
