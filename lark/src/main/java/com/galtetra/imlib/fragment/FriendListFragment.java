/*
 * Shows the user's friends in a pull-to-refresh list that loads more pages from the server's
 * contact manager on demand. onRefresh fetches page 0 and replaces the rows through resetData, and
 * onLoadMore fetches the current page and appends it through addData. Both record mTotal and move
 * the shared page counter, which decides when load-more is switched off. The type argument sets
 * the mode: 1 turns a tap into opening a chat and finishing the activity, with no extra rows and
 * no title changes, while any other value adds a new-friend header and a phone-contacts footer,
 * and a tap opens the user's home page. Remark-change events from EventBus patch display names in
 * place.
 */
package com.galtetra.imlib.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hyphenate.easeui.ImUser;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.event.IMRemarkChangeEvent;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.imlib.R;
import com.galtetra.imlib.adapter.IMNormalSreachAdapter;
import com.galtetra.imlib.data.bean.IMAllRelationListResponse;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.utils.IMUserListChange;
import com.galtetra.imlib.utils.StartActivityHelp;
import com.galtetra.imlib.utils.VaryViewHelperFactory;
import com.galtetra.larkutillib.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.corer.varyview.VaryViewHelper;
import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 好友列表
 */
public class FriendListFragment extends BaseFragment implements View.OnClickListener, IXListViewLoadMore, IXListViewRefreshListener {

    private XListView listView;
    private BaseAdapter adapter;
    private VaryViewHelper mVaryViewHelper;

    private FrameLayout listLayout;

    /**
     * Index of the next page to request. It is set to 0 before a refresh, set to 1 once that first
     * page arrives, then raised by one after each appended page.
     */
    private int page;
    /**
     * Divisor that turns the friend total into a page count, e.g. a total of 45 gives 45 / 20 = 2.
     */
    private static final int offset = 20;

    /**
     * Backing list handed to the adapter. It is only changed in place and never replaced, so the
     * adapter always reads the current rows.
     */
    private List<ImUser> mDataList;

    private View mHead;//头部
    private View mFoot;//脚部


    //新的朋友
    private ViewGroup mNewFriend;
    private TextView tvNumber;
    private int friendNumber = 0;

    //查看手机联系人
    private ViewGroup mLookPhoneContacts;

    /**
     * Mode read from the chattype_event_type argument in initView: 1 means picking a friend to
     * chat with, any other value means the normal friend list.
     */
    private int type;

    /**
     * Host title bar from the second constructor. It stays null with the no-argument constructor,
     * and then refreshTitle does nothing.
     */
    private EaseTitleBar titleBar;

    /**
     * Friend total from the last successful server reply, kept so the title can be restored when
     * the page becomes visible again.
     */
    private int mTotal;

    /**
     * Gates setUserVisibleHint so the title is only touched after onActivityCreated has built the
     * views.
     */
    private boolean isOnCreated;

    public FriendListFragment() {
        super();
        this.isOnCreated = false;
    }

    @SuppressLint("ValidFragment")
    public FriendListFragment(EaseTitleBar titleBar) {
        super();
        this.titleBar = titleBar;
        this.isOnCreated = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.im_fragment_friend_list, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initView has to run before the flag is set and before registering, because onEvent and
        // refreshTitle use the list, adapter and views it creates.
        initView();

        isOnCreated = true;

        // The isRegistered check stops a repeated onActivityCreated from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility can change before the views exist, so the flag decides whether the title may
        // be refreshed.
        if (isVisibleToUser && isOnCreated) {
            refreshTitle(mTotal);
        }
    }

