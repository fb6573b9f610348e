package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.TaskFinishedAdapter;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.commonlib.reqbean.club.ReqTaskFinish;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.models.club.TaskFinish;
import com.galtetra.httplib.models.obj.club.RespTaskFinish;
import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;

/**
 * The activities that counted towards the club's ("clubId") egg tasks in the week of "date"
 * (ReqTaskFinish), with their sign-up counts (TaskFinishedAdapter).
 */
public class TaskFinishedActivity extends BaseActivity {

    private final ArrayList<RespTaskFinish> list = new ArrayList<>();
    private TaskFinishedAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_finished_activity);
        ((TextView) findViewById(R.id.tv_title)).setText("完成情况");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new TaskFinishedAdapter(this, list);
        ((ListView) findViewById(R.id.list_view)).setAdapter(adapter);
        ReqTaskFinish reqTaskFinish = new ReqTaskFinish();
        reqTaskFinish.setClubId(getIntent().getIntExtra("clubId", 0));
        reqTaskFinish.setWeekDate(getIntent().getLongExtra("date", 0));
        QCHttpRequestProxy.get().create(reqTaskFinish, new AbsHttpRequestProxy.RequestListener<TaskFinish>() {
            @Override
            public void onSuccess(TaskFinish respObject) {
                if (QCHttpRequestProxy.isRet(respObject)) {
                    list.clear();
                    if (respObject.getData() != null) {
                        list.addAll(respObject.getData());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(TaskFinishedActivity.this, respObject.getErrMsg());
                }
            }

            @Override
            public void onFailed(VolleyError error) {
                ToastUtils.show(TaskFinishedActivity.this, "网络错误，请稍后再试");
            }
        }).cache(false).tag(toString()).build().excute();
    }
}
