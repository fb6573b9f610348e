/*
 * Shows a user's basketball sport card. When the arguments or an event allow it, a card request is
 * sent, and its reply fills the level icon, points, game counts and win rate, then triggers a
 * radar-chart request whose reply fills the radar view and position icon. When the card is the
 * viewer's own and no level is set yet, a level popup and then a position popup collect both
 * values, which go out as a set-level request; its reply posts SportCardSetEvent and reloads the
 * chart. All three replies arrive through onData, which tells them apart by reply type.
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
import com.galtetra.lark.popwindow.SelectSportPositionPop;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import simbest.com.sharelib.IShareCallback;

/**
 *  运动名片 绘画界面
 */
public class SportCardBasketFragment extends BaseFragment implements IApiCallback {

    /**
     * Card payload from the last accepted card reply; setInit and setData read it, so they may run
     * only after onData has stored it.
     */
    public RespUserSportCardDetail sportCard;
    /**
     * Radar payload from the last accepted chart reply, read by setRadar.
     */
    public RespUserRadarChart respUserRadarChart;

    private int gameCategoryId;
    private int defaultValue = 0;
    /**
     * True until a card reply has been applied; it gates both the load in onCreateView and the
     * event-driven load in onGetDataEvent.
     */
    private boolean isInit = true;
    /**
     * isSet mirrors whether the card reports a level as set; isSelf comes from the arguments, and
     * together with isSet being false it decides whether the level popup opens.
     */
    private boolean isSet, isSelf;

