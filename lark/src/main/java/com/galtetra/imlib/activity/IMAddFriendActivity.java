package com.galtetra.imlib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.galtetra.commonlib.AppEntry;
import com.galtetra.imlib.R;
import com.galtetra.imlib.adapter.IMUserListBaseAdapter;
import com.galtetra.imlib.data.bean.IMFunnyPlayerListResponse;
import com.galtetra.imlib.data.bean.IMPeopleMayKnowListResponse;
import com.galtetra.imlib.data.bean.IMRecommendFriendInfo;
import com.galtetra.imlib.data.bean.IMRelationInfo;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.utils.IMSreachDataChange;
import com.galtetra.imlib.utils.IMUserRelationInfoChange;
import com.galtetra.imlib.utils.StartActivityHelp;
import com.galtetra.imlib.widget.IMSearchView;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加好友: the search for any user (IMALLUserSreachActivity), the way to the phone book's friends,
 * and the people the server recommends: those the user may know (GetPeopleMayKnow), then those
 * of the user's city the user may find interesting (funnyPlayer), each part under its heading,
 * each person with a follow button by the relation (1 followed, 3 friends). A person tapped opens
 * the user's home page.
 */
public class IMAddFriendActivity extends BaseActivity {

    final List<IMRecommendFriendInfo> mList = new ArrayList<>();
    IMUserListBaseAdapter mAdapter;
    private final List<IMRecommendFriendInfo> mayKnow = new ArrayList<>();
    private final List<IMRecommendFriendInfo> interesting = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_add_friend);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("添加好友");
        titleBar.setLeftImageResource(R.mipmap.set_icon_return);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        ((IMSearchView) findViewById(R.id.search_bar_view)).setSearchActivity(IMALLUserSreachActivity.class);
        findViewById(R.id.tv_add_phone_contacts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                StartActivityHelp.startAddPhoneContactsFriends(IMAddFriendActivity.this);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        me.maxwin.view.XListView listView = (me.maxwin.view.XListView) findViewById(R.id.list);
        listView.disablePullRefresh();
        listView.disablePullLoad();
        mAdapter = new IMUserListBaseAdapter(this, R.layout.im_row_friend_phone_sreach, mList, new IMUserRelationInfoChange() {
            @Override
            public String getInitialLetter(IMRelationInfo info) {
                return ((IMRecommendFriendInfo) info).getHeadTag();
            }
        });
        mAdapter.setItemEx(new IMUserListBaseAdapter.IMUserListItemEx() {
            @Override
            public void getItem(int position, List list, View convertView, IMSreachDataChange dataChange) {
                bindButtons((IMRecommendFriendInfo) list.get(position), convertView);
            }
        });
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                Object item = parent.getAdapter().getItem(position);
                if (item instanceof IMRecommendFriendInfo) {
                    AppEntry.enterUserhomeActivity(IMAddFriendActivity.this,
                            Integer.parseInt(((IMRecommendFriendInfo) item).getUid()));
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        loadData();
    }

    private void loadData() {
        IMProcessProvider.getIMContactManager().getPeopleMayKnow(new IMNetCallBack<IMPeopleMayKnowListResponse, String>() {
            @Override
            public void onSuccess(IMPeopleMayKnowListResponse respones, String input) {
                mayKnow.clear();
                mayKnow.addAll(respones.getData());
                showData();
            }

            @Override
            public void onError(int code, Exception e) {
                ToastUtils.show(getApplicationContext(), e.getMessage());
            }
        });
        String cityId = String.valueOf(PreferencesUtils.getInt(this, "cityId", 1));
        IMProcessProvider.getIMContactManager().funnyPlayer(cityId, new IMNetCallBack<IMFunnyPlayerListResponse, String>() {
            @Override
            public void onSuccess(IMFunnyPlayerListResponse respones, String input) {
                interesting.clear();
                interesting.addAll(respones.getData());
                showData();
            }

            @Override
            public void onError(int code, Exception e) {
                ToastUtils.show(getApplicationContext(), e.getMessage());
            }
        });
    }

    /** The people the user may know first, whichever answer comes first. */
    private void showData() {
        mList.clear();
        mList.addAll(mayKnow);
        mList.addAll(interesting);
        mAdapter.notifyDataSetChanged();
    }

    private void bindButtons(final IMRecommendFriendInfo info, View row) {
        row.findViewById(R.id.attention_head).setVisibility(View.GONE);
        row.findViewById(R.id.invite).setVisibility(View.GONE);
        int type = info.getRelationType();
        row.findViewById(R.id.friend).setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        row.findViewById(R.id.attention_complete).setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        TextView attention = (TextView) row.findViewById(R.id.attention);
        attention.setVisibility(type == 1 || type == 3 ? View.GONE : View.VISIBLE);
        attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                follow(info);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /** A follow turns 2 (the person follows the user) into 3 (friends) and the others into 1. */
    void follow(final IMRecommendFriendInfo info) {
        IMProcessProvider.getIMContactManager().followUser(info.getUid(), new IMNetCallBack() {
            @Override
            public void onSuccess(Object respones, Object input) {
                info.setRelationType(info.getRelationType() == 2 ? 3 : 1);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, Exception e) {
                ToastUtils.show(getApplicationContext(), e.getMessage());
            }
        });
    }
}