    /**
     * Runs on the main thread, so the list and adapter are changed on the UI thread. Every row
     * with a matching uid takes the new remark, which the adapter's name callback then shows
     * instead of the nickname.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final IMRemarkChangeEvent event) {
        if (!TextUtils.isEmpty(event.getUid())) {

            for (int i = 0; i < mDataList.size(); i++) {
                if (event.getUid().equals(mDataList.get(i).getUid())) {
                    mDataList.get(i).setRemark(event.getRemark());
                }
            }

            adapter.notifyDataSetChanged();
        }
    }

    protected void initView() {
        page = 0;
        // getView() returns the layout here because onActivityCreated runs after onCreateView has
        // returned it.
        listView = (XListView) getView().findViewById(R.id.list);
        listLayout = (FrameLayout) getView().findViewById(R.id.content_container);
        // The helper switches listLayout between loading, empty, error and data views. Tapping its
        // retry view goes back to the data view and runs a full refresh.
        mVaryViewHelper = VaryViewHelperFactory.getNewVaryViewHelper(listLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                mVaryViewHelper.showDataView();
                FriendListFragment.this.onRefresh();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Arguments must be supplied by whoever creates the fragment. A missing key falls back to
        // 0, the normal friend-list mode.
        type = getArguments().getInt("chattype_event_type", 0);

        if (type != 1) {
            mHead = LayoutInflater.from(getActivity()).inflate(R.layout.layout_new_friend, null);

            mNewFriend = (ViewGroup) mHead.findViewById(R.id.layout_new_friend);
            mNewFriend.setOnClickListener(this);

            tvNumber = (TextView) mHead.findViewById(R.id.number);
            // Header and footer are added before setAdapter below, which ListView required before
            // Android 4.4.
            listView.addHeaderView(mHead);

            mFoot = LayoutInflater.from(getActivity()).inflate(R.layout.layout_look_phone_contacts, null);
            mLookPhoneContacts = (ViewGroup) mFoot.findViewById(R.id.layout_look_phone_contacts);
            mLookPhoneContacts.setOnClickListener(this);

            listView.addFooterView(mLookPhoneContacts);
        }

        mDataList = new ArrayList<>();
        // Each row shows the remark when one is set and the nickname otherwise. The adapter reads
        // mDataList directly.
        adapter = new IMNormalSreachAdapter(getActivity(), R.layout.im_row_friend_with_sex, mDataList, new IMUserListChange() {
            @Override
            public String getName(ImUser user) {
                return TextUtils.isEmpty(user.getRemark()) ? user.getNickname() : user.getRemark();
            }
        });

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                NBSEventTraceEngine.onItemClickEnter(view, i, this);
                // Position i counts header rows, so the item is fetched through the list view,
                // whose wrapping adapter offsets the headers, rather than from mDataList.
                String uid = ((ImUser) listView.getItemAtPosition(i)).getUid();
                String nick = ((ImUser) listView.getItemAtPosition(i)).getNickname();

                if (type == 1) {
                    // Chat-pick mode opens the chat screen for the picked user, forwards this
                    // fragment's arguments, then finishes the picking activity.
                    StartActivityHelp.startChatActivity(getActivity(), 7, uid, nick, getArguments());
                    getActivity().finish();
                } else {
                    if (!TextUtils.isEmpty(uid)) {
                        // The uid has to be a decimal integer string, because it is parsed to an
                        // int for the home page.
                        AppEntry.enterUserhomeActivity(getActivity(), Integer.parseInt(uid));
                    }
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });

        // This fragment listens for both pull gestures. The first load starts through the list's
        // refresh control rather than a direct onRefresh call.
        listView.setPullRefreshEnable(this);
        listView.setPullLoadEnable(this);
        listView.startRefresh();
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The header and footer rows share this listener, so the view id picks the action. A
        // new-friend tap also logs an analytics event.
        if (v.getId() == R.id.layout_new_friend) {
            //新的朋友
            MobclickAgent.onEvent(getActivity(), "im_new_friends");
            StartActivityHelp.startIMNewFriend(getActivity());
        } else if (v.getId() == R.id.layout_look_phone_contacts) {
            //查看手机联系人
            StartActivityHelp.startAddPhoneContactsFriends(getActivity());
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onLoadMore() {
        // Requests the page held in page, which a successful addData then advances. On error page
        // stays put, so the next load-more retries the same page.
        IMProcessProvider.getIMContactManager().getAllContactsFromServer(page, new IMNetCallBack<IMAllRelationListResponse, String>() {
            @Override
            public void onSuccess(IMAllRelationListResponse respones, String input) {
                mTotal = respones.getFriendsTotal();
                addData(respones.getFriendsList(), respones.getFriendsTotal());
                listView.stopLoadMore();
            }

            @Override
            public void onError(int code, Exception e) {
                ToastUtils.show(getActivity(), e.getMessage());
                listView.stopLoadMore();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 before the request makes resetData's paging check compare against page 0,
        // after which counting restarts from 1.
        page = 0;
        listView.showPullLoadDisableFooter();
        IMProcessProvider.getIMContactManager().getAllContactsFromServer(page, new IMNetCallBack<IMAllRelationListResponse, String>() {
            @Override
            public void onSuccess(IMAllRelationListResponse respones, String input) {
                mTotal = respones.getFriendsTotal();
                resetData(respones.getFriendsList(), respones.getFriendsTotal());
                listView.stopRefresh(new Date());
            }

            @Override
            public void onError(int code, Exception e) {
                ToastUtils.show(getActivity(), e.getMessage());
                listView.stopRefresh(new Date());
                // A failed refresh also swaps in the error view, and its retry calls onRefresh
                // again. A failed load-more only shows a toast.
                mVaryViewHelper.showErrorView();
            }
        });
    }

    /**
     * Lets the base class restart loading through the same refresh path as a pull gesture.
     */
    @Override
    public void loadData() {
        listView.startRefresh();
    }

