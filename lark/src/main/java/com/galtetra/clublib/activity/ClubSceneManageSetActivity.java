package com.galtetra.clublib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.ClubSceneManageSetAdapter;
import com.galtetra.httplib.ReqUtil.ClubReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.club.MemberManageList;
import com.galtetra.httplib.models.obj.club.RespClubActivityDetail;
import com.galtetra.httplib.models.obj.club.RespSignUpInfo;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 现场管理 once it was submitted (isSettle 2): each signed-up member's mark, read only
 * (ClubSceneManageSetAdapter), and 签到 count; 活动结算 goes on to settle. Opened with the activity
 * ("activity", a RespClubActivityDetail).
 */
public class ClubSceneManageSetActivity extends BaseActivity implements View.OnClickListener {

    private RespClubActivityDetail activity;
    private ArrayList<RespSignUpInfo> list = new ArrayList<>();
    private ClubSceneManageSetAdapter adapter;
    private TextView tvCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_scene_manage_set_activity);
        activity = (RespClubActivityDetail) getIntent().getSerializableExtra("activity");
        ((TextView) findViewById(R.id.tv_title)).setText("现场管理");
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tv_settle).setOnClickListener(this);
        tvCount = (TextView) findViewById(R.id.tv_count);
        adapter = new ClubSceneManageSetAdapter(this, list);
        ((ListView) findViewById(R.id.list_view)).setAdapter(adapter);
        getSceneMember();
    }

    void getSceneMember() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activityId", activity.getActivityId());
            jsonObject.put("clubId", activity.getClubId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoadingDialog();
        ClubReqUtil.getSceneMember(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                dismissLoadingDialog();
                MemberManageList memberManageList = (MemberManageList) output;
                if (memberManageList == null) {
                    ToastUtils.show(context, "网络异常，请稍后重试");
                    return;
                }
                if (!memberManageList.isRet() || memberManageList.getData() == null) {
                    ToastUtils.show(context, memberManageList.getErrMsg());
                    return;
                }
                list.clear();
                if (memberManageList.getData().getMemberManages() != null) {
                    list.addAll(memberManageList.getData().getMemberManages());
                }
                adapter.notifyDataSetChanged();
                int signed = 0;
                for (RespSignUpInfo info : list) {
                    // 4 签到, 5 补签到
                    if (info.getManageType() == 4 || info.getManageType() == 5) {
                        signed++;
                    }
                }
                tvCount.setText(String.format("签到%d人 / 报名%d人", signed, list.size()));
            }
        }, null, new MemberManageList(), ClubReqUtil.NETWORK_KEY_ACTIVITY_SCENE_MEMBER, jsonObject);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.tv_settle) {
            startActivity(new Intent(this, ClubActivitySettlementActivity.class).putExtra("activity", activity));
        }
    }
}
