/*
 * Shows one user's badminton sport card and a radar chart of skill values, both fetched from the
 * server. onCreateView reads the arguments and, when they ask for it, requests the card. onData
 * receives every reply and routes it by type: a card fills the labels and then requests the chart,
 * a level reply requests the chart again, and a chart reply draws the radar. For the user's own
 * card with no level set, a level picker is shown and its choice is sent to the server. isInit,
 * shared by onCreateView, onData, the GetSportCardEvent handler and onDestroy, decides whether a
 * card request is still needed.
 */
package com.galtetra.lark.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.commonlib.view.NumberUtils;
import com.galtetra.commonlib.view.RadarData;
import com.galtetra.commonlib.view.RadarView;
import com.galtetra.httplib.ReqUtil.UserReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.SetSportLevel;
import com.galtetra.httplib.models.SportCard;
import com.galtetra.httplib.models.UserRadarChart;
import com.galtetra.httplib.models.obj.RadarChartPoint;
import com.galtetra.httplib.models.obj.RespUserRadarChart;
import com.galtetra.httplib.models.obj.RespUserSportCardDetail;
import com.galtetra.lark.R;
import com.galtetra.lark.event.GetSportCardEvent;
import com.galtetra.lark.event.SportCardSetEvent;
import com.galtetra.lark.popwindow.SelectSportLevelPop;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 羽毛球
 */
public class SportCardBadmintonFragment extends BaseFragment implements IApiCallback {
    /**
     * Copied from the "default" argument; only the value 10001 lets onCreateView issue the first
     * card request.
     */
    private int defaultValue = 0;
    @Bind(R.id.img_level)
    ImageView imgLevel;
    @Bind(R.id.tv_personal_rank)
    TextView tvPersonalRank;
    @Bind(R.id.ll_personal_rank)
    LinearLayout llPersonalRank;
    @Bind(R.id.tv_point_score)
    TextView tvPointScore;
    @Bind(R.id.ll_point_score)
    LinearLayout llPointScore;
    @Bind(R.id.tv_club_rank)
    TextView tvClubRank;
    @Bind(R.id.ll_club_rank)
    LinearLayout llClubRank;
    @Bind(R.id.tv_profile)
    TextView tvProfile;
    @Bind(R.id.img_profile)
    ImageView imgProfile;
    @Bind(R.id.layout_my_record)
    RelativeLayout layoutMyRecord;
    @Bind(R.id.layout_profile)
    LinearLayout layoutProfile;
    @Bind(R.id.layout_radar)
    LinearLayout layoutRadar;
    @Bind(R.id.radar_view)
    RadarView radarView;
    @Bind(R.id.grade_point)
    TextView gradePoint;

    /**
     * Sent as categoryId for the card, as type for the chart and level requests, and compared with
     * GetSportCardEvent ids.
     */
    private int gameCategoryId;
    /**
     * Created at most once per fragment instance, when an own, unset card first loads; later card
     * loads don't show it again.
     */
    private SelectSportLevelPop selectHorizLabelwindow;
    /**
     * True while the card still has to be fetched: set from the arguments, cleared after a
     * successful card reply, set back to true in onDestroy.
     */
    private boolean isInit = true;
    /**
     * Mirrors sportCard.isSetted() from the latest card.
     */
    private boolean isSet;
    /**
     * The level picker can appear only when this is true.
     */
    private boolean isSelf;
    /**
     * User whose card and chart are requested.
     */
    private int uid;
    /**
     * Last successful card payload; setInit and setData read it, so they may run only after onData
     * stores it.
     */
    public RespUserSportCardDetail sportCard;
    /**
     * Public and not read inside this class; the radar is drawn from the reply directly.
     */
    public RespUserRadarChart respUserRadarChart;

