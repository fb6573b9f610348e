package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.EggGetAdapter;
import com.galtetra.httplib.models.obj.club.RespClubTask;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A claimed task ("task", RespClubTask): its name, when it was claimed, and the members who got
 * eggs in that week with their counts (EggGetAdapter).
 */
public class TaskEggGetActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_egg_get_activity);
        RespClubTask task = (RespClubTask) getIntent().getSerializableExtra("task");
        ((TextView) findViewById(R.id.tv_title)).setText(task.getTaskName());
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_time)).setText(new SimpleDateFormat("领取时间: yyyy.MM.dd").format(new Date(task.getGetAwardTime())));
        ((ListView) findViewById(R.id.list_view)).setAdapter(new EggGetAdapter(this, task.getMemberGotEggInfoList()));
    }
}
