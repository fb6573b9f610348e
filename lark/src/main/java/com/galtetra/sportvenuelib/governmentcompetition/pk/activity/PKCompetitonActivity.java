/*
 * Runs one PK screen between two users (type 0) or two clubs (type 1), either for a new challenge,
 * for an existing event passed in through the "bundle" extra, or for an event fetched by id.
 * onCreate reads the launch extras and initView picks one layout: when pkId is -1, viewType
 * chooses which of the inflated create, accept or detail views is attached; otherwise getPkDetail
 * fetches the event and the callback fills the accept view. The shared fields carry state between
 * steps. outIsLeft decides which party fills avatar slot 1; createTimeList and beginTime1-3 hold
 * proposed times; respPKEventVo is the event that later clicks act on. Each request goes through
 * SportVenueReqUtil to the single iApiCallback, which dispatches on the response class, posts
 * EventBus events and usually finishes the screen.
 */
package com.galtetra.sportvenuelib.governmentcompetition.pk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.moduleapi.ClubModuleApi;
import com.galtetra.commonlib.view.CustomEditText;
import com.galtetra.commonlib.view.CustomTimePickDialog;
import com.galtetra.commonlib.view.RadarData;
import com.galtetra.commonlib.view.RadarView;
import com.galtetra.commonlib.view.TimerView;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.obj.RadarChartPoint;
import com.galtetra.httplib.models.obj.RespUserRadarChart;
import com.galtetra.httplib.models.obj.club.RespClubDetail;
import com.galtetra.httplib.models.obj.sportvenue.RespPKEventVo;
import com.galtetra.httplib.models.obj.sportvenue.RespQueryUserInfo;
import com.galtetra.httplib.models.sportvenue.CreatePKEvent;
import com.galtetra.httplib.models.sportvenue.GetPKInfoById;
import com.galtetra.httplib.models.sportvenue.PkResultConfirm;
import com.galtetra.httplib.models.sportvenue.UpdatePKStatus;
import com.galtetra.httplib.models.sportvenue.UserRadarChartBatch;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.GlobalParams;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.StatusBarCompat;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.pk.PKGameEnty;
import com.galtetra.sportvenuelib.governmentcompetition.pk.adapter.PKAcceptTimeListAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.pk.adapter.PKCreateTimeListAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.pk.commonview.PKListView;
import com.galtetra.sportvenuelib.governmentcompetition.pk.commonview.PkScrollView;
import com.galtetra.sportvenuelib.governmentcompetition.pk.commonview.RecordResultDialog;
import com.galtetra.sportvenuelib.governmentcompetition.pk.commonview.SelectCategoryDialog;
import com.galtetra.sportvenuelib.governmentcompetition.pk.definemodel.PKTime;
import com.galtetra.sportvenuelib.governmentcompetition.pk.event.PkInEvent;
import com.galtetra.sportvenuelib.governmentcompetition.pk.event.PkOutEvent;
import com.galtetra.sportvenuelib.governmentcompetition.pk.utils.PayTypeUtil;
import com.galtetra.sportvenuelib.governmentcompetition.pk.utils.PlayMethodUtil;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for clicks on most of its views and on the record-result dialog, so one onClick
 * dispatches by view id across the action bar and every inflated sub-layout.
 */
public class PKCompetitonActivity extends BaseActivity implements View.OnClickListener, RecordResultDialog.OnRecordResultDialogListener {
    private LinearLayout layoutNoticeGone;
    /**
     * Top of the notice bar in pixels, captured in onWindowFocusChanged; it stays 0 until the
     * window first gains focus, so until then any scroll position shows the pinned copy.
     */
    private int layoutGoneTop;
    private LinearLayout layoutNotice;
    private PkScrollView pkScrollView;
    private CustomTimePickDialog customTimePickDialog;
    private PKCreateTimeListAdapter pkCreateTimeListAdapter;

    /**
     * Reused for both the play-method and the pay-type pickers; each click builds a fresh dialog
     * and overwrites this reference.
     */
    private SelectCategoryDialog selectCategoryDialog;

    /**
     * Inflated in initView but only added to the screen by setAgreeOrRefuse, which also fills its
     * fields and list.
     */
    View acceptView;
    PKListView acceptListView;

    private TimerView timerTextView;

    private TextView tvPkAcceptAddress;
    private TextView tvPkAcceptPlay;
    private TextView tvPkAcceptFree;
    private TextView tvPkAcceptDeclare;
    private TextView tvPkAcceptAccept;
    private TextView tvPkAcceptRefuse;

    private TextView tvCreateAddress;
    private TextView tvCreatePlayMethod;
    private TextView tvCreateFree;
    /**
     * Inflated only for viewType 14; dialogSuccess hides it, and that dialog can only be opened
     * from a click on this view.
     */
    View recordResultView;
    private RelativeLayout layoutActionbar;

    RadarView radarView;
    private TextView tvCreateEnsue;

