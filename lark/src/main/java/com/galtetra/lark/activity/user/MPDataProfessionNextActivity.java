package com.galtetra.lark.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.lark.R;

/**
 * 职业, second step: the industry ("job_top") and trade ("job") picked on the first step come in
 * with the industry's heading ("top"). A student (学生) names a school, which goes back as the
 * company with the trade as profession; anyone else types a job and, optionally, a firm.
 * 保存 (MPDataProfessionNextSaveClickListener) hands the result back to the first step.
 */
public class MPDataProfessionNextActivity extends BaseActivity {

    static final String STUDENT = "学生";

    String top;
    String jobTop;
    String job;
    /** Set for a student: the school field stands in place of job and firm. */
    boolean flag;

    TextView tvBack;
    TextView tvProfession;
    TextView tvSave;
    LinearLayout layoutSchool;
    LinearLayout layoutJob;
    EditText etSchool;
    EditText etJob;
    EditText etFirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpdata_profession_next);
        top = getIntent().getStringExtra("top");
        jobTop = getIntent().getStringExtra("job_top");
        job = getIntent().getStringExtra("job");
        flag = STUDENT.equals(jobTop) || STUDENT.equals(job);

        tvBack = (TextView) findViewById(R.id.tv_back);
        tvProfession = (TextView) findViewById(R.id.tv_profession);
        tvSave = (TextView) findViewById(R.id.tv_save);
        layoutSchool = (LinearLayout) findViewById(R.id.layout_school);
        layoutJob = (LinearLayout) findViewById(R.id.layout_job);
        etSchool = (EditText) findViewById(R.id.et_school);
        etJob = (EditText) findViewById(R.id.et_job);
        etFirm = (EditText) findViewById(R.id.et_firm);

        tvProfession.setText(jobTop + " " + job);
        layoutSchool.setVisibility(flag ? View.VISIBLE : View.GONE);
        layoutJob.setVisibility(flag ? View.GONE : View.VISIBLE);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSave.setOnClickListener(new MPDataProfessionNextSaveClickListener(this));
    }
}
