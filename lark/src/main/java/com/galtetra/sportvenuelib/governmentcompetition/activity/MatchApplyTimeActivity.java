/*
 * Lets an organiser set the time and court groups for one game round and then asks the server to
 * generate its match schedule. Intent extras supply the round and its ids, and the list starts
 * with a single empty group. Tapping a group's place field opens MatchApplyGroundActivity, and
 * onActivityResult writes the chosen courts back into that row. The arrange toggle decides whether
 * createComplist checks and sends every group with single-match time and courts, or only the first
 * group's start and end. A successful "create" response opens MatchCompListActivity and closes
 * this screen.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.view.ScrollListView;
import com.galtetra.commonlib.view.ToggleButton;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.obj.sportvenue.GameRound;
import com.galtetra.httplib.models.obj.sportvenue.ReqCompListTimeAndPlaces;
import com.galtetra.httplib.models.sportvenue.GameScheduleShow;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.TimeAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchApplyTimeActivity extends BaseActivity implements IApiCallback, View.OnClickListener {


    private GameRound gameRound;
    private int placeId;
    private int eventId;
    private int clubId;
    private int position;
    private int gameSystemId;
    private int status;

    private TextView tvName;
    private TextView tvNum;
    private ToggleButton tbArrange;
    private ScrollListView lvTimes;
    private TextView tvNext;//生成比赛

    /**
     * Time/place groups shown by TimeAdapter and serialized by createComplist; init seeds one
     * entry and onActivityResult replaces entries in place, so the order of groups is kept.
     */
    private ArrayList<ReqCompListTimeAndPlaces> times=new ArrayList<>();
    private List<String> idStr=new ArrayList<>();
    private ArrayList<Integer> ids=new ArrayList<>();
    private TimeAdapter timeAdapter;
    private GameScheduleShow gameScheduleShow;
    /**
     * 1 when the arrange switch is on and 0 when it is off; it is sent as isArrange and chooses
     * which fields createComplist checks.
     */
    private int isToggleOn;

    /**
     * changePosition and reqGompListTimeAndPlace carry the row being edited from onPlace to
     * onActivityResult.
     */
    private int changePosition;
    private  ReqCompListTimeAndPlaces reqGompListTimeAndPlace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.match_apply_time_activity,true);
        init();
    }

    private void init() {
        setTitle("赛事编排");

        gameRound= (GameRound) getIntent().getSerializableExtra("gameRound");
        placeId=getIntent().getIntExtra("placeId",0);
        eventId=getIntent().getIntExtra("eventId",0);
        // The default club id here is 1, while the other ids default to 0.
        clubId=getIntent().getIntExtra("clubId",1);
        position=getIntent().getIntExtra("position",0);
        gameSystemId=getIntent().getIntExtra("gameSystemId",gameSystemId);

        tvName= (TextView) findViewById(R.id.tv_name);
        tvNum= (TextView) findViewById(R.id.tv_num);
        tbArrange= (ToggleButton) findViewById(R.id.arrange_able);
        lvTimes= (ScrollListView) findViewById(R.id.lv_times);

        tvNum.setText(gameRound.getJoinNum()+"人参加/"+gameRound.getRankNum()+"人晋级");
        tvName.setText(gameRound.getName());

        ReqCompListTimeAndPlaces reqCompListTimeAndPlaces=new ReqCompListTimeAndPlaces();
        // The seeded empty entry gives the list one group to fill in, and the non-arrange branch
        // of createComplist reads times.get(0), so the list must never be empty.
        times.add(reqCompListTimeAndPlaces);

        // The adapter receives isToggleOn once here, while it is still 0; later changes reach it
        // only through setStatus in the toggle listener.
        timeAdapter=new TimeAdapter(this, times, isToggleOn, new TimeAdapter.onListItemClick() {
            @Override
            public void onPlace(TextView v, int pos, ReqCompListTimeAndPlaces times) {
                changePosition=pos;
                reqGompListTimeAndPlace=new  ReqCompListTimeAndPlaces(times);
                // The current court ids are passed as the list's toString form, such as "[3, 7]",
                // the same bracketed format onActivityResult parses back.
                startActivityForResult(new Intent(MatchApplyTimeActivity.this,MatchApplyGroundActivity.class).
                        putExtra("ids",MatchApplyTimeActivity.this.times.
                        get(pos).getPlaceUnitIdList().toString()).putExtra("placeId",placeId),1111);
             }
        });

        lvTimes.setAdapter(timeAdapter);

        tbArrange= (ToggleButton) findViewById(R.id.arrange_able);

        tbArrange.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {

                    MobclickAgent.onEvent(MatchApplyTimeActivity.this,"sport_management_schedule_timeSwitch");
                    isToggleOn = 1;
                } else {
                    isToggleOn = 0;
                }
                timeAdapter.setStatus(isToggleOn);
            }
        });

        tvNext= (TextView) findViewById(R.id.next);

        tvNext.setOnClickListener(this);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any OK result is applied to the row saved in
        // changePosition by onPlace.
        if (resultCode==RESULT_OK){
            reqGompListTimeAndPlace.setUnitName(data.getStringExtra("name"));



            String str=data.getStringExtra("ids");

            ids=new ArrayList<>();

            // The returned list text is stripped of its brackets and spaces and then split, for
            // example "[3, 7]" becomes "3,7", then ["3","7"], and finally ids [3, 7].
            idStr= Arrays.asList(str.substring(1,str.length() - 1).replace(" ","").split(","));


            for (String id:idStr){
                ids.add(Integer.valueOf(id));
            }

            reqGompListTimeAndPlace.setPlaceUnitIdList(ids);

            // Removing and re-inserting at the same index swaps in the edited copy without moving
            // any other group.
            times.remove(changePosition);
            times.add(changePosition,reqGompListTimeAndPlace);

            timeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Checks the groups, builds the JSON body and sends the generate request; any missing field
     * shows a toast and returns before anything is sent.
     */
    private void createComplist() {

        JSONObject jsonObject=new JSONObject();

        JSONArray timeArray=new JSONArray();

        // In arrange mode every group must have a start time, end time, single-match time and at
        // least one court.
        if (isToggleOn==1){

            for (int i=0;i<times.size();i++){

                JSONObject timeJson=new JSONObject();
                try {

                    // A zero time means it was never chosen; the toast counts from 1, so i = 0
                    // reports group 1.
                    if (times.get(i).getStartTime()==0){
                        ToastUtils.show(this,"请选择第"+(i+1)+"组比赛的开始时间");
                        return;
                    }
                    timeJson.put("startTime",times.get(i).getStartTime());

                    if (times.get(i).getEndTime()==0){
                        ToastUtils.show(this,"请选择第"+(i+1)+"组比赛的结束时间");
                        return;
                    }

                    timeJson.put("endTime",times.get(i).getEndTime());

                    if (isToggleOn==1){

                        if (times.get(i).getSingleTime()==0){
                            ToastUtils.show(this,"请填写第"+(i+1)+"组比赛的单场耗时");
                            return;
                        }

                        timeJson.put("singleTime",times.get(i).getSingleTime());

                        JSONArray jsonArray = new JSONArray();
                        // The ids are copied before the emptiness check, but an empty list still
                        // returns before the array is added to the body.
                        for (int j = 0; j < times.get(i).getPlaceUnitIdList().size(); j++) {

                            jsonArray.put(j, times.get(i).getPlaceUnitIdList().get(j));
                        }
                        if (times.get(i).getPlaceUnitIdList().size()==0){
                            ToastUtils.show(this,"请选择第"+(i+1)+"组比赛的比赛场地");
                            return;
                        }

                        timeJson.put("placeUnitIdList", jsonArray);

                     }

                    timeArray.put(i,timeJson);

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }else{
            // Without arrange mode only the first group's start and end times are checked and
            // sent.
            JSONObject timeJson=new JSONObject();
            try {

                if (times.get(0).getStartTime()==0){
                    ToastUtils.show(this,"请选择比赛的开始时间");
                    return;
                }

                timeJson.put("startTime",times.get(0).getStartTime());
                if (times.get(0).getEndTime()==0){
                    ToastUtils.show(this,"请选择比赛的结束时间");
                    return;
                }

                timeJson.put("endTime",times.get(0).getEndTime());
                timeArray.put(0,timeJson);

            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

        try {
            // The body carries the round id, event id, arrange flag and the group array under the
            // key reqGompListTimeAndPlaces.
            jsonObject.put("gameRoundId",gameRound.getId());
            jsonObject.put("gameEventId",eventId);
            jsonObject.put("isArrange",isToggleOn);
            jsonObject.put("reqGompListTimeAndPlaces",timeArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        showLoadingDialog();
        // The next button stays disabled and grey until onData re-enables it, so it cannot resend
        // while this request is pending.
        tvNext.setClickable(false);
        tvNext.setBackgroundResource(R.drawable.backgroud_button_grey);
        // The "create" tag passed here is what onData matches on its input argument.
        SportVenueReqUtil.generateCompList(this,this,null,new GameScheduleShow(),"create",jsonObject);

    }

    @Override
    public void onData(Object output, Object input) {
        dismissLoadingDialog();
        tvNext.setClickable(true);
        tvNext.setBackgroundResource(R.drawable.background_round_2d2d37);
        if (null != output) {
            if ("create".equals(input)) {
                gameScheduleShow = (GameScheduleShow) output;
                if (gameScheduleShow.isRet()) {

                    MobclickAgent.onEvent(this,"sport_management_schedule_done");

                    // The round is updated locally as generated and not ended before it is passed
                    // on to MatchCompListActivity.
                    gameRound.setIsGenerate(1);
                    gameRound.setIsEnd(0);
                    startActivity(new Intent(this, MatchCompListActivity.class)
                            .putExtra("eventId", eventId)
                            .putExtra("gameSystemId", gameSystemId)
                            .putExtra("clubId", clubId)
                            .putExtra("position", position)
                            .putExtra("gameRound", gameRound));
                    // RESULT_OK lets the screen that opened this one know a schedule was created.
                    setResult(RESULT_OK);

                    finish();

                } else {
                    ToastUtils.show(this, gameScheduleShow.getErrMsg());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (v.getId()==R.id.next){
            createComplist();
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
