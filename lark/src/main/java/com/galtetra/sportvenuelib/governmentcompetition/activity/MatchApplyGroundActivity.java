/*
 * Lets the user pick units of one place, either one unit that is saved straight to a game schedule
 * or several units returned to the caller. Intent extras give the place, any preselected ids, the
 * mode, and the schedule and club ids. The ids list and count label are handed to
 * MatchApplyGroundAdapter at construction. On create the place's usable units are requested, and
 * the response marks preselected units and fills the header. Submit either calls
 * updateGameScheduleTimeAndPlaceUnit or returns ids and names as list strings.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.obj.sportvenue.PlaceUnitInfo;
import com.galtetra.httplib.models.sportvenue.QueryUsablePlaceUnits;
import com.galtetra.httplib.models.sportvenue.UpdateGameSchedule;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.MatchApplyGroundAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MatchApplyGroundActivity extends BaseActivity implements IApiCallback, View.OnClickListener {

    private GridView gvGround;
    private MatchApplyGroundAdapter matchApplyGroundAdapter;
    private ArrayList<PlaceUnitInfo> placeUnitInfos = new ArrayList<PlaceUnitInfo>();
    private int placeId;
    private QueryUsablePlaceUnits queryUsablePlaceUnits;
    private TextView tvNum;
    private List<String> idStr = new ArrayList<>();
    /**
     * Selected unit ids, passed to the adapter at construction. It is cleared and refilled in
     * place rather than replaced, so the adapter keeps seeing the same list.
     */
    private ArrayList<Integer> ids = new ArrayList<>();
    private TextView tvVenue;
    private LinearLayout layoutTitle;
    private TextView tvAddress;
    private int unitId;
    /**
     * When true, submit saves one unit to the schedule; otherwise it returns the selection to the
     * caller.
     */
    private boolean isSingle = false;
    private int gameScheduleId;
    private int clubId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.match_apply_ground_activity, true);

        init();
    }

    private void init() {
        setTitle("比赛场地");
        setRightStr("提交");
        // Missing extras default to 0 or false; a unitId of 0 means no single preselected unit.
        placeId = getIntent().getIntExtra("placeId", 0);
        unitId = getIntent().getIntExtra("unitId", 0);
        isSingle = getIntent().getBooleanExtra("isSingle", false);
        gameScheduleId = getIntent().getIntExtra("gameScheduleId", 0);
        clubId = getIntent().getIntExtra("clubId", 0);
        findViewById(R.id.tv_action).setOnClickListener(this);
        gvGround = (GridView) findViewById(R.id.gv_ground);
        tvVenue = (TextView) findViewById(R.id.tv_venue);
        tvNum = (TextView) findViewById(R.id.tv_num);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        layoutTitle = (LinearLayout) findViewById(R.id.layout_title);
        // The adapter receives the same list objects this activity fills later, so
        // notifyDataSetChanged is enough to show later changes.
        matchApplyGroundAdapter = new MatchApplyGroundAdapter(this, placeUnitInfos, ids, tvNum, isSingle);

        gvGround.setAdapter(matchApplyGroundAdapter);

        //获取id数组转成list
        String str = getIntent().getStringExtra("ids");
        // Parses the "ids" extra in ArrayList.toString form, the form onClick returns: "[3, 7]"
        // becomes "3,7" once brackets and spaces are stripped, then ids [3, 7]. Requiring a length
        // above 2 skips "[]". A non-numeric piece would make Integer.valueOf throw.
        if (!TextUtils.isEmpty(str) && str.length() > 2) {
            ids.clear();
            idStr = Arrays.asList(str.substring(1, str.length() - 1).replace(" ", "").split(","));
            for (String s : idStr) {
                ids.add(Integer.valueOf(s));
            }
        }
        // The count shows the parsed ids before any unitId override below.
        tvNum.setText("" + ids.size());


        // A nonzero unitId replaces any parsed ids with that one unit.
        if (unitId != 0) {
            ids.clear();
            ids.add(unitId);
        }


        getData();
    }

    private void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("placeId", placeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The "get" tag is what onData matches to recognize this response.
        SportVenueReqUtil.queryUsablePlaceUnits(this, this, null, new QueryUsablePlaceUnits(), "get", jsonObject);
    }

    @Override
    public void onData(Object output, Object input) {
        if (output == null)
            return;
        if ("get".equals(input)) {
            queryUsablePlaceUnits = (QueryUsablePlaceUnits) output;
            if (queryUsablePlaceUnits.isRet()) {
                // Units are appended to the adapter's list. A response with ret false leaves the
                // grid empty and shows no message.
                placeUnitInfos.addAll(queryUsablePlaceUnits.getData());
                if (placeUnitInfos.size() == 0) {
                    ToastUtils.show(this, "未获取到场地信息");
                } else {
                    setDetails();
                }
            }
        }
    }

    private void setDetails() {
        // Marks each unit whose id is in ids as chosen (choose = 1), so the grid shows the
        // preselection.
        if (ids.size() != 0) {
            for (PlaceUnitInfo placeUnitInfo : placeUnitInfos) {
                for (Integer id : ids) {
                    if (id == placeUnitInfo.getPlaceUnitId()) {
                        placeUnitInfo.setChoose(1);
                    }
                }
            }
        }

        // Venue name and address come from the first unit; this runs only with a non-empty list,
        // so index 0 exists. An empty name hides the title row.
        if (TextUtils.isEmpty(placeUnitInfos.get(0).getName())) {
            layoutTitle.setVisibility(View.GONE);
        }
        tvVenue.setText("比赛场馆: " + placeUnitInfos.get(0).getName());
        tvAddress.setText(placeUnitInfos.get(0).getAddress());
        matchApplyGroundAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (v.getId() == R.id.tv_action) {
            // Single mode sends the first id the adapter reports, with the schedule and club ids.
            // It closes with RESULT_OK only if the server accepts; otherwise the server's message
            // is shown.
            if (isSingle) {
                if (matchApplyGroundAdapter.getIds().size() != 0) {
                    showLoadingDialog();
                    JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
                    try {
                        jsonObject.put("gameScheduleId", gameScheduleId);
                        jsonObject.put("placeUnitId", matchApplyGroundAdapter.getIds().get(0));
                        jsonObject.put("clubId", clubId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    SportVenueReqUtil.updateGameScheduleTimeAndPlaceUnit(MatchApplyGroundActivity.this, new IApiCallback() {
                        @Override
                        public void onData(Object output, Object input) {
                            MatchApplyGroundActivity.this.dismissLoadingDialog();
                            if (output == null)
                                return;
                            UpdateGameSchedule updateGameSchedule = (UpdateGameSchedule) output;
                            if (updateGameSchedule.isRet()) {
                                MatchApplyGroundActivity.this.setResult(RESULT_OK);
                                MatchApplyGroundActivity.this.finish();
                            } else {
                                ToastUtils.show(MatchApplyGroundActivity.this, updateGameSchedule.getErrMsg());
                            }
                        }
                    }, null, new UpdateGameSchedule(), "updateGameScheduleTimeAndPlaceUnit", jsonObject);
                } else {
                    ToastUtils.show(MatchApplyGroundActivity.this, "请选择一个场地");
                }
            } else {
                if (matchApplyGroundAdapter.getIds().size() != 0) {
                    Intent intent = new Intent();
                    // Multi mode returns the adapter's ids as a list string such as "[3, 7]",
                    // which init can parse back, plus the unit names as a list string such as "[A,
                    // B]".
                    intent.putExtra("ids", matchApplyGroundAdapter.getIds().toString());

                    ArrayList<String> strs = new ArrayList<>();
                    // Names are looked up for each id in this activity's ids list, the list handed
                    // to the adapter, in that order. An id with no matching unit adds no name.
                    for (Integer id : ids) {
                        for (PlaceUnitInfo placeUnitInfo : placeUnitInfos) {
                            if (placeUnitInfo.getPlaceUnitId() == id) {
                                strs.add(placeUnitInfo.getUnitName());
                            }
                        }
                    }
                    intent.putExtra("name", strs.toString());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.show(MatchApplyGroundActivity.this, "请至少选择一个场地");
                }
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }


}
