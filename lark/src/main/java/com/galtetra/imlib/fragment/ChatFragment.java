/*
 * Runs one chat screen whose behaviour branches on the integer chatType. Type 7 sends as a
 * one-to-one Chat, type 6 joins a chat room when opened and leaves it on back or destroy, and
 * every other type sends as GroupChat with group attributes attached. setUpView wires the input
 * box: typing '@' in a group opens a member picker, and the delete key can remove a mention. It
 * also loads relation or group info over the network, schedules the unread badge through the
 * Handler and registers with EventBus, and onDestroy unregisters. The Handler, EventBus
 * subscribers and activity results all write back into the inherited titleBar, inputMenu,
 * messageList and conversation fields, and drafts are saved in onPause and restored in onResume
 * through IMPreferenceManager.
 */
package com.galtetra.imlib.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.IMGroup;
import com.hyphenate.easeui.ImUser;
import com.hyphenate.easeui.event.IMGroupUpdateEvent;
import com.hyphenate.easeui.event.IMMessageEvent;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.utils.IMChatUtils;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.galtetra.baselib.event.IMRemarkChangeEvent;
import com.galtetra.baselib.view.ActionItem;
import com.galtetra.baselib.view.PromptDialog;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.moduleapi.ClubModuleApi;
import com.galtetra.commonlib.moduleapi.DateModuleApi;
import com.galtetra.commonlib.view.SelectPopupWindow;
import com.galtetra.commonlib.view.TitlePopupWindow;
import com.galtetra.httplib.log.LLog;
import com.galtetra.imlib.R;
import com.galtetra.imlib.activity.AllMembersActivity;
import com.galtetra.imlib.activity.VideoCallActivity;
import com.galtetra.imlib.activity.VoiceCallActivity;
import com.galtetra.imlib.data.bean.IMGroupInfoResponse;
import com.galtetra.imlib.data.bean.IMUserRelationInfoResponse;
import com.galtetra.imlib.data.bean.ShareEventDataBean;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.data.manager.IMDBManager;
import com.galtetra.imlib.data.manager.IMPreferenceManager;
import com.galtetra.imlib.event.VideoRecordEvent;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.utils.IMUtils;
import com.galtetra.imlib.utils.StartActivityHelp;
import com.galtetra.imlib.widget.ChatRowVoiceCall;
import com.galtetra.imlib.widget.IMShareInfoPopWindow;
import com.galtetra.imlib.widget.chatrow.EaseChatRow;
import com.galtetra.imlib.widget.chatrow.EaseCustomChatRowProvider;
import com.galtetra.larkutillib.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * chat fragment
 *
 */
public class ChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentListener {

    // message type
    private static final int MESSAGE_TYPE_SENT_VOICE_CALL = 1;
    /**
     * Row type ids returned by CustomChatRowProvider for call messages, running 1 to 4 to match
     * getCustomChatRowTypeCount(); any other message gets type 0.
     */
    private static final int MESSAGE_TYPE_RECV_VOICE_CALL = 2;
    private static final int MESSAGE_TYPE_SENT_VIDEO_CALL = 3;
    private static final int MESSAGE_TYPE_RECV_VIDEO_CALL = 4;
    /**
     * Message codes for handler: 0 shows the share popup and 1 redraws the unread badge on the
     * title bar's left text.
     */
    private static final int mShowSharePopwindows = 0;
    private static final int mShowMessageNum = 1;
    /**
     * Extend-menu item ids handled in onExtendMenuItemClick; they are compared only against itemId
     * there, separate from the request codes below.
     */
    private static final int ITEM_FILE = 12;
    private static final int ITEM_VOICE_CALL = 13;
    private static final int ITEM_VIDEO_CALL = 14;

    /**
     * Request codes for startActivityForResult; onActivityResult acts on ADD_USER and SELECT_FILE.
     */
    private static final int REQUEST_CODE_SELECT_VIDEO = 11;
    private static final int REQUEST_CODE_SELECT_FILE = 12;
    private static final int REQUEST_CODE_ADD_USER = 15;
    // 消息中 艾特人 位置
    private int atIndex;
    /**
     * Set by onMessageBubbleLongClick and read inside its popup listener, because position 0 means
     * Copy in the text menu but Delete in the media menu; it holds the value chosen for the last
     * long-pressed bubble.
     */
    public boolean isTxt = false;

