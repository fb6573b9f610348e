/*
 * Lets a user set up an on-site match arrangement (sport, club, event name, game system,
 * sub-category, participants and their grouping) and submits it to the server. On start it loads
 * the game systems and per-sport club lists. Each picker tap checks that the earlier choices exist
 * and, when a choice changes, resets the choices that depend on it, so the order is sport, club,
 * system, sub-category, participants, grouping. Participant and grouping choices come back from
 * other screens through onActivityResult into mSignUpMemberMsgList and uidList. The finish button
 * fills uidList automatically when needed, posts a JSON body and, on success, opens the match
 * details and closes.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.lorvevik.statistics.StatisticsUtils;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.commonlib.moduleapi.CommonModuleApi;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.log.LLog;
import com.galtetra.httplib.models.obj.sportvenue.ClubInfo;
import com.galtetra.httplib.models.obj.sportvenue.GameCategory;
import com.galtetra.httplib.models.obj.sportvenue.RespGameSystem;
import com.galtetra.httplib.models.obj.sportvenue.SignUpMemberMsg;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.OfficialGameEntry;
import com.galtetra.sportvenuelib.governmentcompetition.SportVenueParams;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.GameLevelRoleSelectView;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespGameCategoryAndSystemForLiveEntity;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespMatchArrangeEntity;
import com.galtetra.sportvenuelib.governmentcompetition.entity.obj.ClubMsg;
import com.galtetra.sportvenuelib.governmentcompetition.requestBean.ReqGameCategoryAndSystemForLive;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchArrangeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Display names of the loaded game systems, in the same order as mRespGameSystemList, so a
     * picker index selects the matching RespGameSystem.
     */
    private ArrayList<String> matchRuleList = new ArrayList<>();
    /**
     * Names of the current system's sub-categories, rebuilt together with currentGameCategoryList
     * so that index pos means the same entry in both.
     */
    private ArrayList<String> scoreList = new ArrayList<>();
    /**
     * Fixed sport names; SportVenueParams maps the picked name to the category id kept in
     * mCurrentCategoryId.
     */
    private ArrayList<String> mCategoryList = new ArrayList<>();
    /**
     * Club names rebuilt from mCurrentClubAbstractList before each club picker is shown, so a
     * picked index also indexes that list.
     */
    private ArrayList<String> mClubList = new ArrayList<>();
    /**
     * Grouping labels; the grouping picker and the finish button tell the modes apart by comparing
     * label text, so these strings must match those checks.
     */
    private ArrayList<String> arrangeLabelList = new ArrayList<>();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView, because initView looks up its views and starts the
        // data load.
        setContentView(R.layout.activity_match_arrange,true);
        initView();
        initRightButton();
    }

    private TextView tvTagArrangeFriend; // 窗口显示 -- 编排好友 / 编排搭档/编排签号
    private TextView tvRule; // 窗口显示 -- 赛制
    private TextView tvScore; // 窗口显示 -- 分项
    private TextView tvArrangeFriend; //窗口显示 -- 手动编排 / 自动编排
    private TextView tvPeoples; // 窗口显示 -- 几个人（选择参赛人员）
    private LinearLayout layoutArrangeFrieds;
    private EditText editName; // 比赛名称
    private TextView mTvCategory; // 球类名称
    private TextView mTvClub; // 俱乐部

    /**
     * Request codes passed to the participant and grouping screens; onActivityResult switches on
     * them, so they must stay distinct.
     */
    private static final int ARRANGE_QIAN_HAO_CODE = 0x62;//签号
    private static final int ARRANGE_FRIENDS_CODE = 0x63;//好友
    private static final int SELECT_JOIN_PEOPLES_CODE = 0x64;//人


    /**
     * Wires every row to this activity's onClick and fills the fixed label lists. It then starts
     * the server load, whose results the rule and club pickers depend on.
     */
    private void initView() {
        setTitle("创建现场编排");

        arrangeLabelList.add("自动编排");
        arrangeLabelList.add("手动编排");

        mCategoryList.add("羽毛球");
        mCategoryList.add("网球");

        findViewById(R.id.layout_match_arrange_category).setOnClickListener(this);
        mTvCategory = (TextView) findViewById(R.id.tv_match_arrange_category);

        findViewById(R.id.layout_match_arrange_club).setOnClickListener(this);
        mTvClub = (TextView) findViewById(R.id.tv_match_arrange_club);

        editName = (EditText) findViewById(R.id.edit_match_arrange_name);

        findViewById(R.id.layout_match_arrange_rule).setOnClickListener(this);
        tvRule = (TextView) findViewById(R.id.tv_match_arrange_rule);
        findViewById(R.id.layout_match_arrange_scores).setOnClickListener(this);
        tvScore = (TextView) findViewById(R.id.tv_smatch_arrange_scores);
        findViewById(R.id.layout_match_arrange_peoples).setOnClickListener(this);
        tvPeoples = (TextView) findViewById(R.id.tv_match_arrange_peoples);
        layoutArrangeFrieds = (LinearLayout) findViewById(R.id.layout_match_arrange_friends);
        layoutArrangeFrieds.setOnClickListener(this);
        tvArrangeFriend = (TextView) findViewById(R.id.tv_match_arrange_friends);
        tvTagArrangeFriend = (TextView) findViewById(R.id.tv_tag_match_arrange_friends);
        findViewById(R.id.tv_match_arrange_ensure).setOnClickListener(this);
        gameCategoryAndSystemForLive();
    }

    private void initRightButton(){

        // The right title-bar image opens a shared web page, selected by the two keys passed to
        // startBaseWebView.
        setRightImage(R.mipmap.icon_pay_note_white).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonModuleApi.startBaseWebView(MatchArrangeActivity.this, "STADIUM_STATIC_PAGE", "EQUIPOTENTIAL_AND_EIGHT_AND");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Picking a game system requires a sport and a club. Picking the same system again changes
        // nothing; a different one clears the sub-category, grouping, participants and uidList,
        // because the participant count limits and groups depend on the system.
        if (v.getId() == R.id.layout_match_arrange_rule) {//赛制
            hideSoft(tvRule);
            if (mCurrentCategoryId == -1) {
                ToastUtils.show(getApplicationContext(), "请先选择球类");
                return;
            } else if (mCurrentClubId == -1) {
                ToastUtils.show(getApplicationContext(), "请先选择俱乐部");
                return;
            }
            GameLevelRoleSelectView ruleSelectView = new GameLevelRoleSelectView(MatchArrangeActivity.this, matchRuleList, new GameLevelRoleSelectView.OnOkListener() {
                @Override
                public void onOkListener(int pos) {
                    // pos indexes mRespGameSystemList directly because matchRuleList was built
                    // from it in the same order.
                    if (mCurrentGameSystemType != mRespGameSystemList.get(pos).getGameSystemType()) {
                        mCurrentGameSystemType = mRespGameSystemList.get(pos).getGameSystemType();
                        // The participant count limits default to the system's own minNum and
                        // maxNum; system 7 below replaces them with its first sub-category's
                        // limits.
                        minNum = mRespGameSystemList.get(pos).getMinNum();
                        maxNum = mRespGameSystemList.get(pos).getMaxNum();
                        tvRule.setText(matchRuleList.get(pos));

                        tvScore.setText("");
                        mCurrentGameCategoryType = -1;
                        tvArrangeFriend.setText("自动编排");
                        tvPeoples.setText("");

                        mSignUpMemberMsgList.clear();
                        uidList.clear();
                        // System 7 preselects its first sub-category, so it expects at least one
                        // GameCategory. Example: if that first category has type 14, mIsDouble
                        // becomes 1 and the grouping row stays visible.
                        if (mCurrentGameSystemType == 7) {
                            // Taps on the sub-category row are ignored while system 7 is chosen.
                            // Choosing any other system turns them back on.
                            findViewById(R.id.layout_match_arrange_scores).setClickable(false);
                            tvTagArrangeFriend.setText("编排签号");
                            if (layoutArrangeFrieds.getVisibility() == View.GONE) {
                                layoutArrangeFrieds.setVisibility(View.VISIBLE);
                            }
                            for (int i = 0; i < mRespGameSystemList.size(); i++) {
                                if (mCurrentGameSystemType == mRespGameSystemList.get(i).getGameSystemType()) {
                                    scoreList.clear();
                                    currentGameCategoryList.clear();
                                    for (GameCategory gameCategory : mRespGameSystemList.get(i).getGameCategories()) {
                                        currentGameCategoryList.add(gameCategory);
                                        scoreList.add(gameCategory.getName());
                                    }

                                    mCurrentGameCategoryType = currentGameCategoryList.get(0).getGameCategoryType();
                                    // 14：双打分项
                                    if (mCurrentGameCategoryType == 14) {
                                        mIsDouble = 1;
                                    } else {
                                        mIsDouble = 0;
                                    }
                                    tvScore.setText(scoreList.get(0));

                                    // Sub-category type 7 hides the grouping row and forces
                                    // automatic grouping with an empty uidList.
                                    if (mCurrentGameCategoryType == 7) {
                                        layoutArrangeFrieds.setVisibility(View.GONE);
                                        tvArrangeFriend.setText("自动编排");
                                        uidList.clear();
                                    } else {
                                        layoutArrangeFrieds.setVisibility(View.VISIBLE);
                                    }
                                    if (mCurrentGameSystemType == 7) {
                                        minNum = currentGameCategoryList.get(0).getMinNum();
                                        maxNum = currentGameCategoryList.get(0).getMaxNum();
                                    }
                                }
                            }

                        } else if (mCurrentGameSystemType == 4) {
                            // For system 4 the grouping row is labelled for partners; only this
                            // system together with category 14 reaches the pairing screen in the
                            // grouping picker.
                            tvTagArrangeFriend.setText("编排搭档");
                            findViewById(R.id.layout_match_arrange_scores).setClickable(true);
                        } else {
                            findViewById(R.id.layout_match_arrange_scores).setClickable(true);
                        }
                    }
                }
            });
            ruleSelectView.show();
        } else if (v.getId() == R.id.layout_match_arrange_scores) {//分项
            hideSoft(tvRule);
            if (mCurrentCategoryId == -1) {
                ToastUtils.show(getApplicationContext(), "请先选择球类");
                return;
            } else if (mCurrentClubId == -1) {
                ToastUtils.show(getApplicationContext(), "请先选择俱乐部");
                return;
            } else if (mCurrentGameSystemType == -1) {
                ToastUtils.show(getApplicationContext(), "请先选择赛制");
                return;
            }

            // Rebuilds scoreList and currentGameCategoryList from the chosen system on every tap,
            // so the picker always reflects the current system.
            for (int i = 0; i < mRespGameSystemList.size(); i++) {
                if (mCurrentGameSystemType == mRespGameSystemList.get(i).getGameSystemType()) {
                    scoreList.clear();
                    currentGameCategoryList.clear();
                    for (GameCategory gameCategory : mRespGameSystemList.get(i).getGameCategories()) {
                        currentGameCategoryList.add(gameCategory);
                        scoreList.add(gameCategory.getName());
                    }
                }
            }
            GameLevelRoleSelectView scoreSelectView = new GameLevelRoleSelectView(MatchArrangeActivity.this, scoreList, new GameLevelRoleSelectView.OnOkListener() {
                @Override
                public void onOkListener(int pos) {
                    // Category 14 marks doubles; mIsDouble is sent as isDouble and decides pairing
                    // on finish.
                    mCurrentGameCategoryType = currentGameCategoryList.get(pos).getGameCategoryType();
                    if (mCurrentGameCategoryType == 14) {
                        mIsDouble = 1;
                    } else {
                        mIsDouble = 0;
                    }
                    tvScore.setText(scoreList.get(pos));
                    // Any sub-category choice drops existing groups and returns to automatic
                    // grouping, even if the same entry is picked again.
                    uidList.clear();
                    tvArrangeFriend.setText("自动编排");

                    if (mCurrentGameCategoryType == 7) {
                        layoutArrangeFrieds.setVisibility(View.GONE);
                        tvArrangeFriend.setText("自动编排");
                        uidList.clear();
                    } else {
                        layoutArrangeFrieds.setVisibility(View.VISIBLE);
                    }
                    // Only system 7 takes the count limits from the picked sub-category; other
                    // systems keep the limits set when the system was chosen.
                    if (mCurrentGameSystemType == 7) {
                        for (int i = 0; i < mRespGameSystemList.size(); i++) {
                            if (mRespGameSystemList.get(i).getGameSystemType() == mCurrentGameSystemType) {
                                minNum = mRespGameSystemList.get(i).getGameCategories().get(pos).getMinNum();
                                maxNum = mRespGameSystemList.get(i).getGameCategories().get(pos).getMaxNum();
                                break;
                            }
                        }
                    }
                }
            });
            scoreSelectView.show();
        } else if (v.getId() == R.id.layout_match_arrange_peoples) {//参赛人员
            hideSoft(tvRule);
            if (mCurrentCategoryId == -1) {
                ToastUtils.show(getApplicationContext(), "请先选择球类");
                return;
            } else if (mCurrentClubId == -1) {
                ToastUtils.show(getApplicationContext(), "请先选择俱乐部");
                return;
            } else if (mCurrentGameSystemType == -1) {
                ToastUtils.show(getApplicationContext(), "请先选择赛制");
                return;
            } else if (mCurrentGameCategoryType == -1) {
                ToastUtils.show(getApplicationContext(), "请先选择分项");
                return;
            }
            // Opens the member picker for the current club with the count limits and the current
            // selection. The result returns under SELECT_JOIN_PEOPLES_CODE.
            OfficialGameEntry.enterOfficalClubGameSignUpActivity(MatchArrangeActivity.this, mCurrentClubId, maxNum, minNum, mSignUpMemberMsgList, SELECT_JOIN_PEOPLES_CODE);

        } else if (v.getId() == R.id.layout_match_arrange_friends) {// 编排搭档 / 编排好友 /编排签号
            hideSoft(tvRule);
            if (mCurrentCategoryId == -1) {
                ToastUtils.show(getApplicationContext(), "请先选择球类");
                return;
            } else if (mCurrentClubId == -1) {
                ToastUtils.show(getApplicationContext(), "请先选择俱乐部");
                return;
            } else if (mCurrentGameSystemType == -1) {
                ToastUtils.show(getApplicationContext(), "请先选择赛制");
                return;
            } else if (mCurrentGameCategoryType == -1) {
                ToastUtils.show(getApplicationContext(), "请先选择分项");
                return;
            } else if (mSignUpMemberMsgList.size() <= 0) {
                ToastUtils.show(getApplicationContext(), "请先选择参赛人员");
                return;
            }
            // Manual grouping opens the pairing screen only for system 4 with category 14, and
            // only with an even member count. Example: 6 members may be paired, 5 shows a toast
            // and keeps the old label. All other manual cases open the draw-number screen, while
            // automatic grouping just clears uidList.
            GameLevelRoleSelectView arrangeLabelView = new GameLevelRoleSelectView(MatchArrangeActivity.this, arrangeLabelList, new GameLevelRoleSelectView.OnOkListener() {
                @Override
                public void onOkListener(int pos) {
                    if (arrangeLabelList.get(pos).equals("手动编排")) {
                        if (mCurrentGameSystemType == 4 && mCurrentGameCategoryType == 14) {
                            if (mSignUpMemberMsgList.size() % 2 == 0) {
                                tvArrangeFriend.setText(arrangeLabelList.get(pos));
                                OfficialGameEntry.enterArrangeFriendsActivity(MatchArrangeActivity.this, ARRANGE_FRIENDS_CODE, mSignUpMemberMsgList, uidList);
                            } else {
                                ToastUtils.show(getApplicationContext(), "双打比赛报名人数需为双数");
                            }
                        } else {
                            tvArrangeFriend.setText(arrangeLabelList.get(pos));
                            OfficialGameEntry.enterArrangeQianHaoActivity(MatchArrangeActivity.this, ARRANGE_QIAN_HAO_CODE, mSignUpMemberMsgList, uidList);
                        }
                    } else {
                        tvArrangeFriend.setText(arrangeLabelList.get(pos));
                        uidList.clear();
                    }
                }
            });
            arrangeLabelView.show();
        } else if (v.getId() == R.id.tv_match_arrange_ensure) {//完成
            // The statistics event is logged on every tap, before validation, so it also counts
            // taps that fail the checks below.
            StatisticsUtils.onEvent("sport_match_arrange_finish");
            hideSoft(tvRule);
            if (mCurrentCategoryId == -1) {
                ToastUtils.show(getApplicationContext(), "请先选择球类");
                return;
            } else if (mCurrentClubId == -1) {
                ToastUtils.show(getApplicationContext(), "请先选择俱乐部");
                return;
            } else if (TextUtils.isEmpty(editName.getText().toString().trim())) {
                ToastUtils.show(getApplicationContext(), "请填写比赛名称");
                return;
            } else if (mCurrentGameSystemType == -1) {
                ToastUtils.show(getApplicationContext(), "请先选择赛制");
                return;
            } else if (mCurrentGameCategoryType == -1) {
                ToastUtils.show(getApplicationContext(), "请先选择分项");
                return;
            } else if (mSignUpMemberMsgList.size() <= 0) {
                ToastUtils.show(getApplicationContext(), "请先选择参赛人员");
                return;
            }
            //如果是双打比赛人数是双数
            else if (mCurrentGameCategoryType == 14 && mSignUpMemberMsgList.size() % 2 != 0) {
                ToastUtils.show(getApplicationContext(), "双打比赛报名人数需为双数");
            } else {
                // Choosing how to fill uidList: automatic with no groups pairs members in order
                // for doubles or makes one-member groups for singles. Manual doubles pairs anyone
                // left out of the chosen pairs; manual singles sends uidList as the draw-number
                // screen returned it. A repeated tap finds uidList already filled and so takes the
                // manual branches, which add nothing new.
                if (tvArrangeFriend.getText().toString().trim().contains("自动") && uidList.size() == 0 && mCurrentGameCategoryType == 14) {
                    sortUsersByATMDouble();
                } else if (tvArrangeFriend.getText().toString().trim().contains("自动") && uidList.size() == 0) {
                    sortUsersByATMSingle();
                } else if (mCurrentGameCategoryType == 14) {
                    sortNoCheckedList();
                } else {
                    LLog.i("抢签手动");
                }
                // Doubles needs at least two pairs. Example: 2 doubles members yield one pair, so
                // this toast appears and nothing is sent.
                if (mCurrentGameCategoryType == 14 && uidList.size() < 2) {
                    ToastUtils.show(getApplicationContext(), "双打比赛人数至少4人");
                    return;
                }
                createArrangeLiveGameEvent();
            }
        } else if (v.getId() == R.id.layout_match_arrange_category) {//球类
            hideSoft(tvRule);
            GameLevelRoleSelectView arrangeLabelView = new GameLevelRoleSelectView(MatchArrangeActivity.this, mCategoryList, new GameLevelRoleSelectView.OnOkListener() {
                @Override
                public void onOkListener(int pos) {
                    // Only a different sport resets the club, event name, participants and
                    // grouping; the chosen system and sub-category are kept.
                    if (mCurrentCategoryId != SportVenueParams.getSportCategoryIdBySportName(mCategoryList.get(pos))) {
                        mCurrentCategoryId = SportVenueParams.getSportCategoryIdBySportName(mCategoryList.get(pos));
                        mTvCategory.setText(mCategoryList.get(pos));

                        mCurrentClubId = -1;
                        mTvClub.setText("");
                        editName.setText("");
                        mSignUpMemberMsgList.clear();
                        uidList.clear();
                        tvPeoples.setText("");
                        tvArrangeFriend.setText("自动编排");

                        // Stops at the first ClubMsg for the sport. If none matches,
                        // mCurrentClubAbstractList stays null.
                        mCurrentClubAbstractList = null;
                        for (ClubMsg clubMsg: mClubMsgList == null ? new ArrayList<ClubMsg>() : mClubMsgList){
                            if (clubMsg.getCategoryId() == mCurrentCategoryId) {
                                mCurrentClubAbstractList = clubMsg.getClubAbstractList();
                                //如果只有一个俱乐部默认选中
                                if (mCurrentClubAbstractList.size() == 1) {
                                    mCurrentClubId = (int) mCurrentClubAbstractList.get(0).getClubId();
                                    mTvClub.setText(mCurrentClubAbstractList.get(0).getClubName());
                                    // The default event name joins club name, sport name and a
                                    // fixed suffix.
                                    editName.setText(mTvClub.getText().toString() + mTvCategory.getText().toString() + "赛事编排");
                                }
                                break;
                            }

                        }
                    }
                }
            });
            arrangeLabelView.show();
        } else if (v.getId() == R.id.layout_match_arrange_club) {//俱乐部
            hideSoft(tvRule);
            if (mCurrentCategoryId == -1) {
                ToastUtils.show(getApplicationContext(), "请先选择球类");
                return;
            } else if (mClubMsgList == null || mClubMsgList.size() <= 0 || mCurrentClubAbstractList == null) {
                ToastUtils.show(getApplicationContext(), "服务器返回数据有误");
                return;
            }

            mClubList.clear();
            for (ClubInfo clubInfo: mCurrentClubAbstractList) {
                mClubList.add(clubInfo.getClubName());
            }

            GameLevelRoleSelectView arrangeLabelView = new GameLevelRoleSelectView(MatchArrangeActivity.this, mClubList, new GameLevelRoleSelectView.OnOkListener() {
                @Override
                public void onOkListener(int pos) {
                    // pos indexes mCurrentClubAbstractList because mClubList was just built from
                    // it in order.
                    int clubId = (int)mCurrentClubAbstractList.get(pos).getClubId();
                    // Participants belong to a club, so switching clubs clears them and their
                    // groups. Picking the same club keeps them but still rewrites the event name.
                    if (clubId != mCurrentClubId) {
                        mSignUpMemberMsgList.clear();
                        uidList.clear();
                        tvPeoples.setText("");
                        tvArrangeFriend.setText("自动编排");
                    }
                    mCurrentClubId = clubId;
                    mTvClub.setText(mClubList.get(pos));
                    // The event name is overwritten with club, sport and a fixed suffix, replacing
                    // anything typed.
                    editName.setText(mTvClub.getText().toString() + mTvCategory.getText().toString() + "赛");
                }
            });
            arrangeLabelView.show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as the user backing out, leave all state unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //启动编排好友回调
                case ARRANGE_FRIENDS_CODE:
                    // The pairing screen returns the full group list and an isHand flag; a missing
                    // flag counts as manual.
                    uidList = (List<List<Integer>>) data.getSerializableExtra("uidList");
                    if (data.getBooleanExtra("isHand", true)) {
                        tvArrangeFriend.setText("手动编排");
                    } else {
                        tvArrangeFriend.setText("自动编排");
                    }
                    break;
                //签号
                case ARRANGE_QIAN_HAO_CODE:
                    uidList = (List<List<Integer>>) data.getSerializableExtra("uidList");
                    break;
                //参赛人员返回
                case SELECT_JOIN_PEOPLES_CODE:
                    // New participants invalidate any groups built from the old list, so uidList
                    // is cleared and grouping returns to automatic.
                    if (data.getSerializableExtra("sign_up_member") != null) {
                        mSignUpMemberMsgList = (List<SignUpMemberMsg>) data.getSerializableExtra("sign_up_member");
                        tvPeoples.setText(mSignUpMemberMsgList.size() + "人");
                        uidList.clear();
                        tvArrangeFriend.setText("自动编排");
                    }
                    break;
            }
        }

    }

    /**
     * Every view here shares one window, so the token of any of them, tvRule in each caller, hides
     * the keyboard.
     */
    private void hideSoft(View v) {
        InputMethodManager manager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Filled by gameCategoryAndSystemForLive; stays null until that request succeeds, and the
     * pickers index into it.
     */
    private List<RespGameSystem> mRespGameSystemList;// 赛制List
    private List<ClubMsg> mClubMsgList;
    /**
     * Clubs for the chosen sport, taken from mClubMsgList; set to null whenever the sport changes.
     */
    private List<ClubInfo> mCurrentClubAbstractList;

    private ArrayList<GameCategory> currentGameCategoryList = new ArrayList<>();// 当前赛制的分项list

    /**
     * Participant count bounds passed to the member picker; taken from the game system, or for
     * system 7 from its sub-category.
     */
    private int minNum;
    private int maxNum;
    /**
     * A value of -1 means nothing chosen; the taps check these values in order before opening
     * later pickers.
     */
    private int mCurrentGameCategoryType = -1;//当前分项
    private int mCurrentGameSystemType = -1;//当前赛制

    private int mCurrentCategoryId = -1;//当前球类
    private int mCurrentClubId = -1;//当前俱乐部

    private int mIsDouble;//是否是双打 0 不是 1是


    /**
     * Handles the create reply; out is null on failure, so then only the loading dialog is
     * dismissed. The input tag tells which request answered.
     */
    IApiCallback iApiCallback = new IApiCallback() {
        @Override
        public void onData(Object out, Object input) {
            if (isLoadingDialogShowing()) {
                dismissLoadingDialog();
            }
            if (out != null) {
                if (input.equals("createArrangeLiveGameEvent")) {
                    RespMatchArrangeEntity respMatchArrangeEntity = (RespMatchArrangeEntity) out;
                    ToastUtils.show(getApplicationContext(), respMatchArrangeEntity.getErrMsg());
                    // The server message is always shown. Only a successful reply opens the
                    // details screen with the returned data and closes this one.
                    if (respMatchArrangeEntity.isRet()) {
                        OfficialGameEntry.enterMatchDetailsActivity(MatchArrangeActivity.this, respMatchArrangeEntity.getData());
                        MatchArrangeActivity.this.finish();
                    }
                }
            }
        }
    };

    /**
     * Loads the game systems and the per-sport club lists with caching off, then rebuilds
     * matchRuleList from the systems in order. On an error reply or a network failure the lists
     * stay as before and only a toast is shown.
     */
    private void gameCategoryAndSystemForLive(){
        showLoadingDialog();
        QCHttpRequestProxy.get().create(new ReqGameCategoryAndSystemForLive(2), new AbsHttpRequestProxy.RequestListener<RespGameCategoryAndSystemForLiveEntity>() {
            @Override
            public void onSuccess(RespGameCategoryAndSystemForLiveEntity respGameCategoryAndSystemForLiveEntity) {
                dismissLoadingDialog();
                if (QCHttpRequestProxy.isRet(respGameCategoryAndSystemForLiveEntity)) {
                    mRespGameSystemList = respGameCategoryAndSystemForLiveEntity.getData().getRespGameSystemList();
                    mClubMsgList = respGameCategoryAndSystemForLiveEntity.getData().getRespClubMsgs();

                    matchRuleList.clear();
                    for (RespGameSystem respGameSystem: mRespGameSystemList) {
                        matchRuleList.add(respGameSystem.getName());
                    }
                } else {
                    ToastUtils.show(KeelApplication.getApplicationConext(), respGameCategoryAndSystemForLiveEntity.getErrMsg());
                }
            }

            @Override
            public void onFailed(VolleyError error) {
                dismissLoadingDialog();
                ToastUtils.show(KeelApplication.getApplicationConext(), "网络错误");
            }
        }).tag(this.toString()).cache(false).build().excute();
    }

    /**
     * Builds the JSON body from the current selections. uids holds one array per group, for
     * example [[11,12],[13,14]] for two doubles pairs. A JSONException is only printed, so the
     * request is still sent with whatever fields were added.
     */
    private void createArrangeLiveGameEvent() {
        showLoadingDialog();

        JSONObject jsonObject = LarkUtils.jsonObjectReq(MatchArrangeActivity.this);
        try {
            jsonObject.put("gameEventName", editName.getText().toString().trim());
            jsonObject.put("categoryId", mCurrentCategoryId);
            jsonObject.put("gameSystemType", mCurrentGameSystemType);
            jsonObject.put("gameCategoryType", mCurrentGameCategoryType);
            jsonObject.put("clubId", mCurrentClubId);
            JSONArray jsonParentArray = new JSONArray();
            for (int i = 0; i < uidList.size(); i++) {
                JSONArray jsonSubArray = new JSONArray();
                for (int j = 0; j < uidList.get(i).size(); j++) {
                    jsonSubArray.put(uidList.get(i).get(j));
                }
                jsonParentArray.put(jsonSubArray);
            }
            jsonObject.put("uids", jsonParentArray);
            jsonObject.put("isDouble", mIsDouble);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SportVenueReqUtil.createArrangeLiveGameEvent(MatchArrangeActivity.this, iApiCallback, null, new RespMatchArrangeEntity(), "createArrangeLiveGameEvent",
                jsonObject);
    }

    //将所选报名人员两两配对（自动编排 --- 双打）
    private void sortUsersByATMDouble() {
        // Pairs members in list order. Example: members A, B, C, D give [[A,B],[C,D]]; an odd last
        // member would be left out, which the finish checks prevent for doubles.
        for (int i = 0; i < mSignUpMemberMsgList.size() / 2; i++) {
            List<Integer> integers = new ArrayList<>();
            integers.add(mSignUpMemberMsgList.get(i * 2).getUserId());
            integers.add(mSignUpMemberMsgList.get(i * 2 + 1).getUserId());
            uidList.add(integers);
        }
    }

    //将所选报名人员每人单独一组（自动编排 --- 单打）
    private void sortUsersByATMSingle() {
        // One group per member in list order. Example: A, B, C give [[A],[B],[C]].
        for (int i = 0; i < mSignUpMemberMsgList.size(); i++) {
            List<Integer> integers = new ArrayList<>();
            integers.add(mSignUpMemberMsgList.get(i).getUserId());
            uidList.add(integers);
        }
    }

    //将没有选过的报名人员两两配对（自动编排 --- 双打）
    List<SignUpMemberMsg> signUpMemberMsgsUnSorted = new ArrayList<>();

    /**
     * Collects members whose id is neither the first nor the second entry of any existing group,
     * then pairs them in order. Example: groups [[A,B]] and members A to F add [C,D] and [E,F].
     * Every existing group must hold two entries, because index 1 is read.
     */
    private void sortNoCheckedList() {
        signUpMemberMsgsUnSorted.clear();
        for (int j = 0; j < mSignUpMemberMsgList.size(); j++) {
            boolean isSorted = false;
            for (int i = 0; i < uidList.size(); i++) {
                if (uidList.get(i).get(0) == mSignUpMemberMsgList.get(j).getUserId()) {
                    isSorted = true;
                    break;
                } else if (uidList.get(i).get(1) == mSignUpMemberMsgList.get(j).getUserId()) {
                    isSorted = true;
                    break;
                }
            }
            if (!isSorted) {
                signUpMemberMsgsUnSorted.add(mSignUpMemberMsgList.get(j));
            }
        }
        // Integer division drops a final unpaired member; with one leftover no pair is added.
        if (signUpMemberMsgsUnSorted.size() > 0) {
            for (int i = 0; i < signUpMemberMsgsUnSorted.size() / 2; i++) {
                List<Integer> integers = new ArrayList<>();
                integers.add(signUpMemberMsgsUnSorted.get(i * 2).getUserId());
                integers.add(signUpMemberMsgsUnSorted.get(i * 2 + 1).getUserId());
                uidList.add(integers);
            }
        }
    }

    /**
     * Groups of user ids sent as uids; each inner list holds one id for singles or two for a
     * doubles pair. It is replaced by lists returned from the pairing and draw screens.
     */
    private List<List<Integer>> uidList = new ArrayList<>();
    /**
     * Replaced by the member picker's result; its size is shown in the participant row.
     */
    private List<SignUpMemberMsg> mSignUpMemberMsgList = new ArrayList<>();// 参赛人员


}
