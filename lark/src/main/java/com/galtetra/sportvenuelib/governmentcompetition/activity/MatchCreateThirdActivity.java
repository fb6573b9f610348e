/*
 * Final step of the creation flow. It receives the RespGameEvent from the second step, fixes
 * payment to type 0 (shown as online payment), and collects the fee, the host phone and an
 * optional note. On submit, isDone validates these into the event and createMatch sends the whole
 * event to the create request. On a successful response it posts ActivityFinishEvent so the second
 * step closes, opens MatchCreatedActivity with the returned event, and finishes itself.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.view.AlertView;
import com.galtetra.commonlib.view.CustomEditText;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.obj.sportvenue.PayType;
import com.galtetra.httplib.models.obj.sportvenue.RespGameEvent;
import com.galtetra.httplib.models.sportvenue.MatchCreated;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.model.ActivityFinishEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchCreateThirdActivity extends BaseActivity implements View.OnClickListener, IApiCallback {
    private RespGameEvent respGameEvent;
    private TextView tvPayWay;
    private EditText edFee;
    private EditText edMobile;
    private CustomEditText edNote;
    private AlertView avPayWay;
    private int payType;
    private MatchCreated matchCreated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.match_create_3, true);
        init();
    }

    private void init() {
        setTitle("创建积分赛(3/3)");

        respGameEvent = (RespGameEvent) getIntent().getSerializableExtra("event");
        tvPayWay = (TextView) findViewById(R.id.tv_pay_way);
        edFee = (EditText) findViewById(R.id.ed_fee);
        edMobile = (EditText) findViewById(R.id.ed_mobile);
        edNote = (CustomEditText) findViewById(R.id.ed_note);

        findViewById(R.id.tv_submit).setOnClickListener(this);

        // Payment is fixed here: the label and PayType type 0 are set together. This screen offers
        // no way to change them, so the pay-way check in isDone passes.
        tvPayWay.setText("线上支付");
        PayType payType = new PayType();
        payType.setType(0);
        respGameEvent.setPayType(payType);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (v.getId() == R.id.tv_submit) {
                if (isDone()) {
                    //    保存发布比赛
                    createMatch();
                }
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void createMatch() {
        showLoadingDialog();
        // Starts from the object returned by LarkUtils.jsonObjectReq and adds the event fields.
        // The payment type and the host mobile stored by isDone go into a nested payType object.
        JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject.put("startTime", respGameEvent.getStartTime());
            jsonObject.put("clubId", respGameEvent.getClubId());
            jsonObject.put("parentId", respGameEvent.getParentId());
            jsonObject.put("categoryId", respGameEvent.getCategoryId());
            jsonObject.put("endTime", respGameEvent.getEndTime());
            jsonObject.put("signStartTime", respGameEvent.getSignStartTime());
            jsonObject.put("signEndTime", respGameEvent.getSignEndTime());
            jsonObject.put("price", respGameEvent.getPrice());
            jsonObject.put("isVisible", respGameEvent.getIsVisible());
            jsonObject.put("gameSystemType", respGameEvent.getGameSystemType());
            jsonObject.put("teamLimitNum", respGameEvent.getTeamLimitNum());
            jsonObject1.put("type", respGameEvent.getPayType().getType());
            jsonObject1.put("constractMobile", respGameEvent.getHostMobile());
            jsonObject.put("payType", jsonObject1);
            // Grade level and category are dereferenced directly, so both must have been set on
            // the event in the second step.
            jsonObject.put("gameGradeLevel", respGameEvent.getGameGradeLevel().getGradeLevelType());
            jsonObject.put("gameCategoryType", respGameEvent.getGameCategory().getGameCategoryType());
            // bodyDesc is sent only when the note is non-empty.
            if (!TextUtils.isEmpty(edNote.getText().toString()))
                jsonObject.put("bodyDesc", edNote.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The tag "create" comes back as onData's input, which is how the response is recognised.
        SportVenueReqUtil.createIntegrateGame(this, this, null,
                new MatchCreated(), "create", jsonObject);

    }

    private boolean isDone() {
        if (TextUtils.isEmpty(edFee.getText().toString())) {
            ToastUtils.show(this, "请输入报名费用");
            return false;
        } else {
            // The price is stored before the later checks, so it is kept even when they fail.
            // Non-numeric text is rejected with the same prompt as an empty fee.
            try {
                respGameEvent.setPrice(Double.valueOf(edFee.getText().toString()));
            } catch (NumberFormatException e) {
                ToastUtils.show(this, "请输入报名费用");
                return false;
            }
        }
        if (TextUtils.isEmpty(tvPayWay.getText().toString())) {
            ToastUtils.show(this, "请选择支付方式");
            return false;
        }

        // The phone is only checked for being non-empty. Its text is stored as hostMobile for
        // createMatch.
        if (TextUtils.isEmpty(edMobile.getText().toString())) {
            ToastUtils.show(this, "请输入举办方联系电话");
            return false;
        }
        respGameEvent.setHostMobile(edMobile.getText().toString());
        return true;
    }

    @Override
    public void onData(Object output, Object input) {
        dismissLoadingDialog();

        if (output != null) {
            if ("create".equals(input)) {
                matchCreated = ((MatchCreated) output);
                if (matchCreated.isRet()) {
                    // Posting before the next screen starts closes the second step, which
                    // subscribes to this event.
                    EventBus.getDefault().post(new ActivityFinishEvent());
                    RespGameEvent gameEvent = matchCreated.getData();
                    // The id is read from the same returned event that is passed as gameEvent.
                    startActivity(new Intent(this, MatchCreatedActivity.class)
                            .putExtra("id", matchCreated.getData().getId())
                            .putExtra("gameEvent", gameEvent));
                    finish();
                } else {
                    // On failure the screen stays open with the form still filled, so the user can
                    // submit again.
                    ToastUtils.show(this, matchCreated.getErrMsg());
                }
            }
        }
    }
}