    /**
     * getArguments() is used without a null check, so the fragment needs an arguments bundle;
     * missing keys read as 0 or false. A card request starts here only when default is 10001 and
     * isInit is true; otherwise it waits for a matching GetSportCardEvent.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sportscard, container, false);
        ButterKnife.bind(this, view);
        Bundle data = getArguments();
        gameCategoryId = data.getInt("gameCategoryId");
        defaultValue = data.getInt("default");
        isInit = data.getBoolean("isInit");
        isSelf = data.getBoolean("isSelf");
        uid = data.getInt("uid");
        layoutProfile.setVisibility(View.GONE);
        if (defaultValue == 10001) {
            if (isInit) {
                showLoadingDialog();
                reqData(gameCategoryId);
            }
        }
        return view;
    }

    // 请求
    private void reqChart(int type) {
        JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        try {
            jsonObject.accumulate("type", type);
            jsonObject.accumulate("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UserReqUtil.userRadarChart(getActivity(), this, null, new UserRadarChart(), "UserRadarChart", jsonObject, true);
    }

    // 请求
    private void reqData(int id) {
        JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        try {
            jsonObject.accumulate("categoryId", id);
            jsonObject.accumulate("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UserReqUtil.getSportCardData(getActivity(), this, null, new SportCard(), "GameSportCard", jsonObject, true);
    }

    // 请求
    private void reqLevelData(int level) {
        showLoadingDialog();
        JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        try {
            jsonObject.accumulate("type", gameCategoryId);
            jsonObject.accumulate("level", level);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UserReqUtil.setSportLevel(getActivity(), this, null, new SetSportLevel(), "SetSportLevel", jsonObject, true);

    }

    // 设置数据
    private void setInit() {
        isSet = sportCard.isSetted();
        setData();
        if (!isSet) {
            if (isSelf) {
                if (selectHorizLabelwindow == null) {
                    selectHorizLabelwindow = new SelectSportLevelPop(getActivity(), "羽毛球",R.mipmap.icon_badminton, new SelectSportLevelPop.onChoose() {
                        @Override
                        public void onChoose(int level) {
                            if (level == 0) {
                                ToastUtils.show(getActivity(), "请设置初始水平");
                            } else {
                                reqLevelData(level);
                            }
                        }
                    });
                    selectHorizLabelwindow.showAtLocation((View) getActivity().findViewById(R.id.layout_my_record), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }
        }
        reqChart(gameCategoryId);

    }

    /**
     * One callback serves all three requests, told apart by the output's runtime type, and every
     * reply dismisses the loading dialog. A null output only shows a toast. A card is used only
     * when isRet() is true and errcode is 200, and isInit then goes false so later events don't
     * refetch it.
     */
    @Override
    public void onData(Object output, Object input) {
        dismissLoadingDialog();
        if (output == null) {
            ToastUtils.show(getActivity(), "网络异常");
        }
        if (output != null) {
            if (output instanceof SportCard) {
                SportCard gameSportCard = (SportCard) output;
                if (gameSportCard.isRet()) {
                    if (gameSportCard.getErrcode() == 200) {
                        sportCard = gameSportCard.getData();
                        setInit();
                        isInit = false;
                    }
                }
            } else if (output instanceof SetSportLevel) {
                // Posted for every non-null level reply, whether or not it succeeded.
                EventBus.getDefault().post(new SportCardSetEvent());
                SetSportLevel setSportLevel = (SetSportLevel) output;
                // On failure the server message is shown and the picker stays open.
                // selectHorizLabelwindow is non-null on the success path because reqLevelData is
                // called only from the picker's callback.
                if (!setSportLevel.isRet()) {
                    ToastUtils.show(getActivity(), setSportLevel.getErrmsg());
                } else {
                    if (setSportLevel.getErrcode() == 200) {
                        reqChart(gameCategoryId);
                        if (selectHorizLabelwindow.isShowing())
                            selectHorizLabelwindow.dismiss();
                    }
                }
            } else if (output instanceof UserRadarChart) {
                UserRadarChart userRadarChart = (UserRadarChart) output;
                if (userRadarChart.isRet()) {
                    respUserRadarChart = userRadarChart.getData();
                    setRadar(userRadarChart.getData());
                }
            }
        }
    }

    /**
     * Returns early once the views are unbound, since replies can arrive after onDestroyView. Each
     * chart point becomes one RadarData holding its category name, point value and init value as
     * maximum, kept in the server's order; three points give a three-entry list passed to setList1
     * in one call.
     */
    private void setRadar(RespUserRadarChart respUserRadarChart) {
        if (radarView == null) {
            return;
        }
        radarView.setVisibility(View.VISIBLE);
        ArrayList<RadarData> list = new ArrayList<>();
        for (RadarChartPoint radarChartPoint : respUserRadarChart.getUserItems()) {
            RadarData radarData = new RadarData();
            radarData.setTitle(radarChartPoint.getCategoryName());
            radarData.setValue(radarChartPoint.getPointValue());
            radarData.setMaxValue(radarChartPoint.getInitValue());
            list.add(radarData);
        }
        radarView.setList1(list, true);
    }

    // 设置数据
    private void setData() {
        // Same unbound-view guard as setRadar.
        if (imgLevel == null) {
            return;
        }
        Glide.with(getActivity())
                .load(sportCard.getGradeIcon())
                .placeholder(Constants.IMG_DEFAULT_BADGE)
                .dontAnimate()
                .into(imgLevel);
        // The integral and both counts become text by concatenation with an empty string; the win
        // rate goes through NumberUtils.getPersents with 1 as its second argument.
        gradePoint.setText(sportCard.getIntegral() + "");
        tvPersonalRank.setText((sportCard.getGameScheduleNum()) + "");
        tvClubRank.setText(NumberUtils.getPersents(sportCard.getWinRate(), 1));
        tvPointScore.setText((sportCard.getWinGameScheduleNum()) + "");
    }


    /**
     * Clearing the fields here is what makes the null checks in setData and setRadar work.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Clicks arrive through the binder's debounced listener; trace enter and exit calls bracket
     * the handling.
     */
    @OnClick({R.id.layout_my_record})
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.layout_my_record:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Runs on the main thread, so it can show the dialog. It refetches only for this fragment's
     * category and only while isInit is true, before any successful card load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDataEvent(GetSportCardEvent event) {
        if (event.getCategroyId() == gameCategoryId && isInit) {
            showLoadingDialog();
            reqData(gameCategoryId);
        }
    }

    /**
     * isInit goes back to true before the subscriber is removed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isInit = true;
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus throws if a subscriber registers twice, and onStart runs on every return to the
     * foreground, so registration is checked first.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

}
