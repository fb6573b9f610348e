package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.ClubNoticeAdapter;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.club.NoticeListPage;
import com.galtetra.httplib.models.obj.club.RespClubAnnouncement;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

/**
 * 俱乐部公告: the club's ("clubId") announcements, 20 a page. The president and the admins
 * ("roleCode") may delete them (ClubNoticeAdapter); a delete refreshes the list.
 */
public class ClubManageNoticeActivity extends BaseActivity implements IXListViewRefreshListener, IXListViewLoadMore {
    private static final int PAGE_SIZE = 20;

    XListView listView;
    private LinearLayout layNoResult;
    private ClubNoticeAdapter adapter;
    private ArrayList<RespClubAnnouncement> list = new ArrayList<>();
    private int clubId;
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_manage_notice_activity);
        clubId = getIntent().getIntExtra("clubId", 0);
        String roleCode = getIntent().getStringExtra("roleCode");
        boolean isEdit = "ROLE_CLUB_PRESIDENT".equals(roleCode) || "ROLE_CLUB_ADMIN".equals(roleCode);
        ((TextView) findViewById(R.id.tv_title)).setText("俱乐部公告");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView = (XListView) findViewById(R.id.list_view);
        layNoResult = (LinearLayout) findViewById(R.id.lay_no_result);
        adapter = new ClubNoticeAdapter(this, list, isEdit, new ManageNoticeRefreshListener(this));
        listView.setAdapter(adapter);
        listView.setPullRefreshEnable(this);
        listView.startRefresh();
    }

    private void getNoticeList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clubId", clubId);
            jsonObject.put("pageNo", page);
            jsonObject.put("pageSize", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ClubManager.getInstance().noticeList(jsonObject, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object data, Object reqObj) {
                NoticeListPage noticeListPage = (NoticeListPage) data;
                listView.stopRefresh(new Date());
                listView.stopLoadMore();
                if (!noticeListPage.isRet() || noticeListPage.getData() == null) {
                    ToastUtils.show(ClubManageNoticeActivity.this, noticeListPage.getErrMsg());
                    return;
                }
                if (page == 0) {
                    list.clear();
                }
                list.addAll(noticeListPage.getData().getItems());
                adapter.notifyDataSetChanged();
                listView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                layNoResult.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                if (noticeListPage.getData().getItems().size() == PAGE_SIZE) {
                    listView.setPullLoadEnable(ClubManageNoticeActivity.this);
                } else {
                    listView.disablePullLoad();
                }
            }

            @Override
            public void onError(int type, Exception e) {
                listView.stopRefresh(new Date());
                listView.stopLoadMore();
                ToastUtils.show(ClubManageNoticeActivity.this, e.getMessage());
            }
        }, "clubNoticeList");
    }

    @Override
    public void onRefresh() {
        page = 0;
        getNoticeList();
    }

    @Override
    public void onLoadMore() {
        page++;
        getNoticeList();
    }
}
