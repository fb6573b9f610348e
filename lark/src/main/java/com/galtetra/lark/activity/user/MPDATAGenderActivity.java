package com.galtetra.lark.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.ToastUtils;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * 性别: one of two boxes, 男 (1) or 女 (2), starting from the caller's "gender"; 保存 hands the
 * choice back as "gender".
 */
public class MPDATAGenderActivity extends BaseActivity {

    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;

    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.container)
    LinearLayout container;
    @Bind(R.id.checkbox_male)
    CheckBox checkboxMale;
    @Bind(R.id.checkbox_female)
    CheckBox checkboxFemale;
    @Bind(R.id.tv_save)
    TextView tvSave;

    private int gender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpdata_gender);
        ButterKnife.bind(this);
        gender = getIntent().getIntExtra("gender", 0);
        checkboxMale.setChecked(gender == GENDER_MALE);
        checkboxFemale.setChecked(gender == GENDER_FEMALE);
        checkboxMale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    gender = GENDER_MALE;
                    checkboxFemale.setChecked(false);
                } else if (gender == GENDER_MALE) {
                    gender = 0;
                }
            }
        });
        checkboxFemale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    gender = GENDER_FEMALE;
                    checkboxMale.setChecked(false);
                } else if (gender == GENDER_FEMALE) {
                    gender = 0;
                }
            }
        });
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gender == 0) {
                    ToastUtils.show(MPDATAGenderActivity.this, "请选择性别");
                    return;
                }
                setResult(RESULT_OK, new Intent().putExtra("gender", gender));
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
