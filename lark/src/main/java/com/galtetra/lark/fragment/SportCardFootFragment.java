/*
 * Shows one user's football sport card. onCreateView reads the category id, user id, self flag and
 * load flags from the arguments, and loads the card at once only when default is 10001 and isInit
 * is true; otherwise a GetSportCardEvent for the same category triggers the load. Every request
 * reports back through onData, which dispatches on the reply type. A card reply fills the header
 * numbers and then requests radar data. A level reply posts SportCardSetEvent and re-requests the
 * radar, and a radar reply fills the radar view and position icon. For the user's own card that is
 * not yet set, two pop-ups chain a level choice into a position choice and send both in one
 * request.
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

/** 运动卡足球fragment
 */
public class SportCardFootFragment extends BaseFragment implements IApiCallback {
    /**
     * True when the card belongs to the viewing user; only then does setInit offer the level and
     * position pop-ups.
     */
    private boolean isSelf;
    /**
     * User whose card and radar are requested; sent as uid in those two requests but not in the
     * level request.
     */
    private int uid;
    /**
     * gameSportCard
     */
    public RespUserSportCardDetail sportCard;
    /**
     * Last radar payload that came back with ret true.
     */
    public RespUserRadarChart respUserRadarChart;
    /**
     * Copied from sportCard.isSetted() in setInit; false together with isSelf opens the level
     * pop-up.
     */
    private boolean isSet;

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
     * Read from the "default" argument; only the value 10001 lets onCreateView load immediately.
     */
    private int defaultValue = 0;
    //为true时尚未加载数据，加载成功后置为false
    private boolean isInit = true;
    /**
     * Level pop-up, created in setInit and dismissed in onData when the level request returns.
     */
    private SelectSportLevelPop selectHorizLabelwindow;
    private SelectSportPositionPop selectSportPositionPop;
    /**
     * Level chosen in the first pop-up, held until the position pop-up supplies the second value
     * for reqLevelData.
     */
    private int footLevel;
    /**
     * Sent as categoryId for the card and as type for the radar and level requests; also filters
     * incoming GetSportCardEvent.
     */
    private int gameCategoryId;



    /**
     * Binds the layout before reading arguments, so the bound fields exist when a reply arrives.
     * Example: default 10001 with isInit true shows the loading dialog and calls reqData at once.
     * Any other combination waits for onGetDataEvent, which itself loads only while isInit is
     * true.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sportscard, container, false);
        ButterKnife.bind(this,view );
        Bundle data = getArguments();
         gameCategoryId = data.getInt("gameCategoryId");
        defaultValue = data.getInt("default");
        isInit = data.getBoolean("isInit");
        isSelf = data.getBoolean("isSelf");
        uid = data.getInt("uid");

        if (defaultValue==10001 && isInit) {//default为10001且未加载时直接加载数据
            showLoadingDialog();
            reqData(gameCategoryId);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }




    /*** 雷达图数据请求
     * @param type
     */
    private void reqChart(int type) {
        // Starts from the common body built by LarkUtils.jsonObjectReq and adds type and uid. A
        // JSONException is only printed, so the request is still sent. onData recognises the reply
        // by its UserRadarChart type.
        JSONObject jsonObject=LarkUtils.jsonObjectReq(getActivity());
        try {
            jsonObject.accumulate("type",type);
            jsonObject.accumulate("uid",uid);
        } catch ( JSONException e ) {
            e.printStackTrace();
        }
        UserReqUtil.userRadarChart(getActivity()  , this, null,new UserRadarChart(), "UserRadarChart",jsonObject,true);
    }

    /*** 运动卡数据请求
     * @param id
     */
    private void reqData(int id) {
        // Same body pattern as reqChart but keyed categoryId. The caller shows the loading dialog,
        // and onData dismisses it.
        JSONObject jsonObject=LarkUtils.jsonObjectReq(getActivity());
        try {
            jsonObject.accumulate("categoryId",id);
            jsonObject.accumulate("uid",uid);
        } catch ( JSONException e ) {
            e.printStackTrace();
        }
        UserReqUtil.getSportCardData(getActivity(),  this, null,new SportCard(), "GameSportCard",jsonObject,true);
    }


