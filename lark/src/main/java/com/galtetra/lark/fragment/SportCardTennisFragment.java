/*
 * Shows one user's tennis sport card: a level badge, points, match count, win count, win rate and
 * a radar chart. The fragment reads its category, uid and flags from arguments. It fetches the
 * card either at view creation or when a matching `GetSportCardEvent` arrives, in both cases only
 * while `isInit` is true. `onData` receives every response and dispatches on its type. A card
 * leads to `setInit`, which fills the views, may open a level picker for the user's own unset
 * card, and requests the radar chart. A level-set reply refreshes the chart, and a chart reply
 * fills the radar. EventBus registration lasts from `onStart` to `onDestroy`.
 */
package com.galtetra.lark.fragment;

import android.os.Build;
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

public class SportCardTennisFragment extends BaseFragment implements IApiCallback {

    /**
     * Sent as `categoryId` when loading the card, and as `type` when setting the level or loading
     * the chart.
     */
    private int gameCategoryId;
    /**
     * Compared with 10001 in `onCreateView`. Only that value triggers a load at creation time.
     */
    private int defaultValue = 0;
    /**
     * Gates every card request. It is cleared after the first card with errcode 200 is applied and
     * set again in `onDestroy`, so later events with the same category do not fetch again.
     */
    private boolean isInit = true;
    private int uid;
    private boolean isSelf;
    private boolean isSet;
    /**
     * Created only for the user's own card when no level is set yet. It is kept so that `onData`
     * can dismiss it once the level is saved.
     */
    private SelectSportLevelPop selectHorizLabelwindow;
    /**
     * Last card that loaded successfully. `setData` reads all displayed values from it, so it must
     * be assigned before `setInit` runs.
     */
    public RespUserSportCardDetail sportCard;
    public RespUserRadarChart respUserRadarChart;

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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sportscard, container, false);
        ButterKnife.bind(this, view);

        // A fragment created without an arguments bundle fails here with a `NullPointerException`.
        // Keys that are absent read as 0 or false.
        Bundle data = this.getArguments();
        gameCategoryId = data.getInt("gameCategoryId");
        defaultValue = data.getInt("default");
        isInit = data.getBoolean("isInit");
        isSelf = data.getBoolean("isSelf");
        uid = data.getInt("uid");

        // The profile block starts hidden, and no code here shows it again.
        layoutProfile.setVisibility(View.GONE);

        if (defaultValue == 10001) {
            if (isInit) {
                showLoadingDialog();
                reqData(gameCategoryId);
            }
        }

        return view;
    }

    /**
     * The response returns through `onData` as a `UserRadarChart`. The caller passes the category
     * id as the chart type.
     */
    private void reqChart(int type) {
        UserRadarChart resp = new UserRadarChart();
        JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        try {
            jsonObject.accumulate("type", type);
            jsonObject.accumulate("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UserReqUtil.userRadarChart(getActivity(), this, null, resp, "UserRadarChart", jsonObject, true);
    }

    /**
     * Builds the card request from the shared base JSON plus category and uid. The reply reaches
     * `onData` as a `SportCard`.
     */
    private void reqData(int id) {
        SportCard resp = new SportCard();
        JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        try {
            jsonObject.accumulate("categoryId", id);
            jsonObject.accumulate("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UserReqUtil.getSportCardData(getActivity(), this, null, resp, "GameSportCard", jsonObject, true);
    }

    /**
     * Opens the loading dialog itself, because the picker callback calls it without one. `onData`
     * dismisses the dialog on every response.
     */
    private void reqLevelData(int level) {
        showLoadingDialog();
        SetSportLevel resp = new SetSportLevel();
        JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        try {
            jsonObject.accumulate("type", gameCategoryId);
            jsonObject.accumulate("level", level);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UserReqUtil.setSportLevel(getActivity(), this, null, resp, "SetSportLevel", jsonObject, true);
    }

    /**
     * Views are filled first, then the picker may appear, and the chart is requested last. As a
     * result, the chart request goes out whether or not a level still has to be chosen.
     */
    private void setInit() {
        isSet = sportCard.isSetted();

        setData();

        if (!isSet && isSelf) {
            // A level of 0 means nothing was picked: it only shows a toast and leaves the picker
            // open. Any other level is sent to the server.
            selectHorizLabelwindow = new SelectSportLevelPop(getActivity(), "网球", R.mipmap.icon_tennis, new SelectSportLevelPop.onChoose() {
                @Override
                public void onChoose(int level) {
                    if (level == 0) {
                        ToastUtils.show(getActivity(), "请设置初始水平");
                    } else {
                        reqLevelData(level);
                    }
                }
            });
            // The picker is anchored to the my-record layout, found through the activity's view
            // tree, and shown centred at the bottom.
            selectHorizLabelwindow.showAtLocation((View) getActivity().findViewById(R.id.layout_my_record), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

        reqChart(gameCategoryId);
    }

    /**
     * The dialog is dismissed before any check, so it closes even when the response is then
     * ignored. Responses are dropped when the activity is gone or destroyed. On API levels 17 and
     * below, the fragment manager's destroyed state is checked instead.
     */
    @Override
    public void onData(Object output, Object input) {
        dismissLoadingDialog();
        if (getActivity() != null) {
            if (Build.VERSION.SDK_INT > 17) {
                if (getActivity().isDestroyed()) {
                    return;
                }
            } else if (getActivity().getSupportFragmentManager() != null) {
                if (getActivity().getSupportFragmentManager().isDestroyed()) {
                    return;
                }
            } else {
                return;
            }
        } else {
            return;
        }

        if (output == null) {
            ToastUtils.show(getActivity(), "网络异常");
        }

        // Only one branch runs per response, chosen by the runtime class of `output`. Other types
        // are ignored.
        if (output != null) {
            if (output instanceof SportCard) {
                SportCard gameSportCard = (SportCard) output;
                // The card is applied only when `isRet()` is true and errcode is 200. `isInit` is
                // cleared after `setInit`, so a failed reply leaves loading enabled.
                if (gameSportCard.isRet()) {
                    if (gameSportCard.getErrcode() == 200) {
                        sportCard = gameSportCard.getData();
                        setInit();
                        isInit = false;
                    }
                }
            } else if (output instanceof SetSportLevel) {
                SetSportLevel setSportLevel = (SetSportLevel) output;

                // The event is posted before the result is checked, so subscribers hear about
                // every level-set reply.
                EventBus.getDefault().post(new SportCardSetEvent());

                if (setSportLevel.isRet()) {
                    if (setSportLevel.getErrcode() == 200) {
                        // `selectHorizLabelwindow` is non-null here, because this request is only
                        // issued from the picker's callback.
                        if (selectHorizLabelwindow.isShowing()) {
                            selectHorizLabelwindow.dismiss();
                        }
                        reqChart(gameCategoryId);
                    }
                }
            } else if (output instanceof UserRadarChart) {
                UserRadarChart userRadarChart = (UserRadarChart) output;
                // The radar depends only on `isRet()`. The data is stored and drawn in one step.
                if (userRadarChart.isRet()) {
                    respUserRadarChart = userRadarChart.getData();
                    setRadar(userRadarChart.getData());
                }
            }
        }
    }

    /**
     * Returns early once `onDestroyView` has unbound the views. Each point becomes one axis: its
     * category name is the title, its point value is the value, and its init value is the axis
     * maximum.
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

    /**
     * The `imgLevel` check stands in for all views, since unbinding clears them together. The
     * number fields show integral, match count, win count, and win rate formatted by `NumberUtils`
     * with argument 1.
     */
    private void setData() {
        if (imgLevel == null) {
            return;
        }
        Glide.with(getActivity()).load(sportCard.getGradeIcon()).placeholder(Constants.IMG_DEFAULT_BADGE).dontAnimate().into(imgLevel);
        gradePoint.setText(sportCard.getIntegral() + "");
        tvPersonalRank.setText(sportCard.getGameScheduleNum() + "");
        tvClubRank.setText(NumberUtils.getPersents(sportCard.getWinRate(), 1));
        tvPointScore.setText(sportCard.getWinGameScheduleNum() + "");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields so that late network callbacks hit the `null` guards
        // instead of stale views.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.layout_my_record})
    public void onClick(View view) {
        // Each click is wrapped in the tracing engine's enter and exit calls. The exit call must
        // run on every path through the switch.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.layout_my_record:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Delivered on the main thread, because it may show a dialog. It only reacts to its own
     * category, and only until a card has loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDataEvent(GetSportCardEvent event) {
        if (event.getCategroyId() == gameCategoryId) {
            if (isInit) {
                showLoadingDialog();
                reqData(gameCategoryId);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the flag so that a recreated view can load again. Unregistering here, rather than
        // in `onStop`, keeps events arriving while the fragment is stopped.
        isInit = true;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // `onStart` runs each time the fragment returns to the foreground. The check avoids
        // registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
