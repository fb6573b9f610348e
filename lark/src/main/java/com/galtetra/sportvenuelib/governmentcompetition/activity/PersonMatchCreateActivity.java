/*
 * Collects the settings for a personal match on the second step of a creation flow, checks them
 * and submits them to the server. On start, init reads categoryId and gameType from the launching
 * intent, seeds a ReqPersonMatchCreate request with fixed defaults, and calls getGameSystem. Its
 * response fills the raw option lists, and setData then builds the display-name lists that the
 * pickers show. Click handlers and onActivityResult write each choice both into a view and into
 * matchCreate, and createMatch reads some checks from the views and others from matchCreate, so
 * the two must stay in step. After a confirmed, successful create it posts events, opens
 * MatchCreatedActivity and finishes.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.mzule.activityrouter.annotation.Router;
import com.google.gson.JsonArray;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.lorvevik.statistics.StatisticsUtils;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.moduleapi.IMModuleApi;
import com.galtetra.baselib.moduleapi.IMModuleCallBack;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.commonlib.moduleapi.CommonModuleApi;
import com.galtetra.commonlib.view.CustomEditText;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.obj.RespSearchPlaceInfo;
import com.galtetra.httplib.models.obj.RespUserIndex;
import com.galtetra.httplib.models.obj.sportvenue.GameCategoryAndSystem;
import com.galtetra.httplib.models.obj.sportvenue.GameGradeLevel;
import com.galtetra.httplib.models.obj.sportvenue.MatchPayType;
import com.galtetra.httplib.models.obj.sportvenue.ReqPersonMatchCreate;
import com.galtetra.httplib.models.obj.sportvenue.RespGameCategory;
import com.galtetra.httplib.models.obj.sportvenue.RespGameEvent;
import com.galtetra.httplib.models.obj.sportvenue.RespGameSystem;
import com.galtetra.httplib.models.sportvenue.MatchCreated;
import com.galtetra.httplib.models.sportvenue.SystemCategoryList;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.GameLevelRoleSelectView;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.TimeView.DatePick;
import com.galtetra.sportvenuelib.governmentcompetition.event.UpdatePersonMatchListEvent;
import com.galtetra.sportvenuelib.governmentcompetition.model.ActivityFinishEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with the activity router under the annotation's route name, so it can be opened by
 * that route as well as by an explicit intent.
 */
