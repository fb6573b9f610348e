package com.galtetra.clublib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.ClubRecommendationAdapter;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.club.ClubAllList;
import com.galtetra.httplib.models.obj.club.RespClubDetail;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 我的俱乐部 (the "clubManage" route): the clubs the user created, manages and joined, in that
 * order; "clubTypeId" keeps one sport's clubs only. From the activity index ("isFromIndex") a tap
 * publishes an activity of the club; otherwise it opens the club.
 */
public class ClubListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private ArrayList<RespClubDetail> list = new ArrayList<>();
    private ClubRecommendationAdapter adapter;
    private boolean isFromIndex;
    private int clubTypeId;
    private TextView tvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_list_activity);
        isFromIndex = getIntent().getBooleanExtra("isFromIndex", false);
        clubTypeId = getIntent().getIntExtra("clubTypeId", 0);
        ((TextView) findViewById(R.id.tv_title)).setText(isFromIndex ? "选择俱乐部" : "我的俱乐部");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        ListView listView = (ListView) findViewById(R.id.list_view);
        adapter = new ClubRecommendationAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        getClubs();
    }

    private void getClubs() {
        ClubManager.getInstance().getAllClubs(new JSONObject(), new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object output, Object input) {
                ClubAllList clubAllList = (ClubAllList) output;
                if (!clubAllList.isRet() || clubAllList.getData() == null) {
                    ToastUtils.show(ClubListActivity.this, clubAllList.getErrMsg());
                    return;
                }
                list.clear();
                add(clubAllList.getData().getMyCreated());
                add(clubAllList.getData().getMyManage());
                // Publishing is for the clubs the user runs.
                if (!isFromIndex) {
                    add(clubAllList.getData().getMyJoined());
                }
                adapter.notifyDataSetChanged();
                tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int errorState, Exception error) {
                ToastUtils.show(ClubListActivity.this, error.getMessage());
            }
        });
    }

    private void add(ArrayList<RespClubDetail> clubs) {
        if (clubs == null) {
            return;
        }
        for (RespClubDetail club : clubs) {
            if (clubTypeId == 0 || club.getClubType() == clubTypeId) {
                list.add(club);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RespClubDetail club = list.get(position);
        if (isFromIndex) {
            startActivity(new Intent(this, ClubActivityCreateActivity.class)
                    .putExtra("clubId", club.getClubId()).putExtra("categoryId", club.getClubType()));
        } else {
            startActivity(new Intent(this, ClubIndexActivity.class)
                    .putExtra("clubId", club.getClubId()).putExtra("categoryId", club.getClubType()));
        }
    }
}
