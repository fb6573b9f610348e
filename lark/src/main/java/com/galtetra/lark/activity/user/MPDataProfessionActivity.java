package com.galtetra.lark.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.lark.adapter.ProfessionLeftAdapter;
import com.galtetra.lark.adapter.ProfessionRightAdapter;
import com.galtetra.lark.R;

import java.util.ArrayList;

/**
 * 职业, first step: the left list holds the industries (each with its short heading), the right
 * one the trades of the industry picked on the left. 下一步 (MPDataProfessionNextClickListener)
 * opens MPDataProfessionNextActivity under request 1015; its result goes on to this screen's
 * caller unchanged.
 */
public class MPDataProfessionActivity extends BaseActivity {

    static final int REQUEST_NEXT = 1015;

    String[] head = {"IT", "金", "教", "医", "服", "学"};
    String[] foods = {"信息技术", "金融", "教育", "医疗", "服务业", "学生"};
    String[][] industries = {
            {"互联网", "软件", "通信", "硬件"},
            {"银行", "证券", "保险", "投资"},
            {"教师", "培训", "科研"},
            {"医生", "护士", "药剂"},
            {"餐饮", "酒店", "零售", "物流"},
            {"中学生", "大学生", "研究生"}};

    ArrayList<String> pro = new ArrayList<>();
    String left = "";
    String right = "";
    String top = "";

    ProfessionLeftAdapter professionLeftAdapter;
    ProfessionRightAdapter professionRightAdapter;

    TextView tvBack;
    TextView tvNext;
    ListView lvLeft;
    ListView lvRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpdata_profession);
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvNext = (TextView) findViewById(R.id.tv_next);
        lvLeft = (ListView) findViewById(R.id.lv_left);
        lvRight = (ListView) findViewById(R.id.lv_right);

        professionLeftAdapter = new ProfessionLeftAdapter(this, head, foods);
        professionRightAdapter = new ProfessionRightAdapter(this, pro);
        lvLeft.setAdapter(professionLeftAdapter);
        lvRight.setAdapter(professionRightAdapter);
        lvLeft.setOnItemClickListener(new MPDataProfessionLeftItemClickListener(this));
        lvRight.setOnItemClickListener(new MPDataProfessionRightItemClickListener(this));
        tvNext.setOnClickListener(new MPDataProfessionNextClickListener(this));
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_NEXT && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}
