package com.galtetra.lark.activity.user;

import android.os.Bundle;
import android.widget.ListView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.lark.R;
import com.galtetra.lark.adapter.ReportAdapter;

/**
 * 举报: the user picks a reason from the list (ReportItemClickListener) and submits it
 * (ReportSubmitClickListener); the close button leaves.
 */
public class ReportActivity extends BaseActivity {

    /** The chosen reason; null until a row is tapped. */
    String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_report);
        setTitle("举报");
        ListView listView = (ListView) findViewById(R.id.list_report);
        ReportAdapter reportAdapter = new ReportAdapter(this);
        listView.setAdapter(reportAdapter);
        listView.setOnItemClickListener(new ReportItemClickListener(this, reportAdapter));
        findViewById(R.id.tv_report_submit).setOnClickListener(new ReportSubmitClickListener(this));
        findViewById(R.id.img_report_close).setOnClickListener(new ReportFinishClickListener(this));
    }
}
