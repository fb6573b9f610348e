package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;

/**
 * 认证审核状态 of the user's application to manage a club's money ("status": 1 under review, 2
 * passed, 3 refused). A refused application can be submitted again
 * (ClubVerifyStatusActivityResubmitClickListener).
 */
public class ClubVerifyStatusActivity extends BaseActivity {
    public static final int STATUS_VERIFYING = 1;
    public static final int STATUS_PASSED = 2;
    public static final int STATUS_REFUSED = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_verify_status_activity);
        ((TextView) findViewById(R.id.tv_title)).setText("审核状态");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvStatus = (TextView) findViewById(R.id.tv_status);
        View tvResubmit = findViewById(R.id.tv_resubmit);
        tvResubmit.setOnClickListener(new ClubVerifyStatusActivityResubmitClickListener(this));
        int status = getIntent().getIntExtra("status", STATUS_VERIFYING);
        if (status == STATUS_REFUSED) {
            tvStatus.setText("审核未通过");
            tvResubmit.setVisibility(View.VISIBLE);
        } else if (status == STATUS_PASSED) {
            tvStatus.setText("审核已通过");
            tvResubmit.setVisibility(View.GONE);
        } else {
            tvStatus.setText("审核中，请耐心等待");
            tvResubmit.setVisibility(View.GONE);
        }
    }
}
