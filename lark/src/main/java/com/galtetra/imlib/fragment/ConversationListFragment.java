/*
 * Builds one list that merges chat conversations from the EMClient SDK with notification boxes
 * kept in a local greenDAO table, newest first. onActivityCreated runs initView and then initData,
 * so the list callbacks and refresh depend on the views, EventBus registration, DAO and query set
 * up there. refresh() clears and refills conversationInfoList in place from both sources. It runs
 * on resume, when the fragment is shown again, after deletions and server pulls, and on several
 * EventBus events. A pull on the list fetches boxes from the server, upserts them locally and then
 * rebuilds. Tapping a row opens a chat or a notification screen chosen by box type, and a long
 * press offers deletion.
 */
package com.galtetra.imlib.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.IMGroup;
import com.hyphenate.easeui.ImUser;
import com.hyphenate.easeui.event.IMGroupUpdateEvent;
import com.hyphenate.easeui.event.IMMessageEvent;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.event.LoginRefreshEvent;
import com.galtetra.baselib.event.NotifyBoxEvent;
import com.galtetra.baselib.event.NotifyEvent;
import com.galtetra.baselib.event.NotifyNewEvent;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.commonlib.view.SelectPopupWindow;
import com.galtetra.dao.msg.MsgBox;
import com.galtetra.dao.msg.MsgBoxDao;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.notifymsg.DelMsg;
import com.galtetra.httplib.models.notifymsg.MsgBoxList;
import com.galtetra.imlib.R;
import com.galtetra.imlib.data.bean.ConversationInfo;
import com.galtetra.imlib.data.callback.IApiBaseHandleCallback;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.data.net.IMHttpClient;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.utils.IMUtils;
import com.galtetra.imlib.utils.StartActivityHelp;
import com.galtetra.imlib.widget.EaseConversationList;
import com.galtetra.larkutillib.ToastUtils;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import me.maxwin.view.IXListViewRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationListFragment extends BaseFragment implements View.OnClickListener {


    /**
     * DAO for the local notification boxes, set in initData and used to read, mark read, upsert
     * and delete rows.
     */
    private MsgBoxDao msgBoxDao;
    /**
     * Built once, ordered by timestamp descending; each refresh reruns it with list() to read the
     * current table.
     */
    private QueryBuilder<MsgBox> msgQueryBuilder;

    /**
     * Scratch buffer for the SDK conversations, cleared and refilled on every refresh before being
     * wrapped into conversationInfoList.
     */
    public List<EMConversation> conversationList = new ArrayList<>();
    /**
     * This instance is handed to conversationListView.init once and is afterwards only cleared and
     * refilled, never reassigned, so the list view keeps reading the same object.
     */
    public List<ConversationInfo> conversationInfoList = new ArrayList<>();

    private EaseConversationList conversationListView;
    private FrameLayout errorItemContainer;
    private boolean hidden;
    private RelativeLayout emptyView;
    /**
     * First visible row, recorded only when scrolling stops and passed back to
     * conversationListView.refresh on each rebuild.
     */
    private int mCurrentPosition = 0;
    private PopupWindow mPopWindow;
    private InputMethodManager inputMethodManager;

    public static ConversationListFragment newInstance() {
        ConversationListFragment fragment = new ConversationListFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_conversation_list, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
        isOnCreated = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground rebuilds the list; refresh returns early while no user is
        // logged in.
        refresh();
    }

    /**
     * Becomes true only after initView and initData have run in onActivityCreated.
     */
    private boolean isOnCreated = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isOnCreated) {
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the subscribers below stay active from setup
        // until destruction, including while the fragment is paused or hidden.
        EventBus.getDefault().unregister(this);
    }

    private void initView() {

        // onActivityCreated can run again for the same instance while registration lasts until
        // onDestroy, and registering an already registered subscriber makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        conversationListView = (EaseConversationList) getView().findViewById(R.id.list);
        errorItemContainer = (FrameLayout) getView().findViewById(R.id.fl_error_item);
        emptyView = (RelativeLayout) getView().findViewById(R.id.list_empty);
    }

    private void initData() {
        msgBoxDao = DBManager.getInstance().getMsgDaoSession().getMsgBoxDao();
        // The order here only affects the box rows; refresh re-sorts the merged list anyway.
        msgQueryBuilder = msgBoxDao.queryBuilder().orderDesc(MsgBoxDao.Properties.Timestamp);

        conversationListView.init(conversationInfoList);
        conversationListView.setEmptyView(emptyView);

        conversationListView.hidePullLoad();
        //隐藏键盘
        conversationListView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so the list still scrolls and
                // receives clicks after the keyboard is hidden.
                hideSoftKeyboard();
                return false;
            }
        });

        conversationListView.setPullRefreshEnable(new IXListViewRefreshListener() {
            @Override
            public void onRefresh() {
                // reqMsgBoxData ends the refresh indicator in both its success and error
                // callbacks.
                reqMsgBoxData();
            }
        });
        conversationListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    // Saved only when the list is idle, so mid-fling positions are not kept.
                    mCurrentPosition = conversationListView.getFirstVisiblePosition();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        conversationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // Click positions are offset by one from the adapter items, so row position 1 maps
                // to item 0.
                ConversationInfo conversationInfo = conversationListView.getItem(position - 1);
                //消息
                if (conversationInfo.type == 1) {
                    EMConversation conversation = (EMConversation) conversationInfo.object;
                    String username = conversation.getUserName();
                    // A conversation with the current user's own id shows a toast and opens
                    // nothing.
                    if (username.equals(IMProcessProvider.getIMUserManager().getCurrentHxId())) {
                        ToastUtils.show(KeelApplication.getApplicationConext(), R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT);
                        NBSEventTraceEngine.onItemClickExit();
                        return;
                    }

                    // Group chats keep the SDK username as their id, while single chats convert it
                    // and read the nickname from the conversation's JSON ext field.
                    String uid = username;
                    String nick;
                    if (!conversation.isGroup()) {
                        //把环信id转化成公司id
                        uid = IMUtils.hxIdToUserId(username);
                        ImUser imUser = IMUtils.josnToImUser(uid, conversation.getExtField());
                        nick = imUser.getNickname();
                    } else {
                        IMGroup imGroup = IMUtils.josnToImGroup(uid, conversation.getExtField());
                        nick = imGroup.getGroupName();
                    }
                    StartActivityHelp.startChatActivity(getActivity(), conversation, uid, nick);

                } else {//通知
                    MsgBox msgBox = (MsgBox) conversationInfo.object;
                    // Box types 1 to 8 open the normal screen, 14 the official one, and every
                    // other type the dynamic one; for example 3 opens normal, 14 official, and 10
                    // dynamic.
                    if (msgBox.getBoxType() == 1L
                            || msgBox.getBoxType() == 4L
                            || msgBox.getBoxType() == 5L
                            || msgBox.getBoxType() == 6L
                            || msgBox.getBoxType() == 7L
                            || msgBox.getBoxType() == 8L
                            || msgBox.getBoxType() == 2L
                            || msgBox.getBoxType() == 3L
                            ) {
                        //普通通知
                        try {
                            // The activity class is looked up by name; if it is not found, the
                            // stack trace is printed, nothing opens, and the box is still marked
                            // read below.
                            Class clazz = Class.forName("com.galtetra.lark.activity.notify.NormalNotifyMessageActivity");
                            Intent intent = new Intent(getActivity(), clazz);
                            intent.putExtra("boxType", msgBox.getBoxType());
                            intent.putExtra("type", 1);
                            startActivity(intent);

                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else if (msgBox.getBoxType() == 14L) {
                        //官方小秘书
                        try {
                            Class clazz = Class.forName("com.galtetra.lark.activity.notify.OfficialSecretaryMessageActivity");
                            Intent intent = new Intent(getActivity(), clazz);
                            intent.putExtra("boxType", msgBox.getBoxType());
                            intent.putExtra("type", 1);
                            startActivity(intent);

                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }


                    } else {
                        //动态通知
                        try {
                            Class clazz = Class.forName("com.galtetra.lark.activity.notify.DynamicNotifyMessageActivity");
                            Intent intent = new Intent(getActivity(), clazz);
                            intent.putExtra("boxType", msgBox.getBoxType());
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    // Marks the box read and writes it back without rebuilding the list, so the
                    // cleared unread state appears on the next refresh, such as onResume after
                    // returning.
                    msgBox.setUnread(0);
                    msgBoxDao.insertOrReplace(msgBox);
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        conversationListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, final View view, final int position, long id) {
                final List<String> menu = new ArrayList<String>();
                menu.add("删除");
                // Uses the same offset of one between click position and item as the tap handler.
                final ConversationInfo pressedInfo = conversationListView.getItem(position - 1);
                final SelectPopupWindow popupWindow = new SelectPopupWindow(ConversationListFragment.this.getActivity(), menu);
                popupWindow.setOnItemClickLitener(new SelectPopupWindow.OnItemClickLitener() {
                    @Override
                    public void onItemClick(int index) {
                        // The row is the one taken at the long press. index is ignored
                        // because the menu has a single entry.
                        ConversationInfo conversationInfo = pressedInfo;
                        if (conversationInfo.type == 1) {
                            EMConversation tobeDeleteCons = (EMConversation) conversationInfo.object;
                            // The conversation is removed through the SDK before the list is
                            // rebuilt, so the rebuilt list and the unread total posted next no
                            // longer include it.
                            EMClient.getInstance().chatManager().deleteConversation(tobeDeleteCons.getUserName(), false);
                            refresh();
                            //刷新消息红点
                            EventBus.getDefault().post(new NotifyEvent(IMUtils.getAllUnreadMsgCount(), NotifyEvent.Type.message));
                        } else {
                            MsgBox msgBox = (MsgBox) conversationInfo.object;
                            //删除本地通知的同时删除服务器上对应的数据
                            delMsgBoxData(msgBox.getBoxType());
                            msgBoxDao.delete(msgBox);
                            refresh();
                            //刷新消息红点
                            EventBus.getDefault().post(new NotifyEvent(IMUtils.getAllUnreadMsgCount(), NotifyEvent.Type.message));
                        }
                    }
                });
                // Returning true consumes the long press, so no item click follows it.
                popupWindow.showPopup(view);
                return true;
            }
        });
    }

    /**
     * Requests the notification boxes from the server. On success each returned box is upserted by
     * key, so a stored box is replaced rather than duplicated. Both callbacks stop the pull
     * indicator, post the unread total and rebuild, so on error the list is redrawn from local
     * data only.
     */
    private void reqMsgBoxData() {
        IMHttpClient.getInstance().getMsgBoxData(
                this.getActivity(), new MsgBoxList(),
                new IApiBaseHandleCallback(new IMNetCallBack<MsgBoxList, String>() {
                    @Override
                    public void onSuccess(MsgBoxList respones, String input) {
                        conversationListView.stopRefresh(new Date());
                        for (MsgBox msgBox : respones.getData().getItems()) {
                            msgBoxDao.insertOrReplace(msgBox);
                        }
                        EventBus.getDefault().post(new NotifyEvent(IMUtils.getAllUnreadMsgCount(), NotifyEvent.Type.message));
                        refresh();

                    }

                    @Override
                    public void onError(int code, Exception ex) {
                        conversationListView.stopRefresh(new Date());
                        EventBus.getDefault().post(new NotifyEvent(IMUtils.getAllUnreadMsgCount(), NotifyEvent.Type.message));
                        refresh();

                    }
                }));
    }

    /**
     * Asks the server to delete the boxes of the given type; neither result is acted on.
     */
    private void delMsgBoxData(long boxType) {
        IMHttpClient.getInstance().delMsgBoxData(
                this.getActivity(), new DelMsg(), boxType,
                new IApiBaseHandleCallback(new IMNetCallBack<DelMsg, String>() {
                    @Override
                    public void onSuccess(DelMsg respones, String input) {

                    }

                    @Override
                    public void onError(int code, Exception ex) {

                    }
                }));
    }

    public void refresh() {
        // While not logged in, the list keeps whatever it showed before.
        if (!DBManager.getInstance().isLogined()) {
            return;
        }
        // Posted on every rebuild, before the lists are cleared.
        EventBus.getDefault().post(new NotifyNewEvent());
        // Stack index 0 is refresh itself, so index 1 is the method that called it; its class,
        // method and line are logged at error level.
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        Log.e("message", caller.getClassName() + "," + caller.getMethodName() + ":" + caller.getLineNumber());


        // Both lists are emptied first, so repeated calls never accumulate duplicate rows.
        conversationList.clear();
        conversationInfoList.clear();
        // Conversations are loaded only if the SDK has a previous login; otherwise only
        // notification boxes are listed.
        if (EMClient.getInstance().isLoggedInBefore()) {
            conversationList.addAll(IMProcessProvider.getIMChatManager().loadConversationList());
        }
        for (EMConversation emConversation : conversationList) {
            ConversationInfo conversationInfo = new ConversationInfo();
            conversationInfo.type = 1;
            conversationInfo.object = emConversation;
            conversationInfo.isAt = false;
            // A conversation with no last message gets timestamp 0 and sorts to the bottom.
            conversationInfo.timestamp = emConversation.getLastMessage() != null ? emConversation.getLastMessage().getMsgTime() : 0;
            conversationInfoList.add(conversationInfo);
        }
        List<MsgBox> boxLists = msgQueryBuilder.list();
        for (MsgBox msgBox : boxLists) {
            // Boxes with a type above 14 are left out of the list; for example type 15 is never
            // shown.
            if (msgBox.getBoxType() <= 14) {
                ConversationInfo conversationInfo = new ConversationInfo();
                conversationInfo.type = 2;
                conversationInfo.object = msgBox;
                conversationInfo.timestamp = msgBox.getTimestamp();
                conversationInfoList.add(conversationInfo);
            }
        }
        // Descending by timestamp: rows at 100 and 200 come out as 200 then 100. Collections.sort
        // is stable, so equal timestamps keep insertion order, with conversations ahead of boxes.
        Collections.sort(conversationInfoList, new Comparator<ConversationInfo>() {
            @Override
            public int compare(final ConversationInfo t, final ConversationInfo t2) {
                return (t.timestamp == t2.timestamp ? 0 : (t2.timestamp > t.timestamp ? 1 : -1));
            }
        });
        // Hands the saved scroll position back so the rebuilt list can use it.
        conversationListView.refresh(mCurrentPosition);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again after hide rebuilds it; hiding does nothing.
        if (!hidden) {
            refresh();
        }
    }

    protected void hideSoftKeyboard() {
        // Acts only when the window's soft input mode is not already state-hidden and some view
        // holds focus, since the token comes from that view.
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getActivity().getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        v.getId();
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Handlers run on the main thread, so refresh may touch the list view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IMMessageEvent messageEvent) {
        // Any other message event type passes through the switch without effect.
        switch (messageEvent.type) {
            case 1://收到消息
            case 6://发送消息失败
                refresh();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IMGroupUpdateEvent event) {
        switch (event.type) {
            // Other group update types are ignored.
            case 1://创建群
                refresh();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginRefreshEvent e) {
        // A login refresh triggers a server pull, which rebuilds the list when it completes.
        reqMsgBoxData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyBoxEvent boxEvent) {
        // Rebuilds first so the unread total posted next reflects the current data.
        refresh();
        EventBus.getDefault().post(new NotifyEvent(IMUtils.getAllUnreadMsgCount(), NotifyEvent.Type.message));
    }

}
