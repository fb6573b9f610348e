package com.galtetra.clublib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.obj.club.RespClubMemberRemainder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的会费: the signed-in member's online balance in the club ("clubId") (MemberAccountCallBack);
 * "账单" opens the member's own streams.
 */
public class ClubMemberAccountActivity extends BaseActivity {

    RespClubMemberRemainder respClubMemberRemainder;
    TextView tvMoney;
    private int clubId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_member_account_activity);
        clubId = getIntent().getIntExtra("clubId", 0);
        ((TextView) findViewById(R.id.tv_title)).setText("我的会费");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvMoney = (TextView) findViewById(R.id.tv_money);
        findViewById(R.id.tv_bill).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ClubMemberAccountActivity.this, ClubBalanceListActivity.class)
                        .putExtra("uid", DBManager.getInstance().getUserId()).putExtra("clubId", clubId));
            }
        });
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clubId", clubId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ClubManager.getInstance().clubMemberRemainder(jsonObject, new MemberAccountCallBack(this));
    }
}
