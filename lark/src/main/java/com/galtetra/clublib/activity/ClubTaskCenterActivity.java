package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.TaskCenterAdapter;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.club.ClubTaskCenter;
import com.galtetra.httplib.models.obj.club.RespClubTask;
import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;

/**
 * 部落任务中心: the club's ("clubId") tasks of the week, each claimable, greyed or claimed
 * (TaskCenterAdapter); after an egg is claimed the tasks load again.
 */
public class ClubTaskCenterActivity extends BaseActivity {

    private int clubId;
    private final ArrayList<RespClubTask> list = new ArrayList<>();
    private TaskCenterAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_task_center_activity);
        clubId = getIntent().getIntExtra("clubId", 0);
        ((TextView) findViewById(R.id.tv_title)).setText("任务中心");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new TaskCenterAdapter(this, list, clubId, new ClubTaskCenterActivityEggGetListener(this));
        ((ListView) findViewById(R.id.list_view)).setAdapter(adapter);
        getTask();
    }

    /** 查看部落任务中心 */
    void getTask() {
        QCHttpRequestProxy.get().create(new ReqClubTaskCenter(clubId), new AbsHttpRequestProxy.RequestListener<ClubTaskCenter>() {
            @Override
            public void onSuccess(ClubTaskCenter respObject) {
                if (QCHttpRequestProxy.isRet(respObject)) {
                    list.clear();
                    if (respObject.getData() != null && respObject.getData().getItems() != null) {
                        list.addAll(respObject.getData().getItems());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(ClubTaskCenterActivity.this, respObject.getErrMsg());
                }
            }

            @Override
            public void onFailed(VolleyError error) {
                ToastUtils.show(ClubTaskCenterActivity.this, "网络错误，请稍后再试");
            }
        }).cache(false).tag(toString()).build().excute();
    }

    /** The task center's request: the club whose tasks are listed. */
    @HttpReqParam(protocal = "api/club/homepage/taskCenter", responseType = ClubTaskCenter.class)
    static class ReqClubTaskCenter {
        private int clubId;

        ReqClubTaskCenter(int clubId) {
            this.clubId = clubId;
        }
    }
}
