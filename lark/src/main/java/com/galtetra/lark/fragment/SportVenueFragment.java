/*
 * Fragment that shows a menu of venue and competition entries and loads the user's created clubs
 * in the background. In onCreate it asks ClubManager for the first page of clubs and shows a
 * loading dialog. onSuccess and onError hide that dialog and either store the page or show the
 * error message as a toast. The layout fields are bound in onCreateView and unbound in
 * onDestroyView. Clicks are routed by view id: only three entries open another screen, and the
 * rest do nothing.
 */
package com.galtetra.lark.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.club.ClubListPage;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.governmentcompetition.OfficialGameEntry;
import com.galtetra.venuelib.VenueEntry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 体育场馆/官方赛事接口
 */
public class SportVenueFragment extends BaseFragment implements IApiNetCallBack<Object, Object> {
    /**
     * Filled by the view binder in onCreateView and set to null in onDestroyView, so these fields
     * hold views only between those two calls.
     */
    @Bind(R.id.layout_venue_main)
    LinearLayout layout_venue_index;
    @Bind(R.id.layout_outdoor)
    LinearLayout layoutOutdoor;
    @Bind(R.id.layout_mycompetition)
    LinearLayout layoutMycompetition;
    @Bind(R.id.layout_pk_competition)
    LinearLayout layoutPkCompetition;
    @Bind(R.id.layout_venue_competition)
    LinearLayout layoutVenueCompetition;
    @Bind(R.id.layout_auction)
    LinearLayout llAuction;
    @Bind(R.id.ll_official_game)
    LinearLayout ll_official_game;


    /**
     * Stays null until onSuccess stores the response page.
     */
    ClubListPage mineClubListPage;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sportvenue, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the body {"pageSize":20,"pageNum":1,"paramMap":{"type":1}}, which asks for the
        // first page of up to 20 clubs the user created.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("pageSize", 20);
            jsonObject.put("pageNum", 1);
            JSONObject paramMap = new JSONObject();
            paramMap.put("type", 1);//当前参加还是创建 1=创建
            jsonObject.put("paramMap",paramMap);
            // The request is sent from onCreate, before any view exists, so the callbacks touch
            // only the dialog, the toast and mineClubListPage.
            ClubManager.getInstance().getCreateClubList(jsonObject,this,"activitiesLoadMore");
            // Shown after the request is sent. If any put throws, the catch skips both the request
            // and the dialog.
            showLoadingDialog("");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * The enter and exit trace calls wrap the switch as a pair, so any new branch must break
     * rather than return. Auction and fixed-price ids have no case and fall through untouched.
     */
    @OnClick({R.id.layout_outdoor,R.id.ll_official_game, R.id.layout_venue_main, R.id.layout_mycompetition, R.id.layout_pk_competition, R.id.layout_auction, R.id.layout_venue_competition,R.id.layout_fixed_price})
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.ll_official_game:
                OfficialGameEntry.enterOfficalGameMainActivity(this.getActivity());
                break;
            case R.id.layout_venue_main:
                VenueEntry.enterVenueMainActivity(this.getActivity(), 1,0, null, 0, 0,0);
                break;
            case R.id.layout_outdoor:
                break;
            case R.id.layout_mycompetition:
                OfficialGameEntry.enterMyCompetitionActivity(this.getActivity());
                break;
            case R.id.layout_pk_competition:

                break;
            case R.id.layout_venue_competition:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * The binder calls this right after onClick(View) for layout_venue_competition, so together
     * with the empty case above a click on that view has no effect.
     */
    @OnClick({R.id.layout_venue_competition})
    public void onClick() {

    }

    @Override
    public void onSuccess(Object respDate, Object requestData) {
        dismissLoadingDialog();
        // The cast assumes getCreateClubList delivers a ClubListPage; any other type throws
        // ClassCastException here.
        mineClubListPage= (ClubListPage) respDate;
    }

    @Override
    public void onError(int nCmdId, Exception error) {
        dismissLoadingDialog();
        ToastUtils.show(getActivity(), error.getMessage());
    }
    IApiCallback iApiCallback = new IApiCallback() {
        @Override
        public void onData(Object response, Object request) {
        }
    };
}
