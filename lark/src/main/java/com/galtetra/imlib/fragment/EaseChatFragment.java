package com.galtetra.imlib.fragment;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.galtetra.baselib.base.LoadingDialog;
import com.galtetra.imlib.R;
import com.galtetra.imlib.utils.IMUtils;
import com.galtetra.imlib.widget.EaseChatInputMenu;
import com.galtetra.imlib.widget.EaseChatMessageList;
import com.galtetra.imlib.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ImUser;
import com.hyphenate.easeui.ui.EaseBaseFragment;
import com.hyphenate.easeui.widget.EaseTitleBar;

import org.json.JSONArray;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat with a user, a group or a chat room: the conversation's messages above the input menu.
 * Its arguments are the chat screen's extras: "chatType" (7 single chat, 6 chat room, 1-5 groups),
 * "userId" (the IM id of the user, group or room), "user_nickName", "extra_group_ext_id" (the
 * club, activity, date or venue behind a group) and "chattype_event_type" (1: share
 * "IMContactsShareData" here).
 */
public class EaseChatFragment extends EaseBaseFragment {

    protected static final int REQUEST_CODE_CAMERA = 2;
    protected static final int REQUEST_CODE_LOCAL = 3;

    private static final int ITEM_TAKE_PICTURE = 1;
    private static final int ITEM_PICTURE = 2;
    private static final int ITEM_VIDEO = 4;
    private static final int ITEM_FILE = 12;
    private static final int ITEM_VOICE_CALL = 13;
    private static final int ITEM_VIDEO_CALL = 14;

    protected Bundle fragmentArgs;
    protected int chatType;
    protected String toChatUsername;
    protected String nickName;
    protected String groupTypeId;
    protected int eventType;

    protected EaseTitleBar titleBar;
    protected EaseChatMessageList messageList;
    protected EaseChatInputMenu inputMenu;
    protected View rlAttract;
    protected TextView tvAttract;
    protected View deleteMessageView;
    protected EMConversation conversation;
    protected ClipboardManager clipboard;
    /** The message last pressed long. */
    protected EMMessage contextMenuMessage;
    protected boolean isMessageListInited;
    protected EaseChatFragmentListener chatFragmentListener;
    protected File cameraFile;