    /**
     * Delegates entirely to the base class; this fragment's setup happens in setUpView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void setUpView() {
        // The listener is set before super.setUpView() so it is already in place when the base
        // setup runs.
        setChatFragmentListener(this);
        super.setUpView();
        // Type 7 shows the contacts icon, type 6 makes the right layout INVISIBLE so it still
        // keeps its space, and every other type starts with the group icon; types 2 to 5 replace
        // it with the more icon further down.
        if (chatType == 7) {
            titleBar.setRightImageResource(R.mipmap.message_list_contacts_icon);
        } else if (chatType == 6) {
            titleBar.getRightLayout().setVisibility(View.INVISIBLE);
        } else {
            titleBar.setRightImageResource(R.mipmap.message_list_group_icon);
        }
        inputMenu.getPrimaryMenu().addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i("message", "start:" + start + "  before:" + before + "  count:" + count);
                // While a draft is still stored for this conversation, a text change only clears
                // that draft and the @ check is skipped for that change.
                if (!TextUtils.isEmpty(IMPreferenceManager.getInstance().getChatDraft(toChatUsername))) {
                    IMPreferenceManager.getInstance().clearChatDraft(toChatUsername);
                } else if (chatType != 7 && chatType != 6) {
                    // index is the caret position after the edit. The check needs index != 0 so
                    // charAt(index - 1) stays in range, and before < count so only insertions
                    // count. Example: typing '@' after "hi" gives index 3 and s.charAt(2) == '@',
                    // so atIndex becomes 3.
                    int index = inputMenu.getPrimaryMenu().getSelectionStart();
                    if (index != 0 && (s.toString().length() > 0) && before < count && s.charAt(index - 1) == '@') {
                        atIndex = index;
                        // The picker is opened for this group id with intent_value_type 2, and the
                        // chosen member comes back to onActivityResult under
                        // REQUEST_CODE_ADD_USER, which inserts the name at atIndex.
                        startActivityForResult(new Intent(getActivity(), AllMembersActivity.class).putExtra
                                ("intent_value_groupid", toChatUsername).putExtra("intent_value_type", 2), REQUEST_CODE_ADD_USER);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        inputMenu.getPrimaryMenu().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only DEL key-down is inspected. When IMChatUtils.isdelAt is true for the current
                // text, the text is replaced by delLastAtUser's result and true consumes the key;
                // otherwise false lets the ordinary one-character delete run.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (IMChatUtils.isdelAt(inputMenu.getPrimaryMenu().getText())) {
                        inputMenu.getPrimaryMenu().setText(IMChatUtils.delLastAtUser(inputMenu.getPrimaryMenu().getText()));
                        return true;
                    } else {
                        return false;
                    }
                }
                return false;
            }
        });

        if (chatType == 7) {
            // One-to-one chats look up the relation by the numeric user id derived from the IM id.
            IMProcessProvider.getIMContactManager().getUserRelationInfo(IMUtils.hxIdToUserId(toChatUsername), new IMNetCallBack<IMUserRelationInfoResponse, String>() {
                @Override
                public void onSuccess(IMUserRelationInfoResponse respones, String input) {
                    int type = respones.getData().getRelationType();
                    if (!TextUtils.isEmpty(respones.getData().getAvatar())) {
                        // A non-empty avatar is written into the conversation's ext field as JSON
                        // together with the IM id and nickName.
                        conversation.setExtField(IMUtils.imUserToJson(toChatUsername, nickName, respones.getData().getAvatar()));
                    }
                    // Only relation types 2 and 4 show the follow bar; other types leave it as the
                    // layout set it.
                    if (type == 2 || type == 4) {
                        rlAttract.setVisibility(View.VISIBLE);
                        // uid is copied into a final local so the nested click listener can
                        // capture it.
                        final String uid = respones.getData().getUid();
                        tvAttract.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A successful follow shows a prompt dialog and hides the bar so
                                // it cannot be tapped again; a failure shows the exception message
                                // in an error dialog and keeps the bar.
                                IMProcessProvider.getIMContactManager().followUser(uid, new IMNetCallBack() {
                                    @Override
                                    public void onSuccess(Object respones, Object input) {
                                        new PromptDialog(getActivity(), R.mipmap.popover_remind_icon, "关注成功！", "并已订阅TA的动态").show();
                                        rlAttract.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onError(int code, Exception ex) {
                                        new PromptDialog(getActivity(), R.drawable.message_chat_pop_error, ex.getMessage(), "").show();
                                    }
                                });
                            }
                        });
                    }
                }

                // Relation lookup failures are ignored, so this code never shows the follow bar in
                // that case.
                @Override
                public void onError(int code, Exception ex) {
                }
            });
        } else if (chatType == 1) {
            rlAttract.setVisibility(View.GONE);
        } else if (chatType == 6) {
            // Chat rooms must be joined before use; the join callback initialises the conversation
            // and message list.
            onChatRoomViewCreation();
            rlAttract.setVisibility(View.GONE);
        } else if (chatType == 2) {
            // Types 2 to 5 swap in the more icon, and onEnterToChatDetails gives each of them a
            // two-item popup.
            titleBar.setRightImageResource(R.mipmap.title_icon_more);
            rlAttract.setVisibility(View.GONE);
        } else if (chatType == 5) {
            titleBar.setRightImageResource(R.mipmap.title_icon_more);
            rlAttract.setVisibility(View.GONE);
        } else if (chatType == 4) {
            titleBar.setRightImageResource(R.mipmap.title_icon_more);
            rlAttract.setVisibility(View.GONE);
        } else if (chatType == 3) {
            titleBar.setRightImageResource(R.mipmap.title_icon_more);
            rlAttract.setVisibility(View.GONE);
        }


        // All group-like types fetch the group from the server and title it as name plus member
        // count, e.g. "Runners(12)"; a response with null data leaves the title unchanged.
        if (chatType != 6 && chatType != 7) {
            IMProcessProvider.getIMGroupsManager().getGroupInfo(toChatUsername, new IMNetCallBack<IMGroupInfoResponse, String>() {
                @Override
                public void onSuccess(IMGroupInfoResponse respones, String input) {
                    if (respones.getData() != null) {
                        titleBar.setTitle(respones.getData().getGroupName() + "(" + respones.getData().getMembersCount() + ")");
                    }
                }

                @Override
                public void onError(int code, Exception ex) {
                }
            });
        }

        // Posts code 1 to handler 100 ms later so the unread badge is drawn after setup.
        handler.sendEmptyMessageDelayed(mShowMessageNum, 100);

        // EventBus throws if a subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the activity exists so the share popup has a window to attach to.
        popShareWindow();
    }

    public void popShareWindow() {
        // eventType 1 marks a pending share. The handler's share case resets it to 0 after showing
        // the popup, so later calls post nothing.
        if (eventType == 1) {
            handler.sendEmptyMessageDelayed(mShowSharePopwindows, 100);
        }
    }

    /**
     * chat room view initialization
     */
    protected void onChatRoomViewCreation() {
        // The loading dialog stays up until the join callback dismisses it on either outcome.
        showLoadingDialog("加入聊天室中...");
        EMClient.getInstance().chatroomManager().joinChatRoom(toChatUsername, new EMValueCallBack<EMChatRoom>() {

            @Override
            public void onSuccess(final EMChatRoom value) {
                // Both join callbacks switch to the UI thread with runOnUiThread before touching
                // dialogs or views.
                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        ToastUtils.show(getActivity(), "加入聊天室：" + value.getName() + "成功");
                        // The conversation and message list are built only after a successful
                        // join, and only if the activity is not finishing and the joined room id
                        // equals toChatUsername.
                        if (!getActivity().isFinishing() && toChatUsername.equals(value.getId())) {
                            onConversationInit();
                            onMessageListInit();
                        }
                    }
                });
            }