@Router("individualMatchCreate")
public class PersonMatchCreateActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Submit button; its click runs createMatch.
     */
    private TextView tvComplete;

    private TextView tvName;
    private TextView tvStartTime;
    private TextView tvArea;
    private TextView tvLevel;
    private TextView tvRule;
    private TextView tvScoreType;
    private TextView tvPeopleTeamTag;
    private TextView tvPeopleNum;
    private TextView tvAddPeople;
    private TextView tvFeeType;
    private ImageView photo;
    private ImageView imgAddRight;
    private LinearLayout layoutAddPeople;
    private ScrollView scrollView;
    private CustomEditText customEditText;
    private EditText etPhoneNum;
    private EditText etFeeCount;

    /**
     * Request body built up across the whole screen and sent as matchCreate.getJson() after
     * confirmation. It is created in init, so every handler relies on init having run first.
     */
    private ReqPersonMatchCreate matchCreate;

    /**
     * Most recent create response, kept after the request returns.
     */
    private MatchCreated matchCreated;

    private CustomDialog customDialog;

    /**
     * Taken from the "gameType" extra, defaulting to 2, and used only in the option-list request.
     */
    private int mGameType;


    /**
     * Most recent option response and, below it, its payload.
     */
    private SystemCategoryList systemCategoryList;
    private GameCategoryAndSystem gameCategoryAndSystem;

    /**
     * Raw option lists from the server, cleared and refilled on each successful option response.
     */
    private ArrayList<RespGameSystem> respGameSystems = new ArrayList<>();
    private ArrayList<GameGradeLevel> gameGradeLevels = new ArrayList<>();
    private ArrayList<RespGameCategory> gameCategories = new ArrayList<>();
    private ArrayList<MatchPayType> payTypes = new ArrayList<>();

    /**
     * Display lists derived by setData. Zero-type entries are filtered out of gameLevels and
     * payTypeStrings, so their indexes may not match the raw lists and their picks are resolved by
     * name. gameCategoryNames is built one-to-one from gameCategories, so its indexes do match.
     */
    private ArrayList<String> ballCategoryList = new ArrayList<>();
    private ArrayList<String> gameSystems = new ArrayList<>();
    private ArrayList<String> gameLevels = new ArrayList<>();
    private ArrayList<String> gameCategoryNames = new ArrayList<>();
    private ArrayList<String> payTypeStrings = new ArrayList<>();

    /**
     * Last place returned by the venue picker, passed back to the picker each time it is opened.
     */
    RespSearchPlaceInfo respSearchPlaceInfo;

    /**
     * Request code for the venue picker, matched in onActivityResult.
     */
    private static final int MAP = 111;
    //选择好友请求标识
    private static final int SELECT_FRIEND_CODE = 222;// 选择成员

    /**
     * Set only from the friend check, so while it is false the check runs again each time a
     * teammate-based scoring type is picked.
     */
    private boolean isHaveFriend = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_match_create, true);
        init();
    }


    private void init() {
        // Title marks this screen as step two of two.
        setTitle("创建赛事（2/2）");

        scrollView = (ScrollView) findViewById(R.id.scrollview_person_match_create);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvStartTime = (TextView) findViewById(R.id.tv_start_timer);
        tvArea = (TextView) findViewById(R.id.tv_select_area);
        tvLevel = (TextView) findViewById(R.id.tv_ability_level);
        tvRule = (TextView) findViewById(R.id.tv_rule);
        tvScoreType = (TextView) findViewById(R.id.tv_score_type);
        tvPeopleTeamTag = (TextView) findViewById(R.id.tv_people_team_tag);
        tvPeopleNum = (TextView) findViewById(R.id.tv_people_team_num);
        tvAddPeople = (TextView) findViewById(R.id.tv_add_people);
        photo = (ImageView) findViewById(R.id.img_photo_add_people);
        imgAddRight = (ImageView) findViewById(R.id.img_add_people_to_select);
        tvFeeType = (TextView) findViewById(R.id.tv_fee_type_select);
        tvComplete = (TextView) findViewById(R.id.btn_complete);
        // The submit button and the selectable rows all route to onClick; the teammate row's
        // listener may later be removed or re-added by the friend check.
        tvComplete.setOnClickListener(this);
        customEditText = (CustomEditText) findViewById(R.id.edit_extra_note);
        etPhoneNum = (EditText) findViewById(R.id.ed_phone_mobile);
        etFeeCount = (EditText) findViewById(R.id.edit_fee_count);
        findViewById(R.id.layout_start_timer).setOnClickListener(this);
        findViewById(R.id.layout_select_area).setOnClickListener(this);
        findViewById(R.id.layout_ability_level).setOnClickListener(this);
        findViewById(R.id.layout_score_type).setOnClickListener(this);
        layoutAddPeople = (LinearLayout) findViewById(R.id.layout_add_people);
        layoutAddPeople.setOnClickListener(this);
        findViewById(R.id.layout_fee_type_select).setOnClickListener(this);

        ballCategoryList.add("羽毛球");
        ballCategoryList.add("网球");

        // Scrolls the form to a small fixed offset after layout setup.
        scrollView.smoothScrollTo(0, 20);

        // Fixed defaults for every personal match: system type 6, visible, and a team limit of 2.
        matchCreate = new ReqPersonMatchCreate();
        matchCreate.setGameSystemType(6);
        matchCreate.setIsVisible(1);
        matchCreate.setTeamLimitNum(2);
        // The category defaults to 0 when the extra is missing. The level, scoring-type and
        // fee-type pickers treat 0 as no category chosen and only show a toast.
        matchCreate.setCategoryId(getIntent().getIntExtra("categoryId",0));
        mGameType = getIntent().getIntExtra("gameType", 2);

        // Starts the option request; the pickers stay empty until it returns.
        getGameSystem();
    }

    @Override
    public void onClick(View v) {
        // The enter and exit tracing calls bracket every branch, because no branch returns early.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (v.getId() == R.id.layout_start_timer) {
            // The date-time picker opens at the current time. Its callback stores epoch
            // milliseconds and shows month, day, hour and minute without a year.
            DatePick datePick = new DatePick(this, System.currentTimeMillis(), 0, new DatePick.OnOkListener() {
                @Override
                public void onOkPressed(long timeInMillis) {
                    matchCreate.setStartTime(timeInMillis);
                    tvStartTime.setText(new SimpleDateFormat("MM月dd日  HH:mm").format(new Date(timeInMillis)));
                }
            });
            datePick.show();
        } else if (v.getId() == R.id.layout_select_area) {
            // The picked place arrives later in onActivityResult under MAP.
            CommonModuleApi.startSelectVenueOrPlace(PersonMatchCreateActivity.this, respSearchPlaceInfo, MAP);
        } else if (v.getId() == R.id.layout_ability_level) {
            if (matchCreate.getCategoryId() != 0) {
                // Dismisses the soft keyboard before the selection dialog is shown.
                hideSoft(tvLevel);
                GameLevelRoleSelectView view = new GameLevelRoleSelectView(PersonMatchCreateActivity.this, gameLevels, new GameLevelRoleSelectView.OnOkListener() {
                    @Override
                    public void onOkListener(int which) {
                        tvLevel.setText(gameLevels.get(which));
                        // The grade type is found by the shown text, because gameLevels skips
                        // zero-type entries and its index may not line up with gameGradeLevels.
                        matchCreate.setGameGradeLevel(getGameGradeLevel(gameLevels.get(which)));
                    }
                });
                view.show();
            } else {
                ToastUtils.show(getApplicationContext(), "请先选择球类");
            }

        } else if (v.getId() == R.id.layout_score_type) {
            if (matchCreate.getCategoryId() != 0) {
                hideSoft(tvScoreType);
                GameLevelRoleSelectView view = new GameLevelRoleSelectView(PersonMatchCreateActivity.this, gameCategoryNames, new GameLevelRoleSelectView.OnOkListener() {
                    @Override
                    public void onOkListener(int which) {
                        tvScoreType.setText(gameCategoryNames.get(which));
                        // Direct indexing is valid here because gameCategoryNames mirrors
                        // gameCategories entry for entry.
                        matchCreate.setGameCategoryType(gameCategories.get(which).getGameCategoryType());
                        // Any change of scoring type clears the shown teammate, its avatar and the
                        // request's teammate, so a teammate picked under the old type is not
                        // submitted.
                        tvAddPeople.setText("");
                        photo.setVisibility(View.GONE);
                        matchCreate.setTeamMate(null);
                        // For category types 12, 16 and 7 the teammate row is hidden and the label
                        // switches. createMatch tests the row's visibility, so it then skips the
                        // teammate check.
                        if (matchCreate.getGameCategoryType() == 12 || matchCreate.getGameCategoryType() == 16 || matchCreate.getGameCategoryType() == 7) {
                            tvPeopleTeamTag.setText("人数");
                            matchCreate.setTeamMate(null);
                            layoutAddPeople.setVisibility(View.GONE);
                        } else {
                            layoutAddPeople.setVisibility(View.VISIBLE);
                            tvPeopleTeamTag.setText("队数");
                            if (!isHaveFriend) {
                                // Asynchronous friend check: with friends the row becomes
                                // clickable, otherwise its listener is removed and a hint is
                                // shown. onError changes nothing, so the row keeps its previous
                                // state.
                                IMModuleApi.getInstance().isHasFriend(new IMModuleCallBack<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean isHasFriend) {
                                        isHaveFriend = isHasFriend;
                                        if (isHasFriend) {
                                            tvAddPeople.setHint("请选择");
                                            imgAddRight.setVisibility(View.VISIBLE);
                                            // The listener is set again because an earlier
                                            // no-friends result may have removed it.
                                            layoutAddPeople.setOnClickListener(PersonMatchCreateActivity.this);
                                        } else {
                                            tvAddPeople.setHint("暂无好友,去通讯录添加哦");
                                            imgAddRight.setVisibility(View.GONE);
                                            photo.setVisibility(View.GONE);
                                            layoutAddPeople.setOnClickListener(null);
                                        }
                                    }

                                    @Override
                                    public void onError(int status, Exception ex) {

                                    }
                                });
                            } else {
                                tvAddPeople.setHint("请选择");
                                imgAddRight.setVisibility(View.VISIBLE);
                                layoutAddPeople.setOnClickListener(PersonMatchCreateActivity.this);
                            }
                        }
                    }
                });
                view.show();
            } else {
                ToastUtils.show(getApplicationContext(), "请先选择球类");
            }
        } else if (v.getId() == R.id.layout_add_people) {
            // Single-contact picker; the chosen user comes back under SELECT_FRIEND_CODE.
            IMModuleApi.getInstance().startSinglePickContactsActivity(PersonMatchCreateActivity.this, SELECT_FRIEND_CODE);
        } else if (v.getId() == R.id.layout_fee_type_select) {
            if (matchCreate.getCategoryId() != 0) {
                hideSoft(tvFeeType);
                GameLevelRoleSelectView view = new GameLevelRoleSelectView(PersonMatchCreateActivity.this, payTypeStrings, new GameLevelRoleSelectView.OnOkListener() {
                    @Override
                    public void onOkListener(int which) {
                        tvFeeType.setText(payTypeStrings.get(which));
                        // The pay type is resolved by name for the same index reason as the grade
                        // level.
                        matchCreate.setPayType(getPayType(payTypeStrings.get(which)));
                    }
                });
                view.show();
            } else {
                ToastUtils.show(getApplicationContext(), "请先选择球类");
            }
        } else if (v.getId() == R.id.btn_complete) {
            createMatch();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so cancelling a picker leaves the earlier choice in
        // place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case MAP://场地
                    // Kept so that the next opening of the venue picker receives it.
                    respSearchPlaceInfo = (RespSearchPlaceInfo) data.getSerializableExtra("respSearchPlaceInfo");
                    if (respSearchPlaceInfo != null) {
                        // Coordinates and address go into the request; the address is what
                        // createMatch checks for a chosen venue.
                        matchCreate.setLat(respSearchPlaceInfo.getLocation().getLat());
                        matchCreate.setLng(respSearchPlaceInfo.getLocation().getLng());
                        matchCreate.setAddress(respSearchPlaceInfo.getAddress());
                        tvArea.setText(respSearchPlaceInfo.getName());
                    }
                    break;
                case SELECT_FRIEND_CODE:
                    RespUserIndex respUserIndex = (RespUserIndex) data.getSerializableExtra("respUserIndex");
                    // Shows the remark when it is non-empty and otherwise the nickname.
                    tvAddPeople.setText(TextUtils.isEmpty(respUserIndex.getRemark())?respUserIndex.getNickName():respUserIndex.getRemark());
                    photo.setVisibility(View.VISIBLE);
                    ImageUtils.loadCircleImage(this, 36, 36, respUserIndex.getIcon(), Constants.IMG_DEFAULT_ROUND_AVATAR, photo);
                    imgAddRight.setVisibility(View.VISIBLE);
                    // The teammate is sent as a one-element JSON array holding the user's uid as
                    // an Integer.
                    JsonArray jsonArray = new JsonArray();
                    jsonArray.add(Integer.valueOf(respUserIndex.getUid()));
                    matchCreate.setTeamMate(jsonArray);
                    break;
            }
        }
    }


    /************
     * 获取赛事相关信息
     *****************/

    private void getGameSystem() {
        // The loading dialog is dismissed only in onData.
        showLoadingDialog();
        // Request body with the category and game type.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("categoryId",matchCreate.getCategoryId());
            jsonObject.put("gameType",mGameType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SportVenueReqUtil.personalGameCategoryAndSystem(this, new IApiCallback() {
            @Override
            public void onData(Object data, Object netTag) {
                dismissLoadingDialog();
                // The tag check ties the response to the "personalGameCategoryAndSystem" tag
                // passed with this request.
                if (data != null && "personalGameCategoryAndSystem".equals(netTag)) {
                    systemCategoryList = (SystemCategoryList) data;
                    if (systemCategoryList.isRet()) {
                        gameCategoryAndSystem = systemCategoryList.getData();
                        // A null system list is treated as failure: the screen shows a toast and
                        // closes.
                        if (gameCategoryAndSystem.getSystemList() != null) {
                            respGameSystems.clear();
                            gameGradeLevels.clear();
                            gameCategories.clear();
                            payTypes.clear();
                            respGameSystems.addAll(gameCategoryAndSystem.getSystemList());
                            gameGradeLevels.addAll(gameCategoryAndSystem.getGradeLevelList());
                            gameCategories.addAll(gameCategoryAndSystem.getCategoryList());
                            // The pay-type list may be absent; payTypes then stays empty, and so
                            // does the fee-type picker.
                            if (gameCategoryAndSystem.getPayTypeList() != null) {
                                payTypes.addAll(gameCategoryAndSystem.getPayTypeList());
                            }
                            setData();
                        } else {
                            ToastUtils.show(getApplicationContext(), "获取赛事失败");
                            finish();
                        }
                    } else {
                        // A false ret shows the server message, and the screen stays open with the
                        // current lists.
                        ToastUtils.show(getApplicationContext(), systemCategoryList.getErrMsg());
                    }
                }
            }
        }, null, new SystemCategoryList(), "personalGameCategoryAndSystem", jsonObject);
    }

    private void createMatch() {
        // Checks run in order and the first failure shows its toast and stops, so nothing is sent.
        // A start time of 0 counts as never picked.
        if (matchCreate.getStartTime() == 0) {
            ToastUtils.show(getApplicationContext(), "请选择开始时间");
        } else if (matchCreate.getStartTime() < System.currentTimeMillis()) {
            ToastUtils.show(getApplicationContext(), "开始时间必须在当前时间之后");
        } else if (TextUtils.isEmpty(matchCreate.getAddress())) {
            ToastUtils.show(getApplicationContext(), "请选择场地");
        } else if (TextUtils.isEmpty(tvLevel.getText().toString())) {
            ToastUtils.show(getApplicationContext(), "请选择水平等级");
        } else if (TextUtils.isEmpty(tvScoreType.getText().toString())) {
            ToastUtils.show(getApplicationContext(), "请选择分项");
        } else if (layoutAddPeople.getVisibility() == View.VISIBLE && matchCreate.getTeamMate() == null) {
            ToastUtils.show(getApplicationContext(), "请选择队友");
        } else if (TextUtils.isEmpty(tvPeopleNum.getText().toString())) {
            ToastUtils.show(getApplicationContext(), "人数");
        } else if (TextUtils.isEmpty(etFeeCount.getText().toString().trim()) ||
                ".".equals(etFeeCount.getText().toString().trim()) ||
                parseFee(etFeeCount.getText().toString().trim()) < 0) {
            ToastUtils.show(getApplicationContext(), "请输入费用");
        } else if (TextUtils.isEmpty(tvFeeType.getText().toString())) {
            ToastUtils.show(getApplicationContext(), "请选择费用类型");
        } else if (TextUtils.isEmpty(etPhoneNum.getText().toString())) {
            ToastUtils.show(getApplicationContext(), "请输入联系方式");
        } else if (etPhoneNum.getText().toString().length() != 11) {
            ToastUtils.show(getApplicationContext(), "请输入正确的十一位手机号");
        } else {
            // Parsing cannot throw here because parseFee already accepted the same text.
            matchCreate.setPrice(Double.parseDouble(etFeeCount.getText().toString().trim()));
            // The end time is set equal to the start time.
            matchCreate.setEndTime(matchCreate.getStartTime());
            matchCreate.setHostMobile(etPhoneNum.getText().toString().trim());
            matchCreate.setComments(customEditText.getText().toString().trim());
            // Nothing is sent until the right button of the confirmation dialog is pressed; the
            // left button does nothing.
            customDialog = new CustomDialog(PersonMatchCreateActivity.this, new CustomDialog.OnClickListener() {
                @Override
                public void onLeftClick() {
                }

                @Override
                public void onRightClick() {
                    showLoadingDialog();
                    StatisticsUtils.onEvent("sport_match_personal_create_finish");
                    SportVenueReqUtil.createPersonalGame(PersonMatchCreateActivity.this, new IApiCallback() {
                        @Override
                        public void onData(Object data, Object netTag) {
                            dismissLoadingDialog();
                            if (data != null && "createPersonalGame".equals(netTag)) {
                                matchCreated = (MatchCreated) data;
                                if (matchCreated.isRet()) {
                                    // On success, ActivityFinishEvent goes to any subscribers. The
                                    // result screen opens with matchType 1 and the returned event,
                                    // the list-update event is posted, and this screen finishes.
                                    EventBus.getDefault().post(new ActivityFinishEvent());
                                    RespGameEvent gameEvent = matchCreated.getData();
                                    startActivity(new Intent(PersonMatchCreateActivity.this, MatchCreatedActivity.class)
                                            .putExtra("matchType", 1)
                                            .putExtra("gameEvent", gameEvent));
                                    EventBus.getDefault().post(new UpdatePersonMatchListEvent(true));
                                    finish();
                                } else {
                                    ToastUtils.show(getApplicationContext(), matchCreated.getErrMsg());
                                }
                            }
                        }
                    }, null, new MatchCreated(), "createPersonalGame", matchCreate.getJson());
                }
            });
            // The dialog warns that the match is published immediately and cannot be edited
            // afterwards.
            customDialog.setTitle("比赛一旦确认系统即时对外发布成功，该比赛将不可再编辑、修改，你确认吗？").show();
        }
    }

    /**
     * Linear search by display name where the first match wins. It returns 0 when nothing matches,
     * the same value setData uses for no choice.
     */
    private int getPayType(String payName) {
        for (MatchPayType gameGradeLevel : payTypes) {
            if (payName.equals(gameGradeLevel.getName())) {
                return gameGradeLevel.getPayType();
            }
        }
        return 0;
    }

    /**
     * Returns -1 for text that is not a number. Because createMatch rejects values below 0,
     * unreadable and negative fees fail the same check.
     */
    private double parseFee(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Maps a shown description back to its grade type by linear search, where the first equal desc
     * wins and 0 means no match.
     */
    private int getGameGradeLevel(String gameGradeLevel) {
        for (GameGradeLevel item : gameGradeLevels) {
            if (gameGradeLevel.equals(item.getDesc())) {
                return item.getGradeLevelType();
            }
        }
        return 0;
    }

    /**
     * Rebuilds every display list from the raw lists. Grade levels and pay types of type 0 are
     * skipped. For example, levels typed 0 "x", 1 "A" and 2 "B" give ["A","B"], so picking index 0
     * resolves by name to type 1.
     */
    private void setData() {
        gameSystems.clear();
        gameLevels.clear();
        gameCategoryNames.clear();
        payTypeStrings.clear();
        for (RespGameSystem item : respGameSystems) {
            gameSystems.add(item.getName());
        }

        for (GameGradeLevel gameGradeLevel : gameGradeLevels) {
            if (gameGradeLevel.getGradeLevelType() != 0)
                gameLevels.add(gameGradeLevel.getDesc());
        }
        for (RespGameCategory category : gameCategories) {
            gameCategoryNames.add(category.getName());
        }
        for (MatchPayType matchPayType : payTypes) {
            if (matchPayType.getPayType() != 0)
                payTypeStrings.add(matchPayType.getName());
        }
        // Earlier selections are cleared in both the views and the request, because they may not
        // exist in the new lists.
        tvLevel.setText("");
        matchCreate.setGameGradeLevel(0);
        tvScoreType.setText("");
        matchCreate.setGameCategoryType(0);
        tvFeeType.setText("");
        matchCreate.setPayType(0);
    }

    /**
     * 隐藏软键盘*
     *
     * @param editText
     */
    private void hideSoft(View editText) {
        // Hides the soft keyboard for the window that holds the given view, using flag 0.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

}
