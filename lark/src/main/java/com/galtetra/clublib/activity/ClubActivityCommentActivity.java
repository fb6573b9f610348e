package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.club.RespClubActivityDetail;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动评价 of a joined club activity ("activity", a RespClubActivityDetail, or "activityId"; the
 * order is "businessOrderNo"): stars and a few words, sent with activityAppraise.
 */
public class ClubActivityCommentActivity extends BaseActivity {

    private int activityId;
    private String businessOrderNo;
    private RatingBar ratingBar;
    private EditText edContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_activity_comment_activity);
        RespClubActivityDetail activity = (RespClubActivityDetail) getIntent().getSerializableExtra("activity");
        if (activity != null) {
            activityId = activity.getActivityId();
            ((TextView) findViewById(R.id.tv_activity_name)).setText(activity.getName());
        } else {
            activityId = getIntent().getIntExtra("activityId", 0);
        }
        businessOrderNo = getIntent().getStringExtra("businessOrderNo");
        ((TextView) findViewById(R.id.tv_title)).setText("活动评价");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ratingBar = (RatingBar) findViewById(R.id.rating_bar);
        edContent = (EditText) findViewById(R.id.ed_content);
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    void submit() {
        if (ratingBar.getRating() == 0) {
            ToastUtils.show(this, "请为活动打分");
            return;
        }
        String content = edContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(this, "请输入评价内容");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activityId", activityId);
            jsonObject.put("businessOrderNo", businessOrderNo);
            jsonObject.put("star", (int) ratingBar.getRating());
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoadingDialog();
        ClubManager.getInstance().activityAppraise(jsonObject, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object output, Object input) {
                dismissLoadingDialog();
                BaseModel result = (BaseModel) output;
                if (result.isRet()) {
                    ToastUtils.show(ClubActivityCommentActivity.this, "评价成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.show(ClubActivityCommentActivity.this, result.getErrMsg());
                }
            }

            @Override
            public void onError(int errorState, Exception error) {
                dismissLoadingDialog();
                ToastUtils.show(ClubActivityCommentActivity.this, error.getMessage());
            }
        });
    }
}