    private boolean isAt;
    private final List<ImUser> atUsersList = new ArrayList<>();
    private LoadingDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.im_fragment_chat, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        fragmentArgs = getArguments() == null ? new Bundle() : getArguments();
        chatType = fragmentArgs.getInt("chatType", 7);
        toChatUsername = fragmentArgs.getString("userId");
        nickName = fragmentArgs.getString("user_nickName");
        groupTypeId = fragmentArgs.getString("extra_group_ext_id");
        eventType = fragmentArgs.getInt("chattype_event_type", 0);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initView() {
        View root = getView();
        titleBar = (EaseTitleBar) root.findViewById(R.id.title_bar);
        messageList = (EaseChatMessageList) root.findViewById(R.id.message_list);
        inputMenu = (EaseChatInputMenu) root.findViewById(R.id.input_menu);
        rlAttract = root.findViewById(R.id.rl_attract);
        tvAttract = (TextView) root.findViewById(R.id.tv_attract);
        deleteMessageView = root.findViewById(R.id.ll_delete_message);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        registerExtendMenuItem();
        inputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                sendTextMessage(content);
            }
        });
        deleteMessageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (EMMessage message : messageList.getSelectedMessages()) {
                    conversation.removeMessage(message.getMsgId());
                }
                toNormalState();
            }
        });
    }

    @Override
    protected void setUpView() {
        titleBar.setTitle(nickName);
        titleBar.setLeftImageResource(R.mipmap.set_icon_return);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (messageList.isSelectState()) {
                    toNormalState();
                } else {
                    onBackPressed();
                }
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatFragmentListener != null) {
                    chatFragmentListener.onEnterToChatDetails();
                }
            }
        });
        // A chat room's conversation is opened once the room is joined.
        if (chatType != 6) {
            onConversationInit();
            onMessageListInit();
        }
    }

    /** Opens the conversation and marks its messages read. */
    protected void onConversationInit() {
        EMConversation.EMConversationType type = chatType == 7 ? EMConversation.EMConversationType.Chat
                : chatType == 6 ? EMConversation.EMConversationType.ChatRoom : EMConversation.EMConversationType.GroupChat;
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, type, true);
        conversation.markAllMessagesAsRead();
    }

    /** Shows the conversation's messages. */
    protected void onMessageListInit() {
        messageList.init(toChatUsername, chatType, chatFragmentListener != null ? chatFragmentListener.onSetCustomChatRowProvider() : null);
        messageList.setItemClickListener(new EaseChatMessageList.MessageListItemClickListener() {
            @Override
            public void onResendClick(EMMessage message) {
                resendMessage(message);
            }

            @Override
            public boolean onBubbleClick(EMMessage message) {
                return chatFragmentListener != null && chatFragmentListener.onMessageBubbleClick(message);
            }

            @Override
            public void onBubbleLongClick(View view, EMMessage message) {
                contextMenuMessage = message;
                if (chatFragmentListener != null) {
                    chatFragmentListener.onMessageBubbleLongClick(view, message);
                }
            }

            @Override
            public void onUserAvatarClick(String username) {
                if (chatFragmentListener != null) {
                    chatFragmentListener.onAvatarClick(username);
                }
            }
        });
        isMessageListInited = true;
    }

    /** The extend menu's items: pictures, a short video, a file and the calls. */
    protected void registerExtendMenuItem() {
        EaseChatInputMenu.EaseChatExtendMenuItemClickListener listener = new EaseChatInputMenu.EaseChatExtendMenuItemClickListener() {
            @Override
            public void onClick(int itemId, View view) {
                if (chatFragmentListener != null && chatFragmentListener.onExtendMenuItemClick(itemId, view)) {
                    return;
                }
                switch (itemId) {
                    case ITEM_TAKE_PICTURE:
                        selectPicFromCamera();
                        break;
                    case ITEM_PICTURE:
                        selectPicFromLocal();
                        break;
                    default:
                        break;
                }
            }
        };
        inputMenu.registerExtendMenuItem("拍照", R.drawable.im_chat_takepic, ITEM_TAKE_PICTURE, listener);
        inputMenu.registerExtendMenuItem("相册", R.drawable.im_chat_image, ITEM_PICTURE, listener);
        inputMenu.registerExtendMenuItem("小视频", R.drawable.im_chat_video, ITEM_VIDEO, listener);
        inputMenu.registerExtendMenuItem("文件", R.drawable.im_chat_file, ITEM_FILE, listener);
        if (chatType == 7) {
            inputMenu.registerExtendMenuItem("语音通话", R.drawable.im_chat_voice_call, ITEM_VOICE_CALL, listener);
            inputMenu.registerExtendMenuItem("视频通话", R.drawable.im_chat_video_call, ITEM_VIDEO_CALL, listener);
        }
    }

    public void setChatFragmentListener(EaseChatFragmentListener chatFragmentListener) {
        this.chatFragmentListener = chatFragmentListener;
    }

    /** Whether the text being written mentions group members (picked with '@'). */
    public void setAt(boolean at) {
        isAt = at;
    }

    /** The members the text being written mentions. */
    public List<ImUser> getAtUsersList() {
        return atUsersList;
    }

    protected void sendTextMessage(String content) {
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        if (isAt && !atUsersList.isEmpty()) {
            JSONArray atList = new JSONArray();
            for (ImUser user : atUsersList) {
                atList.put(IMUtils.userIdToHxId(user.getUid()));
            }
            message.setAttribute("is_at", true);
            message.setAttribute("em_at_list", atList);
        }
        isAt = false;
        atUsersList.clear();
        sendMessage(message);
    }

    protected void sendImageMessage(String imagePath) {
        sendMessage(EMMessage.createImageSendMessage(imagePath, false, toChatUsername));
    }

    protected void sendVideoMessage(String videoPath, String thumbPath, int videoLength) {
        sendMessage(EMMessage.createVideoSendMessage(videoPath, thumbPath, videoLength, toChatUsername));
    }

    protected void sendFileMessage(String filePath) {
        sendMessage(EMMessage.createFileSendMessage(filePath, toChatUsername));
    }

    /** Sends the message to this chat and shows it. */
    protected void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        if (chatFragmentListener != null) {
            chatFragmentListener.onSetMessageAttributes(message);
        }
        if (chatType == 7) {
            message.setChatType(EMMessage.ChatType.Chat);
        } else if (chatType == 6) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        } else {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        if (isMessageListInited) {
            messageList.refreshSelectLast();
        }
    }

    public void resendMessage(EMMessage message) {
        message.setStatus(EMMessage.Status.CREATE);
        EMClient.getInstance().chatManager().sendMessage(message);
        messageList.refresh();
    }

    /** Sends the picked file: a picture as an image message, anything else as a file. */
    protected void sendFileByUri(Uri uri) {
        String filePath = null;
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            Cursor cursor = getActivity().getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                }
                cursor.close();
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            filePath = uri.getPath();
        }
        if (filePath == null || !new File(filePath).exists()) {
            Toast.makeText(getActivity(), "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        String mimeType = getActivity().getContentResolver().getType(uri);
        if (mimeType == null) {
            mimeType = URLConnection.guessContentTypeFromName(filePath);
        }
        if (mimeType != null && mimeType.startsWith("image/")) {
            sendImageMessage(filePath);
        } else {
            sendFileMessage(filePath);
        }
    }

    protected void selectPicFromCamera() {
        cameraFile = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                EMClient.getInstance().getCurrentUser() + System.currentTimeMillis() + ".jpg");
        cameraFile.getParentFile().mkdirs();
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile)),
                REQUEST_CODE_CAMERA);
    }

    protected void selectPicFromLocal() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_CODE_LOCAL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (cameraFile != null && cameraFile.exists()) {
                sendImageMessage(cameraFile.getAbsolutePath());
            }
        } else if (requestCode == REQUEST_CODE_LOCAL) {
            if (data != null && data.getData() != null) {
                sendFileByUri(data.getData());
            }
        }
    }

    /** Leaves the select state of the message list. */
    protected void toNormalState() {
        messageList.toNormalState();
        messageList.refresh();
        inputMenu.setVisibility(View.VISIBLE);
        deleteMessageView.setVisibility(View.GONE);
        titleBar.setLeftText("");
        titleBar.setTitleVisibility(View.VISIBLE);
        titleBar.setRightLayoutVisibility(View.VISIBLE);
    }

    public void onBackPressed() {
        if (inputMenu.onBackPressed()) {
            getActivity().finish();
        }
    }

    public void showLoadingDialog(String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** What the screen that holds the chat decides. */
    public interface EaseChatFragmentListener {
        /** Sets a new message's attributes before it is sent. */
        void onSetMessageAttributes(EMMessage message);

        /** The title bar's right button: the chat's details. */
        void onEnterToChatDetails();

        void onAvatarClick(String username);

        /** @return true when the click was handled */
        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(View v, EMMessage message);

        /** @return true when the item was handled */
        boolean onExtendMenuItemClick(int itemId, View view);

        /** Rows of the screen's own for some messages, or null. */
        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }
}