    /*** 设置初始水平等级请求*
     * @param level
     * @param loca
     */
    private void reqLevelData(int level,int loca) {
        // Shows its own loading dialog, because it is called from the position pop-up callback.
        // The category goes under type with the chosen level and location; uid is not added.
        showLoadingDialog();
        JSONObject jsonObject=LarkUtils.jsonObjectReq(getActivity());
        try {
            jsonObject.accumulate("type",gameCategoryId);
            jsonObject.accumulate("level",level);
            jsonObject.accumulate("location",loca);
        } catch ( JSONException e ) {
            e.printStackTrace();
        }
        UserReqUtil.setSportLevel(getActivity(),  this, null,new SetSportLevel(), "SetSportLevel",jsonObject,true);
    }


    /**
     * 初始化
     */
    private void setInit() {
        // isSet is read before the null check, so it stays current even when the views are unbound
        // or the fragment is detached. In that case setInit returns without drawing or requesting
        // the radar.
        isSet = sportCard.isSetted();
        if (imgLevel == null || getActivity() == null) {
            return;
        }
        setData();
        //是本人并没有设置过
        if(  !isSet  && isSelf){
            // A level of 0 only shows a toast. Any other level is stored in footLevel, passed to
            // setLocation, and followed by the position pop-up.
            selectHorizLabelwindow = new SelectSportLevelPop(getActivity(),"足球",R.mipmap.icon_football ,new SelectSportLevelPop.onChoose() {
                @Override
                public void onChoose(int level) {
                    if (level==0){
                        ToastUtils.show(getActivity(),"请设置初始水平");
                    }else {
                        footLevel=level;
                        setLocation(footLevel);
                        popLocation();
                    }
                }
            });
            // The activity's layout_my_record view is the parent for showing the pop-up at bottom
            // centre.
            selectHorizLabelwindow.showAtLocation((View) getActivity().findViewById(R.id.layout_my_record), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        }
        // Radar data is requested whether or not the pop-up was shown.
        reqChart(gameCategoryId);
    }
    /**
     * 数据加载返回
     * @param output 返回数据
     * @param input 请求参数
     */
    @Override
    public void onData(Object output,Object input){
        // The dialog is dismissed for every reply. A null reply is reported as a network error and
        // otherwise ignored.
        dismissLoadingDialog();
        if (output==null){
            ToastUtils.show( getActivity(), "网络异常");
        }
        if(output!=null) {
            if(output instanceof SportCard){
                SportCard gameSportCard=(SportCard)output;
                // Card data is used only when ret is true and errcode is 200. Any other reply
                // leaves isInit true, so a later GetSportCardEvent can retry.
                if (gameSportCard.isRet()){
                    if (gameSportCard.getErrcode()==200) {
                       sportCard = gameSportCard.getData();
                        setInit();
                    // isInit turns false after setInit, even when setInit returned early because
                    // the views were gone.
                    isInit = false;
                }}
            }else if(output instanceof SetSportLevel){
                // Posted before ret is checked, so subscribers hear of every completed level
                // request, failed or not.
                EventBus.getDefault().post(new SportCardSetEvent());
                SetSportLevel setSportLevel = (SetSportLevel) output;
                if(selectHorizLabelwindow.isShowing()){
                    selectHorizLabelwindow.dismiss();
                }
                if (selectSportPositionPop.isShowing()){
                    selectSportPositionPop.dismiss();
                }
                // On failure the server's message is shown. On success the radar is fetched again,
                // so setRadar redraws the chart and position icon from the new data.
                if (!setSportLevel.isRet()){
                    ToastUtils.show(getActivity(),setSportLevel.getErrmsg());}
                else {
                    reqChart(gameCategoryId);
                }
            }else if(output instanceof UserRadarChart){
                UserRadarChart userRadarChart=(UserRadarChart)output;
                // Only ret is checked here, not errcode.
                if (userRadarChart.isRet()){
                    respUserRadarChart=userRadarChart.getData();
                    setRadar(userRadarChart.getData());
                }
            }
        }
    }

    /**
     * Returns when the views are unbound. Each RadarChartPoint becomes one RadarData, in the
     * server's order, with category name as title, pointValue as value and initValue as maximum.
     * The position label and icon come from the same payload.
     */
    private void setRadar(RespUserRadarChart respUserRadarChart) {
        if (radarView == null) {
            return;
        }
        radarView.setVisibility(View.VISIBLE);
        tvProfile.setText(respUserRadarChart.getLocationName());
        setLocation( respUserRadarChart.getLocation());
        ArrayList< RadarData > list = new ArrayList<RadarData>();
       for ( RadarChartPoint radarChartPoint :respUserRadarChart.getUserItems()) {
           RadarData radarData=new RadarData();
           radarData.setTitle(radarChartPoint.getCategoryName());
           radarData.setValue(radarChartPoint.getPointValue());
           radarData.setMaxValue(radarChartPoint.getInitValue());
           list.add(radarData);
       }
        radarView.setList1(list,true);
    }

    /**
     * Positions 1 to 4 select four football position icons. 0 or any other value falls back to the
     * default icon, so an unset position still shows one.
     */
    private void setLocation( int position ) {
        switch (position) {
            case 1:
                imgProfile.setBackgroundResource(R.mipmap.profile_navi_icon_football_f);
                break;
            case 2:
                imgProfile.setBackgroundResource(R.mipmap.profile_navi_icon_football_c);
                break;
            case 3:
                imgProfile.setBackgroundResource(R.mipmap.profile_navi_icon_football_b);
                break;
            case 4:
                imgProfile.setBackgroundResource(R.mipmap.profile_navi_icon_football_gk);
                break;
            default:
                imgProfile.setBackgroundResource(R.mipmap.profile_navi_icon_football_default);
                break;
        }
    }
    /**
     * Second step of first-time setup. A position of 0 only shows a toast; any other position is
     * sent together with the stored footLevel in one reqLevelData call.
     */
    private void popLocation() {
        selectSportPositionPop=new SelectSportPositionPop(getActivity(),"足球",R.mipmap.icon_football ,true,new SelectSportPositionPop.onChoose() {
            @Override
            public void onChoose(int position) {
                if(position==0){
                    ToastUtils.show(getActivity(),"请选择位置 ");
                }else {
                     reqLevelData(footLevel,position);
                     }
            }
        });
        selectSportPositionPop.showAtLocation((View) getActivity().findViewById(R.id.layout_my_record), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
    }




    /**
     * Fills the header from sportCard. Glide loads the grade icon, showing the default badge until
     * it arrives; the win rate goes through NumberUtils.getPersents with 1 as its second argument.
     * The numbers are joined to an empty string because setText with an int would be read as a
     * resource id.
     */
    private void setData() {
        Glide.with(getActivity()).load(sportCard.getGradeIcon()).placeholder(Constants.IMG_DEFAULT_BADGE).dontAnimate().into(imgLevel);
            gradePoint.setText(""+sportCard.getIntegral());
            tvPersonalRank.setText(""+sportCard.getGameScheduleNum() );
            tvClubRank.setText(NumberUtils.getPersents(sportCard.getWinRate(),1));
            tvPointScore.setText(""+sportCard.getWinGameScheduleNum());

    }


    /**
     * Unbinding nulls the view fields, which is what the null checks in setInit and setRadar test
     * when a reply arrives after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    /**
     * The case for layout_my_record takes no action, so a click only records enter and exit with
     * the trace engine.
     */
    @OnClick(R.id.layout_my_record)
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()){
            case R.id.layout_my_record:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Runs on the main thread. It reloads only for this fragment's category and only while no card
     * has loaded, so events after a successful load are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDataEvent(GetSportCardEvent getSportCardEvent) {
        if (getSportCardEvent.getCategroyId()==gameCategoryId&& isInit){
            showLoadingDialog();
            reqData(gameCategoryId);
        }
    }

    /**
     * Resets isInit and drops the EventBus subscription. The isRegistered check makes
     * unregistering a no-op when nothing was registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isInit = true;
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }

    }
    /**
     * onStart can run several times before onDestroy unregisters, so the isRegistered check keeps
     * the fragment from registering twice.
     */
    @Override
    public void onStart() {
        super.onStart();
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }
}
