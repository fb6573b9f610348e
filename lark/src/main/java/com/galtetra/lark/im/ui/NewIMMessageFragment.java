/*
 * Builds the message screen as one list that mixes chat conversations from IMHelper with at most
 * one broadcast entry taken from the cached UnreadNotifyMessage, newest first. refreshMessageList
 * empties and refills the shared messageList and conversationList in place, sorts them, and hands
 * the list to the adapter; it runs on every resume, after a delete is confirmed, and when a
 * new-message event names a sender already in conversationList. A tap opens either the chat screen
 * or the broadcast screen, and a long press offers to delete the entry. The views and lists are
 * set up in onActivityCreated, which Android runs before onResume, so they exist by the first
 * refresh.
 */
package com.galtetra.lark.im.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.exceptions.EaseMobException;
import com.galtetra.lark.im.helper.IMHelper;
import com.galtetra.lark.im.model.MessageModel;
import com.galtetra.lark.im.ui.adapter.NewIMMessageListAdapter;
import com.umeng.analytics.MobclickAgent;
import com.utils.common.AppData;
import com.utils.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import lark.model.obj.EMBroadcast;
import lark.model.obj.UnreadNotifyMessage;

/**
 * IM消息列表页面
 */
public class NewIMMessageFragment extends BaseFragment {

    private ListView listviewMessage;
    private TextView tvNullData;
    /** 消息会话存储器 */
    private ArrayList<EMConversation> conversationList;

    /** 消息列表存储器 */
    private ArrayList<MessageModel> messageList;

