package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.ActivitySettlementAdapter;
import com.galtetra.httplib.ReqUtil.ClubReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.club.ActivitySettlement;
import com.galtetra.httplib.models.club.SettlementDetailList;
import com.galtetra.httplib.models.obj.club.RespClubActivityDetail;
import com.galtetra.httplib.models.obj.club.RespSettlementDetail;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 活动结算: what each member paid for a club activity (ActivitySettlementAdapter) and the total;
 * 确认结算 settles the activity. Opened with the activity ("activity", a RespClubActivityDetail)
 * or with "activityId" and "clubId".
 */
public class ClubActivitySettlementActivity extends BaseActivity implements View.OnClickListener {

    private int activityId;
    private int clubId;
    private ArrayList<RespSettlementDetail> list = new ArrayList<>();
    private ActivitySettlementAdapter adapter;
    private TextView tvTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_activity_settlement_activity);
        RespClubActivityDetail activity = (RespClubActivityDetail) getIntent().getSerializableExtra("activity");
        if (activity != null) {
            activityId = activity.getActivityId();
            clubId = activity.getClubId();
        } else {
            activityId = getIntent().getIntExtra("activityId", 0);
            clubId = getIntent().getIntExtra("clubId", 0);
        }
        ((TextView) findViewById(R.id.tv_title)).setText("活动结算");
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tv_settle).setOnClickListener(this);
        tvTotal = (TextView) findViewById(R.id.tv_total);
        adapter = new ActivitySettlementAdapter(this, list);
        ((ListView) findViewById(R.id.list_view)).setAdapter(adapter);
        getSettlementDetail();
    }

    private JSONObject request() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activityId", activityId);
            jsonObject.put("clubId", clubId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    void getSettlementDetail() {
        showLoadingDialog();
        ClubReqUtil.settlementDetailList(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                dismissLoadingDialog();
                SettlementDetailList detailList = (SettlementDetailList) output;
                if (detailList == null) {
                    ToastUtils.show(context, "网络异常，请稍后重试");
                    return;
                }
                if (!detailList.isRet()) {
                    ToastUtils.show(context, detailList.getErrMsg());
                    return;
                }
                list.clear();
                if (detailList.getData() != null && detailList.getData().getList() != null) {
                    list.addAll(detailList.getData().getList());
                }
                adapter.notifyDataSetChanged();
                showTotal();
            }
        }, null, new SettlementDetailList(), "settlementDetailList", request());
    }

    /**
     * 共N人 and the sum of what they paid (成交金额).
     */
    private void showTotal() {
        double deal = 0;
        int people = 0;
        for (RespSettlementDetail detail : list) {
            deal += detail.getDealAmount();
            people += detail.getMaleNum() + detail.getFemaleNum();
        }
        tvTotal.setText(String.format("共%d人，合计%.2f元", people, deal));
    }

    void settle() {
        showLoadingDialog();
        ClubReqUtil.activitySettlement(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                dismissLoadingDialog();
                ActivitySettlement settlement = (ActivitySettlement) output;
                if (settlement == null) {
                    ToastUtils.show(context, "网络异常，请稍后重试");
                } else if (settlement.isRet()) {
                    ToastUtils.show(context, "结算成功");
                    finish();
                } else {
                    ToastUtils.show(context, settlement.getErrMsg());
                }
            }
        }, null, new ActivitySettlement(), "activitySettlement", request());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.tv_settle) {
            CustomDialog dialog = new CustomDialog(this, new CustomDialog.OnClickListener() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {
                    settle();
                }
            });
            dialog.setTitle("确定结算这个活动?");
            dialog.show();
        }
    }
}