            @Override
            public void onError(final int error, String errorMsg) {
                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        ToastUtils.show(getActivity(), "加入聊天室失败");
                    }
                });
            }
        });
    }

    /**
     * Keeps the base class's extend-menu items unchanged.
     */
    @Override
    protected void registerExtendMenuItem() {
        //use the menu in base class
        super.registerExtendMenuItem();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled, so a cancelled picker leaves the input untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_ADD_USER:
                    // onPause stored a draft when the picker opened; onResume runs after this
                    // method, so clearing the draft stops it from overwriting the text set below.
                    IMPreferenceManager.getInstance().clearChatDraft(toChatUsername);
                    ImUser imUser = (ImUser) data.getSerializableExtra("selectmembers");
                    // The nickname is wrapped in a NUL character on each side.
                    String IMG_REPLACE = "\0";
                    if (imUser != null) {
                        String temp = inputMenu.getPrimaryMenu().getText();
                        // The mention is spliced in at atIndex. Example: "hi @" with atIndex 4 and
                        // nickname "Ann" becomes "hi @", NUL, "Ann", NUL, then the empty tail and
                        // a trailing space.
                        inputMenu.getPrimaryMenu().setText(temp.substring(0, atIndex) + IMG_REPLACE + imUser.getNickname() +
                                IMG_REPLACE + temp.substring(atIndex) + " ");
                        // Flags the message as carrying a mention and records the chosen user in
                        // the base class's at-users list.
                        setAt(true);
                        getAtUsersList().add(imUser);
                    }
                    break;
                case REQUEST_CODE_SELECT_FILE:
                    // A returned content Uri is handed to the base class's sendFileByUri; a
                    // missing Intent or Uri sends nothing.
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            sendFileByUri(uri);
                        }
                    }
                    break;
                default:
                    break;
            }

            // The returning screen may set IM_INPUT_KEY: 0 shows the keyboard, 1 hides it, and a
            // missing Intent or missing key (default 2) or any other value leaves it as it is.
            int isShowInput = data != null ? data.getIntExtra("IM_INPUT_KEY", 2) : 2;
            if (isShowInput == 0) {
                inputMenu.getPrimaryMenu().showKeyboard();
            } else if (isShowInput == 1) {
                inputMenu.getPrimaryMenu().hideKeyboard();
            }
        }
    }

    /**
     * Hook that sendMessage calls before it sets the conversation attributes; it does nothing
     * here.
     */
    @Override
    public void onSetMessageAttributes(EMMessage message) {
        //You can do something during create the message
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        // Supplies the provider that renders voice and video call messages with ChatRowVoiceCall.
        return new CustomChatRowProvider();
    }

    @Override
    public void onEnterToChatDetails() {
        // Type 1 opens group details, and type 7 opens the other user's home page using the
        // numeric id derived from the IM id.
        if (chatType == 1) {
            StartActivityHelp.startGroupDetails(getActivity(), toChatUsername);
        } else if (chatType == 7) {
            AppEntry.enterUserhomeActivity(getActivity(), Integer.parseInt(IMUtils.hxIdToUserId(toChatUsername)));
        } else if (chatType == 2) {
            // Types 2 to 5 each show a two-item popup anchored at the title bar's left layout.
            // Items are matched by their title text, so the strings added here must equal the ones
            // compared in onItemClick.
            final TitlePopupWindow t = new TitlePopupWindow(getActivity());
            t.addAction(new ActionItem(getActivity(), "俱乐部主页", R.mipmap.message_add_club_icon));
            t.addAction(new ActionItem(getActivity(), "消息设置", R.mipmap.message_add_set_icon));
            t.setItemOnClickListener(new TitlePopupWindow.OnItemOnClickListener() {

                @Override
                public void onItemClick(ActionItem item, int position) {
                    if ("俱乐部主页".equals(item.mTitle)) {
                        // An empty groupTypeId makes the first item do nothing; otherwise it is
                        // parsed as the club id.
                        if (!TextUtils.isEmpty(groupTypeId)) {
                            ClubModuleApi.getInstance().startClubIndex(getActivity(), Integer.parseInt(groupTypeId), 0);
                        }
                    } else if ("消息设置".equals(item.mTitle)) {
                        StartActivityHelp.startGroupDetails(getActivity(), toChatUsername);
                    }
                    Log.d("onItemClick", "onItemClick " + position);
                }
            });

            t.show(titleBar.getLeftLayout());
        } else if (chatType == 3) {
            final TitlePopupWindow t = new TitlePopupWindow(getActivity());
            t.addAction(new ActionItem(getActivity(), "活动详情", R.mipmap.message_add_activity_icon));
            t.addAction(new ActionItem(getActivity(), "消息设置", R.mipmap.message_add_set_icon));
            t.setItemOnClickListener(new TitlePopupWindow.OnItemOnClickListener() {

                @Override
                public void onItemClick(ActionItem item, int position) {
                    if ("活动详情".equals(item.mTitle)) {
                        if (!TextUtils.isEmpty(groupTypeId)) {
                            // For type 3 the first item opens the activity detail page for
                            // groupTypeId.
                            ClubModuleApi.getInstance().startActivityDetail(getActivity(), Integer.parseInt(groupTypeId));
                        }
                    } else if ("消息设置".equals(item.mTitle)) {
                        StartActivityHelp.startGroupDetails(getActivity(), toChatUsername);
                    }
                    Log.d("onItemClick", "onItemClick " + position);
                }
            });

            t.show(titleBar.getLeftLayout());
        } else if (chatType == 4) {
            final TitlePopupWindow t = new TitlePopupWindow(getActivity());
            t.addAction(new ActionItem(getActivity(), "约-详情", R.mipmap.message_add_date_icon));
            t.addAction(new ActionItem(getActivity(), "消息设置", R.mipmap.message_add_set_icon));
            t.setItemOnClickListener(new TitlePopupWindow.OnItemOnClickListener() {

                @Override
                public void onItemClick(ActionItem item, int position) {
                    if ("约-详情".equals(item.mTitle)) {
                        if (!TextUtils.isEmpty(groupTypeId)) {
                            // For type 4 the first item opens the date detail page for
                            // groupTypeId, passing 2 as the second argument.
                            DateModuleApi.getInstance().startDateDetail(getActivity(), Integer.parseInt(groupTypeId), 2);
                        }
                    } else if ("消息设置".equals(item.mTitle)) {
                        StartActivityHelp.startGroupDetails(getActivity(), toChatUsername);
                    }
                    Log.d("onItemClick", "onItemClick " + position);
                }
            });

            t.show(titleBar.getLeftLayout());
        } else if (chatType == 5) {
            final TitlePopupWindow t = new TitlePopupWindow(getActivity());
            t.addAction(new ActionItem(getActivity(), "场馆详情", R.mipmap.message_add_venue_icon));
            t.addAction(new ActionItem(getActivity(), "消息设置", R.mipmap.message_add_set_icon));
            t.setItemOnClickListener(new TitlePopupWindow.OnItemOnClickListener() {

                @Override
                public void onItemClick(ActionItem item, int position) {
                    if ("场馆详情".equals(item.mTitle)) {
                        if (!TextUtils.isEmpty(groupTypeId)) {
                            // For type 5 the first item opens a web page whose URL IMUtils builds
                            // from groupTypeId.
                            WebActivity.startWeb(getActivity(), IMUtils.getUrlToH5(groupTypeId));
                        }
                    } else if ("消息设置".equals(item.mTitle)) {
                        StartActivityHelp.startGroupDetails(getActivity(), toChatUsername);
                    }
                    Log.d("onItemClick", "onItemClick " + position);
                }
            });
            t.show(titleBar.getLeftLayout());
        }

    }


    /**
     * on avatar clicked
     * @param username 对应hxId
     */

    @Override
    public void onAvatarClick(String username) {
        // The IM id is converted to a user id. An empty result skips both the analytics event and
        // the navigation.
        String uid = IMUtils.hxIdToUserId(username);
        if (!TextUtils.isEmpty(uid)) {
            MobclickAgent.onEvent(getActivity(), "im_join_user_home_chat");
            AppEntry.enterUserhomeActivity(getActivity(), Integer.parseInt(uid));
        }
    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        //消息框点击事件
        if (IMUtils.isShareInfo(message)) {
            // Only messages that IMUtils recognises as share info navigate; the method returns
            // false for every message.
            IMUtils.shareJump(getActivity(), message);
        }
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(View v, EMMessage message) {
        //消息框长按
        List<String> list = new ArrayList<>();
        // Comparing ordinals is the same as comparing the enum constants. Text gets Copy, Delete,
        // More; location, image, voice and video get Delete, More; any other type gets an empty
        // list.
        if (message.getType().ordinal() == EMMessage.Type.TXT.ordinal()) {
            isTxt = true;
            list.add("复制");
            list.add("删除");
            list.add("更多");
        } else if (message.getType().ordinal() == EMMessage.Type.LOCATION.ordinal() || message.getType().ordinal() ==
                EMMessage.Type.IMAGE.ordinal() || message.getType().ordinal() == EMMessage.Type.VOICE.ordinal() || message
                .getType().ordinal() == EMMessage.Type.VIDEO.ordinal()) {
            isTxt = false;
            list.add("删除");
            list.add("更多");
        }
        SelectPopupWindow popupWindow = new SelectPopupWindow(getActivity(), list);

        popupWindow.setOnItemClickLitener(new SelectPopupWindow.OnItemClickLitener() {
            @Override
            public void onItemClick(int position) {
                if (isTxt) {
                    switch (position) {
                        case 0:
                            // The actions work on the base class field contextMenuMessage, not on
                            // the message parameter.
                            clipboard.setText(((EMTextMessageBody) contextMenuMessage.getBody()).getMessage());
                            break;
                        case 1:
                            conversation.removeMessage(contextMenuMessage.getMsgId());
                            messageList.refresh();
                            break;
                        case 2:
                            // More switches the list into multi-select: the input menu is hidden,
                            // the delete bar is shown, the left text becomes Cancel, and the title
                            // and right layout are hidden.
                            messageList.toSelectState();
                            inputMenu.setVisibility(View.GONE);
                            deleteMessageView.setVisibility(View.VISIBLE);
                            titleBar.setLeftText("取消");
                            titleBar.setTitleVisibility(View.INVISIBLE);
                            titleBar.setRightLayoutVisibility(View.INVISIBLE);
                            break;
                    }
                } else {
                    switch (position) {
                        case 0:
                            conversation.removeMessage(contextMenuMessage.getMsgId());
                            messageList.refresh();
                            break;
                        case 1:
                            messageList.toSelectState();
                            inputMenu.setVisibility(View.GONE);
                            deleteMessageView.setVisibility(View.VISIBLE);
                            titleBar.setLeftText("取消");
                            titleBar.setTitleVisibility(View.INVISIBLE);
                            titleBar.setRightLayoutVisibility(View.INVISIBLE);
                            break;
                    }
                }
            }
        });


        // The popup is drawn above the bubble; the flag tells it whether the bubble is a received
        // one.
        popupWindow.showPopupInViewTop(v, message.direct() == EMMessage.Direct.RECEIVE);

    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        switch (itemId) {
            case ITEM_FILE: //file
                selectFileFromLocal();
                break;
            case ITEM_VOICE_CALL:
                startVoiceCall();
                break;
            case ITEM_VIDEO_CALL:
                startVideoCall();
                break;
            // Item id 4 opens the video recorder.
            case 4:
                StartActivityHelp.startVideoRecord(getActivity());
                break;
            default:
                break;
        }
        //keep exist extend menu
        return false;
    }

    
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                case mShowSharePopwindows:
                    // The share payload comes from the fragment arguments under
                    // IMContactsShareData.
                    ShareEventDataBean shareEventDataBean = (ShareEventDataBean) fragmentArgs.getSerializable("IMContactsShareData");
                    String uid ="";
                    // The share popup gets the numeric user id for one-to-one chats and the raw IM
                    // group id for every other type.
                    if(chatType == 7){
                        uid=IMUtils.hxIdToUserId(toChatUsername);
                    }else{
                        uid=toChatUsername;
                    }
                    IMShareInfoPopWindow imShareInfoPopWindow = new IMShareInfoPopWindow(getActivity(), uid, chatType,
                            shareEventDataBean);
                    imShareInfoPopWindow.setViewParent(titleBar);
                    imShareInfoPopWindow.setSendMessage(new IMShareInfoPopWindow.SendMessage() {
                        @Override
                        public void SendMessage(EMMessage emMessage) {
                            // Shared messages go through this fragment's sendMessage, so they get
                            // the same chat type and attributes as typed messages.
                            sendMessage(emMessage);
                        }
                    });
                    imShareInfoPopWindow.show();
                    // Clearing eventType stops popShareWindow from showing the popup again.
                    eventType= 0;
                    break;
                case mShowMessageNum:
                    // The badge adds unread chat messages and notifications. Example: 7 shows
                    // "消息(7)", 150 shows "消息(…)", and 0 leaves the left text untouched.
                    int usnReadCount = IMUtils.getAllUnreadMsgCount() + IMUtils.getNotifyNum();
                    if (usnReadCount > 0) {
                        if (usnReadCount > 99) {
                            titleBar.setLeftText("消息(…)");
                        } else {
                            titleBar.setLeftText("消息(" + usnReadCount + ")");
                        }
                        Drawable drawable = getResources().getDrawable(R.mipmap.set_icon_return);
                        // setCompoundDrawables uses the drawable's bounds as they are, so they are
                        // set to its minimum size first.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        titleBar.getLeftText().setCompoundDrawables(drawable, null, null, null);
                        titleBar.getLeftText().setCompoundDrawablePadding(10);
                        titleBar.getLeftText().setGravity(Gravity.CENTER);
                    }
                    break;
            }

            return false;
        }
    });

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IMMessageEvent event) {

        // Type 1 carries the newly received messages as event.object and also refreshes the badge.
        // Types 3 to 6 only redraw the list, and only once it has been built.
        switch (event.type) {
            case 1:
                List<EMMessage> emMessages = (List<EMMessage>) event.object;
                messageReceived(emMessages);
                handler.sendEmptyMessageDelayed(mShowMessageNum, 100);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                if (isMessageListInited)
                    messageList.refresh();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IMGroupUpdateEvent event) {
        // Type 1 re-reads the group from the local database and retitles the screen, but only when
        // the event's group id is this conversation and the chat is not one-to-one.
        switch (event.type) {
            case 1:
                String groupId = event.getGroupId();
                if (chatType != 7&&!TextUtils.isEmpty(toChatUsername) && toChatUsername.equals(groupId)) {
                    IMGroup group = IMProcessProvider.getIMGroupsManager().getGroupByDB(groupId);
                    if (group != null) {
                        titleBar.setTitle(group.getGroupName() + "(" + group.getMembersCount() + ")");
                    }
                }
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoRecordEvent event) {
        
        // The screenshot file must already exist, or the method returns early. Otherwise it is
        // overwritten with a JPEG frame taken from the video at quality 100, and its path is sent
        // as the video message thumbnail.
        LLog.i("event.getDur()=="+event.getDur()+"==event.getPath()=="+event.getPath());
            int duration = event.getDur();
            String videoPath = event.getPath();
            File file = new File(event.getImgScreen());
            FileOutputStream fos = null;
            try {
                if (!file.exists()) {
                    LLog.i("找不到文件");
                    return;
                }
                fos = new FileOutputStream(file);
                Bitmap ThumbBitmap = ThumbnailUtils.createVideoThumbnail(videoPath, 3);
                ThumbBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                sendVideoMessage(videoPath, file.getAbsolutePath(), duration);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The finally block closes the stream on every path, including the early return,
                // where fos is still null.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                    }
                }
            }
        }



    /**
     * 为title设置ImRemarkChangeEvent刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IMRemarkChangeEvent event) {
        // The remark applies only when the event's uid maps to this conversation's IM id. A
        // non-empty remark becomes the title, and an empty one restores nickName.
        String remarkName = event.getRemark();
        String otherId = event.getUid();
        //判断是否有remark  备注 名
        //若有
        if (!TextUtils.isEmpty(remarkName)&& toChatUsername.equals(IMUtils.userIdToHxId(otherId))) {
            titleBar.setTitle(remarkName);
        } else if(TextUtils.isEmpty(remarkName) && toChatUsername.equals(IMUtils.userIdToHxId(otherId))) {
            titleBar.setTitle(nickName);
        }
    }

    /**
     * handle the message
     *
     * @param messages
     */
    public void messageReceived(List<EMMessage> messages) {
        // Group and chat room messages are keyed by their recipient, which is the group id;
        // one-to-one messages are keyed by their sender. Only matches with toChatUsername refresh
        // the list and check for a mention.
        for (EMMessage message : messages) {
            String username = null;
            // 群组消息
            if (message.getChatType() == EMMessage.ChatType.GroupChat || message.getChatType() == EMMessage
                    .ChatType.ChatRoom) {
                username = message.getTo();
            } else {
                // 单聊消息
                username = message.getFrom();
            }

            // 如果是当前会话的消息，刷新聊天页面
            if (username.equals(toChatUsername)) {
                messageList.refreshSelectLast();
                dealAt(message);
            }
        }
    }

    public void dealAt(EMMessage message) {
        // The conversation's stored at-me mark is cleared only when the message's is_at attribute
        // is true and IMChatUtils.isAtMe also confirms it.
        boolean isAtMe = message.getBooleanAttribute("is_at", false);
        if (isAtMe&&IMChatUtils.isAtMe(message)) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    IMPreferenceManager.getInstance().clearAtMe(conversation.conversationId());
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored draft is put back into the input with emoji codes turned into images.
        if (!TextUtils.isEmpty(IMPreferenceManager.getInstance().getChatDraft(toChatUsername))) {
            // 显示草稿
            inputMenu.getPrimaryMenu().setText(EaseSmileUtils.getSmiledText(getContext(), IMPreferenceManager.getInstance().getChatDraft
                    (toChatUsername)));
        }

        // Group chats (type 1) show the blocked icon to the right of the title while the group's
        // messages are blocked, and no icon otherwise.
        if (chatType == 1) {
            IMGroup group = IMProcessProvider.getIMGroupsManager().getGroupByDB(conversation.getUserName());
            if (IMUtils.toBoolean(group.getIsMsgBlocked())) {
                titleBar.getTitleView().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.message_list_masking, 0);
            } else {
                titleBar.getTitleView().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 保存草稿
        if (inputMenu.getPrimaryMenu().getText().length() > 0) {
            IMPreferenceManager.getInstance().setChatDraft(toChatUsername, inputMenu.getPrimaryMenu().getText());
        } else {
            IMPreferenceManager.getInstance().clearChatDraft(toChatUsername);
        }
    }

    @Override
    public void onStop() {
        // Only delegates to the base class.
        super.onStop();
    }

    /**
     * select file
     */
    protected void selectFileFromLocal() {
        Intent intent = null;
        // Below API 19 the picker accepts any openable content type; from 19 on it picks from
        // external images.
        if (Build.VERSION.SDK_INT < 19) { //if build version is less than 19
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);

        } else { // if build version is 19 or above
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        }
        startActivityForResult(intent, REQUEST_CODE_SELECT_FILE);
    }

    /**
     * make a voice call
     */
    protected void startVoiceCall() {
        // Calls are refused with a toast while the session is disconnected. Otherwise the call
        // screen opens with isComingCall false and the extend menu closes.
        if (!IMProcessProvider.getIMSessionManager().isConnected()) {
            Toast.makeText(getActivity(), R.string.not_connect_to_server, Toast.LENGTH_SHORT).show();
        } else {
            startActivity(new Intent(getActivity(), VoiceCallActivity.class).putExtra("username", toChatUsername)
                    .putExtra("isComingCall", false));
            inputMenu.hideExtendMenuContainer();
        }
    }

    /**
     * make a video call
     */
    protected void startVideoCall() {
        // Same connection check and extras as startVoiceCall, but it opens the video call screen.
        if (!IMProcessProvider.getIMSessionManager().isConnected()) {
            Toast.makeText(getActivity(), R.string.not_connect_to_server, Toast.LENGTH_SHORT).show();
        } else {
            startActivity(new Intent(getActivity(), VideoCallActivity.class).putExtra("username", toChatUsername)
                    .putExtra("isComingCall", false));
            inputMenu.hideExtendMenuContainer();
        }
    }

    @Override
    protected void sendMessage(EMMessage message) {
        // A null message is dropped, and text that is blank after trimming is refused with a toast
        // before any attribute is set.
        if (message == null) {
            return;
        }
        if (message.getBody() instanceof EMTextMessageBody) {
            String text = ((EMTextMessageBody) message.getBody()).getMessage();
            if (TextUtils.isEmpty(text.trim())) {
                ToastUtils.show(getActivity(), "不能发送空白消息");
                return;
            }
        }
        if (chatFragmentListener != null) {
            //set message extension
            chatFragmentListener.onSetMessageAttributes(message);
        }
        // Type 7 sends as Chat and type 6 as ChatRoom, each tagged with its conversation type.
        if (chatType == 7) {
            message.setChatType(EMMessage.ChatType.Chat);

            message.setAttribute("message_attr_conversation_type", 7);
        } else if(chatType == 6) {
            message.setChatType(EMMessage.ChatType.ChatRoom);

            message.setAttribute("message_attr_conversation_type", 6);
        }else {
            // Types 1 to 5 record their own conversation type. Any other value still becomes
            // GroupChat, but without the conversation-type attribute.
            if (chatType == 1)
                message.setAttribute("message_attr_conversation_type", 1);
            else if (chatType == 2)
                message.setAttribute("message_attr_conversation_type", 2);
            else if (chatType == 4)
                message.setAttribute("message_attr_conversation_type", 4);
            else if (chatType == 3)
                message.setAttribute("message_attr_conversation_type", 3);
            else if (chatType == 5)
                message.setAttribute("message_attr_conversation_type", 5);
            message.setChatType(EMMessage.ChatType.GroupChat);
            message.setAttribute("message_attr_group_name", nickName);
            message.setAttribute("message_attr_group_ext_id",groupTypeId);
            message.setAttribute("message_attr_group_id", toChatUsername);
            // For group messages getTo() is the group id; the avatar attribute is added only when
            // the local database has that group.
            IMGroup group = IMDBManager.getInstance().getGroupInfo(message.getTo());
            if (group != null)
                message.setAttribute("message_attr_group_avatar", group.getAvatar());
        }
        // Sends through the chat manager with nickName, and redraws and scrolls to the last
        // message only once the list is built.
        IMProcessProvider.getIMChatManager().sendMessage(message, nickName);
        if (isMessageListInited)
            messageList.refreshSelectLast();
    }

    @Override
    public void resendMessage(EMMessage message) {
        // Resets the status to CREATE before handing the message to the chat manager again; the
        // attributes set in sendMessage are not reapplied.
        message.setStatus(EMMessage.Status.CREATE);
        IMProcessProvider.getIMChatManager().sendMessage(message, nickName);
        messageList.refresh();
    }

    @Override
    public void onBackPressed() {
        // The activity finishes only when inputMenu.onBackPressed() returns true; in that case a
        // chat room is also left.
        if (inputMenu.onBackPressed()) {
            getActivity().finish();
            if (chatType == 6) {
                EMClient.getInstance().chatroomManager().leaveChatRoom(toChatUsername);
            }
        }
    }

    /**
     * Call messages are TXT messages marked with boolean attributes. Voice is checked first, so a
     * message carrying both flags counts as a voice call.
     */
    private final class CustomChatRowProvider implements EaseCustomChatRowProvider {
        @Override
        public int getCustomChatRowTypeCount() {
            //number of custom chat row types (voice/video call, sent/received)
            return 4;
        }

        @Override
        public int getCustomChatRowType(EMMessage message) {
            if (message.getType() == EMMessage.Type.TXT) {
                //voice call
                if (message.getBooleanAttribute("is_voice_call", false)) {
                    // Received and sent calls get different types (2/1 for voice, 4/3 for video),
                    // so recycled rows are never mixed; all other messages return 0.
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_VOICE_CALL :
                            MESSAGE_TYPE_SENT_VOICE_CALL;
                    //video call
                } else if (message.getBooleanAttribute("is_video_call", false)) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_VIDEO_CALL :
                            MESSAGE_TYPE_SENT_VIDEO_CALL;
                }
            }
            return 0;
        }

        @Override
        public EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            if (message.getType() == EMMessage.Type.TXT) {
                //voice call or video call
                if (message.getBooleanAttribute("is_voice_call", false) ||
                        message.getBooleanAttribute("is_video_call", false)) {
                    // Both voice and video calls use ChatRowVoiceCall; null is returned for all
                    // other messages.
                    return new ChatRowVoiceCall(getActivity(), message, position, adapter);
                }
            }
            return null;
        }

    }

    @Override
    public void onDestroy() {
        // Leaves the chat room and unregisters from EventBus before the base class tears down the
        // view.
        if (chatType == 6) {
            EMClient.getInstance().chatroomManager().leaveChatRoom(toChatUsername);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
