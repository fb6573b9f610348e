/*
 * Shows a club's activities and game events together in one list, with an empty notice when both
 * are empty. After the view is created, it reads the club id, role, sport and club type from the
 * arguments and builds the adapter over two shared lists. It then starts two independent requests:
 * getIndexActivity for activities and DataCenter for game events. Each callback refills its own
 * list and then decides visibility from both lists, so whichever finishes last sets the final
 * state. A ClubActivityCreateEvent from EventBus reloads only the activities.
 */
package com.galtetra.clublib.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.ClubIndexActivityAdapter;
import com.galtetra.clublib.event.ClubActivityCreateEvent;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.commonlib.datamanager.DataCenter;
import com.galtetra.commonlib.datamanager.IDataCallback;
import com.galtetra.commonlib.reqbean.club.ReqClubIndexActivity;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.models.club.RespClubIndexActivity;
import com.galtetra.httplib.models.obj.club.RespClubActivityDetail;
import com.galtetra.httplib.models.obj.sportvenue.GameEvent;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 球队活动Fragment
 */

public class ClubActivityFragment extends BaseFragment {

    private ListView mListView;
    private ArrayList<RespClubActivityDetail> mActivityList;
    private ArrayList<GameEvent> mGameList;
    private ClubIndexActivityAdapter adapter;

    /**
     * Builds the fragment with its arguments; the bundle is expected to carry clubId, roleCode,
     * sportName and clubType, which onViewCreated and getIndexActivity read.
     */
    public static ClubActivityFragment newInstance(Bundle bundle) {
        ClubActivityFragment clubActivityFragment = new ClubActivityFragment();
        clubActivityFragment.setArguments(bundle);

        return clubActivityFragment;
    }

    private int mClubId;
    private TextView mTvEmpty;
    private LinearLayout mLayEmpty;
    /**
     * Server clock minus device clock in milliseconds; it is still 0 when the first adapter is
     * built and is set from the first activity's curTime once activities arrive.
     */
    private long mTimeDistance;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.club_activity_fragment, container, false);
        mListView = (ListView) view.findViewById(R.id.id_stickynavlayout_innerscrollview);
        mLayEmpty = (LinearLayout) view.findViewById(R.id.lay_empty);
        mTvEmpty = (TextView) view.findViewById(R.id.tv_activity_empty);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mClubId = getArguments().getInt("clubId");
        String mRoleCode = getArguments().getString("roleCode");
        String mSportName = getArguments().getString("sportName");
        int mClubType = getArguments().getInt("clubType");

        // Any non-empty role other than ROLE_CLUB_MEMBER gets empty text that invites creating an
        // activity; no role or the plain member role gets the plain no-activity text.
        if (!TextUtils.isEmpty(mRoleCode) && !"ROLE_CLUB_MEMBER".equals(mRoleCode)) {
            mTvEmpty.setText("当前暂无活动，快去创建吧！");
        } else {
            mTvEmpty.setText("当前暂无活动！");
        }
        // Both lists are handed to the adapter by reference, so the callbacks below update them in
        // place and call notifyDataSetChanged instead of replacing them.
        mActivityList = new ArrayList<RespClubActivityDetail>();
        mGameList = new ArrayList<>();
        adapter = new ClubIndexActivityAdapter(getActivity(), mActivityList, mGameList, mRoleCode, mClubType, mClubId, mSportName, mTimeDistance);
        mListView.setAdapter(adapter);
        // Runs asynchronously; the game-event request below is sent without waiting for it.
        getIndexActivity();
        JSONObject jsonObject = null;
        try {
            jsonObject = LarkUtils.jsonObjectReq(getActivity());
            jsonObject.put("clubId", (long) mClubId);
            DataCenter.getList("GameEvent", jsonObject, new IDataCallback() {
                @Override
                public void onSuccess(JSONObject object) {
                    ArrayList<GameEvent> dataList = null;
                    try {
                        // getString throws JSONException when the key is missing, in which case
                        // the catch below leaves mGameList and visibility as they were.
                        String gameEventList = object.getString("gameEventList");
                        if (!TextUtils.isEmpty(gameEventList)) {
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the generic element type that
                            // erasure would drop, so Gson builds GameEvent objects rather than
                            // maps.
                            Type type = new TypeToken<ArrayList<GameEvent>>() {
                            }.getType();
                            dataList = gson.fromJson(gameEventList, type);
                        }
                        // Cleared even when the string is empty, so an empty gameEventList removes
                        // earlier game events.
                        mGameList.clear();
                        if (dataList != null) {
                            mGameList.addAll(dataList);
                        }
                        // Visibility depends on both lists because the activity request may still
                        // be pending or may already have finished.
                        if (mActivityList.size() == 0 && mGameList.size() == 0) {
                            mListView.setVisibility(View.GONE);
                            mLayEmpty.setVisibility(View.VISIBLE);
                        } else {
                            mListView.setVisibility(View.VISIBLE);
                            mLayEmpty.setVisibility(View.GONE);

                            adapter.notifyDataSetChanged();
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(JSONObject object) {

                }

            });

        } catch (JSONException e) {
            // If building or filling the request object fails, the game-event request is never
            // sent and only activities are loaded.
            e.printStackTrace();
        }
    }

    /**
     * 获取活动
     */
    private void getIndexActivity() {
        QCHttpRequestProxy.get().create(new ReqClubIndexActivity(mClubId), new AbsHttpRequestProxy
                .RequestListener<RespClubIndexActivity>() {
            @Override
            public void onSuccess(RespClubIndexActivity clubIndexActivity) {
                // A response with an error code changes nothing: no toast is shown, and the lists
                // and visibility are left as they were.
                if (QCHttpRequestProxy.isRet(clubIndexActivity)) {
                    // Cleared before the null check, so a response without an activity list
                    // empties the activities.
                    mActivityList.clear();
                    if (clubIndexActivity.getData().getActivity() != null) {
                        if (clubIndexActivity.getData().getActivity().size() > 0) {
                            // Offset of the server clock from the device clock; for example a
                            // curTime of 2,000,300 against a device time of 2,000,000 gives 300
                            // ms.
                            mTimeDistance = clubIndexActivity.getData().getActivity().get(0).getCurTime() - System.
                                    currentTimeMillis();
                            // A new adapter is built because the offset is only passed at
                            // construction; it reuses the same two lists and reads the role, club
                            // type and sport from the arguments again.
                            adapter = new ClubIndexActivityAdapter(getActivity(), mActivityList, mGameList,
                                    getArguments().getString("roleCode"), getArguments().getInt("clubType"), mClubId,
                                    getArguments().getString("sportName"), mTimeDistance);
                            mListView.setAdapter(adapter);
                        }
                        // Filled after the adapter is set; the adapter shares this list, so the
                        // notifyDataSetChanged below shows the new items.
                        mActivityList.addAll(clubIndexActivity.getData().getActivity());
                    }
                    if (mActivityList.size() == 0 && mGameList.size() == 0) {
                        mListView.setVisibility(View.GONE);
                        mLayEmpty.setVisibility(View.VISIBLE);
                    } else {
                        mListView.setVisibility(View.VISIBLE);
                        mLayEmpty.setVisibility(View.GONE);

                        adapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onFailed(VolleyError volleyError) {
                // Only a toast is shown; the existing list and visibility are kept.
                ToastUtils.show(getActivity(), "网络错误，请稍后再试");
            }
        }).tag(this.toString()).cache(false).build().excute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(ClubActivityCreateEvent event) {
        // Only activities are reloaded here; game events keep the values from the first load.
        getIndexActivity();
    }
}
