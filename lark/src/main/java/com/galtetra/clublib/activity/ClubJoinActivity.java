package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.commonlib.view.CustomEditText;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请加入俱乐部: the user writes a reason and applies to join the club "clubId"
 * (JoinApplyClickListener refuses an empty reason); the screen closes once the server takes the
 * application.
 */
public class ClubJoinActivity extends BaseActivity {

    CustomEditText etReason;
    private int clubId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_join_activity);
        clubId = getIntent().getIntExtra("clubId", 0);
        ((TextView) findViewById(R.id.tv_title)).setText("申请加入");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etReason = (CustomEditText) findViewById(R.id.et_reason);
        findViewById(R.id.tv_apply).setOnClickListener(new JoinApplyClickListener(this));
    }

    /**
     * 申请加入
     */
    void applyJoin() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clubId", clubId);
            jsonObject.put("reason", etReason.editText.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoadingDialog();
        ClubManager.getInstance().applyJoinClub(jsonObject, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object data, Object reqObj) {
                dismissLoadingDialog();
                BaseModel model = (BaseModel) data;
                if (model.isRet()) {
                    ToastUtils.show(ClubJoinActivity.this, "申请已提交，请等待审核");
                    finish();
                } else {
                    ToastUtils.show(ClubJoinActivity.this, model.getErrMsg());
                }
            }

            @Override
            public void onError(int type, Exception e) {
                dismissLoadingDialog();
                ToastUtils.show(ClubJoinActivity.this, e.getMessage());
            }
        });
    }
}
