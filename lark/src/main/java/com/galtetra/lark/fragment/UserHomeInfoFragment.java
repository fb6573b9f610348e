/*
 * Shows a user's profile details inside a fragment's inflated layout: age and zodiac, level,
 * interest icons, nickname, place, job and industry, and signature. onCreateView binds the views,
 * reads the user passed as the "user" argument and fills them through setUser. Later, a
 * UserHomeGetDataEvent delivered by EventBus refreshes the age, place, job and signature fields in
 * place. The bound fields are cleared in onDestroyView while the EventBus subscription lasts until
 * onDestroy, so each view update first checks that layout is still bound.
 */
package com.galtetra.lark.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.httplib.ReqUtil.UserReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.UserIndex;
import com.galtetra.httplib.models.obj.RespUserIndex;
import com.galtetra.httplib.models.obj.RespUserIndexInterest;
import com.galtetra.httplib.models.obj.RespUserInterest;
import com.galtetra.lark.R;
import com.galtetra.lark.event.UserHomeGetDataEvent;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class UserHomeInfoFragment extends BaseFragment {


    // Height of the info layout, measured at the end of setUser
    public static int height;

    /**
     * Because the field is static, this returns the value last stored by any instance's setUser
     * call; it is 0 until then.
     */
    public static int getHeight() {
        return height;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_index_info, container, false);
        // Binding must happen before setUser, which skips all of its work while layout is null.
        ButterKnife.bind(this, view);
        // Requires the fragment to have been created with an arguments Bundle holding a
        // Serializable RespUserIndex under "user". Without arguments, getArguments returns null
        // and this line throws.
        respUserIndex = (RespUserIndex) getArguments().getSerializable("user");
        setUser(respUserIndex);
        return view;
    }

    private void reqData(){
        JSONObject obj = LarkUtils.jsonObjectReq(getActivity());
        try {
            obj.accumulate("itemType", "info");
            obj.accumulate("currentUid",respUserIndex.getUid() );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UserReqUtil.index(getActivity(), new IApiCallback() {
            @Override
            public void onData(Object obj, Object type) {
                if(obj instanceof UserIndex){
                    UserIndex index = (UserIndex)obj;
                    if(index.isRet()){
                        respUserIndex.setRespUserInfo(index.getData().getRespUserInfo());
                        if(layout!=null){
                            setUser(respUserIndex);
                        }
                    }else{

                        ToastUtils.show(getActivity(), index.getErrmsg());
                    }
                }


            }
        }, null, new UserIndex(), "UserIndex", obj, true);

    }


    @Bind(R.id.layout_userhome_info)
    LinearLayout layout;

    /**
     * ButterKnife binds this to clicks on the layoutInster row. It only reports entry and exit of
     * the click to the trace engine.
     */
    @OnClick({R.id.layout_userhome_info_inster})
    public void onClick(View view){
        NBSEventTraceEngine.onClickEventEnter(view, this);
        NBSEventTraceEngine.onClickEventExit();
    }


    @Bind(R.id.layout_userhome_info_inster)
    LinearLayout layoutInster;
    @Bind(R.id.layout_userhome_info_age)
    LinearLayout layoutAge;
    @Bind(R.id.layout_userhome_info_grade)
    LinearLayout layoutGrade;
    @Bind(R.id.layout_userhome_info_place)
    LinearLayout layoutPlace;
    @Bind(R.id.layout_userhome_info_job)
    LinearLayout layoutJob;


    @Bind(R.id.tv_userhome_info_age)
    TextView tvAge;
    @Bind(R.id.tv_userhome_info_grade)
    TextView tvGrade;
    @Bind(R.id.tv_userhome_info_place)
    TextView tvPlace;
    @Bind(R.id.tv_userhome_info_job)
    TextView tvJob;
    @Bind(R.id.tv_userhome_info_sign)
    TextView tvSign;

    @Bind(R.id.layout_interest)
    LinearLayout layoutInterest;
    @Bind(R.id.tvMPDataProState)
    TextView tvProState;
    @Bind(R.id.tv_userhome_info_nick)
    TextView tvUserhomeInfoNick;
    @Bind(R.id.layout_userhome_info_nick)
    LinearLayout layoutUserhomeInfoNick;

    private RespUserIndex respUserIndex;

    private boolean isInit = false;

    /**
     * Does nothing while the views are unbound, either before onCreateView binds them or after
     * onDestroyView clears them. Any field whose source value is zero or empty keeps whatever text
     * the layout already had.
     */
    public void setUser(RespUserIndex user) {

        if(layout!=null) {


        // A missing user or missing info hides the whole section instead of showing partial data.
        if (user == null || user.getRespUserInfo() == null) {
            layout.setVisibility(View.GONE);
        } else {
            // A born value of 0 is treated as unknown, so no age is shown. Otherwise the age from
            // DateUtils and the zodiac are joined by two spaces.
            if(user.getRespUserInfo().getBorn()!=0) {
                tvAge.setText(DateUtils.getAge(user.getRespUserInfo().getBorn()) + "  " + user.getRespUserInfo().getZodiac());
            }
            tvGrade.setText("LV " + user.getLevel());

            // Adds one 25dp-square ImageView per selected interest, loaded through Glide with
            // centre cropping and no animation. Only the first icon has no left margin; later ones
            // get 15 raw pixels, so three interests give left margins of 0, 15 and 15. Icons are
            // appended to whatever layoutInterest already contains.
            if(user.getRespUserSelectInterestList().size()!=0) {
                for (int i = 0; i < user.getRespUserSelectInterestList().size(); i++) {
                    final View childView = new ImageView(getActivity());
                    Glide.with(getActivity()).load(user.getRespUserSelectInterestList().get(i).getLightSmallLogoUrl())
                            .centerCrop().dontAnimate().into((ImageView) childView);
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(getActivity().getResources().getDimensionPixelSize(R.dimen.value_25dp), getActivity().getResources().getDimensionPixelSize(R.dimen.value_25dp));
                    if (i == 0) {
                        linearParams.setMargins(0, 0, 0, 0);
                    } else {
                        linearParams.setMargins(15, 0, 0, 0);
                    }
                    childView.setLayoutParams(linearParams);
                    layoutInterest.addView(childView);
                }
            }

            // An empty or null nickname shows a fixed placeholder text instead.
            if(TextUtils.isEmpty(user.getNickName())){
                tvUserhomeInfoNick.setText("未设置");
            }else{
                tvUserhomeInfoNick.setText(user.getNickName());
            }

            // Place is shown only when an area name exists, as the province and the area separated
            // by a space.
            if(!TextUtils.isEmpty(user.getRespUserInfo().getAreaName())){
                tvPlace.setText(user.getRespUserInfo().getProvinceName()+" "+user.getRespUserInfo().getAreaName());
            }
            // With an industry, tvProState shows the part before the first hyphen, so "A-B" shows
            // "A" and an industry without a hyphen shows whole. tvJob prefers
            // "company-profession". With no company, it shows "secondIndustry-profession" when a
            // profession exists and the industry is not the single literal compared below, and
            // otherwise the second industry alone.
            if (!TextUtils.isEmpty(user.getRespUserInfo().getIndustry())) {
                tvProState.setVisibility(View.VISIBLE);
                String[] lin = user.getRespUserInfo().getIndustry().split("-");

                if(!TextUtils.isEmpty(user.getRespUserInfo().getCompany())){
                    tvJob.setText(user.getRespUserInfo().getCompany()+"-"+user.getRespUserInfo().getProfession());
                }else{
                    if (!TextUtils.isEmpty(user.getRespUserInfo().getProfession())&&!"教".equals(user.getRespUserInfo().getIndustry())) {
                        tvJob.setText(user.getRespUserInfo().getSecondIndustry()+"-"+user.getRespUserInfo().getProfession());
                    }else{
                        tvJob.setText(user.getRespUserInfo().getSecondIndustry());
                    }
                }
                tvProState.setText(lin[0]);
            } else {
                // Without an industry, tvProState's visibility is left untouched and all four of
                // tvJob's margins are set to 0. The cast assumes tvJob's parent is a LinearLayout.
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) tvJob.getLayoutParams();
                linearParams.setMargins(0, 0, 0, 0);
                tvJob.setLayoutParams(linearParams);
            }

            if (!TextUtils.isEmpty(user.getRespUserInfo().getSign())) {
                tvSign.setText(user.getRespUserInfo().getSign());
            }
        }
            // Stored on both branches. A view that has not been laid out yet reports a height of
            // 0.
            height=layout.getHeight();
        }
    }

    private int getImage(RespUserInterest respUserInterest) {
        switch (respUserInterest.getInterestId()) {
            case 2:
                return R.mipmap.profile_navi_icon_basketball;
            case 3:
                return R.mipmap.profile_navi_icon_tennis;
            case 4:
                return R.mipmap.profile_navi_icon_badminton;
            case 5:
                return R.mipmap.profile_navi_icon_run;
            case 6:
                return R.mipmap.profile_navi_icon_cycling;
            case 7:
                return R.mipmap.profile_navi_icon_outdoor;
            default:
                return R.mipmap.profile_navi_icon_football;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound field, which lets the layout null checks in setUser and onUserEvent
        // act as guards against a destroyed view.
        ButterKnife.unbind(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration starts in onStart and ends only here, so events can still arrive after
        // onDestroyView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart can run several times in a fragment's life and EventBus throws on a duplicate
        // registration, so registering happens only when not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread so it can touch views. Applies the same age, place, job,
     * industry and signature rules as setUser to the event's info, but leaves the nickname, level,
     * interest icons and stored height unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserHomeGetDataEvent event){
        // Ignores events that arrive between onDestroyView and onDestroy, when the views are
        // unbound.
        if(layout==null){
            return;
        }
        if(event.getRespUserInfo().getBorn()!=0) {
            tvAge.setText(DateUtils.getAge(event.getRespUserInfo().getBorn()) + "  " + event.getRespUserInfo().getZodiac());

        }

        if(!TextUtils.isEmpty(event.getRespUserInfo().getAreaName())){
            tvPlace.setText(event.getRespUserInfo().getProvinceName()+" "+event.getRespUserInfo().getAreaName());

        }
        if (!TextUtils.isEmpty(event.getRespUserInfo().getIndustry())) {

            tvProState.setVisibility(View.VISIBLE);
            String[] lin = event.getRespUserInfo().getIndustry().split("-");
            if(!TextUtils.isEmpty(event.getRespUserInfo().getCompany())){
                tvJob.setText(event.getRespUserInfo().getCompany()+"-"+event.getRespUserInfo().getProfession());
            }else{
                if (!TextUtils.isEmpty(event.getRespUserInfo().getProfession())&&!"教".equals(event.getRespUserInfo().getIndustry())) {
                    tvJob.setText(event.getRespUserInfo().getSecondIndustry()+"-"+event.getRespUserInfo().getProfession());
                }else{
                    tvJob.setText(event.getRespUserInfo().getSecondIndustry());
                }
            }
            tvProState.setText(lin[0]);
        } else {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) tvJob.getLayoutParams();
            linearParams.setMargins(0, 0, 0, 0);
            tvJob.setLayoutParams(linearParams);
        }

        if (!TextUtils.isEmpty(event.getRespUserInfo().getSign())) {
            tvSign.setText(event.getRespUserInfo().getSign());
        }


    }

}
