package com.galtetra.clublib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.fragment.ClubActivityFragment;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.club.ClubDetail;
import com.galtetra.httplib.models.obj.club.RespClubDetail;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 俱乐部首页 ("clubId", "categoryId"): the club (name, sport, members, activities going on) and its
 * activities and games (ClubActivityFragment); 加入俱乐部 opens ClubJoinActivity.
 */
public class ClubIndexActivity extends BaseActivity {

    private int clubId;
    private int categoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_index_activity);
        clubId = getIntent().getIntExtra("clubId", 0);
        categoryId = getIntent().getIntExtra("categoryId", 0);
        ((TextView) findViewById(R.id.tv_title)).setText("俱乐部主页");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_join).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ClubIndexActivity.this, ClubJoinActivity.class).putExtra("clubId", clubId));
            }
        });
        getClubDetail();
    }

    private void getClubDetail() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clubId", clubId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ClubManager.getInstance().clubDetail(jsonObject, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object output, Object input) {
                ClubDetail clubDetail = (ClubDetail) output;
                if (!clubDetail.isRet() || clubDetail.getData() == null) {
                    ToastUtils.show(ClubIndexActivity.this, clubDetail.getErrMsg());
                    return;
                }
                showClub(clubDetail.getData());
            }

            @Override
            public void onError(int errorState, Exception error) {
                ToastUtils.show(ClubIndexActivity.this, error.getMessage());
            }
        });
    }

    private void showClub(RespClubDetail club) {
        ((TextView) findViewById(R.id.tv_club_name)).setText(club.getClubName());
        ((TextView) findViewById(R.id.tv_club_info)).setText(String.format("%s · %d名成员 · %d个活动进行中",
                club.getSportName() == null ? "" : club.getSportName(), club.getMemberCount(), club.getGoingActivityCount()));
        if (isFinishing() || getSupportFragmentManager().findFragmentById(R.id.layout_content) != null) {
            return;
        }
        Bundle args = new Bundle();
        args.putInt("clubId", clubId);
        args.putString("sportName", club.getSportName());
        args.putInt("clubType", club.getClubType() != 0 ? club.getClubType() : categoryId);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.layout_content, ClubActivityFragment.newInstance(args)).commitAllowingStateLoss();
    }
}
