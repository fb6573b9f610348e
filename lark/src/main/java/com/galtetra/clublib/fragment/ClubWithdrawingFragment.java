/*
 * Shows a paged list of withdraw records of type 1 for one club, with pull-to-refresh and
 * load-more on an XListView. Refresh sets page to 0 and load-more advances it before calling
 * getWithdrawRecord, which sends pageNo, pageSize 20, type and clubId through ClubManager. The
 * page field is read again when this fragment's onSuccess or onError runs, so page 0 replaces the
 * rows while any later page appends them. Errors roll back a failed load-more page and show the
 * exception's message.
 */
package com.galtetra.clublib.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.ClubWithdrawRecordAdapter;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.club.ClubWithdrawRecordPage;
import com.galtetra.httplib.models.obj.club.RespClubWithdrawRecord;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;
import java.util.Date;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.json.JSONException;
import org.json.JSONObject;

public class ClubWithdrawingFragment extends BaseFragment implements IXListViewLoadMore, IXListViewRefreshListener, IApiNetCallBack<Object, Object> {
    private int clubId;
    private XListView listView;
    private ClubWithdrawRecordAdapter adapter;
    private ArrayList<RespClubWithdrawRecord> list;
    /**
     * Zero-based page number sent as pageNo; the callbacks read it again, so it must not change
     * while a request is in flight.
     */
    private int page;
    private LinearLayout layNoResult;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.club_withdraw_list, container, false);
        listView = (XListView) view.findViewById(R.id.list_view);
        layNoResult = (LinearLayout) view.findViewById(R.id.lay_no_result);
        // Only refresh is enabled here; load-more is turned on or off in onSuccess by the size of
        // each page.
        listView.setPullRefreshEnable(this);
        clubId = getArguments().getInt("clubId");
        list = new ArrayList<>();
        // The 1 given to the adapter matches the type 1 sent in each request.
        adapter = new ClubWithdrawRecordAdapter(getActivity(), list, 1);
        listView.setAdapter(adapter);
        listView.startRefresh();
        return view;
    }

    private void getWithdrawRecord() {
        try {
            JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
            // The same 20 is the full-page test in onSuccess, so the two values must change
            // together.
            jsonObject.put("pageSize", 20);
            jsonObject.put("pageNo", page);
            jsonObject.put("type", 1);
            jsonObject.put("clubId", clubId);
            ClubManager.getInstance().withdrawRecord(jsonObject, this);
        } catch (JSONException e) {
            // If building the request fails, nothing is sent and neither callback runs for this
            // call.
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // Page 0 makes onSuccess clear the old rows before adding the new ones.
        page = 0;
        getWithdrawRecord();
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request; onError steps it back if the request fails.
        page += 1;
        getWithdrawRecord();
    }

    @Override
    public void onSuccess(Object output, Object input) {
        // The cast assumes ClubManager hands back a ClubWithdrawRecordPage for this call.
        ClubWithdrawRecordPage clubWithdrawRecordPage = (ClubWithdrawRecordPage) output;
        if (page == 0) {
            list.clear();
        }
        list.addAll(clubWithdrawRecordPage.getData().getItems());
        adapter.notifyDataSetChanged();
        // The empty state depends on all rows held, so an empty later page after earlier rows
        // keeps the list shown.
        if (list.size() == 0) {
            listView.setVisibility(View.GONE);
            layNoResult.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            layNoResult.setVisibility(View.GONE);
        }

        // A page of exactly 20 may have a successor; 45 records arrive as 20, 20 and 5, and the
        // short third page disables load-more.
        if (clubWithdrawRecordPage.getData().getItems().size() == 20) {
            listView.setPullLoadEnable(this);
        } else {
            listView.disablePullLoad();
        }
        listView.stopRefresh(new Date());
        listView.stopLoadMore();
    }

    @Override
    public void onError(int errorcode, Exception error) {
        // A failed load-more page is stepped back so the next load-more asks for it again; a
        // failed refresh keeps page 0 and the old rows.
        if (page > 0) {
            page -= 1;
        }
        listView.stopRefresh(new Date());
        listView.stopLoadMore();
        // The toast comes after the indicators are stopped.
        ToastUtils.show(getActivity(), error.getMessage());
    }
}
