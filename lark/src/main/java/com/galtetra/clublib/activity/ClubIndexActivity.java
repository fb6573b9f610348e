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
import com.galtetra.httplib.models.club.ClubAllList;
import com.galtetra.httplib.models.club.ClubDetail;
import com.galtetra.httplib.models.obj.club.RespClubDetail;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 俱乐部首页 ("clubId", "categoryId"): the club (name, sport, members, activities going on) and its
 * activities and games (ClubActivityFragment). The user's place in the club comes from the user's
 * clubs: created ones are run as president, managed ones as admin, joined ones as member; anyone
 * else is offered 加入俱乐部 (ClubJoinActivity).
 */
public class ClubIndexActivity extends BaseActivity {

    private int clubId;
    private int categoryId;
    private RespClubDetail club;
    /** Null until the user's clubs are in; "" when the user is not in this club. */
    private String roleCode;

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
        findViewById(R.id.tv_join).setVisibility(View.GONE);
        getClubDetail();
        getRole();
    }

    private void getRole() {
        ClubManager.getInstance().getAllClubs(new JSONObject(), new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object output, Object input) {
                ClubAllList clubAllList = (ClubAllList) output;
                if (!clubAllList.isRet() || clubAllList.getData() == null) {
                    roleCode = "";
                } else if (contains(clubAllList.getData().getMyCreated())) {
                    roleCode = "ROLE_CLUB_PRESIDENT";
                } else if (contains(clubAllList.getData().getMyManage())) {
                    roleCode = "ROLE_CLUB_ADMIN";
                } else if (contains(clubAllList.getData().getMyJoined())) {
                    roleCode = "ROLE_CLUB_MEMBER";
                } else {
                    roleCode = "";
                }
                findViewById(R.id.tv_join).setVisibility(roleCode.isEmpty() ? View.VISIBLE : View.GONE);
                showActivities();
            }

            @Override
            public void onError(int errorState, Exception error) {
                roleCode = "";
                findViewById(R.id.tv_join).setVisibility(View.VISIBLE);
                showActivities();
            }
        });
    }

    private boolean contains(ArrayList<RespClubDetail> clubs) {
        if (clubs != null) {
            for (RespClubDetail detail : clubs) {
                if (detail.getClubId() == clubId) {
                    return true;
                }
            }
        }
        return false;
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
                club = clubDetail.getData();
                showClub();
            }

            @Override
            public void onError(int errorState, Exception error) {
                ToastUtils.show(ClubIndexActivity.this, error.getMessage());
            }
        });
    }

    private void showClub() {
        ((TextView) findViewById(R.id.tv_club_name)).setText(club.getClubName());
        ((TextView) findViewById(R.id.tv_club_info)).setText(String.format("%s · %d名成员 · %d个活动进行中",
                club.getSportName() == null ? "" : club.getSportName(), club.getMemberCount(), club.getGoingActivityCount()));
        showActivities();
    }

    /** Once both the club and the user's place in it are known. */
    private void showActivities() {
        if (club == null || roleCode == null || isFinishing()
                || getSupportFragmentManager().findFragmentById(R.id.layout_content) != null) {
            return;
        }
        Bundle args = new Bundle();
        args.putInt("clubId", clubId);
        args.putString("roleCode", roleCode);
        args.putString("sportName", club.getSportName());
        args.putInt("clubType", club.getClubType() != 0 ? club.getClubType() : categoryId);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.layout_content, ClubActivityFragment.newInstance(args)).commitAllowingStateLoss();
    }
}
