package com.galtetra.userlib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.sportvenue.GetGradeIntegralExplain;
import com.galtetra.httplib.models.sportvenue.GetUserGradeIntegral;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.userlib.R;
import com.galtetra.userlib.event.EvalOwnFLScoreEvent;
import com.galtetra.userlib.view.SportLevelDialog;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择球类: the first evaluation of the user's level (the mine tab opens it when
 * getUserGradeIntegral says firstEval). The user picks a sport (2 badminton, 4 tennis, the two
 * SportLevelDialog names), picks a level among that sport's levels (getGradeIntegralExplain) in a
 * SportLevelDialog, and the score goes to evalOwnFLScore. Once the server takes it, an
 * EvalOwnFLScoreEvent goes out and SportsLevelActivity opens on the grades fetched again
 * ("isFirstSet" true).
 */
public class SportLevelSelectBallActivity extends BaseActivity implements View.OnClickListener, IApiCallback {

    public static final int CATEGORY_BADMINTON = 2;
    public static final int CATEGORY_TENNIS = 4;

    private int mCategoryId;
    private SportLevelDialog sportLevelDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_level_select_ball, true);
        setTitle("选择球类");
        findViewById(R.id.select_ball_badminton).setOnClickListener(this);
        findViewById(R.id.select_ball_tennis).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (v.getId() == R.id.select_ball_badminton) {
            selectBall(CATEGORY_BADMINTON);
        } else if (v.getId() == R.id.select_ball_tennis) {
            selectBall(CATEGORY_TENNIS);
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void selectBall(int categoryId) {
        mCategoryId = categoryId;
        showLoadingDialog();
        SportVenueReqUtil.getGradeIntegralExplain(this, this, null, new GetGradeIntegralExplain(),
                "getGradeIntegralExplain", request(null));
    }

    private JSONObject request(String score) {
        JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
        try {
            jsonObject.put("categoryId", mCategoryId);
            if (score != null) {
                jsonObject.put("score", score);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public void onData(Object o, Object task) {
        if (isLoadingDialogShowing()) {
            dismissLoadingDialog();
        }
        if (o == null || isFinishing()) {
            return;
        }
        if (o instanceof GetGradeIntegralExplain) {
            GetGradeIntegralExplain explain = (GetGradeIntegralExplain) o;
            if (explain.getData() == null || explain.getData().isEmpty()) {
                ToastUtils.show(this, "数据有误");
                return;
            }
            // A first evaluation offers every level, starting on the lowest.
            sportLevelDialog = new SportLevelDialog(this, new SportLevelDialog.OnEnsureClickListener() {
                @Override
                public void onEnsureClick(String score) {
                    SportVenueReqUtil.evalOwnFLScore(SportLevelSelectBallActivity.this, SportLevelSelectBallActivity.this,
                            null, new BaseModel(), "evalOwnFLScore", request(score));
                }

                @Override
                public void onCancelClick() {
                    sportLevelDialog.dismiss();
                }
            }, explain.getData().get(0).getLimitValue(), explain.getData().get(0).getLevel(), explain.getData(), mCategoryId);
            sportLevelDialog.show();
        } else if ("evalOwnFLScore".equals(task)) {
            BaseModel baseModel = (BaseModel) o;
            EventBus.getDefault().post(new EvalOwnFLScoreEvent(baseModel.isRet()));
            if (baseModel.isRet()) {
                sportLevelDialog.dismiss();
                SportVenueReqUtil.getUserGradeIntegral(this, this, null, new GetUserGradeIntegral(),
                        "getUserGradeIntegral", LarkUtils.jsonObjectReq(this));
            } else {
                ToastUtils.show(this, baseModel.getErrMsg());
            }
        } else if (o instanceof GetUserGradeIntegral) {
            startActivity(new Intent(this, SportsLevelActivity.class)
                    .putExtra("respGetUserGradeIntegral", ((GetUserGradeIntegral) o).getData())
                    .putExtra("isFirstSet", true));
            finish();
        }
    }
}
