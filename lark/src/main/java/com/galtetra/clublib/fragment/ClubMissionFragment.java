/*
 * Shows the club's egg-task completion list for the club id and type passed in the arguments,
 * fetched from the server into a list that backs the ListView adapter. onViewCreated reads the
 * arguments, attaches the adapter and makes the first fetch. Every successful fetch replaces the
 * rows and posts a ClubIndexNotifyEvent if any entry is not collectable. The fragment is
 * subscribed to EventBus from onStart until onDestroy, and a ClubMissionEvent received in that
 * span triggers a fresh fetch.
 */
package com.galtetra.clublib.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.android.volley.error.VolleyError;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.ClubIndexMissionAdapter;
import com.galtetra.clublib.event.ClubIndexNotifyEvent;
import com.galtetra.clublib.event.ClubMissionEvent;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.commonlib.reqbean.club.ReqClubIndexMission;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.models.club.RespClubEggTaskFinishCase;
import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description : 领彩蛋任务
 */
public class ClubMissionFragment extends BaseFragment {

    /**
     * Read from the arguments in onViewCreated and sent with every fetch, so later fetches reuse
     * the same club.
     */
    private int mClubId;
    private int mClubType;
    private ListView mListView;
    private ClubIndexMissionAdapter adapter;
    /**
     * The adapter is given this exact instance, so rows are changed in place; assigning a new list
     * here would leave the adapter showing the old one.
     */
    private ArrayList<RespClubEggTaskFinishCase.ClubEggTaskFinishCaseBean> list = new ArrayList<>();

    /**
     * The bundle is expected to carry int keys "clubId" and "clubType"; a missing key reads as 0
     * through getInt.
     */
    public static ClubMissionFragment newInstance(Bundle bundle) {
        ClubMissionFragment fragment = new ClubMissionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.club_mission_fragment, container, false);
        // Kept for onViewCreated, which runs after this method returns the inflated view.
        mListView = (ListView) view.findViewById(R.id.id_stickynavlayout_innerscrollview);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mClubId = getArguments().getInt("clubId");
        mClubType = getArguments().getInt("clubType");
        adapter = new ClubIndexMissionAdapter(getActivity(), list, new ClubIndexMissionAdapter.OnEggGet() {
            @Override
            public void onEggGet() {
            }
        });
        mListView.setAdapter(adapter);

        // The first fetch comes after setAdapter, so the notifyDataSetChanged in onSuccess reaches
        // an attached adapter.
        getMission();
    }
    /**
     * 领彩蛋任务完成情况
     */
    private void getMission() {
        // Caching is turned off so each call asks the server again; excute() sends the request and
        // the listener gets the parsed RespClubEggTaskFinishCase.
        QCHttpRequestProxy.get().create(new ReqClubIndexMission(mClubId, mClubType), new AbsHttpRequestProxy.RequestListener<RespClubEggTaskFinishCase>() {

            @Override
            public void onSuccess(RespClubEggTaskFinishCase respObject) {
                // When isRet rejects the response, only the server's message is shown and the
                // previous rows stay.
                if (QCHttpRequestProxy.isRet(respObject)) {
                    // Clearing before addAll replaces the rows, so repeated fetches never stack
                    // duplicates.
                    list.clear();
                    list.addAll(respObject.getData());
                    adapter.notifyDataSetChanged();
                    // Notify the club index as soon as one task is found that cannot be collected
                    for (RespClubEggTaskFinishCase.ClubEggTaskFinishCaseBean clubEggTaskFinishCaseBean : list) {
                        if (!clubEggTaskFinishCaseBean.isCanbeget()) {
                            // The break limits this to one post per fetch; with three entries
                            // where the second is not collectable, one event is posted and the
                            // third is not checked.
                            EventBus.getDefault().post(new ClubIndexNotifyEvent());
                            break;
                        }
                    }
                } else {
                    ToastUtils.show(getActivity(),respObject.getErrMsg());
                }
            }

            @Override
            public void onFailed(VolleyError error) {
                // A transport failure shows a fixed message and leaves the current rows untouched.
                ToastUtils.show(getActivity(),"服务端异常");
            }
        }).cache(false).tag(this.toString()).build().excute();
    }

    /**
     * Delivered on the main thread, so getMission and the adapter update it leads to run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(ClubMissionEvent bean) {
        getMission();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again each time the fragment returns to the foreground while unregistering
        // waits for onDestroy, and EventBus throws when an already registered subscriber registers
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps unregister from running for a subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
