/*
 * Lists the members of one group, paged from the server, in one of two modes chosen by the
 * intent's type extra. In mode 1 the user browses members; the owner can add members and remove
 * others by long press. In mode 2 the user picks a member to mention, and that member is returned
 * as the result. initView reads the group from the local database and sets up the mode, and
 * initData starts the first refresh and registers for IMGroupMembersEvent on the event bus.
 * onRefresh and onLoadMore load page 0 and later pages through the groups manager. In mode 1 the
 * title count is the database count plus the members reported by events since the last database
 * read.
 */
package com.galtetra.imlib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.IMGroup;
import com.hyphenate.easeui.ImUser;
import com.hyphenate.easeui.event.IMGroupMembersEvent;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.view.SelectPopupWindow;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.imlib.data.bean.IMGroupInfoResponse;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.utils.IMUtils;
import com.galtetra.imlib.utils.StartActivityHelp;
import com.galtetra.imlib.widget.IMSearchView;
import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class AllMembersActivity extends IMUserListBaseActivity implements TraceFieldInterface {
    /**
     * Read from the intent_value_groupid extra; every database and server call in this screen uses
     * it.
     */
    private String groupId;
    private IMGroup group;
    /**
     * Mode from the intent_value_type extra, -1 when absent: 1 browses members, 2 picks a member
     * to mention; any other value skips both setup branches.
     */
    private int type;
    /**
     * Created in initView only for mode 1 when the conversation exists and the group type is 1;
     * long-press removal does nothing while this is null.
     */
    private SelectPopupWindow popupWindow;
    /**
     * Latest total reported by the server, reused when members arriving through events are
     * appended.
     */
    private int total;
    /**
     * Members reported by events since the group was last read from the database.
     */
    private int membersAdded;


    @Override
    public void initView() {
        groupId = getIntent().getExtras().getString("intent_value_groupid");
        type = getIntent().getExtras().getInt("intent_value_type", -1);
        Log.i("group", groupId);
        // The group read here supplies the member count for the title, and later code dereferences
        // it without a check.
        group = IMProcessProvider.getIMGroupsManager().getGroupByDB(groupId);
        group.getMembers();
        if (type == 1) {
            // The local conversation's ext field holds the group JSON that gives the group type;
            // with no local conversation the title bar's right action is hidden instead.
            EMConversation exists = EMClient.getInstance().chatManager().getConversation(groupId);
            if (exists != null) {
                String extField = exists.getExtField();
                final IMGroup imGroup = IMUtils.josnToImGroup(groupId, extField);
                titleBar.setTitle("全部成员(" + group.getMembersCount() + ")");
                // For group type 1, the owner (current user id equal to the owner of a freshly
                // read group) gets the 添加 action to add members. The delete popup is built for
                // every user, but onItemLongClick only shows it to the owner.
                if (imGroup.getGroupType() == 1) {
                    IMGroup newGroup = IMProcessProvider.getIMGroupsManager().getGroupByDB(groupId);
                    final String myUid = IMProcessProvider.getIMUserManager().getCurrentUserId();
                    if (myUid.equals(newGroup.getOwner())) {
                        titleBar.setRightText("添加");
                        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSEventTraceEngine.onClickEventEnter(v, this);
                                StartActivityHelp.startAddGroupChat(AllMembersActivity.this, groupId);
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });
                    }

                    List<String> listItem = new ArrayList<String>();
                    listItem.add("删除");
                    popupWindow = new SelectPopupWindow(getApplicationContext(), listItem);


                }

            } else {
                titleBar.getRightLayout().setVisibility(View.GONE);
            }

        } else if (type == 2) {
            // Mention-picking mode: a tap returns the tapped ImUser under selectmembers with
            // IM_INPUT_KEY 0 and closes. Back returns RESULT_OK with only IM_INPUT_KEY, so the
            // caller gets a result either way.
            titleBar.setTitle("选择提醒的人");
            titleBar.getRightLayout().setVisibility(View.GONE);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NBSEventTraceEngine.onItemClickEnter(view, position, this);
                    setResult(RESULT_OK,
                            new Intent().putExtra("selectmembers", (ImUser) (parent.getAdapter().getItem(position))).putExtra("IM_INPUT_KEY",
                                    0));
                    finish();
                    NBSEventTraceEngine.onItemClickExit();
                }
            });

            titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    setResult(RESULT_OK, new Intent().putExtra("IM_INPUT_KEY", 0));
                    finish();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }

        // The search view is hidden in both modes, although its target activity is still set.
        IMSearchView searchView = getSearchView();
        searchView.setSearchActivity(IMContactsSreachActivity.class);
        searchView.setVisibility(View.GONE);

    }

    @Override
    public void initData() {
        // Starting the refresh runs onRefresh for page 0; the registration check matters because
        // EventBus throws if the same subscriber registers twice.
        mListView.startRefresh();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onLoadMore(int currentPageIndex) {
        // Pages after the first: in mode 2 the current user is removed before appending, and total
        // is updated so members arriving by event use the newest value.
        IMProcessProvider.getIMGroupsManager().getGroupMembersInfo(groupId, currentPageIndex, new IMNetCallBack<IMGroupInfoResponse, String>() {
            @Override
            public void onSuccess(IMGroupInfoResponse respones, String input) {
                List users = clearSelfFromList(respones.getData().getMembers());
                total = respones.getData().getTotal();
                addData(users, respones.getData().getTotal());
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
    public void onRefresh() {
        // Page 0 replaces the whole list and refreshes total.
        IMProcessProvider.getIMGroupsManager().getGroupMembersInfo(groupId, 0, new IMNetCallBack<IMGroupInfoResponse, String>() {
            @Override
            public void onSuccess(IMGroupInfoResponse respones, String input) {
                List users = clearSelfFromList(respones.getData().getMembers());
                total = respones.getData().getTotal();
                resetData(users, respones.getData().getTotal());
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
    public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, postion, this);
        super.onItemClick(parent, view, postion, id);
        // Only browse mode opens a member's home page from here; a blank uid is ignored.
        if (type == 1) {
            ///跳转到用户信息
            ImUser item = (ImUser) parent.getItemAtPosition(postion);
            if (!TextUtils.isEmpty(item.getUid())) {
                AppEntry.enterUserhomeActivity(AllMembersActivity.this, Integer.parseInt(item.getUid()));
            }
        }
        NBSEventTraceEngine.onItemClickExit();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        // Ownership is re-read from the database on every long press. Non-owners, and the owner
        // pressing their own row, get no popup.
        IMGroup newGroup = IMProcessProvider.getIMGroupsManager().getGroupByDB(groupId);
        final String myUid = IMProcessProvider.getIMUserManager().getCurrentUserId();
        if (myUid.equals(newGroup.getOwner())) {
            final ImUser imUser = (ImUser) parent.getItemAtPosition(position);
            if (!myUid.equals(imUser.getUid())) {
                if (popupWindow != null) {
                    // The popup's listener is replaced on each long press so the delete targets
                    // the member pressed last; its position argument is the popup item index, not
                    // the list row.
                    popupWindow.setOnItemClickLitener(new SelectPopupWindow.OnItemClickLitener() {
                        @Override
                        public void onItemClick(int position) {
                            showLoadingDialog();

                            // On success the row is removed and the group re-read from the
                            // database. membersAdded goes back to 0 because the title now counts
                            // from that fresh read.
                            IMProcessProvider.getIMGroupsManager().removeUserFromGroup(groupId, imUser.getUid(), new IMNetCallBack() {
                                @Override
                                public void onSuccess(Object respones, Object input) {
                                    remove(imUser);
                                    group = IMProcessProvider.getIMGroupsManager().getGroupByDB(groupId);
                                    membersAdded = 0;
                                    titleBar.setTitle("全部成员(" + group.getMembersCount() + ")");
                                    dismissLoadingDialog();
                                }

                                @Override
                                public void onError(int errorCode, Exception e) {
                                    ToastUtils.show(getApplicationContext(), e.getMessage());
                                    dismissLoadingDialog();

                                }
                            });
                        }
                    });
                    popupWindow.showPopup(view);
                }
            }
        }
        // The return value always comes from the base class, whether or not the popup was shown.
        return super.onItemLongClick(parent, view, position, id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever a child screen returns becomes this screen's result, so it reaches this
        // screen's caller when it finishes.
        setResult(RESULT_OK, data);
    }

    /**
     * Only in mode 2, removes the current user, whose DBManager id is turned into a string to
     * match getUid. The list is changed in place and returned, and the loop stops at the first
     * match, so at most one entry is removed.
     */
    public List clearSelfFromList(List iUsers) {
        // 选择提醒的人时去掉自己
        if (type == 2) {
            String user_id = "" + DBManager.getInstance().getUserId();
            for (int i = 0; i < iUsers.size(); i++) {
                if (user_id.equals(((ImUser) iUsers.get(i)).getUid())) {
                    iUsers.remove(i);
                    return iUsers;
                }
            }
            return iUsers;
        } else {
            return iUsers;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IMGroupMembersEvent event) {
        // Members pushed through the event bus, handled on the main thread so the title and list
        // can be updated directly; a null list is ignored.
        List<ImUser> list = event.getExtData();
        if (list != null) {
            if (type == 1) {
                // Example: a database count of 10 followed by events carrying 3 and then 2 members
                // shows 全部成员(15).
                membersAdded += list.size();
                titleBar.setTitle("全部成员(" + (group.getMembersCount() + membersAdded) + ")");
            }
            // Event members are appended in every mode, using the last total the server reported.
            addData(list, total);
        }

    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initData so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // Lifecycle overrides below only notify the tracing agent, then delegate to super.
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