    private TextView tvDetailTime;
    private TextView tvDetailAddress;
    private TextView tvDetailPlayMethod;
    private TextView tvDetailFree;
    private TextView tvDetailMessage;
    private ImageView imgPeople1;
    private TextView tvPeople1Name;
    private TextView tvPeople1Level;
    private TextView tvPeople1Accumulate;
    private ImageView imgPeople2;
    private TextView tvPeople2Name;
    private TextView tvPeople2Level;
    private TextView tvPeople2Accumulate;
    private TextView tvComparePoints;
    private ImageView imgAgree1;
    private ImageView imgEnd1;
    private ImageView imgAgree2;
    private ImageView imgEnd2;
    /**
     * Chooses the layout branch in initView when pkId is -1 (values 11 to 20 are handled, anything
     * else shows no bottom content); it also picks create versus update when the form is
     * submitted.
     */
    private int viewType = 0;
    private int categoryId;
    /**
     * True puts the "from" party in slot 1 and the "to" party in slot 2; false swaps them. Pay
     * type 2 text and the order of names in the record dialog follow the same flag, and every
     * fetch by id forces it to false.
     */
    private boolean outIsLeft = true;
    private RespQueryUserInfo createFromUserInfo;
    private RespQueryUserInfo createToUserInfo;
    private RespClubDetail createFromClubDetail;
    private RespClubDetail createToClubDetail;
    /**
     * -1 means no pay type chosen yet; the submit handler refuses to send while it is still -1.
     */
    private int payType = -1;
    /**
     * Empty until a venue comes back through onActivityResult or is prefilled in edit mode; the
     * submit check rejects an empty value.
     */
    private String addressName = "";
    private String gameSystem = "";
    private CustomEditText customEditText;
    private int status = -1;
    /**
     * Party kind, 0 for users and 1 for clubs; it picks which fields are read from the user or
     * club objects, and the chart is requested only for 0.
     */
    private int type = -1;
    /**
     * -1 means "no id given", so the screen works from the serialized objects in the bundle
     * instead of fetching the event.
     */
    private int pkId = -1;
    /**
     * The three proposed start times, in milliseconds, parsed from createTimeList on submit; 0
     * means not set, and gotoCreatePk leaves out beginTime2 and beginTime3 while they are 0.
     */
    private long beginTime1 = 0;
    private long beginTime2 = 0;
    private long beginTime3 = 0;
    private RespPKEventVo respPKEventVo;
    /**
     * Start time the user picked in the accept list; setAgreeOrRefuse defaults it to the first
     * future candidate, and updatePkStatus sends it with the new status.
     */
    private long beginTime;
    private LinearLayout layoutAction;
    private LinearLayout layoutBottomContent;
    private LinearLayout layoutOutChart;
    private RelativeLayout layoutChart;
    /**
     * Proposed times kept as "yyyy.MM.dd HH:mm" strings for the adapter; the submit handler parses
     * them back with the same pattern, so every writer must use exactly that format.
     */
    private List<String> createTimeList = new ArrayList<>();
    private PKAcceptTimeListAdapter pkAcceptTimeListAdapter;
    private final PayTypeUtil payTypeUtil = new PayTypeUtil();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pkcompetiton);
        StatusBarCompat.translucentStatusBar(this);
        // The default is the field's own -1, so a launch without the extra keeps the "no id"
        // sentinel.
        pkId = getIntent().getIntExtra("pkId", pkId);
        viewType = getIntent().getIntExtra("viewType", 0);
        categoryId = getIntent().getIntExtra("categoryId", 0);
        type = getIntent().getIntExtra("type", type);
        outIsLeft = getIntent().getBooleanExtra("outIsLeft", true);
        // Optional serialized objects; which ones must be present depends on viewType and type,
        // since initView reads them without null checks in most branches.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            respPKEventVo = (RespPKEventVo) bundle.getSerializable("respPKEventVo");
            createToClubDetail = (RespClubDetail) bundle.getSerializable("createToClubDetail");
            createFromClubDetail = (RespClubDetail) bundle.getSerializable("createFromClubDetail");
            createFromUserInfo = (RespQueryUserInfo) bundle.getSerializable("createFromUserInfo");
            createToUserInfo = (RespQueryUserInfo) bundle.getSerializable("createToUserInfo");
        }
        // Runs after all extras are read, because initView branches on pkId, viewType, type and
        // outIsLeft straight away.
        initView();

    }

    private void initView() {
        findViewById(R.id.img_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText("PK赛");
        // The shared action bar is made transparent so the translucent status bar set in onCreate
        // shows the screen background through it.
        layoutActionbar = (RelativeLayout) findViewById(R.id.container);
        layoutActionbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        layoutOutChart = (LinearLayout) findViewById(R.id.pk_competiton_chart_out_layout);
        layoutChart = (RelativeLayout) findViewById(R.id.pk_competiton_chart_layout);
        // Built once here, but only attached to layoutChart when setRadarChartData runs.
        radarView = new RadarView(this);
        layoutAction = (LinearLayout) findViewById(R.id.pk_competiton_action_layout);
        layoutBottomContent = (LinearLayout) findViewById(R.id.pk_competition_bottom_content_layout);
        imgPeople1 = ((ImageView) findViewById(R.id.pk_competition_people1_photo));
        imgPeople1.setOnClickListener(this);
        tvPeople1Name = ((TextView) findViewById(R.id.pk_competition_people1_name));
        tvPeople1Level = ((TextView) findViewById(R.id.pk_competition_people1_level));
        tvPeople1Accumulate = ((TextView) findViewById(R.id.pk_competition_people1_accumulate));
        imgPeople2 = ((ImageView) findViewById(R.id.pk_competition_people2_photo));
        imgPeople2.setOnClickListener(this);
        tvPeople2Name = ((TextView) findViewById(R.id.pk_competition_people2_name));
        tvPeople2Level = ((TextView) findViewById(R.id.pk_competition_people2_level));
        tvPeople2Accumulate = ((TextView) findViewById(R.id.pk_competition_people2_accumulate));
        tvComparePoints = ((TextView) findViewById(R.id.pk_competition_compare_points));
        imgAgree1 = ((ImageView) findViewById(R.id.pk_competition_people1_agree_result));
        imgEnd1 = ((ImageView) findViewById(R.id.pk_competition_people1_end_result));
        imgAgree2 = ((ImageView) findViewById(R.id.pk_competition_people2_agree_result));
        imgEnd2 = ((ImageView) findViewById(R.id.pk_competition_people2_end_result));
        // For user PKs the chart section is shown and requested at once; categoryId is what
        // reqChart sends as its "type" field. Club PKs hide the chart.
        switch (type) {
            case 0:
                layoutOutChart.setVisibility(View.VISIBLE);
                reqChart(categoryId);
                break;
            case 1:
                layoutOutChart.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Inflated on every launch, but only viewType 11 and 17 add it to the screen; its views
        // still get listeners so that onClick can handle them.
        View createView = LayoutInflater.from(this).inflate(R.layout.pk_create_competition, null);
        PKListView pkListView = (PKListView) createView.findViewById(R.id.pk_create_competition_time_listview);

        createView.findViewById(R.id.pk_create_competition_address_layout).setOnClickListener(this);
        createView.findViewById(R.id.pk_create_competition_play_layout).setOnClickListener(this);
        createView.findViewById(R.id.pk_create_competition_free_layout).setOnClickListener(this);
        tvCreateEnsue = (TextView) createView.findViewById(R.id.pk_create_competition_create_txt);
        tvCreateEnsue.setOnClickListener(this);
        tvCreateAddress = (TextView) createView.findViewById(R.id.pk_create_competition_address);
        tvCreatePlayMethod = (TextView) createView.findViewById(R.id.pk_create_competition_play_method);
        tvCreateFree = (TextView) createView.findViewById(R.id.pk_create_competition_free);
        customEditText = (CustomEditText) createView.findViewById(R.id.pk_create_competition_editText);

        // Final because the countdown callbacks below use it after initView returns; it serves as
        // the detail view for several viewTypes.
        final View oppositeAcceptView = LayoutInflater.from(this).inflate(R.layout.pk_compepition_detail, null);
        timerTextView = (TimerView) oppositeAcceptView.findViewById(R.id.pk_competition_detail_leave_time);
        tvDetailTime = (TextView) oppositeAcceptView.findViewById(R.id.pk_competition_detail_pk_time);
        tvDetailAddress = (TextView) oppositeAcceptView.findViewById(R.id.pk_competition_detail_address);
        tvDetailPlayMethod = (TextView) oppositeAcceptView.findViewById(R.id.pk_competition_detail_play);
        tvDetailFree = (TextView) oppositeAcceptView.findViewById(R.id.pk_competition_detail_free);
        tvDetailMessage = (TextView) oppositeAcceptView.findViewById(R.id.pk_competition_detail_declare);

        acceptView = LayoutInflater.from(this).inflate(R.layout.pk_accept_competition, null);
        acceptListView = (PKListView) acceptView.findViewById(R.id.pk_accept_competition_listview);
        tvPkAcceptAddress = (TextView) acceptView.findViewById(R.id.pk_accept_competition_address);
        tvPkAcceptPlay = (TextView) acceptView.findViewById(R.id.pk_accept_competition_play);
        tvPkAcceptFree = (TextView) acceptView.findViewById(R.id.pk_accept_competition_free);
        tvPkAcceptDeclare = (TextView) acceptView.findViewById(R.id.pk_accept_competition_declaration);
        tvPkAcceptAccept = (TextView) acceptView.findViewById(R.id.pk_accept_competition_accept);
        tvPkAcceptRefuse = (TextView) acceptView.findViewById(R.id.pk_accept_competition_refuse);
        // Without an id the screen is built straight from the launch data; with an id it waits for
        // getPkDetail, and the callback builds the accept view.
        if (pkId == -1) {
            switch (viewType) {
                // New challenge: fills both slots from the create* club or user objects, seeds one
                // time row and shows the create form.
                case 11:
                    if (type == 1) {
                        if (outIsLeft) {
                            ImageUtils.loadCircleImage(this.getApplicationContext(), 80, 80, createFromClubDetail.getClubLogo(),
                                    Constants.IMG_DEFAULT_ROUND_CLUB, imgPeople1);
                            // Club avatars pass the club's own clubType to ClickImgListener as its
                            // third value; user avatars below pass -1 because the user branch of
                            // that listener ignores it.
                            imgPeople1.setOnClickListener(new ClickImgListener(type, createFromClubDetail.getClubId(), createFromClubDetail.getClubType()));
                            tvPeople1Name.setText(createFromClubDetail.getClubName());
                            tvPeople1Level.setText("LV." + createFromClubDetail.getLevel());
                            tvPeople1Accumulate.setText(createFromClubDetail.getIntegral() + "");
                            ImageUtils.loadCircleImage(this.getApplicationContext(), 80, 80, createToClubDetail.getClubLogo(),
                                    Constants.IMG_DEFAULT_ROUND_CLUB, imgPeople2);
                            imgPeople2.setOnClickListener(new ClickImgListener(type, createToClubDetail.getClubId(), createToClubDetail.getClubType()));
                            tvPeople2Name.setText(createToClubDetail.getClubName());
                            tvPeople2Level.setText("LV." + createToClubDetail.getLevel());
                            tvPeople2Accumulate.setText(createToClubDetail.getIntegral() + "");
                        } else {
                            ImageUtils.loadCircleImage(this.getApplicationContext(), 80, 80, createToClubDetail.getClubLogo(),
                                    Constants.IMG_DEFAULT_ROUND_CLUB, imgPeople1);
                            imgPeople1.setOnClickListener(new ClickImgListener(type, createToClubDetail.getClubId(), createToClubDetail.getClubType()));
                            tvPeople1Name.setText(createToClubDetail.getClubName());
                            tvPeople1Level.setText("LV." + createToClubDetail.getLevel());
                            tvPeople1Accumulate.setText(createToClubDetail.getIntegral() + "");
                            ImageUtils.loadCircleImage(this.getApplicationContext(), 80, 80, createFromClubDetail.getClubLogo(),
                                    Constants.IMG_DEFAULT_ROUND_CLUB, imgPeople2);
                            imgPeople2.setOnClickListener(new ClickImgListener(type, createFromClubDetail.getClubId(), createFromClubDetail.getClubType()));
                            tvPeople2Name.setText(createFromClubDetail.getClubName());
                            tvPeople2Level.setText("LV." + createFromClubDetail.getLevel());
                            tvPeople2Accumulate.setText(createFromClubDetail.getIntegral() + "");
                        }
                    } else {
                        // User challenge: same slot swap as the club branch, but level and score
                        // come from getGrade and getScore on the user info.
                        if (outIsLeft) {
                            ImageUtils.loadCircleImage(this.getApplicationContext(), 80, 80, createFromUserInfo.getUser().getIcon(),
                                    Constants.IMG_DEFAULT_ROUND_AVATAR, imgPeople1);
                            imgPeople1.setOnClickListener(new ClickImgListener(type, createFromUserInfo.getUser().getUid(), -1));
                            tvPeople1Name.setText(createFromUserInfo.getUser().getNickName());
                            tvPeople1Level.setText(createFromUserInfo.getGrade());
                            tvPeople1Accumulate.setText(createFromUserInfo.getScore() + "");
                            ImageUtils.loadCircleImage(this.getApplicationContext(), 80, 80, createToUserInfo.getUser().getIcon(),
                                    Constants.IMG_DEFAULT_ROUND_AVATAR, imgPeople2);
                            imgPeople2.setOnClickListener(new ClickImgListener(type, createToUserInfo.getUser().getUid(), -1));
                            tvPeople2Name.setText(createToUserInfo.getUser().getNickName());
                            tvPeople2Level.setText(createToUserInfo.getGrade());
                            tvPeople2Accumulate.setText(createToUserInfo.getScore() + "");
                        } else {
                            ImageUtils.loadCircleImage(this.getApplicationContext(), 80, 80, createToUserInfo.getUser().getIcon(),
                                    Constants.IMG_DEFAULT_ROUND_AVATAR, imgPeople1);
                            imgPeople1.setOnClickListener(new ClickImgListener(type, createToUserInfo.getUser().getUid(), -1));
                            tvPeople1Name.setText(createToUserInfo.getUser().getNickName());
                            tvPeople1Level.setText(createToUserInfo.getGrade());
                            tvPeople1Accumulate.setText(createToUserInfo.getScore() + "");
                            ImageUtils.loadCircleImage(this.getApplicationContext(), 80, 80, createFromUserInfo.getUser().getIcon(),
                                    Constants.IMG_DEFAULT_ROUND_AVATAR, imgPeople2);
                            imgPeople2.setOnClickListener(new ClickImgListener(type, createFromUserInfo.getUser().getUid(), -1));
                            tvPeople2Name.setText(createFromUserInfo.getUser().getNickName());
                            tvPeople2Level.setText(createFromUserInfo.getGrade());
                            tvPeople2Accumulate.setText(createFromUserInfo.getScore() + "");
                        }
                    }
                    // Seeds the list with the current minute so index 0 always exists when submit
                    // parses createTimeList.get(0).
                    createTimeList.add(DateUtils.DateToString(new Date(System.currentTimeMillis()), "yyyy.MM.dd HH:mm"));
                    // The adapter's row callbacks: updateTimeClick replaces the string at the
                    // tapped index, addTimeClick appends a new one, and each then pushes the whole
                    // list back to the adapter.
                    pkCreateTimeListAdapter = new PKCreateTimeListAdapter(this, createTimeList, new PKCreateTimeListAdapter.OnAddTimeClickListenter() {

                        @Override
                        public void updateTimeClick(final int postion) {
                            // The picker always opens at the current time, not at the time already
                            // in the row being edited.
                            customTimePickDialog = new CustomTimePickDialog(PKCompetitonActivity.this, System.currentTimeMillis(),
                                    new CustomTimePickDialog.OnOkListener() {
                                        @Override
                                        public void onOkPressed(long time) {
                                            createTimeList.set(postion, DateUtils.longToString(time, "yyyy.MM.dd HH:mm"));
                                            pkCreateTimeListAdapter.refreshData(createTimeList);
                                        }
                                    }
                                    , false);
                            customTimePickDialog.show();
                        }

                        @Override
                        public void addTimeClick() {
                            MobclickAgent.onEvent(PKCompetitonActivity.this, "pk_select_date");
                            customTimePickDialog = new CustomTimePickDialog(PKCompetitonActivity.this, System.currentTimeMillis(),
                                    new CustomTimePickDialog.OnOkListener() {
                                        @Override
                                        public void onOkPressed(long time) {
                                            // Writes with the same pattern as the update path,
                                            // through DateToString rather than longToString, so
                                            // submit can parse both kinds of rows.
                                            createTimeList.add(DateUtils.DateToString(new Date(time), "yyyy.MM.dd HH:mm"));
                                            pkCreateTimeListAdapter.refreshData(createTimeList);
                                        }
                                    }
                                    , false);
                            customTimePickDialog.show();
                        }
                    });
                    pkListView.setAdapter(pkCreateTimeListAdapter);
                    layoutBottomContent.addView(createView);
                    break;
                case 12:
                    // Accept or refuse an incoming challenge; pkId is -1 here, so setAgreeOrRefuse
                    // always builds the list of selectable times.
                    setrespPKEventVoUserInfo(respPKEventVo);
                    setAgreeOrRefuse(respPKEventVo);
                    break;
                case 13:
                    // A countdown runs only while the start time is still in the future. Example:
                    // a start 90 000 ms away sets a 90 s timer, which swaps to the in-progress
                    // label when it ends; a start already passed shows that label at once.
                    if (respPKEventVo.getBeginTime() - System.currentTimeMillis() > 0) {
                        timerTextView.setTimes(respPKEventVo.getBeginTime() - System.currentTimeMillis());
                        timerTextView.setOnCountDownTimerListener(new TimerView.OnCountdownTimerListener() {
                            @Override
                            public void onTimerOver(Object object) {
                                oppositeAcceptView.findViewById(R.id.pk_competition_detail_leave_time_tag).setVisibility(View.GONE);
                                timerTextView.setText("PK进行中");
                            }
                        });
                        timerTextView.beginRun();
                    } else {
                        oppositeAcceptView.findViewById(R.id.pk_competition_detail_leave_time_tag).setVisibility(View.GONE);
                        timerTextView.setText("PK进行中");
                    }
                    setrespPKEventVoUserInfo(respPKEventVo);
                    setrespPKEventVoDetail();
                    layoutBottomContent.addView(oppositeAcceptView);
                    break;
                case 14:
                    setrespPKEventVoUserInfo(respPKEventVo);
                    // Adds the record-result entry to the action area and hides the countdown row;
                    // the entry's click opens RecordResultDialog in onClick.
                    recordResultView = LayoutInflater.from(this).inflate(R.layout.pk_detail_record_result, null);
                    recordResultView.findViewById(R.id.pk_detail_record_result_layout).setOnClickListener(this);
                    layoutAction.addView(recordResultView);
                    oppositeAcceptView.findViewById(R.id.pk_competition_detail_leave_time_layout).setVisibility(View.GONE);
                    setrespPKEventVoDetail();
                    layoutBottomContent.addView(oppositeAcceptView);
                    break;
                // Shows the recorded result and the agree and disagree buttons, which send isAgree
                // 0 or 1 through updatePkResult. A missing result object only raises a toast, and
                // the buttons are still added.
                case 15:
                    setrespPKEventVoUserInfo(respPKEventVo);
                    setrespPKEventVoDetail();
                    if (respPKEventVo.getPkResultVo() != null) {
                        setAgreeResult(respPKEventVo.getPkResultVo().getPkResult());
                    } else {
                        ToastUtils.show(getApplicationContext(), "pk结果数据有误");
                    }

                    oppositeAcceptView.findViewById(R.id.pk_competition_detail_leave_time_layout).setVisibility(View.GONE);
                    View isAgreeResult = LayoutInflater.from(this).inflate(R.layout.pk_detail_agree_result, null);
                    isAgreeResult.findViewById(R.id.agree_result_no).setOnClickListener(this);
                    isAgreeResult.findViewById(R.id.agree_result_yes).setOnClickListener(this);
                    layoutAction.addView(isAgreeResult);
                    layoutBottomContent.addView(oppositeAcceptView);
                    break;
                // Final outcome view: setEndPkResult marks the winner or a tie and may add the win
                // layout to the action area.
                case 16:
                    setrespPKEventVoUserInfo(respPKEventVo);
                    setrespPKEventVoDetail();
                    oppositeAcceptView.findViewById(R.id.pk_competition_detail_leave_time_layout).setVisibility(View.GONE);
                    if (respPKEventVo.getPkResultVo() != null) {
                        setEndPkResult(respPKEventVo.getPkResultVo().getPkResult());
                    } else {
                        ToastUtils.show(getApplicationContext(), "pk结果数据有误");
                    }
                    layoutBottomContent.addView(oppositeAcceptView);
                    break;
                // Edit mode: reuses the create form and relabels its submit text, and only
                // positive proposal times become rows. Submit then calls gotoCreatePk with the
                // existing event id.
                case 17:
                    tvCreateEnsue.setText("确认修改");
                    setrespPKEventVoUserInfo(respPKEventVo);
                    if (respPKEventVo.getBeginTime1() > 0) {
                        createTimeList.add(DateUtils.longToString(respPKEventVo.getBeginTime1(), "yyyy.MM.dd HH:mm"));
                    }
                    if (respPKEventVo.getBeginTime2() > 0) {
                        createTimeList.add(DateUtils.longToString(respPKEventVo.getBeginTime2(), "yyyy.MM.dd HH:mm"));
                    }
                    if (respPKEventVo.getBeginTime3() > 0) {
                        createTimeList.add(DateUtils.longToString(respPKEventVo.getBeginTime3(), "yyyy.MM.dd HH:mm"));
                    }
                    pkCreateTimeListAdapter = new PKCreateTimeListAdapter(this, createTimeList, new PKCreateTimeListAdapter.OnAddTimeClickListenter() {

                        @Override
                        public void updateTimeClick(final int postion) {
                            customTimePickDialog = new CustomTimePickDialog(PKCompetitonActivity.this, System.currentTimeMillis(),
                                    new CustomTimePickDialog.OnOkListener() {
                                        @Override
                                        public void onOkPressed(long time) {
                                            createTimeList.set(postion, DateUtils.longToString(time, "yyyy.MM.dd HH:mm"));
                                            pkCreateTimeListAdapter.refreshData(createTimeList);
                                        }
                                    }
                                    , false);
                            customTimePickDialog.show();
                        }

                        @Override
                        public void addTimeClick() {
                            customTimePickDialog = new CustomTimePickDialog(PKCompetitonActivity.this, System.currentTimeMillis(),
                                    new CustomTimePickDialog.OnOkListener() {
                                        @Override
                                        public void onOkPressed(long time) {
                                            createTimeList.add(DateUtils.DateToString(new Date(time), "yyyy.MM.dd HH:mm"));
                                            pkCreateTimeListAdapter.refreshData(createTimeList);
                                        }
                                    }
                                    , false);
                            customTimePickDialog.show();
                        }
                    });
                    // Prefills the fields that submit checks (address, game system, pay type) as
                    // well as the visible text, so an unchanged edit passes validation without
                    // picking them again.
                    addressName = respPKEventVo.getAddress();
                    tvCreateAddress.setText(respPKEventVo.getAddress());
                    gameSystem = respPKEventVo.getGameSystem();
                    tvCreatePlayMethod.setText(respPKEventVo.getGameSystem());
                    payType = respPKEventVo.getPayType();
                    tvCreateFree.setText(payTypeUtil.getPayofString(respPKEventVo.getPayType()));
                    customEditText.setText(respPKEventVo.getMessage());
                    pkListView.setAdapter(pkCreateTimeListAdapter);
                    layoutBottomContent.addView(createView);
                    break;
                // Detail view without countdown and without any result markers.
                case 18:
                    setrespPKEventVoUserInfo(respPKEventVo);
                    oppositeAcceptView.findViewById(R.id.pk_competition_detail_leave_time_layout).setVisibility(View.GONE);
                    setrespPKEventVoDetail();
                    layoutBottomContent.addView(oppositeAcceptView);
                    break;
                // Detail view that shows the recorded result but, unlike viewType 15, adds no
                // agree or disagree buttons.
                case 19:
                    setrespPKEventVoUserInfo(respPKEventVo);
                    oppositeAcceptView.findViewById(R.id.pk_competition_detail_leave_time_layout).setVisibility(View.GONE);
                    setrespPKEventVoDetail();
                    if (respPKEventVo.getPkResultVo() != null) {
                        setAgreeResult(respPKEventVo.getPkResultVo().getPkResult());
                    } else {
                        ToastUtils.show(getApplicationContext(), "pk结果数据有误");
                    }
                    layoutBottomContent.addView(oppositeAcceptView);
                    break;
                // Same countdown handling as viewType 13, plus a line stating that the challenge
                // has been accepted.
                case 20:
                    if (respPKEventVo.getBeginTime() - System.currentTimeMillis() > 0) {
                        timerTextView.setTimes(respPKEventVo.getBeginTime() - System.currentTimeMillis());
                        timerTextView.setOnCountDownTimerListener(new TimerView.OnCountdownTimerListener() {
                            @Override
                            public void onTimerOver(Object object) {
                                oppositeAcceptView.findViewById(R.id.pk_competition_detail_leave_time_tag).setVisibility(View.GONE);
                                timerTextView.setText("PK进行中");
                            }
                        });
                        timerTextView.beginRun();
                    } else {
                        oppositeAcceptView.findViewById(R.id.pk_competition_detail_leave_time_tag).setVisibility(View.GONE);
                        timerTextView.setText("PK进行中");
                    }
                    ((TextView) oppositeAcceptView.findViewById(R.id.pk_competition_detail_who)).setText("您已接受对方的pk邀请");
                    setrespPKEventVoUserInfo(respPKEventVo);
                    setrespPKEventVoDetail();
                    layoutBottomContent.addView(oppositeAcceptView);
                    break;
                default:
                    break;
            }
        } else {
            MobclickAgent.onEvent(PKCompetitonActivity.this, "pk_sendPost_detail");
            // A fetched event always puts the "from" party in slot 2; the callback sets this flag
            // again before it fills the views.
            outIsLeft = false;
            getPkDetail(pkId);
        }

        layoutNotice = (LinearLayout) findViewById(R.id.pk_competition_notice_layout);
        layoutNoticeGone = (LinearLayout) findViewById(R.id.pk_competition_notice_layout_gone);
        pkScrollView = (PkScrollView) findViewById(R.id.pk_competition_pkscrollview);


        // Shows the pinned copy of the notice once the scroll passes the real notice's top.
        // Example: with layoutGoneTop 600, scrollY 599 hides it and 600 shows it.
        pkScrollView.setOnScrollListener(new PkScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                if (scrollY >= layoutGoneTop) {
                    layoutNoticeGone.setVisibility(View.VISIBLE);
                } else {
                    layoutNoticeGone.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * Fills both avatar slots from an event. Clubs are null-checked one side at a time, so a
     * missing club leaves its slot as it was; users are read without checks. Avatar taps receive
     * GlobalParams.lastSelectedSportCategoryId as the third value, which ClickImgListener passes
     * on only for clubs.
     */
    private void setrespPKEventVoUserInfo(RespPKEventVo respPKEventVoInfo) {
        if (respPKEventVoInfo.getType() == 1) {
            if (respPKEventVoInfo.getFromClub() != null) {
                if (outIsLeft) {
                    ImageUtils.loadClub(getApplicationContext(), respPKEventVoInfo.getFromClub().getLogo(), imgPeople1);
                    imgPeople1.setOnClickListener(new ClickImgListener(respPKEventVoInfo.getType(), respPKEventVoInfo.getFromClub().getClubId(),
                            GlobalParams.lastSelectedSportCategoryId));
                    tvPeople1Name.setText(respPKEventVoInfo.getFromClub().getClubName());
                    tvPeople1Level.setText("LV." + respPKEventVoInfo.getFromClub().getLevel());
                    tvPeople1Accumulate.setText(String.valueOf(respPKEventVoInfo.getFromClub().getIntegral()));
                } else {
                    ImageUtils.loadClub(getApplicationContext(), respPKEventVoInfo.getFromClub().getLogo(), imgPeople2);
                    imgPeople2.setOnClickListener(new ClickImgListener(respPKEventVoInfo.getType(), respPKEventVoInfo.getFromClub().getClubId(),
                            GlobalParams.lastSelectedSportCategoryId));
                    tvPeople2Name.setText(respPKEventVoInfo.getFromClub().getClubName());
                    tvPeople2Level.setText("LV." + respPKEventVoInfo.getFromClub().getLevel());
                    tvPeople2Accumulate.setText(String.valueOf(respPKEventVoInfo.getFromClub().getIntegral()));
                }
            }
            if (respPKEventVoInfo.getToClub() != null) {
                if (outIsLeft) {
                    ImageUtils.loadClub(getApplicationContext(), respPKEventVoInfo.getToClub().getLogo(), imgPeople2);
                    imgPeople2.setOnClickListener(new ClickImgListener(respPKEventVoInfo.getType(), respPKEventVoInfo.getToClub().getClubId(),
                            GlobalParams.lastSelectedSportCategoryId));
                    tvPeople2Name.setText(respPKEventVoInfo.getToClub().getClubName());
                    tvPeople2Level.setText("LV." + respPKEventVoInfo.getToClub().getLevel());
                    tvPeople2Accumulate.setText(String.valueOf(respPKEventVoInfo.getToClub().getIntegral()));
                } else {
                    ImageUtils.loadClub(getApplicationContext(), respPKEventVoInfo.getToClub().getLogo(), imgPeople1);
                    imgPeople1.setOnClickListener(new ClickImgListener(respPKEventVoInfo.getType(), respPKEventVoInfo.getToClub().getClubId(),
                            GlobalParams.lastSelectedSportCategoryId));
                    tvPeople1Name.setText(respPKEventVoInfo.getToClub().getClubName());
                    tvPeople1Level.setText("LV." + respPKEventVoInfo.getToClub().getLevel());
                    tvPeople1Accumulate.setText(String.valueOf(respPKEventVoInfo.getToClub().getIntegral()));
                }
            }
        } else {
            // Users get 80x80 circular avatars with the round default image, while clubs above go
            // through loadClub.
            if (outIsLeft) {
                ImageUtils.loadCircleImage(getApplicationContext(), 80, 80, respPKEventVoInfo.getFromUser().getIcon(),
                        Constants.IMG_DEFAULT_ROUND_AVATAR, imgPeople1);
                imgPeople1.setOnClickListener(new ClickImgListener(respPKEventVoInfo.getType(), respPKEventVoInfo.getFromUser().getUid(),
                        GlobalParams.lastSelectedSportCategoryId));
                tvPeople1Name.setText(respPKEventVoInfo.getFromUser().getNickName());
                tvPeople1Level.setText(respPKEventVoInfo.getFromUser().getGrade());
                tvPeople1Accumulate.setText(respPKEventVoInfo.getFromUser().getScore() + "");
                ImageUtils.loadCircleImage(getApplicationContext(), 80, 80, respPKEventVoInfo.getToUser().getIcon(),
                        Constants.IMG_DEFAULT_ROUND_AVATAR, imgPeople2);
                imgPeople2.setOnClickListener(new ClickImgListener(respPKEventVoInfo.getType(), respPKEventVoInfo.getToUser().getUid(),
                        GlobalParams.lastSelectedSportCategoryId));
                tvPeople2Name.setText(respPKEventVoInfo.getToUser().getNickName());
                tvPeople2Level.setText(respPKEventVoInfo.getToUser().getGrade());
                tvPeople2Accumulate.setText(respPKEventVoInfo.getToUser().getScore() + "");
            } else {
                ImageUtils.loadCircleImage(getApplicationContext(), 80, 80, respPKEventVoInfo.getToUser().getIcon(),
                        Constants.IMG_DEFAULT_ROUND_AVATAR, imgPeople1);
                imgPeople1.setOnClickListener(new ClickImgListener(respPKEventVoInfo.getType(), respPKEventVoInfo.getToUser().getUid(),
                        GlobalParams.lastSelectedSportCategoryId));
                tvPeople1Name.setText(respPKEventVoInfo.getToUser().getNickName());
                tvPeople1Level.setText(respPKEventVoInfo.getToUser().getGrade());
                tvPeople1Accumulate.setText(respPKEventVoInfo.getToUser().getScore() + "");
                ImageUtils.loadCircleImage(getApplicationContext(), 80, 80, respPKEventVoInfo.getFromUser().getIcon(),
                        Constants.IMG_DEFAULT_ROUND_AVATAR, imgPeople2);
                imgPeople2.setOnClickListener(new ClickImgListener(respPKEventVoInfo.getType(), respPKEventVoInfo.getFromUser().getUid(),
                        GlobalParams.lastSelectedSportCategoryId));
                tvPeople2Name.setText(respPKEventVoInfo.getFromUser().getNickName());
                tvPeople2Level.setText(respPKEventVoInfo.getFromUser().getGrade());
                tvPeople2Accumulate.setText(respPKEventVoInfo.getFromUser().getScore() + "");
            }
        }
    }

    /**
     * Builds the accept view. If the event was fetched by id and its status is not 0, it shows the
     * single fixed start time in place of the buttons. Otherwise it lists the future proposals as
     * choices, and with none left it hides the buttons and shows the invalid marker on slot 2.
     */
    private void setAgreeOrRefuse(RespPKEventVo respPKEventVoDetail) {
        if (pkId != -1 && respPKEventVoDetail.getStatus() != 0) {
            acceptView.findViewById(R.id.pk_accept_bottom_layout).setVisibility(View.GONE);
            acceptView.findViewById(R.id.pk_accept_competition_time_layout).setVisibility(View.VISIBLE);
            TextView tvTime = (TextView) acceptView.findViewById(R.id.pk_accept_competition_time);
            tvTime.setText(DateUtils.longToString(respPKEventVoDetail.getBeginTime(), "yyyy.MM.dd HH:mm"));
        } else {
            final List<PKTime> pkTimes = new ArrayList<>();
            // A proposal is kept only if it is set and still in the future. Example: beginTime1
            // past, beginTime2 and beginTime3 future gives the list [t2 checked, t3 unchecked].
            if (respPKEventVoDetail.getBeginTime1() > 0 && respPKEventVoDetail.getBeginTime1() > System.currentTimeMillis()) {
                PKTime pkTime1 = new PKTime();
                pkTime1.setTime(respPKEventVoDetail.getBeginTime1());
                pkTime1.setChecked(true);
                pkTimes.add(pkTime1);
            }
            if (respPKEventVoDetail.getBeginTime2() > 0 && respPKEventVoDetail.getBeginTime2() > System.currentTimeMillis()) {
                PKTime pkTime2 = new PKTime();
                pkTime2.setTime(respPKEventVoDetail.getBeginTime2());
                // The first kept entry is the checked one, whichever of the three proposals it
                // came from, so exactly one row starts checked.
                if (pkTimes.size() == 0) {
                    pkTime2.setChecked(true);
                } else {
                    pkTime2.setChecked(false);
                }
                pkTimes.add(pkTime2);
            }
            if (respPKEventVoDetail.getBeginTime3() > 0 && respPKEventVoDetail.getBeginTime3() > System.currentTimeMillis()) {
                PKTime pkTime3 = new PKTime();
                pkTime3.setTime(respPKEventVoDetail.getBeginTime3());
                if (pkTimes.size() == 0) {
                    pkTime3.setChecked(true);
                } else {
                    pkTime3.setChecked(false);
                }
                pkTimes.add(pkTime3);
            }
            if (pkTimes.size() > 0) {
                pkAcceptTimeListAdapter = new PKAcceptTimeListAdapter(PKCompetitonActivity.this, pkTimes);
                acceptListView.setAdapter(pkAcceptTimeListAdapter);
                // Preselects the first candidate so updatePkStatus has a real time even if the
                // user never taps a row.
                beginTime = pkTimes.get(0).getTime();
                acceptListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Works like radio buttons: only the tapped row stays checked and
                        // beginTime follows it; the full list is then pushed back to the adapter
                        // to redraw.
                        for (int i = 0; i < pkTimes.size(); i++) {
                            if (position == i) {
                                beginTime = pkTimes.get(i).getTime();
                                pkTimes.get(i).setChecked(true);
                            } else {
                                pkTimes.get(i).setChecked(false);
                            }
                        }
                        pkAcceptTimeListAdapter.refreshData(pkTimes);
                    }
                });
            } else {
                // Every proposal has passed, so the buttons are hidden; beginTime keeps its
                // earlier value and nothing can be sent from this view.
                acceptView.findViewById(R.id.pk_accept_bottom_layout).setVisibility(View.GONE);
                imgEnd2.setVisibility(View.VISIBLE);
                imgEnd2.setImageResource(R.mipmap.play_icon_invalid);
            }

        }
        tvPkAcceptAddress.setText(respPKEventVoDetail.getAddress());
        tvPkAcceptPlay.setText(respPKEventVoDetail.getGameSystem());
        // Pay type 2 gets a text that depends on which side the viewer is on; every other value is
        // turned into text by PayTypeUtil.
        if (respPKEventVoDetail.getPayType() == 2) {
            if (outIsLeft) {
                tvPkAcceptFree.setText("我买单");
            } else {
                tvPkAcceptFree.setText("对方买单");
            }
        } else {
            tvPkAcceptFree.setText(payTypeUtil.getPayofString(respPKEventVoDetail.getPayType()));
        }
        tvPkAcceptDeclare.setText(respPKEventVoDetail.getMessage());
        // Both buttons go through the activity's onClick, which sends status 1 or 5 via
        // updatePkStatus.
        tvPkAcceptAccept.setOnClickListener(this);
        tvPkAcceptRefuse.setOnClickListener(this);
        layoutBottomContent.addView(acceptView);
    }

    /**
     * Fills the detail view from the respPKEventVo field rather than a parameter, so that field
     * must be set first. The confirmed beginTime is used when positive; otherwise it falls back to
     * the first proposal, beginTime1.
     */
    private void setrespPKEventVoDetail() {
        if (respPKEventVo.getBeginTime() > 0)
            tvDetailTime.setText(DateUtils.longToString(respPKEventVo.getBeginTime(), "yyyy.MM.dd HH:mm"));
        else {
            tvDetailTime.setText(DateUtils.longToString(respPKEventVo.getBeginTime1(), "yyyy.MM.dd HH:mm"));
        }
        tvDetailAddress.setText(respPKEventVo.getAddress());
        tvDetailPlayMethod.setText(respPKEventVo.getGameSystem());
        // Same pay-type text rule as the accept view.
        if (respPKEventVo.getPayType() == 2) {
            if (outIsLeft) {
                tvDetailFree.setText("我买单");
            } else {
                tvDetailFree.setText("对方买单");
            }
        } else {
            tvDetailFree.setText(payTypeUtil.getPayofString(respPKEventVo.getPayType()));
        }
        tvDetailMessage.setText(respPKEventVo.getMessage());
    }

    /**
     * Shows the recorded result above the avatars. 1 and 3 are mirror images, swapping the two
     * images between slot 1 and slot 2, and 2 shows the same image on both. Any other value leaves
     * the markers and the compare-points text hidden.
     */
    private void setAgreeResult(int result) {
        if (result == 1) {
            imgAgree1.setImageResource(R.mipmap.play_prompt_win);
            imgAgree1.setVisibility(View.VISIBLE);
            imgAgree2.setImageResource(R.mipmap.play_prompt_transport);
            imgAgree2.setVisibility(View.VISIBLE);
            tvComparePoints.setVisibility(View.VISIBLE);
        } else if (result == 2) {
            imgAgree1.setImageResource(R.mipmap.play_prompt_tie);
            imgAgree1.setVisibility(View.VISIBLE);
            imgAgree2.setImageResource(R.mipmap.play_prompt_tie);
            imgAgree2.setVisibility(View.VISIBLE);
            tvComparePoints.setVisibility(View.VISIBLE);
        } else if (result == 3) {
            imgAgree1.setImageResource(R.mipmap.play_prompt_transport);
            imgAgree1.setVisibility(View.VISIBLE);
            imgAgree2.setImageResource(R.mipmap.play_prompt_win);
            imgAgree2.setVisibility(View.VISIBLE);
            tvComparePoints.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Final outcome markers: 1 marks slot 1 and adds the win layout to the action area, 2 marks
     * both with the tie icon, 3 marks slot 2 only. Any other value changes nothing.
     */
    private void setEndPkResult(int endresult) {
        if (endresult == 1) {
            imgEnd1.setVisibility(View.VISIBLE);
            imgEnd1.setImageResource(R.mipmap.play_icon_win);
            View winCompepition = LayoutInflater.from(this).inflate(R.layout.pk_detail_win_compepition, null);
            layoutAction.addView(winCompepition);
        } else if (endresult == 2) {
            imgEnd1.setVisibility(View.VISIBLE);
            imgEnd2.setVisibility(View.VISIBLE);
            imgEnd1.setImageResource(R.mipmap.play_icon_tie);
            imgEnd2.setImageResource(R.mipmap.play_icon_tie);
        } else if (endresult == 3) {
            imgEnd2.setVisibility(View.VISIBLE);
            imgEnd2.setImageResource(R.mipmap.play_icon_win);
        }
    }


    /**
     * Turns each point into a RadarData, with the category name as title, pointValue as value and
     * initValue as the axis maximum. list1 and list2 become the chart's two overlays, and the
     * shared radarView is then attached to layoutChart.
     */
    private void setRadarChartData(List<RadarChartPoint> radarChartPoints1, List<RadarChartPoint> radarChartPoints2) {
        RadarData radarData;
        ArrayList<RadarData> list1 = new ArrayList<>();
        for (RadarChartPoint radarChartPoint : radarChartPoints1) {
            radarData = new RadarData();
            radarData.setTitle(radarChartPoint.getCategoryName());
            radarData.setValue(radarChartPoint.getPointValue());
            radarData.setMaxValue(radarChartPoint.getInitValue());
            list1.add(radarData);
        }
        ArrayList<RadarData> list2 = new ArrayList<>();
        for (RadarChartPoint radarChartPoint : radarChartPoints2) {

            radarData = new RadarData();
            radarData.setTitle(radarChartPoint.getCategoryName());
            radarData.setValue(radarChartPoint.getPointValue());
            radarData.setMaxValue(radarChartPoint.getInitValue());
            list2.add(radarData);
        }
        radarView.setList1(list1);
        radarView.setList2(list2);
        layoutChart.addView(radarView);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The notice's top is known only after layout, so it is read when focus arrives rather
            // than in initView; each new focus reads it again.
            layoutGoneTop = layoutNotice.getTop();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        } else if (view.getId() == R.id.pk_create_competition_address_layout) {
            // Opens the venue search with request code 21, which onActivityResult matches to store
            // addressName.
            PKGameEnty.enterPKSearchVenueActivity(PKCompetitonActivity.this, categoryId, 21);
        } else if (view.getId() == R.id.pk_create_competition_play_layout) {
            // The play-method options depend on the sport category passed in at launch; the picked
            // string is stored as is in gameSystem.
            final PlayMethodUtil playMethodUtil = new PlayMethodUtil(categoryId);
            selectCategoryDialog = new SelectCategoryDialog(this, new SelectCategoryDialog.OnCategoryOkListener() {
                @Override
                public void onOkPressed(String category) {
                    gameSystem = category;
                    tvCreatePlayMethod.setText(category);
                }
            }, playMethodUtil.getStringList());
            selectCategoryDialog.show();
        } else if (view.getId() == R.id.pk_create_competition_free_layout) {
            selectCategoryDialog = new SelectCategoryDialog(this, new SelectCategoryDialog.OnCategoryOkListener() {
                @Override
                public void onOkPressed(String category) {
                    // The picker works on display strings, so the chosen text is mapped back to
                    // its numeric pay type for the request.
                    payType = payTypeUtil.getPayOfId(category);
                    tvCreateFree.setText(category);
                }
            }, payTypeUtil.getPayStrList());
            selectCategoryDialog.show();
        } else if (view.getId() == R.id.pk_create_competition_create_txt) { //创建比赛
            // All three form fields must be set before any time is parsed; empty strings and the
            // -1 pay type count as unset.
            if (TextUtils.isEmpty(gameSystem) || payType == -1 || TextUtils.isEmpty(addressName)) {
                ToastUtils.show(getApplicationContext(), "还未完善信息,请选好后再确定");
                return;
            }
            // Parses up to three rows back to epoch millis with the pattern used to write them,
            // and flags the form if any time is before now. Example: rows ["2030.01.01 10:00", a
            // time from yesterday] set isContainPast and nothing is sent. A ParseException stops
            // parsing where it occurs and keeps the flag's value so far.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
            boolean isContainPast = false;
            try {
                beginTime1 = sdf.parse(createTimeList.get(0)).getTime();
                Date date1 = new Date(beginTime1);
                if (date1.before(new Date(System.currentTimeMillis()))) {
                    isContainPast = true;
                }
                if (createTimeList.size() > 1) {
                    beginTime2 = sdf.parse(createTimeList.get(1)).getTime();
                    Date date2 = new Date(beginTime2);
                    if (date2.before(new Date(System.currentTimeMillis()))) {
                        isContainPast = true;
                    }
                }
                if (createTimeList.size() > 2) {
                    beginTime3 = sdf.parse(createTimeList.get(2)).getTime();
                    Date date3 = new Date(beginTime3);
                    if (date3.before(new Date(System.currentTimeMillis()))) {
                        isContainPast = true;
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (!isContainPast) {
                // viewType 11 creates a new event with id -1; every other viewType that reaches
                // here (edit mode) updates the existing event's id.
                if (viewType == 11) {
                    MobclickAgent.onEvent(PKCompetitonActivity.this, "pk_sendPost_button");
                    gotoCreatePk(-1);
                    showLoadingDialog();
                } else {
                    gotoCreatePk(respPKEventVo.getId());
                }
            } else {
                ToastUtils.show(getApplicationContext(), "不能小于当前时间");
            }


        } else if (view.getId() == R.id.pk_accept_competition_accept) {
            // Accept sends status 1 and refuse sends status 5, both carrying the selected
            // beginTime; updatePkStatus blocks either one if that time has passed.
            MobclickAgent.onEvent(PKCompetitonActivity.this, "pk_accept_button");
            updatePkStatus(1);
        } else if (view.getId() == R.id.pk_accept_competition_refuse) {
            MobclickAgent.onEvent(PKCompetitonActivity.this, "pk_reject_button");
            updatePkStatus(5);
        } else if (view.getId() == R.id.pk_competition_people1_photo) {

        } else if (view.getId() == R.id.pk_competition_people2_photo) {
        } else if (view.getId() == R.id.pk_detail_record_result_layout) {
            MobclickAgent.onEvent(PKCompetitonActivity.this, "pk_enter_result");
            RecordResultDialog recordResultDialog;
            // The dialog receives names and images in slot order, left party first, following
            // outIsLeft. Clubs also pass the left club's id, while users pass -1L.
            if (type == 1) {
                if (outIsLeft) {
                    recordResultDialog = new RecordResultDialog(this, respPKEventVo.getFromClub().getClubName(),
                            respPKEventVo.getToClub().getClubName(), respPKEventVo.getFromClub().getLogo(), respPKEventVo.getToClub().getLogo(), respPKEventVo.getId(),
                            respPKEventVo.getFromClub().getClubId(), this);
                } else {
                    recordResultDialog = new RecordResultDialog(this, respPKEventVo.getToClub().getClubName(),
                            respPKEventVo.getFromClub().getClubName(), respPKEventVo.getToClub().getLogo(), respPKEventVo.getFromClub().getLogo(), respPKEventVo.getId(),
                            respPKEventVo.getToClub().getClubId(), this);
                }
            } else {
                if (outIsLeft) {
                    recordResultDialog = new RecordResultDialog(this, respPKEventVo.getFromUser().getNickName(),
                            respPKEventVo.getToUser().getNickName(), respPKEventVo.getFromUser().getIcon(), respPKEventVo.getToUser().getIcon(), respPKEventVo.getId(), -1L, this);
                } else {
                    recordResultDialog = new RecordResultDialog(this, respPKEventVo.getToUser().getNickName(),
                            respPKEventVo.getFromUser().getNickName(), respPKEventVo.getToUser().getIcon(), respPKEventVo.getFromUser().getIcon(), respPKEventVo.getId(), -1L, this);
                }
            }
            recordResultDialog.show();
        } else if (view.getId() == R.id.agree_result_no) {
            // Disagree sends isAgree 0 and agree sends 1; a successful reply posts both refresh
            // events and closes the screen.
            MobclickAgent.onEvent(PKCompetitonActivity.this, "pk_refuted_result");
            updatePkResult(0);
        } else if (view.getId() == R.id.agree_result_yes) {
            MobclickAgent.onEvent(PKCompetitonActivity.this, "pk_agree_result");
            updatePkResult(1);
        }
    }

    /**
     * Sends the viewer's confirmation of the recorded result for the current event. The loading
     * dialog is shown after the request starts, and the callback dismisses it only if it is
     * showing.
     */
    private void updatePkResult(int isAgree) {
        JSONObject jsonAgreeResult = new JSONObject();
        try {
            jsonAgreeResult.put("id", respPKEventVo.getId());
            jsonAgreeResult.put("isAgree", isAgree);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SportVenueReqUtil.pkResultConfirm(this, iApiCallback, null, new PkResultConfirm(), "pkResultConfirm", jsonAgreeResult, true);
        showLoadingDialog();
    }


    /**
     * Requests the full event by id; the reply is handled by the GetPKInfoById branch of the
     * callback, which sets respPKEventVo and builds the accept view.
     */
    private void getPkDetail(int pkid) {
        JSONObject jsonObjectInfo = new JSONObject();
        try {
            jsonObjectInfo.put("id", pkid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SportVenueReqUtil.getPKInfoById(this, iApiCallback, null, new GetPKInfoById(), "getPKInfoById", jsonObjectInfo, true);
        showLoadingDialog();
    }


    /**
     * JSONObject.accumulate under the same key turns the second value into an array, so "uids"
     * goes out as [from, to]. Despite the parameter name, the caller passes categoryId as "type".
     * New challenges read the create* user infos; other cases read the event's users.
     */
    private void reqChart(int type) {
        JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
        try {
            jsonObject.accumulate("type", type);
            if (viewType == 11) {
                jsonObject.accumulate("uids", createFromUserInfo.getUser().getUid());
                jsonObject.accumulate("uids", createToUserInfo.getUser().getUid());
            } else {
                jsonObject.accumulate("uids", respPKEventVo.getFromUser().getUid());
                jsonObject.accumulate("uids", respPKEventVo.getToUser().getUid());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SportVenueReqUtil.userRadarChartBatch(this, iApiCallback, null, new UserRadarChartBatch(), "UserRadarChart", jsonObject, true);
    }

    /**
     * Builds the create or update payload. An id other than -1 adds "id" and takes the parties
     * from respPKEventVo; -1 takes them from the create* objects. Club PKs send fromId and toId,
     * user PKs only toId.
     */
    private void gotoCreatePk(int pkid) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (pkid != -1) {
                jsonObject.put("id", pkid);
                if (type == 1) {
                    jsonObject.put("fromId", respPKEventVo.getFromClub().getClubId());
                    jsonObject.put("toId", respPKEventVo.getToClub().getClubId());
                } else {
                    jsonObject.put("toId", respPKEventVo.getToUser().getUid());
                }
            } else {
                if (type == 1) {
                    jsonObject.put("fromId", createFromClubDetail.getClubId());
                    jsonObject.put("toId", createToClubDetail.getClubId());
                } else {
                    jsonObject.put("toId", createToUserInfo.getUser().getUid());
                }
            }
            jsonObject.put("type", type);
            // beginTime1 is always sent because the list always has a first row; the other two are
            // sent only if a row set them above 0.
            jsonObject.put("beginTime1", beginTime1);
            if (beginTime2 > 0)
                jsonObject.put("beginTime2", beginTime2);
            if (beginTime3 > 0)
                jsonObject.put("beginTime3", beginTime3);
            jsonObject.put("address", addressName);
            jsonObject.put("gameSystem", gameSystem);
            jsonObject.put("payType", payType);
            jsonObject.put("categoryId", categoryId);
            jsonObject.put("message", customEditText.getText());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SportVenueReqUtil.createPKEvent(this, iApiCallback, null, new CreatePKEvent(), "createPKEvent", jsonObject, true);

    }

    /**
     * The parameter shadows the status field. A beginTime before now, including 0, only raises a
     * toast and sends nothing.
     */
    private void updatePkStatus(int status) {
        Date date1 = new Date(beginTime);
        if (date1.before(new Date(System.currentTimeMillis()))) {
            ToastUtils.show(getApplicationContext(), "不能小于当前时间");
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", respPKEventVo.getId());
                jsonObject.put("status", status);
                jsonObject.put("beginTime", beginTime);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SportVenueReqUtil.updatePKStatus(this, iApiCallback, null, new UpdatePKStatus(), "updatePKStatus", jsonObject, true);
            showLoadingDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the venue search (request code 21) is used; a cancelled
        // search leaves addressName unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 21:
                    addressName = data.getStringExtra("addressName");
                    tvCreateAddress.setText(addressName);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Single callback for every request on this screen. It first closes any loading dialog, then
     * checks each response type with separate instanceof tests, and a null output is ignored.
     * Successful writes post PkOutEvent, PkInEvent or both and finish the activity.
     */
    IApiCallback iApiCallback = new IApiCallback() {
        @Override
        public void onData(Object output, Object input) {
            if (isLoadingDialogShowing()) dismissLoadingDialog();
            if (output != null) {
                if (output instanceof CreatePKEvent) {
                    CreatePKEvent createPKEvent = (CreatePKEvent) output;
                    ToastUtils.show(getApplicationContext(), createPKEvent.getErrMsg());
                    if (createPKEvent.isRet()) {
                        EventBus.getDefault().post(new PkOutEvent());
                        finish();
                    }
                }
                if (output instanceof UpdatePKStatus) {
                    UpdatePKStatus updatePKStatus = (UpdatePKStatus) output;
                    ToastUtils.show(getApplicationContext(), updatePKStatus.getErrMsg());
                    if (updatePKStatus.isRet()) {
                        EventBus.getDefault().post(new PkInEvent());
                        finish();
                    }
                }
                if (output instanceof UserRadarChartBatch) {
                    UserRadarChartBatch userRadarChartTwo = (UserRadarChartBatch) output;
                    // Uses the chart only on success with code 200, and expects at least two
                    // entries in the order returned; entry 0 becomes list1 and entry 1 list2.
                    if (userRadarChartTwo.isRet() && userRadarChartTwo.getErrcode() == 200) {
                        setRadarChartData(userRadarChartTwo.getData().get(0).getUserItems(),
                                userRadarChartTwo.getData().get(1).getUserItems());
                    }
                }
                if (output instanceof GetPKInfoById) {
                    GetPKInfoById getPKInfoById = (GetPKInfoById) output;
                    if (getPKInfoById.getData() != null) {
                        // Sets respPKEventVo before the views are filled, because the accept,
                        // refuse and result handlers later read its id.
                        outIsLeft = false;
                        respPKEventVo = getPKInfoById.getData();
                        setrespPKEventVoUserInfo(getPKInfoById.getData());
                        setAgreeOrRefuse(getPKInfoById.getData());
                        if (getPKInfoById.getData().getType() == 0) {
                            // For user PKs the charts embedded in the event are used, with the
                            // "to" user first; since outIsLeft is false here, the "to" user is
                            // also in slot 1.
                            setRadarChartData(getPKInfoById.getData().getToUserRadarChart().getUserItems(), getPKInfoById.getData().getForomUserRadarChart().getUserItems());
                        } else if (getPKInfoById.getData().getType() == 1) {
                            layoutOutChart.setVisibility(View.GONE);
                        }
                    }
                }
                if (output instanceof PkResultConfirm) {
                    PkResultConfirm pkResultConfirm = (PkResultConfirm) output;
                    ToastUtils.show(getApplicationContext(), pkResultConfirm.getErrMsg());
                    if (pkResultConfirm.isRet()) {
                        EventBus.getDefault().post(new PkInEvent());
                        EventBus.getDefault().post(new PkOutEvent());
                        finish();
                    }
                }

            }
        }
    };

    /**
     * Called by RecordResultDialog after it saves a result; hides the record entry and shows the
     * result markers. The event posted depends on which side the viewer is on.
     */
    @Override
    public void dialogSuccess(int pkresult) {
        recordResultView.setVisibility(View.GONE);
        setAgreeResult(pkresult);
        if (outIsLeft) {
            EventBus.getDefault().post(new PkOutEvent());
        } else {
            EventBus.getDefault().post(new PkInEvent());
        }
    }

    @Override
    public void dialogFailed(String message) {
        ToastUtils.show(getApplicationContext(), message);
    }

    /**
     * Lets the dialog show and hide this activity's loading dialog while its own request is in
     * flight.
     */
    @Override
    public void notifyShowLoading() {
        showLoadingDialog();
    }

    @Override
    public void notifyDismissLoading() {
        if (isLoadingDialogShowing()) dismissLoadingDialog();
    }

    /**
     * Avatar tap handler. clickType 0 opens the user home for id, 1 opens the club index with id
     * and the extra type value, and any other value does nothing.
     */
    class ClickImgListener implements View.OnClickListener {
        int clickType;
        int id;
        /**
         * Used only by the club branch, where it is passed on as the club index's type value.
         */
        int type;

        public ClickImgListener(int clickType, int id, int type) {
            this.clickType = clickType;
            this.id = id;
            this.type = type;
        }

        @Override
        public void onClick(View view) {
            switch (clickType) {
                case 0:
                    AppEntry.enterUserhomeActivity(PKCompetitonActivity.this, id);
                    break;
                case 1:
                    ClubModuleApi.getInstance().startClubIndex(PKCompetitonActivity.this, id, type);
                    break;
                default:
                    break;
            }
        }
    }


}
