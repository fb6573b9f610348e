/*
 * Second step of a three-step flow for creating a points competition. It takes the RespGameEvent
 * passed in as the "event" extra and loads the club's game systems, grade levels and categories
 * from the server. The user then picks one of each through GameLevelRoleSelectView pickers, and
 * each pick writes straight into the shared respGameEvent. The display-name lists are built in the
 * same order as the response lists, so a picker position maps back to its object. The Next button
 * validates the fields and forwards the same event to MatchCreateThirdActivity. An
 * ActivityFinishEvent arriving on the EventBus closes this screen.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.view.AlertView;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.obj.sportvenue.GameCategoryAndSystem;
import com.galtetra.httplib.models.obj.sportvenue.GameGradeLevel;
import com.galtetra.httplib.models.obj.sportvenue.RespGameCategory;
import com.galtetra.httplib.models.obj.sportvenue.RespGameEvent;
import com.galtetra.httplib.models.obj.sportvenue.RespGameSystem;
import com.galtetra.httplib.models.sportvenue.SystemCategoryList;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.GameLevelRoleSelectView;
import com.galtetra.sportvenuelib.governmentcompetition.model.ActivityFinishEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchCreateSecondActivity extends BaseActivity implements IApiCallback,View.OnClickListener {
    /**
     * Event being built across the steps. It is read from the intent in init, changed by the
     * pickers and by isDone, and then passed on.
     */
    private RespGameEvent respGameEvent;
    private AlertView avSystem;
    /**
     * Parsed server lists. Each one is index-aligned with the display-name list that setData
     * builds from it, so a picker index selects the same entry in both.
     */
    private ArrayList<RespGameSystem> respGameSystems = new ArrayList<>();
    private ArrayList<GameGradeLevel> gameGradeLevels = new ArrayList<>();
    private ArrayList<RespGameCategory> gameCategories = new ArrayList<>();
    private EditText edNumLimit;
    private TextView tvNumLimit;
    private TextView tvRole;
    private TextView tvSystem;
    private TextView tvScope;
    private TextView tvLevel;
    private GameCategoryAndSystem gameCategoryAndSystem;
    private ArrayList<String> gameSystems = new ArrayList<>();
    private ArrayList<String> gameLevels = new ArrayList<>();
    private ArrayList<String> gameCategoryNames = new ArrayList<>();
    private SystemCategoryList systemCategoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.match_create_2,true);
        init();
    }

    private void init() {
        setTitle("创建积分赛(2/3)");
        respGameEvent = (RespGameEvent)getIntent().getSerializableExtra("event");
        findViewById(R.id.next).setOnClickListener(this);
        tvRole = (TextView)findViewById(R.id.tv_role);
        tvSystem = (TextView) findViewById(R.id.tv_system);
        edNumLimit = (EditText)findViewById(R.id.ed_num_limit);
        tvNumLimit = (TextView)findViewById(R.id.tv_num_limit);
        tvScope = (TextView)findViewById(R.id.tv_scope);
        tvLevel = (TextView)findViewById(R.id.tv_level);
        // Visibility defaults to 0 and the scope label is set to match. Nothing in this class
        // changes either value, so the tvScope check in isDone passes.
        respGameEvent.setIsVisible(0);
        tvScope.setText("不公开");
        // Registered here and unregistered in onDestroy, so the third step's ActivityFinishEvent
        // can close this screen.
        EventBus.getDefault().register(this);
        getGameSystem();
    }


    private void getGameSystem() {
        showLoadingDialog();

        JSONObject jsonObject = new JSONObject();
        // The request is keyed by the event's club and category. A JSONException is only logged,
        // and the request still goes out with whatever fields were set.
        try {
            jsonObject.put("clubId",respGameEvent.getClubId());
            jsonObject.put("categoryId",respGameEvent.getCategoryId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The tag "gameCategoryAndSystem" comes back as the input argument of onData, which uses
        // it to recognise this response.
        SportVenueReqUtil.gameCategoryAndSystem(this, this, null,
                new SystemCategoryList(), "gameCategoryAndSystem", jsonObject);
    }

    /**
     * Handles the response to getGameSystem. A null output or any other tag only dismisses the
     * loading dialog.
     */
    @Override
    public void onData(Object output, Object input) {
        dismissLoadingDialog();

        if(output != null){
            if("gameCategoryAndSystem".equals(input)){
                systemCategoryList = ((SystemCategoryList) output);
                if(systemCategoryList.isRet()){
                    gameCategoryAndSystem = systemCategoryList.getData();
                    // Only the system list is null-checked. When it is missing, the screen reports
                    // failure and closes, since there would be nothing to pick.
                    if(gameCategoryAndSystem.getSystemList() != null) {
                        respGameSystems.addAll(gameCategoryAndSystem.getSystemList());
                        gameGradeLevels.addAll(gameCategoryAndSystem.getGradeLevelList());
                        gameCategories.addAll(gameCategoryAndSystem.getCategoryList());
                        setData();
                    }else {
                        ToastUtils.show(this,"获取赛事失败");
                        finish();
                    }
                }else {
                    // When ret is false the screen stays open, but no picker listeners are
                    // attached, so no picker can be opened.
                    ToastUtils.show(this,systemCategoryList.getErrMsg());
                }
            }
        }
    }

    /**
     * Builds the display-name lists in the same order as the response lists, then enables the
     * three picker rows. Attaching the listeners only here keeps the pickers from opening with
     * empty lists.
     */
    private void setData() {
        for (RespGameSystem respGameSystem:respGameSystems
             ) {
            gameSystems.add(respGameSystem.getName());
        }
        for (GameGradeLevel gameGradeLevel:gameGradeLevels
                ) {
            gameLevels.add(gameGradeLevel.getDesc());
        }
        for (RespGameCategory gameCategory:gameCategories
                ) {
            gameCategoryNames.add(gameCategory.getName());
        }
        findViewById(R.id.layout_role).setOnClickListener(this);
        findViewById(R.id.layout_level).setOnClickListener(this);
        findViewById(R.id.layout_system).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Each onClickEventEnter is paired with an onClickEventExit, which is why the early return
        // in the system branch also calls it.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int id = v.getId();
        if (id == R.id.next) {
                // The same respGameEvent, now carrying this step's choices, goes to the third
                // step.
                if(isDone()){
                    startActivity(new Intent(this,MatchCreateThirdActivity.class)
                            .putExtra("event",respGameEvent));
                }
        } else if (id == R.id.layout_role) {
                // The soft keyboard, which may be open for the limit field, is hidden before the
                // picker dialog is shown.
                InputMethodManager m = (InputMethodManager) getSystemService (Context. INPUT_METHOD_SERVICE) ;
                m.hideSoftInputFromWindow (tvRole.getWindowToken() , 0) ;

                GameLevelRoleSelectView roleSelectView = new GameLevelRoleSelectView(this, gameSystems, new GameLevelRoleSelectView.OnOkListener() {
                    @Override
                    public void onOkListener(int id) {
                        tvRole.setText(gameSystems.get(id));
                        respGameEvent.setGameSystemType(respGameSystems.get(id).getGameSystemType());
                        // Type 6 fixes the limit at 8. The read-only label shows it, and the
                        // hidden edit field still holds "8" because isDone reads the limit from
                        // edNumLimit.
                        if(respGameSystems.get(id).getGameSystemType() == 6){
                            tvNumLimit.setText("8");
                            edNumLimit.setText("8");
                            tvNumLimit.setVisibility(View.VISIBLE);
                            edNumLimit.setVisibility(View.GONE);
                        }else {
                            // Other types make the limit editable again. Text already in
                            // edNumLimit stays, such as "8" left from an earlier type-6 pick.
                            tvNumLimit.setVisibility(View.GONE);
                            edNumLimit.setVisibility(View.VISIBLE);
                        }
                        // Types 5 and 6 force the category to one built locally, with category
                        // type 6 and the name 单打. The layout_system branch then refuses to change
                        // it.
                        if(respGameSystems.get(id).getGameSystemType() == 6||respGameSystems.get(id).getGameSystemType() == 5) {
                            tvSystem.setText("单打");
                            RespGameCategory respGameCategory = new RespGameCategory();
                            respGameCategory.setGameCategoryType(6);
                            respGameCategory.setName("单打");
                            respGameEvent.setGameCategory(respGameCategory);
                        }
                    }
                });
                roleSelectView.show();
        } else if (id == R.id.layout_level) {
                InputMethodManager m = (InputMethodManager) getSystemService (Context. INPUT_METHOD_SERVICE) ;
                m.hideSoftInputFromWindow (tvLevel.getWindowToken() , 0) ;

                GameLevelRoleSelectView roleSelectView1 = new GameLevelRoleSelectView(this, gameLevels, new GameLevelRoleSelectView.OnOkListener() {
                    @Override
                    public void onOkListener(int id) {
                        tvLevel.setText(gameLevels.get(id));
                        // A fresh GameGradeLevel copies only desc and gradeLevelType from the
                        // chosen entry. isDone checks that this value is non-null.
                        GameGradeLevel respGameGradeLevel = new GameGradeLevel();
                        respGameGradeLevel.setDesc(gameGradeLevels.get(id).getDesc());
                        respGameGradeLevel.setGradeLevelType(gameGradeLevels.get(id).getGradeLevelType());
                        respGameEvent.setGameGradeLevel(respGameGradeLevel);
                    }
                });
                roleSelectView1.show();
        } else if (id == R.id.layout_system) {
                InputMethodManager m = (InputMethodManager) getSystemService (Context. INPUT_METHOD_SERVICE) ;
                m.hideSoftInputFromWindow (tvLevel.getWindowToken() , 0) ;
                // For types 5 and 6 the category is already fixed by the system picker, so only a
                // toast is shown.
                if(respGameEvent.getGameSystemType() == 5||respGameEvent.getGameSystemType() == 6){
                    ToastUtils.show(this, "该赛制只可以创建单打比赛。");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                GameLevelRoleSelectView systemSelectView = new GameLevelRoleSelectView(this, gameCategoryNames, new GameLevelRoleSelectView.OnOkListener() {
                    @Override
                    public void onOkListener(int id) {
                        tvSystem.setText(gameCategoryNames.get(id));
                        RespGameCategory respGameCategory = new RespGameCategory();
                        respGameCategory.setGameCategoryType(gameCategories.get(id).getGameCategoryType());
                        respGameCategory.setName(gameCategories.get(id).getName());
                        respGameEvent.setGameCategory(respGameCategory);
                    }
                });
                systemSelectView.show();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Checks run in order and stop at the first failure with a toast: system chosen, the 5–8 range
     * for type 5, grade level chosen, limit entered, then scope. teamLimitNum is stored only after
     * the first four checks pass. For example, type 5 with "4" fails, while "7" stores 7. For type
     * 5 an empty field skips the range check and fails at the empty-limit check.
     */
    private boolean isDone() {
        if(TextUtils.isEmpty(tvRole.getText().toString())){
            ToastUtils.show(this, "请选择赛制");
            return false;
        }
        else if(respGameEvent.getGameSystemType()==5&&!TextUtils.isEmpty(edNumLimit.getText().toString())&&(Integer.valueOf(edNumLimit.getText().toString())<5||Integer.valueOf(edNumLimit.getText().toString())>8)){
            ToastUtils.show(this, "当前赛制人数限制为5-8人");
            return false;
        }
        else if(respGameEvent.getGameGradeLevel() == null){
            ToastUtils.show(this, "请选择比赛等级");
            return false;
        }
        else if(TextUtils.isEmpty(edNumLimit.getText().toString())){
            ToastUtils.show(this, "请选择输入人数限制，0表示不限");
            return false;
        }else{
            // 0 is accepted and, per the prompt above, means no limit.
            respGameEvent.setTeamLimitNum(Integer.valueOf(edNumLimit.getText().toString()));
        }
        if(TextUtils.isEmpty(tvScope.getText().toString())){
            ToastUtils.show(this, "请选择报名范围");
            return false;
        }

        return true;
    }
    /**
     * Posted by the third step after the match is created, so this step closes behind the result
     * screen.
     */
    @SuppressWarnings("all")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(ActivityFinishEvent event){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
