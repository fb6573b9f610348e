package com.galtetra.lark.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.lark.R;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * 退款成功: shows the refund that AppEntry.enterRefundOkActivity hands over in its extras
 * ("refundMoney", "realRefund", "refundEgg", "refundType").
 */
public class RefundOkActivity extends BaseActivity {

    @Bind(R.id.refund_ok_applay_money)
    TextView tvApplayMoney;
    @Bind(R.id.refund_ok_real_money)
    TextView tvRealMoney;
    @Bind(R.id.refund_ok_egg_back)
    TextView tvEggNum;
    @Bind(R.id.refund_ok_type)
    TextView tvRefundType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_ok);
        ButterKnife.bind(this);
        tvApplayMoney.setText(getIntent().getStringExtra("refundMoney"));
        tvRealMoney.setText(getIntent().getStringExtra("realRefund"));
        tvEggNum.setText(String.valueOf(getIntent().getIntExtra("refundEgg", 0)));
        tvRefundType.setText(getIntent().getStringExtra("refundType"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