    /** 消息列表适配器 */
    private NewIMMessageListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the analytics event each time the fragment is created, not each time it is shown.
        MobclickAgent.onEvent(getActivity(), "message_page");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.new_fragment_im_message, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listviewMessage = (ListView) getView().findViewById(R.id.recent_contact_listview);
        tvNullData = (TextView) getView().findViewById(R.id.data_null);
        conversationList = new ArrayList<EMConversation>();
        messageList = new ArrayList<MessageModel>();
        adapter = new NewIMMessageListAdapter(getActivity(), messageList);
        listviewMessage.setAdapter(adapter);
        listviewMessage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) { // 点击item 进入对应的聊天界面
                // Each row holds either a conversation or a broadcast, so the conversation branch
                // is checked first and the broadcast branch only runs for the broadcast row.
                MessageModel messageModel = (MessageModel) parent.getAdapter().getItem(position);
                if (messageModel.getConversation() != null) {
                    EMConversation conversation = messageModel.getConversation();
                    EMMessage lastMsg = conversation.getLastMessage();
                    String userIcon = "";
                    String userName = "";

                    // If the last message's Nick equals the logged-in user's nick, the user sent
                    // it, so the other party's name and icon come from the ToChat attributes;
                    // otherwise they come from the sender's own Nick and Icon. If a read throws,
                    // the stack trace is printed and any name or icon not yet read stays an empty
                    // string.
                    try {
                        // 解析最后一条消息 并区分是自己发的还是他人发的
                        if (lastMsg.getStringAttribute("Nick").equals(AppData.getInstance().getUserEntity().getNick())) {

                            userName = lastMsg.getStringAttribute("ToChatUserName");
                            userIcon = lastMsg.getStringAttribute("ToChatUserIcon");
                        } else {

                            userName = lastMsg.getStringAttribute("Nick");
                            userIcon = lastMsg.getStringAttribute("Icon");
                        }
                    } catch (EaseMobException e) {
                        e.printStackTrace();
                    }
                    // The conversation's user name identifies the chat partner, and the name and
                    // icon worked out above are what the chat screen shows for that partner.
                    IMHelper.getInstance().intoChatActivity(getActivity(), 1,
                            conversation.getUserName(), userName, userIcon);
                } else if (messageModel.getBroadcast() != null) {
                    UnreadNotifyMessage unreadNotifyMessage = AppData.getInstance().getUnreadNotifyMessage();
                    Intent intent = new Intent(getActivity(), LarkBroadcastActivity.class);
                    startActivity(intent);
                    // Opening the broadcast screen clears the broadcast unread count. The zero is
                    // passed to IMHelper and also saved to AppData. If nothing is cached, the
                    // screen still opens but no count changes.
                    if (unreadNotifyMessage != null) {
                        unreadNotifyMessage.setBroadcastUnreadNum(0);

                        IMHelper.getInstance().setUnreadNotifyCount(unreadNotifyMessage.getBroadcastUnreadNum());
                        AppData.getInstance().saveUnreadNotifyMessage(unreadNotifyMessage);
                    }

                }

            }
        });
        listviewMessage.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                MessageModel messageModel = (MessageModel) parent.getAdapter().getItem(position);
                EMConversation conversation = messageModel.getConversation();
                EMBroadcast broadcast = messageModel.getBroadcast();
                if (conversation != null) {
                    showDeleteDialog(conversation, null);
                } else if (broadcast != null) {
                    showDeleteDialog(null, broadcast);
                }
                // Returning true consumes the long press, so the item click listener does not also
                // run for the same touch.
                return true;
            }
        });

        // 消息通知管理
        IMHelper.getInstance().registerNewMessageEventListener(getActivity(), new IMHelper.NewMessageEventListener() {

            @Override
            public void onNewMessageEvent(String msgFrom) {
                // Only senders who already have a conversation in the last built list cause a
                // refresh. A message from a new sender shows up at the next onResume or at the
                // next refresh.
                for (int i = 0; i < conversationList.size(); i++) {
                    if (msgFrom.equals(conversationList.get(i).getUserName())) {
                        updataUI();
                        break;
                    }
                }
            }
        });

    }

    /*
     * 更新ui
     */
    public void updataUI() {
        refreshMessageList();
    }

    @Override
    public void onResume(){
    	super.onResume();
    	updataUI();
    }
    /**
     * Both lists are reused rather than replaced, because the adapter was built on the same
     * messageList instance.
     */
    private void refreshMessageList() {
        if (messageList == null) {
            messageList = new ArrayList<MessageModel>();
        }
        messageList.clear();
        
        //获取所有会话
        if (conversationList == null) {
            conversationList = new ArrayList<EMConversation>();
        }
        conversationList.clear();
        conversationList.addAll(IMHelper.getInstance().getAllConversations());
        
        //缓存通知消息
        UnreadNotifyMessage unreadNotifyMessage = AppData.getInstance().getUnreadNotifyMessage();  
        
        //新建MessageModel，把通知消息和聊天消息放到里面，再存入messageList
        if(unreadNotifyMessage != null){
            EMBroadcast broadcast = unreadNotifyMessage.getBroadcast();
            MessageModel messageA = new MessageModel();
            messageA.setConversation(null);
            messageA.setBroadcast(broadcast);
            messageList.add(messageA);
            for (int i = 0; i < conversationList.size(); i++) {
                MessageModel message = new MessageModel();
                message.setConversation(conversationList.get(i));
                message.setBroadcast(null);
                messageList.add(message);
            }
        }else{
            for (int i = 0; i < conversationList.size(); i++) {
                MessageModel message = new MessageModel();
                message.setConversation(conversationList.get(i));
                message.setBroadcast(null);
                messageList.add(message);
            }
        }
        
        //按拥有的时间降序排
        Collections.sort(messageList, new Comparator() {
            public int compare(Object o1, Object o2) {
                MessageModel mm1 = (MessageModel) o1;
                MessageModel mm2 = (MessageModel) o2;
                long time1 = 0;
                long time2 = 0;
                if(mm1.getConversation() != null){
                    time1 = mm1.getConversation().getLastMessage().getMsgTime();
                }else if(mm1.getBroadcast() != null){
                    time1 = mm1.getBroadcast().getTime();
                }
                if(mm2.getConversation() != null){
                    time2 = mm2.getConversation().getLastMessage().getMsgTime();
                }else if(mm2.getBroadcast() != null){
                    time2 = mm2.getBroadcast().getTime();
                }
                return time1 > time2 ? -1 : (time1 < time2 ? 1 : 0);
            }
           
        });
        /** 当 messageList 为空时 UI隐藏 */
        if (messageList.size() != 0) {
            listviewMessage.setVisibility(View.VISIBLE);
            tvNullData.setVisibility(View.GONE);
            if (adapter == null) {
                adapter = new NewIMMessageListAdapter(getActivity(), messageList);
                listviewMessage.setAdapter(adapter);
            } else {
                adapter.refreshList(getActivity(), messageList);
            }
        } else {
            listviewMessage.setVisibility(View.GONE);
            tvNullData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callers pass exactly one non-null argument: the conversation to delete or the broadcast to
     * drop.
     */
    private void showDeleteDialog(final EMConversation deleteCons,
            final EMBroadcast deleteBroc) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View layout1 = inflater.inflate(R.layout.view_delete_alertdialog, null);
        TextView mTextView = (TextView) layout1.findViewById(R.id.delete);
        mTextView.setText("删除该会话");
    
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(layout1);
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //如果所删会话存在就删除
                        if(deleteCons != null){
                            EMChatManager.getInstance().deleteConversation(deleteCons.getUserName(),false,true);
                        }else if(deleteBroc != null){
                            AppData.getInstance().saveUnreadNotifyMessage(null);
                        }
                        updataUI();
                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        builder.create().show();
    }

}