    @Bind(R.id.img_level)
    ImageView imgLevel;   // 等级图片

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
     * Level picked in the level popup, held until the position popup supplies the position for
     * reqLevelData.
     */
    private int basketLevel;
    /**
     * User id from the arguments, sent with both the card and the chart requests.
     */
    private int uid;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 获取传值
        View view = inflater.inflate(R.layout.fragment_sportscard, container, false);
        // Binding must happen before any request is sent, because the replies write into these
        // views.
        ButterKnife.bind(this, view);
        // getArguments returns null when no Bundle was set, so the fragment must be created with
        // arguments; absent keys read as 0 or false.
        Bundle data = getArguments();
        gameCategoryId = data.getInt("gameCategoryId");
        isInit = data.getBoolean("isInit");
        defaultValue = data.getInt("default");
        isSelf = data.getBoolean("isSelf");
        uid = data.getInt("uid");
        // The card loads here only when default is 10001 and isInit is true; otherwise loading
        // waits for a GetSportCardEvent.
        if (defaultValue == 10001 && isInit) {
            showLoadingDialog();
            reqData(gameCategoryId);
        }
        return view;
    }

    /**
     *  获取雷达数据
     */
    private void reqChart(int type) {
        // Starts from the shared request object built by LarkUtils; a JSONException while adding
        // keys is only printed, and the request is still sent.
        JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        try {
            // The chart is keyed by type, which callers fill with the category id, e.g.
            // reqChart(gameCategoryId).
            jsonObject.accumulate("type", type );
            jsonObject.accumulate("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UserReqUtil.userRadarChart(getActivity(), this, null, new UserRadarChart(), "UserRadarChart", jsonObject, true);
    }

    /**
     *  获取运动名片
     * @param id 运动类型id
     */
    private void reqData( int id) {
        JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        try {
            jsonObject.accumulate("categoryId", id);
            jsonObject.accumulate("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply reaches onData, which recognises it by its SportCard type.
        UserReqUtil.getSportCardData(getActivity(), this, null, new SportCard(), "GameSportCard", jsonObject, true);
    }

    /**
     *  请求设置水平
     */
    private void reqLevelData(int level, int loca) {
        // The dialog opened here is closed at the top of onData when the reply arrives.
        showLoadingDialog();
        JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        try {
            // The category id is sent as type, next to the chosen level and position, e.g. level 3
            // and position 4 send level 3 and location 4.
            jsonObject.accumulate("type", gameCategoryId);
            jsonObject.accumulate("level", level);
            jsonObject.accumulate("location", loca);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UserReqUtil.setSportLevel(getActivity(), this, null, new SetSportLevel(), "SetSportLevel", jsonObject, true);
    }

    /**
     *  设置数据，数据初始化
     */
    private void setInit() {
        // imgLevel is null once the views are unbound, so a card reply arriving after
        // onDestroyView updates nothing and sends no chart request.
        isSet = sportCard.isSetted();
        if (imgLevel != null) {
            setData();
            // Only the viewer's own card with no level set opens the level popup; a valid choice
            // leads to the position popup and then to reqLevelData.
            if (!isSet && isSelf) {
                selectHorizLabelwindow = new SelectSportLevelPop(getActivity(), "篮球", R.mipmap.icon_basketball, new SelectSportLevelPop.onChoose() {
                    @Override
                    public void onChoose(int level) {
                        // Level 0 is rejected. A valid level is kept in basketLevel for the later
                        // request before the position popup opens.
                        if (level == 0) {
                            ToastUtils.show(getActivity(), "请设置初始水平");
                        } else {
                            basketLevel = level;
                            popLocation();
                        }
                    }
                });
                // The popup is anchored to layout_my_record looked up in the activity, so that
                // view must be present in the activity's hierarchy.
                selectHorizLabelwindow.showAtLocation((View) getActivity().findViewById(R.id.layout_my_record), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }

            // The chart is requested whether or not the popup opened; a saved level requests it
            // again from onData.
            reqChart(gameCategoryId);
        }
    }

    /**
     *  数据响应
     *
     *  运动名片， 设置水平， 雷达图
     */
    @Override
    public void onData(Object output, Object input) {
        // Every reply closes the loading dialog first; a null output only shows the network-error
        // toast.
        dismissLoadingDialog();
        if (output == null) ToastUtils.show(getActivity(), "网络异常");
        if (output != null) {
            if (output instanceof SportCard) {
                SportCard gameSportCard = (SportCard) output;
                // A card is applied only when ret is true and errcode is 200; isInit then becomes
                // false, so later GetSportCardEvents no longer reload it.
                if (gameSportCard.isRet() && gameSportCard.getErrcode() == 200) {
                    sportCard = gameSportCard.getData();
                    setInit();
                    isInit = false;
                }

            } else if (output instanceof SetSportLevel) {
                // SportCardSetEvent is posted for every set-level reply, whether ret is true or
                // false.
                EventBus.getDefault().post(new SportCardSetEvent());
                SetSportLevel setSportLevel = (SetSportLevel) output;
                // Both popups are dismissed before the result is handled, so the toast or the
                // refreshed chart appears with no popup open.
                if (selectHorizLabelwindow.isShowing()) {
                    selectHorizLabelwindow.dismiss();
                }
                if (selectSportPositionPop.isShowing()) {
                    selectSportPositionPop.dismiss();
                    if (selectHorizLabelwindow.isShowing()) {
                        selectHorizLabelwindow.dismiss();
                    }
                }
                // A failed set shows the server's errmsg; a success reloads the chart, which also
                // redraws the position icon through setRadar.
                if (!setSportLevel.isRet()) {
                    ToastUtils.show(getActivity(), setSportLevel.getErrmsg());
                } else {
                    reqChart(gameCategoryId);
                }
            } else if (output instanceof UserRadarChart) {
                UserRadarChart userRadarChart = (UserRadarChart) output;
                // Chart replies are accepted on ret alone; errcode is not checked here.
                if (userRadarChart.isRet()) {
                    respUserRadarChart = userRadarChart.getData();
                    setRadar();
                }
            }
        }
    }

    /**
     *  设置雷达图数据
     */
    private void setRadar() {
        // Skips drawing once the views are unbound, since a chart reply can come back after
        // onDestroyView.
        if (radarView == null || tvProfile == null) {
            return;
        }
        radarView.setVisibility(View.VISIBLE);
        tvProfile.setText(respUserRadarChart.getLocationName());
        setLocation(respUserRadarChart.getLocation());

        // Each chart point becomes one radar entry: categoryName as title, pointValue as value and
        // initValue as maximum, e.g. pointValue 60 and initValue 100 give value 60 with max 100.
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
     *  设置球员是场上的哪一位
     */
    private void popLocation() {
        selectSportPositionPop = new SelectSportPositionPop(getActivity(), "篮球", R.mipmap.icon_basketball, false, new SelectSportPositionPop.onChoose() {
            @Override
            public void onChoose(int position) {
                // Position 0 counts as no choice and only shows a prompt; any other position
                // updates the icon at once and is sent with the stored basketLevel.
                if (position == 0) {
                    ToastUtils.show(getActivity(), "请选择位置 ");
                } else {
                    setLocation(position);
                    reqLevelData(basketLevel, position);
                }
            }
        });
        selectSportPositionPop.showAtLocation((View) getActivity().findViewById(R.id.layout_my_record), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    /**
     *  加载图片，设置数据
     */
    private void setData() {
        Glide.with(getActivity())
                .load(sportCard.getGradeIcon())
                .placeholder(Constants.IMG_DEFAULT_BADGE)
                .dontAnimate()
                .into(imgLevel);
        // Numbers are concatenated with an empty string because setText with a bare int would be
        // read as a string resource id.
        gradePoint.setText(sportCard.getIntegral() + "");
        tvPersonalRank.setText(sportCard.getGameScheduleNum() + "");
        // The win rate is formatted as text by NumberUtils.getPersents, with 1 as its second
        // argument.
        tvClubRank.setText(NumberUtils.getPersents(sportCard.getWinRate(), 1));
        tvPointScore.setText(sportCard.getWinGameScheduleNum() + "");
    }

    // 打破绑定
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, and the null checks in setInit and setRadar rely on
        // that.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.layout_my_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_my_record:
                break;
            default: break;
        }
    }

    /**
     * Both popups are created on demand, in setInit and popLocation, and the set-level branch of
     * onData reads both.
     */
    private SelectSportLevelPop selectHorizLabelwindow;
    private SelectSportPositionPop selectSportPositionPop;

    /**
     * Maps positions 1 to 5 to the c, pf, sf, pg and sg icons, and 0 or any other value to the
     * default icon, e.g. position 3 selects the sf icon.
     */
    private void setLocation(int position) {
        switch (position) {
            case 1:
                imgProfile.setBackgroundResource(R.mipmap.profile_navi_icon_basketball_c);
                break;
            case 2:
                imgProfile.setBackgroundResource(R.mipmap.profile_navi_icon_basketball_pf);
                break;
            case 3:
                imgProfile.setBackgroundResource(R.mipmap.profile_navi_icon_basketball_sf);
                break;
            case 4:
                imgProfile.setBackgroundResource(R.mipmap.profile_navi_icon_basketball_pg);
                break;
            case 5:
                imgProfile.setBackgroundResource(R.mipmap.profile_navi_icon_basketball_sg);
                break;
            default:
                imgProfile.setBackgroundResource(R.mipmap.profile_navi_icon_basketball_default);
                break;
        }

    }

    // 分享回调
    IShareCallback iShareCallback = new IShareCallback() {

        @Override
        public void onSuccess() {
            ToastUtils.show(getActivity(), "分享成功");
        }

        @Override
        public void onFailed() {
            ToastUtils.show(getActivity(), "分享失败");
        }

        @Override
        public void onCancel() {
            ToastUtils.show(getActivity(), "取消分享");
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        isInit = true;
        // EventBus registration spans onStart to onDestroy, so events can still arrive while the
        // fragment is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run several times before onDestroy, and EventBus rejects registering the
        // same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     *  收到对应运动类型的获取名片事件且尚未加载时，请求数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDataEvent(GetSportCardEvent event) {
        // Delivered on the main thread through ThreadMode.MAIN, so the dialog and the request
        // start there; events for any other category id, or arriving after a card was applied, are
        // ignored.
        if (event.getCategroyId() == gameCategoryId &&isInit) {
            showLoadingDialog();
            reqData( gameCategoryId);
        }
    }
}
