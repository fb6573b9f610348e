package com.galtetra.lark.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.ReqUtil.UserReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.UserInterest;
import com.galtetra.httplib.models.obj.RespUserInterest;
import com.galtetra.lark.R;
import com.galtetra.lark.adapter.GridViewInterestAdapter;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

/**
 * 运动兴趣 (the mine tab's interest row, "isFirst" 0): the sports the user may follow, with the
 * ones already chosen marked (api/user/interest/my); tapping toggles one, and the button saves the
 * chosen ones (api/user/interest/update) and closes the screen.
 */
public class InterestActivity extends BaseActivity {

    private GridView gvInterest;
    private TextView tvButton;
    private GridViewInterestAdapter adapter;
    private ArrayList<RespUserInterest> interests = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interest, true);
        setTitle("运动兴趣");
        gvInterest = (GridView) findViewById(R.id.gv_interest);
        tvButton = (TextView) findViewById(R.id.tv_button);
        adapter = new GridViewInterestAdapter(this, interests, tvButton, getIntent().getIntExtra("isFirst", 0));
        gvInterest.setAdapter(adapter);
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                save();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        reqInterests();
    }

    private void reqInterests() {
        showLoadingDialog();
        UserReqUtil.getInstance().interestMyList(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                dismissLoadingDialog();
                UserInterest result = (UserInterest) output;
                if (result == null || !result.isRet() || result.getData() == null) {
                    ToastUtils.show(context, result == null ? "网络异常" : result.getErrMsg());
                    return;
                }
                interests.clear();
                interests.addAll(result.getData());
                adapter.notifyDataSetChanged();
                tvButton.setBackgroundResource(anyChosen() ? R.drawable.background_round_2d2d37 : R.drawable.background_round_e8e8e8);
            }
        }, new UserInterest(), LarkUtils.jsonObjectReq(this));
    }

    private boolean anyChosen() {
        for (RespUserInterest interest : interests) {
            if (interest.getIsObtain() == 1) {
                return true;
            }
        }
        return false;
    }

    /** Sends the ids of the chosen sports; at least one must be chosen. */
    private void save() {
        JSONArray ids = new JSONArray();
        for (RespUserInterest interest : interests) {
            if (interest.getIsObtain() == 1) {
                ids.put(interest.getInterestId());
            }
        }
        if (ids.length() == 0) {
            ToastUtils.show(this, "请至少选择一项运动兴趣");
            return;
        }
        JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
        try {
            jsonObject.put("interestIds", ids);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoadingDialog();
        UserReqUtil.getInstance().interestUpdate(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                dismissLoadingDialog();
                BaseModel result = (BaseModel) output;
                if (result != null && result.isRet()) {
                    ToastUtils.show(context, "保存成功");
                    finish();
                } else {
                    ToastUtils.show(context, result == null ? "网络异常" : result.getErrMsg());
                }
            }
        }, new BaseModel(), jsonObject);
    }
}
