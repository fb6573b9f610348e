package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.httplib.models.obj.club.RespClubFinanceBillDetail;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ImageUtils;

/**
 * 收支明细 of one activity's income ("detail", a RespClubFinanceBillDetail, from the finance list or
 * a pushed notice): the total, the online and offline parts, the activity, its creator, how many
 * took part, the source and the serial number.
 */
public class ClubActivityInComeDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_activity_income_detail_activity);
        ((TextView) findViewById(R.id.tv_title)).setText("收支明细");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RespClubFinanceBillDetail detail = (RespClubFinanceBillDetail) getIntent().getSerializableExtra("detail");
        if (detail == null) {
            finish();
            return;
        }
        ImageUtils.loadCircleImage(this, 40, 40, detail.getAvatar(), Constants.IMG_DEFAULT_ROUND_AVATAR, (ImageView) findViewById(R.id.img_avatar));
        ((TextView) findViewById(R.id.tv_total)).setText(String.format("+%.2f", detail.getAmount()));
        ((TextView) findViewById(R.id.tv_online)).setText(String.format("%.2f", detail.getOnlineAmount()));
        ((TextView) findViewById(R.id.tv_offline)).setText(String.format("%.2f", detail.getOfflineAmount()));
        ((TextView) findViewById(R.id.tv_activity_name)).setText(detail.getActivityName());
        ((TextView) findViewById(R.id.tv_creator)).setText(detail.getCreatorName());
        ((TextView) findViewById(R.id.tv_number)).setText(String.valueOf(detail.getNumberOfPeople()));
        ((TextView) findViewById(R.id.tv_income_from)).setText(detail.getIncomeFrom());
        ((TextView) findViewById(R.id.tv_serial_no)).setText(detail.getSerialNo());
        ((TextView) findViewById(R.id.tv_time)).setText(DateUtils.longToString(detail.getCreateTime(), "yyyy.MM.dd HH:mm:ss"));
    }
}
