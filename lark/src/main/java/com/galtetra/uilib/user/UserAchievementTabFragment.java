/*
 * Tab on the user home screen that lists a user's medal labels and medal histories. onCreateView
 * takes the uid and the isMyHome flag from the host UserHomeActivity. It gives the adapter two
 * empty lists and then requests achievements. onData appends the response into those same list
 * objects and notifies the adapter. The host must be a UserHomeActivity, because it is cast
 * without a check.
 */
package com.galtetra.uilib.user;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galtetra.uilib.R;
import com.galtetra.uilib.user.adapter.ActivityAchiveListAdapter;
import com.utils.api.IApiCallback;
import com.utils.common.EUtil;
import com.utils.ui.base.BaseFragment_v4;

import java.util.ArrayList;
import java.util.List;

import lark.api.UserReqUtil;
import lark.model.Achievements;
import lark.model.obj.RespMedalLabel;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAchievementTabFragment extends BaseFragment_v4 implements IApiCallback {

    private LinearLayout emptyView;
    //获取页面数据
    private int uid;
    private RecyclerView recyclerView;
    private ActivityAchiveListAdapter activityAchiveListAdapter;

    private List<RespMedalLabel> respMedalLabels;
    private List<String> medalHistories;

    public UserAchievementTabFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_home_tab_fragment, container, false);
        emptyView= (LinearLayout) view.findViewById(R.id.user_home_empty_view);
        recyclerView = (RecyclerView) view.findViewById(R.id.fragment_list_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        // Attaching this fragment to any other activity type throws ClassCastException here.
        UserHomeActivity activity = (UserHomeActivity) getActivity();
        uid = activity.getUid();


        respMedalLabels = new ArrayList<>();
        medalHistories = new ArrayList<>();
        // The adapter keeps these exact list instances, so onData must fill them in place rather
        // than assign new lists.
        activityAchiveListAdapter = new ActivityAchiveListAdapter(getActivity(),respMedalLabels,medalHistories,activity.isMyHome());
        recyclerView.setAdapter(activityAchiveListAdapter);
        getuserData();
        return view;
    }

    private void getuserData(){
        JSONObject obj = new JSONObject();
        try {
            obj.put("uid", uid);
            // "curuid" is added only when viewing someone else's home; on one's own home it is
            // left out.
            if (!((UserHomeActivity) getActivity()).isMyHome()){
                obj.put("curuid","1");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Because this fragment is passed as the callback, the response comes back through onData.
        UserReqUtil.achievements(getActivity(), this, null, new Achievements(), "", obj, true);
    }

    /**
     * Only stops any nested scroll in progress; it does not change whether nested scrolling is
     * enabled.
     */
    public void setNestedScrollingEnabled() {
        recyclerView.stopNestedScroll();
    }

    @Override
    public void onData(Object output, Object input) {
        // Results are appended without clearing the lists first, so each response adds to the rows
        // already shown.
        if (output instanceof Achievements) {
            Achievements achievements = (Achievements) output;
            // The empty view is hidden whenever data exists, even if both lists inside it are
            // null. When data is null only a toast shows and the empty view keeps its state.
            if (achievements.getData()!=null){
                emptyView.setVisibility(View.GONE);
                if(achievements.getData().getRespMedalLabels()!=null){
                    respMedalLabels.addAll(achievements.getData().getRespMedalLabels());
                }
                if(achievements.getData().getMedalHistories()!=null){
                    medalHistories.addAll(achievements.getData().getMedalHistories());
                }
                activityAchiveListAdapter.notifyDataSetChanged();
            }else {
                EUtil.showToast("暂无成就");
            }

        }
    }

}
