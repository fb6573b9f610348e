/*
 * Shows the user's friend list as a paged, pull-to-refresh list. The list sits under a header of
 * shortcut rows (new friends, phone contacts, following, fans, clubs) that also shows the follow
 * and fan counts. initView builds the title bar and adds the inflated header to mListView, and
 * initData loads the list and fetches the counts. onRefresh and onLoadMore ask the contact manager
 * for page 0 or the next page and pass the result to resetData or addData. Every callback, on
 * success or error, ends by resetting the refresh or load-more UI so the list's progress state is
 * cleared. Lifecycle overrides report activity state to the tracing agent before calling super.
 */
package com.galtetra.imlib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.hyphenate.easeui.ImUser;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.imlib.R;
import com.galtetra.imlib.data.bean.IMAllRelationListResponse;
import com.galtetra.imlib.data.bean.IMFollowAndFansNumber;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.utils.IMSreachDataChange;
import com.galtetra.imlib.utils.IMUserListChange;
import com.galtetra.imlib.utils.StartActivityHelp;
import com.galtetra.larkutillib.ToastUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 全部联系人
 */
@NBSInstrumented
public class AllContactsActivity extends IMUserListBaseActivity implements View.OnClickListener, TraceFieldInterface {

    /**
     * Header rows; each one has this activity as its click listener, and onClick tells them apart
     * by view id.
     */
    private ViewGroup mNewFriend;
    private ViewGroup mPhoneContacts;
    private ViewGroup mAttention;
    private ViewGroup mFans;
    private ViewGroup mClub;
    /**
     * Filled by the follow/fans count request in initData; left as laid out if that request fails.
     */
    private TextView tvFansNumber;
    private TextView tvAttentionNumber;

    private EaseTitleBar titleBar;
    /**
     * Header view inflated once and added to mListView as a list header, so list positions in
     * onItemClick count it as a row.
     */
    private View mHead;

    @Override
    public void initView() {
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("联系人");
        titleBar.setLeftImageResource(R.mipmap.set_icon_return);
        titleBar.setRightText("添加");

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enter/exit trace calls bracket each click handler so the tracing agent sees the
                // whole handler; keep both ends when editing.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                AllContactsActivity.this.finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                StartActivityHelp.startAddFriend(AllContactsActivity.this);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Inflated with a null parent because ListView.addHeaderView attaches it later.
        mHead = LayoutInflater.from(this).inflate(R.layout.im_contacts_list_head, null);
        mNewFriend = (ViewGroup) mHead.findViewById(R.id.layout_new_friend);
        mPhoneContacts = (ViewGroup) mHead.findViewById(R.id.layout_phone_contacts);
        mAttention = (ViewGroup) mHead.findViewById(R.id.layout_attention);
        mFans = (ViewGroup) mHead.findViewById(R.id.layout_fans);
        mClub = (ViewGroup) mHead.findViewById(R.id.layout_club);
        tvFansNumber = (TextView) mHead.findViewById(R.id.fans_number);
        tvAttentionNumber = (TextView) mHead.findViewById(R.id.attention_number);
        mNewFriend.setOnClickListener(this);
        mPhoneContacts.setOnClickListener(this);
        mAttention.setOnClickListener(this);
        mFans.setOnClickListener(this);
        mClub.setOnClickListener(this);
        // Added before any data arrives so the shortcut rows stay above every friend row.
        mListView.addHeaderView(mHead);

        // Tapping the search view opens IMContactsSreachActivity rather than filtering this list.
        getSearchView().setSearchActivity(IMContactsSreachActivity.class);
        setmIsUseDefaultLoadingStyle(false);
    }

