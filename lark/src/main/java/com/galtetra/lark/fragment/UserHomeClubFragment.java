/*
 * Shows, on a user's home page, the clubs that user manages and the clubs they have joined.
 * onCreateView reads the isown flag and the user object from the arguments, binds the views and
 * immediately requests the club lists. The request callback copies the returned lists into
 * respUserIndex and, if the views are still bound, calls setUser to toggle the sections, fill two
 * RecyclerViews and measure the page. The measured height is stored in the static height field and
 * announced with a HeightChangedEvent so that a container can resize. The fragment is registered
 * with EventBus from onStart until onDestroy.
 */
package com.galtetra.lark.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.commonlib.view.ScrollListView;
import com.galtetra.httplib.ReqUtil.UserReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.UserIndex;
import com.galtetra.httplib.models.obj.RespClubOpenInfo;
import com.galtetra.httplib.models.obj.RespUserIndex;
import com.galtetra.lark.R;
import com.galtetra.lark.adapter.UserHomeClubAdapter;
import com.galtetra.lark.event.HeightChangedEvent;
import com.galtetra.lark.event.UserHomeGetDataEvent;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.venuelib.customview.MyListView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class UserHomeClubFragment extends BaseFragment {

    @Bind(R.id.lay_no_club)
    LinearLayout layNoClub;
    @Bind(R.id.tv_userhome_club_manager)
    TextView tvUserhomeClubManager;
    @Bind(R.id.listview_userhome_club_manager)
    ScrollListView listviewUserhomeClubManager;
    @Bind(R.id.layout_userhome_club_manager)
    LinearLayout layoutUserhomeClubManager;
    @Bind(R.id.tv_userhome_club_join)
    TextView tvUserhomeClubJoin;
    @Bind(R.id.listview_userhome_club_join)
    MyListView listviewUserhomeClubJoin;
    @Bind(R.id.layout_userhome_club_join)
    LinearLayout layoutUserhomeClubJoin;
    @Bind(R.id.layout_userhome_club)
    LinearLayout layoutUserhomeClub;

    @Bind(R.id.recycler_view_user_home_club_manager)
    RecyclerView recyclerViewUserHomeClubManager;
    @Bind(R.id.recycler_view_user_home_club_join)
    RecyclerView recyclerViewUserHomeClubJoin;

    /**
     * Holds the user passed in the arguments under "user". The request callback overwrites its two
     * club lists, and setUser reads them.
     */
    private RespUserIndex respUserIndex;

    /**
     * A value of 1 means the page shows the viewer's own profile; any other value switches both
     * headings to third-person labels.
     */
    private int isown;

    /**
     * isGetting is true while a request is in flight, and isInit turns true once a response has
     * succeeded.
     */
    private boolean isGetting = false, isInit = false;

    /**
     * Because this is static, all instances share it, and it holds the last page height that any
     * instance measured; listeners read it through getHeight.
     */
    public static int height;

    private boolean isPrepared;
    /**
     * Each backing list stays the same object for the fragment's lifetime and is refilled with
     * clear and addAll.
     */
    private ArrayList<RespClubOpenInfo> joinList = new ArrayList<>();
    private ArrayList<RespClubOpenInfo> createList = new ArrayList<>();
    private UserHomeClubAdapter joinAdapter;
    private UserHomeClubAdapter createAdapter;

    public static int getHeight() {
        return height;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_userhome_club, container, false);
        ButterKnife.bind(this, view);
        Bundle data = getArguments();
        // getArguments must return a bundle, or this line throws. A missing "isown" key reads as
        // 0, which selects the third-person labels.
        isown = data.getInt("isown");
        respUserIndex = (RespUserIndex) data.getSerializable("user");
        if (isown != 1) {
            tvUserhomeClubManager.setText("TA创建的俱乐部");
            tvUserhomeClubJoin.setText("TA加入的俱乐部");
        }
        // The request starts before the view is returned, so its result can arrive after
        // onDestroyView has already unbound the views.
        reqData();
        return view;
    }


    private void reqData() {
        isGetting = true;
        // Starts from the shared request object and adds the item type and the uid whose clubs are
        // wanted. A JSONException is only printed, so the request is still sent.
        JSONObject obj = LarkUtils.jsonObjectReq(getActivity());
        try {
            obj.accumulate("itemType", "club");
            obj.accumulate("currentUid", respUserIndex.getUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UserReqUtil.index(getActivity(), new IApiCallback() {
            @Override
            public void onData(Object outputData, Object inputData) {
                isGetting = false;
                // A null or non-UserIndex response skips the update but still falls through to
                // setUser. setUser then shows whatever lists respUserIndex already held.
                if (outputData != null && (outputData instanceof UserIndex)) {
                    UserIndex indexInfo = (UserIndex) outputData;
                    if (indexInfo.isRet()) {
                        isInit = true;
                        respUserIndex.setMyJoinClubList(indexInfo.getData().getMyJoinClubList());
                        respUserIndex.setMyManageClubList(indexInfo.getData().getMyManageClubList());
                    } else {
                        ToastUtils.show(getActivity(), indexInfo.getErrmsg());
                    }
                }
                // the view may already be unbound when the response arrives
                if (layoutUserhomeClub != null) {
                    setUser();
                }
            }
        }, null, new UserIndex(), "UserIndex", obj, true);
    }

    private void setUser() {
        // Shows the no-club layout when the user is null or both lists are empty. For example,
        // with 2 managed clubs and 0 joined clubs, the club layout shows, the manager section
        // shows 2 rows and the join section is hidden.
        if (respUserIndex != null && (respUserIndex.getMyJoinClubList().size() != 0 || respUserIndex.getMyManageClubList().size() != 0)) {
            int manager = respUserIndex.getMyManageClubList().size();
            int join = respUserIndex.getMyJoinClubList().size();
            if (manager == 0 && join == 0) {
                layoutUserhomeClub.setVisibility(View.GONE);
                layNoClub.setVisibility(View.VISIBLE);
            } else {
                layoutUserhomeClub.setVisibility(View.VISIBLE);
                layNoClub.setVisibility(View.GONE);
                if (manager == 0) {
                    layoutUserhomeClubManager.setVisibility(View.GONE);
                } else {
                    layoutUserhomeClubManager.setVisibility(View.VISIBLE);
                    // Clearing first keeps a repeated response from duplicating rows. A section
                    // whose list comes back empty keeps its old rows but is hidden.
                    createList.clear();
                    createList.addAll(respUserIndex.getMyManageClubList());
                }
                if (join == 0) {
                    layoutUserhomeClubJoin.setVisibility(View.GONE);
                } else {
                    layoutUserhomeClubJoin.setVisibility(View.VISIBLE);
                    joinList.clear();
                    joinList.addAll(respUserIndex.getMyJoinClubList());
                }
            }
        } else {
            layoutUserhomeClub.setVisibility(View.GONE);
            layNoClub.setVisibility(View.VISIBLE);
        }
        // Adapters and layout managers are rebuilt on every call, replacing any set by an earlier
        // response.
        joinAdapter = new UserHomeClubAdapter(getActivity(), joinList);
        createAdapter = new UserHomeClubAdapter(getActivity(), createList);
        recyclerViewUserHomeClubManager.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewUserHomeClubJoin.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewUserHomeClubManager.setAdapter(createAdapter);
        recyclerViewUserHomeClubJoin.setAdapter(joinAdapter);
        dismissLoadingDialog();
        // The visibility changes and rows above are not laid out yet: the page is measured at its
        // full height, which the pager takes.
        View page = (View) layoutUserhomeClub.getParent();
        // The width is fixed to the page's current width and the height is left unspecified, so
        // the result is the content's natural height. A long club list can therefore measure
        // taller than the screen.
        page.measure(View.MeasureSpec.makeMeasureSpec(page.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        height = page.getMeasuredHeight();
        // The event is posted after height is stored, so subscribers that call getHeight see the
        // new value.
        EventBus.getDefault().post(new HeightChangedEvent());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the bound fields, which is why the request callback checks layoutUserhomeClub
        // for null before calling setUser.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts from onStart to onDestroy, so the fragment still receives events
        // while it is stopped. The isRegistered checks keep repeated onStart calls from
        // registering twice, which EventBus rejects.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDataEvent(UserHomeGetDataEvent event) {
    }
}