    /**
     * Appends a page, then turns load-more off once page equals the page count from the total.
     * Example: a total of 45 gives 2 pages. When page is 2 as a page arrives, load-more is
     * disabled and page becomes 3. A total of 0 counts as one page. A null list leaves everything
     * unchanged, including page.
     */
    public void addData(List dataList, int size) {
        if (dataList != null) {
            mDataList.addAll(dataList);
            listView.stopLoadMore();

            int pageCount;
            if (size == 0) {
                pageCount = 1;
            } else {
                pageCount = size / offset;
            }

            if (pageCount == page) {
                listView.disablePullLoadShowFooter();
            }

            refreshTitle(size);

            page++;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the rows with the first page and sets page to 1 for the next load-more. The paging
     * check runs while page is still 0, so it only fires for totals below 20 (e.g. 15 / 20 = 0).
     * In chat-pick mode a zero total shows the empty view and leaves the old rows in place. In the
     * normal mode a zero total still shows the data view, with the list cleared.
     */
    public void resetData(List dataList, int size) {
        if (dataList != null) {
            int pageCount;
            if (type == 1) {
                if (size == 0) {
                    mVaryViewHelper.showEmptyView();
                } else {
                    mVaryViewHelper.showDataView();
                    mDataList.clear();
                    mDataList.addAll(dataList);
                    if (size == 0) {
                        pageCount = 1;
                    } else {
                        pageCount = size / offset;
                    }

                    if (pageCount == page) {
                        listView.disablePullLoadShowFooter();
                    }
                    page = 1;
                    adapter.notifyDataSetChanged();
                }
            } else {
                mVaryViewHelper.showDataView();
                mDataList.clear();
                mDataList.addAll(dataList);

                if (size == 0) {
                    pageCount = 1;
                } else {
                    pageCount = size / offset;
                }

                if (pageCount == page) {
                    listView.disablePullLoadShowFooter();
                }

                page = 1;
                adapter.notifyDataSetChanged();
            }
            refreshTitle(size);
        }
    }

    /**
     * Shows the count as 好友(n) when it is positive and plain 好友 otherwise. Nothing happens in
     * chat-pick mode or when there is no title bar.
     */
    public void refreshTitle(int size) {
        if (type != 1 && titleBar != null) {
            if (size > 0) {//显示人数
                titleBar.setTitle("好友(" + size + ")");
            } else {
                titleBar.setTitle("好友");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated.
        EventBus.getDefault().unregister(this);
    }
}
