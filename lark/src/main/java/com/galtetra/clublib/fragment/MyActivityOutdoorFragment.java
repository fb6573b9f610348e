/*
 * Shows the user's activities of type 1 in pages of 10 on an XListView with pull-to-refresh and
 * load-more. Both refresh and load-more go through ClubReqUtil.activities with a tag, "activity"
 * or "activityMore", and that tag comes back as the input argument of onData, which uses it to
 * replace or append rows. The list backing the adapter is the only paging state: the next page
 * number is derived from how many rows it holds.
 */
package com.galtetra.clublib.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.MyActivityAdapter;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.httplib.ReqUtil.ClubReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.club.ActivityList;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.club.RespClubActivityDetail;

import java.util.ArrayList;
import java.util.Date;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.json.JSONException;
import org.json.JSONObject;

public class MyActivityOutdoorFragment extends BaseFragment implements IXListViewRefreshListener, IApiCallback, IXListViewLoadMore {
    private XListView lvActivity;
    private MyActivityAdapter activityAdapter;
    /**
     * The adapter holds this same instance, so rows are changed in place and never reassigned.
     */
    private ArrayList<RespClubActivityDetail> list = new ArrayList<>();
    /**
     * Holds the most recently parsed response from either branch of onData.
     */
    private ActivityList activityList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_activity_fragment, container, false);

        activityAdapter = new MyActivityAdapter(getActivity(), list);
        lvActivity = (XListView) view.findViewById(R.id.lv_activity);
        lvActivity.setAdapter(activityAdapter);
        lvActivity.setPullRefreshEnable(this);
        lvActivity.startRefresh();
        return view;
    }

    @Override
    public void onRefresh() {
        // Refresh always asks for page 0, and the "activity" tag selects the replacing branch in
        // onData.
        ClubReqUtil.activities(getActivity(), this, null, new ActivityList(), "activity", request(0));
    }

    /** A page of the user's activities; type 1: 正在进行. */
    private JSONObject request(int pageNum) {
        // pageNum is zero-based, as refresh passes 0; the pageSize of 10 is also the full-page
        // test in onData and the divisor in onLoadMore, so all three must change together.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", 1);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", 10);
        } catch (JSONException e) {
            // On a JSONException the object is still returned with whichever keys were already
            // put.
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public void onData(Object output, Object input) {
        // A null output only stops the indicator for the tagged request; the rows already shown
        // are kept.
        if (output != null) {
            if ("activity".equals(input)) {
                activityList = (ActivityList) output;
                Page<RespClubActivityDetail> page = activityList.getData();
                // Refresh replaces every row, discarding pages loaded earlier.
                list.clear();
                list.addAll(page.getItems());
                activityAdapter.notifyDataSetChanged();
                lvActivity.stopRefresh(new Date());
                // A first page of exactly 10 rows is taken as full, so load-more is enabled; fewer
                // rows turn it off.
                if (list.size() == 10) {
                    lvActivity.setPullLoadEnable(this);
                } else {
                    lvActivity.disablePullLoad();
                }
            } else if ("activityMore".equals(input)) {
                activityList = (ActivityList) output;
                Page<RespClubActivityDetail> page = activityList.getData();
                // Load-more appends to the rows already held.
                list.addAll(page.getItems());
                activityAdapter.notifyDataSetChanged();
                lvActivity.stopLoadMore();
                // A short page ends paging: pages of 10, 10 and 4 leave 24 rows and load-more off.
                if (page.getItems().size() < 10) {
                    lvActivity.disablePullLoad();
                }

            }
        } else if ("activity".equals(input)) {
            lvActivity.stopRefresh(new Date());
        } else if ("activityMore".equals(input)) {
            lvActivity.stopLoadMore();
        }
    }

    /**
     * With 10 rows held this asks for pageNum 1, and with 20 rows for pageNum 2.
     */
    @Override
    public void onLoadMore() {
        // Load-more is on only after full pages of 10, so the rows held name the next page.
        ClubReqUtil.activities(getActivity(), this, null, new ActivityList(), "activityMore", request(list.size() / 10));
    }
}