    @Override
    public void initData() {
        // Loads the list through the base class; the counts request below runs independently and
        // may finish before or after it.
        initListData();
        IMProcessProvider.getIMContactManager().getFollowAndFansNumber(new IMNetCallBack<IMFollowAndFansNumber, String>() {
            @Override
            public void onSuccess(IMFollowAndFansNumber re, String s) {
                // Counts are concatenated with an empty string so setText receives text; passing a
                // bare int would make TextView treat it as a string resource id.
                tvAttentionNumber.setText(re.getFollowCount() + "");
                tvFansNumber.setText(re.getFansCount() + "");
            }

            @Override
            public void onError(int i, Exception e) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search view is made visible again whenever any started screen returns, whatever the
        // result.
        getSearchView().setVisibility(View.VISIBLE);
        // A result code of 2001 from a child screen closes this screen as well.
        if (resultCode == 2001) {
            finish();
        }
    }

    @Override
    protected IMSreachDataChange getDataChange() {
        // Rows are labelled with the user's remark when one is set, otherwise with the nickname.
        // Every user returns the same initial, 我的好友, so any grouping by initial puts all friends
        // under one heading.
        IMUserListChange change = new IMUserListChange() {
            @Override
            public String getName(ImUser imUser) {
                if (imUser != null && !TextUtils.isEmpty(imUser.getRemark())) {
                    return imUser.getRemark();
                } else {
                    return imUser.getNickname();
                }
            }

            @Override
            public String getInitialLetter(ImUser imUser) {
                return "我的好友";
            }
        };
        return change;
    }

    @Override
    public void onRefresh() {
        // Page index 0 requests the first page; the server's friend total goes both to resetData
        // and to the title, e.g. a total of 37 shows 联系人(37).
        IMProcessProvider.getIMContactManager().getAllContactsFromServer(0, new IMNetCallBack<IMAllRelationListResponse, String>() {
            @Override
            public void onSuccess(IMAllRelationListResponse respones, String input) {
                resetData(respones.getFriendsList(), respones.getFriendsTotal());
                titleBar.setTitle("联系人(" + respones.getFriendsTotal() + ")");
                resetRefreshUI();
            }

            @Override
            public void onError(int errorCode, Exception e) {
                ToastUtils.show(getApplicationContext(), e.getMessage());
                resetRefreshUI();
            }
        });
    }

    @Override
    public void onLoadMore(int currentPageIndex) {
        // currentPageIndex comes from the base list; the page is appended and passed along with
        // the total the server reports.
        IMProcessProvider.getIMContactManager().getAllContactsFromServer(currentPageIndex, new IMNetCallBack<IMAllRelationListResponse, String>() {
            @Override
            public void onSuccess(IMAllRelationListResponse respones, String input) {
                addData(respones.getFriendsList(), respones.getFriendsTotal());
                resetLoadMoreUI();
            }

            @Override
            public void onError(int errorCode, Exception e) {
                ToastUtils.show(getApplicationContext(), e.getMessage());
                resetLoadMoreUI();
            }
        });
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Header clicks are dispatched by view id; only the new-friends row also logs an analytics
        // event before opening its screen.
        if (v.getId() == R.id.layout_new_friend) {
            MobclickAgent.onEvent(this, "im_new_friends");
            StartActivityHelp.startIMNewFriend(this);
        } else if (v.getId() == R.id.layout_phone_contacts) {
            StartActivityHelp.startAddPhoneContactsFriends(this);
        } else if (v.getId() == R.id.layout_attention) {
            startActivity(new Intent(this, IMAttentionListActivity.class));
        } else if (v.getId() == R.id.layout_fans) {
            startActivity(new Intent(this, IMFansListActivity.class));
        } else if (v.getId() == R.id.layout_club) {
            startActivity(new Intent(this, IMClubListActivity.class));
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, postion, this);
        super.onItemClick(parent, view, postion, id);
        // getItemAtPosition goes through the list's header-aware adapter, so tapping the header
        // row yields null here and the check below skips it.
        ImUser item = (ImUser) parent.getItemAtPosition(postion);
        if (item != null && !TextUtils.isEmpty(item.getUid())) {
            // The uid is parsed as an int for the user home page; a non-numeric uid would throw
            // NumberFormatException.
            AppEntry.enterUserhomeActivity(AllContactsActivity.this, Integer.parseInt(item.getUid()));
        }
        NBSEventTraceEngine.onItemClickExit();
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // The lifecycle overrides below only notify the tracing agent, then delegate to super.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
