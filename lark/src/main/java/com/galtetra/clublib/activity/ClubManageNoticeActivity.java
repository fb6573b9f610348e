package com.galtetra.clublib.activity;

import android.os.Bundle;

import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.ClubNoticeAdapter;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.club.NoticeListPage;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.club.RespClubAnnouncement;

import org.json.JSONObject;

/**
 * 俱乐部公告: the club's ("clubId") announcements, 20 a page. The president and the admins
 * ("roleCode") may delete them (ClubNoticeAdapter); a delete refreshes the list.
 */
public class ClubManageNoticeActivity extends ClubPagedListActivity<RespClubAnnouncement> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String roleCode = getIntent().getStringExtra("roleCode");
        boolean isEdit = "ROLE_CLUB_PRESIDENT".equals(roleCode) || "ROLE_CLUB_ADMIN".equals(roleCode);
        showList(R.layout.club_manage_notice_activity, "俱乐部公告",
                new ClubNoticeAdapter(this, list, isEdit, new ManageNoticeRefreshListener(this)));
    }

    @Override
    void requestPage(JSONObject jsonObject, IApiNetCallBack<Object, Object> callBack) {
        ClubManager.getInstance().noticeList(jsonObject, callBack, "clubNoticeList");
    }

    @Override
    Page<RespClubAnnouncement> pageOf(Object data) {
        return ((NoticeListPage) data).getData();
    }
}
