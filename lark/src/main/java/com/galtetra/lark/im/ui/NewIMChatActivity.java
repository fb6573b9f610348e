/*
 * Shows a one-to-one chat with the user named in the launching intent, lets the user type text
 * (capped at 140 characters), pick emoticons or attach a gallery or camera picture, and sends each
 * message through the chat SDK. Every outgoing message is built with the sender's and the peer's
 * profile attributes and appended to the local conversation. It is then handed to doSendMessage,
 * which sends it on a worker thread and reports back on the UI thread. Nearly every change to the
 * list goes through refresh, which posts one handler message that re-reads the whole conversation
 * into the messages array and scrolls to the last row. onResume sets the chat-screen flag and
 * registers the new-message listener, and onPause clears both, so they must stay paired.
 */
package com.galtetra.lark.im.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.util.PathUtil;
import com.galtetra.lark.im.helper.IMHelper;
import com.galtetra.lark.im.ui.adapter.IMExpressionAdapter;
import com.galtetra.lark.im.ui.adapter.IMExpressionViewPagerAdapter;
import com.galtetra.lark.im.ui.adapter.NewIMChatListAdapter;
import com.galtetra.lark.im.ui.view.ExpandExpressionGridView;
import com.galtetra.lark.im.ui.view.ResizeLayout;
import com.galtetra.lark.im.utils.ImageUtils;
import com.galtetra.lark.im.utils.SmileUtils;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.ui.base.BaseActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import lark.model.obj.HXUserEntity;

/**
 * One onClick serves the emoticon, add, gallery, camera and send controls and tells them apart by
 * view id.
 */
public class NewIMChatActivity extends BaseActivity implements View.OnClickListener {
    private ListView listviewChat; // 聊天内容list
    private TextView tvSend;//发送消息
    private ViewPager viewpageExpression;//表情可滑动的界面
    private LinearLayout layoutAdd, layoutExpression;//添加图片，拍照 和 表情 对应的界面
    private InputMethodManager inputMethodManager;//控制显示键盘便于调整界面布局（使用保证键盘弹起时也在Listview底部）
    private EditText etMessage;//输入消息
    private ResizeLayout layoutChat;//监听键盘弹起的布局
    private String hxUserId;//聊天对象用户的环信账号
    private EMConversation conversation;
    /**
     * Snapshot of the conversation, replaced as a whole on each reload and handed to the adapter;
     * its length picks the row to scroll to, and an empty array skips scrolling.
     */
    private EMMessage[] messages;
    private String toChatUserIcon;//对方的头像
    private String toChatUserName;//对方的昵称
    /**
     * Its icon URL, nick and uid are copied into every outgoing message as attributes.
     */
    private HXUserEntity hxUserEntity;//保存本人的数据对象，方便得到头像和昵称
    private int chatType;
    private NewIMChatListAdapter adapter;
    /**
     * handleMessage only branches on this value and on KEY_BOARD_SHOW, so they must stay distinct.
     */
    private static int HANDLER_MESSAGE_REFRESH_LIST = 1;
    /**
     * The two request codes tell camera results from gallery results in onActivityResult.
     */
    private static int REQUEST_CODE_CAMERA = 2;
    private static int REQUEST_CODE_LOCAL = 3;
    private static int KEY_BOARD_SHOW = 4;
    private static int SMALLER = 5;
    /**
     * Holds the generated names "ee_1" to "ee_27", each looked up by reflection as a field of
     * SmileUtils when tapped.
     */
    private List<String> expressionList;
    /**
     * Set just before the camera is launched and read back in onActivityResult, since the captured
     * photo is written to this path rather than returned in the result intent.
     */
    private File cameraFile;
    /**
     * Created once in onCreate, registered in onResume and released in onPause.
     */
    private IMHelper.NewMessageEventListener newMessageEventListener;//新的消息的监听

    /**
     * Bound to the thread that constructs the activity, so list reloads and panel hiding posted
     * here run on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Reload: clear the unread count so viewed messages count as read, copy all messages
            // into a fresh array, hand it to the adapter and jump to the last row.
            if (message.what == HANDLER_MESSAGE_REFRESH_LIST) {
                conversation.resetUnreadMsgCount();
                messages = conversation.getAllMessages().toArray(new EMMessage[conversation.getAllMessages().size()]);
                adapter.refresh(NewIMChatActivity.this, messages);
                if (messages.length != 0) {
                    listviewChat.setSelection(messages.length - 1); // 跳转到listview底部
                }
            } else if (message.what == KEY_BOARD_SHOW) {//键盘弹起时操作界面
                // Keyboard opened: both bottom panels are closed so only the keyboard takes the
                // space, and the list is pinned to its last row so the newest message stays
                // visible above it.
                layoutAdd.setVisibility(View.GONE);
                layoutExpression.setVisibility(View.GONE);
                if (messages.length != 0) {
                    listviewChat.setSelection(messages.length - 1); // 跳转到listview底部
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_chat);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        hxUserEntity = AppData.getInstance().getHxUserEntity();
        showActionBar(true);
        // chatType defaults to 0 when absent; hxUserId is the peer's account and the key used to
        // load the conversation.
        chatType = this.getIntent().getIntExtra("chatType", 0);
        hxUserId = this.getIntent().getStringExtra("hxUserId");
        toChatUserIcon = this.getIntent().getStringExtra("userIcon");
        toChatUserName = this.getIntent().getStringExtra("userName");
        layoutChat = (ResizeLayout) findViewById(R.id.chat);
        listviewChat = (ListView) findViewById(R.id.chat_listview);
        layoutAdd = (LinearLayout) findViewById(R.id.add_layout);
        layoutExpression = (LinearLayout) findViewById(R.id.expression_layout);
        viewpageExpression = (ViewPager) findViewById(R.id.expression_viewpager);
        etMessage = (EditText) findViewById(R.id.input_message_edittext);
        ImageButton btnExpression = (ImageButton) findViewById(R.id.expression_button);
        ImageButton btnAdd = (ImageButton) findViewById(R.id.add_button);
        ImageView imgAddPicture = (ImageView) findViewById(R.id.add_picture_imageview);
        ImageView imgPhotograph = (ImageView) findViewById(R.id.add_photograph_imageview);
        tvSend = (TextView) findViewById(R.id.send_textview);
        // The send button stays hidden until the text watcher sees non-empty input.
        tvSend.setVisibility(View.GONE);
        btnExpression.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        imgAddPicture.setOnClickListener(this);
        imgPhotograph.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        // All sends append to this conversation object, and every reload reads from it.
        conversation = EMChatManager.getInstance().getConversation(hxUserId);
        setActionBarName(toChatUserName);
        conversation.resetUnreadMsgCount();
        messages = conversation.getAllMessages().toArray(new EMMessage[conversation.getAllMessages().size()]);
        // The adapter is built from the first snapshot; later reloads pass new arrays through
        // adapter.refresh.
        adapter = new NewIMChatListAdapter(this, messages);

        listviewChat.setAdapter(adapter);
        //转到最后一行
        if (messages.length != 0) {
            listviewChat.setSelection(messages.length - 1); // 跳转到listview底部
        }
        // Returns false so the list still scrolls and handles taps after the keyboard and panels
        // are hidden.
        listviewChat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard(v);//listview被触摸时，隐藏键盘
                layoutAdd.setVisibility(View.GONE);
                layoutExpression.setVisibility(View.GONE);
                return false;
            }
        });
        //准备表情数据
        expressionList = getExpressionList(27);
        //适配表情ViewPager
        List<View> views = new ArrayList<View>();
        // Only one pager page is built; page 1 holds all 27 emoticon names plus a trailing delete
        // key.
        View gv1 = getGridChildView(1);
        views.add(gv1);
        viewpageExpression.setAdapter(new IMExpressionViewPagerAdapter(views));
        //监听新的消息
        newMessageEventListener = new IMHelper.NewMessageEventListener() {
            @Override
            public void onNewMessageEvent(String userName) {
                Log.i("aa", "hxUserId==" + hxUserId + "  userName=" + userName);
                // Only events for this peer's id trigger the reload; messages from other users
                // leave the list alone.
                if (userName.equals(hxUserId)) {
                    conversation.resetUnreadMsgCount();
                    messages = conversation.getAllMessages().toArray(new EMMessage[conversation.getAllMessages().size()]);
                    adapter.refresh(NewIMChatActivity.this, messages);
                    if (messages.length != 0) {
                        listviewChat.setSelection(messages.length - 1); // 跳转到listview底部
                    }
                }
            }
        };

        //添加监听当键盘弹起的时候
        layoutChat.setOnResizeListener(new ResizeLayout.OnResizeListener() {
            @Override
            public void OnResize(int w, int h, int oldw, int oldh) {
                // A drop in layout height is taken as the keyboard opening, e.g. a height going
                // from 1200 to 700 posts KEY_BOARD_SHOW, while any growth is ignored.
                if (h < oldh) {
                    Message msg = handler.obtainMessage(KEY_BOARD_SHOW);
                    handler.sendMessage(msg);
                }
            }
        });

        // Enforces the 140-character limit and shows or hides the send button after each edit.
        etMessage.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Keeps the latest text so afterTextChanged can check its length.
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cursor range is captured before trimming, because the cut is made just
                // before the cursor.
                editStart = etMessage.getSelectionStart();
                editEnd = etMessage.getSelectionEnd();
                if (temp.length() > 0) {
                    tvSend.setVisibility(View.VISIBLE);
                    if (temp.length() > 140) {
                        // Removes the excess from the text just before the cursor. Pasting 5
                        // characters at the start of 140 gives length 145 with the cursor at 5, so
                        // deleteFrom is 0 and the paste is removed. With the cursor at 2 and 5
                        // extra, max clamps deleteFrom to 0, only 2 characters go, and the tail
                        // trim below cuts 143 down to 140.
                        int deleteFrom = Math.max(0, editStart - (temp.length() - 140));
                        s.delete(deleteFrom, editEnd);
                        if (s.length() > 140) {
                            s.delete(140, s.length());
                        }
                        // setText runs this watcher again, but by then the length is at most 140,
                        // so only the send button visibility is updated; the cursor is then placed
                        // at the end.
                        etMessage.setText(s);
                        int tempSelection = etMessage.getText().length();
                        etMessage.setSelection(tempSelection);
                        EUtil.showToast("输入的字数已经超过了限制！");
                    }
                } else {
                    tvSend.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the chat screen as showing and registers the listener; refresh picks up messages
        // that arrived while paused.
        IMHelper.getInstance().isChatActivity = true;//在聊天界面的标识
        IMHelper.getInstance().registerNewMessageEventListener(this, newMessageEventListener);
        refresh();
        layoutAdd.setVisibility(View.GONE);
        layoutExpression.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        IMHelper.getInstance().isChatActivity = false;//已退出聊天界面
        // The unread count is cleared first and then read back and passed to IMHelper, and the
        // listener is released so events while away no longer touch this screen.
        conversation.resetUnreadMsgCount();
        IMHelper.getInstance().setUnreadCount(conversation.getUnreadMsgCount());
        IMHelper.getInstance().releaseNewMessageEventListener();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Opening the emoticon or add panel hides the other panel and the keyboard, so only one of
        // the three fills the bottom area.
        if (id == R.id.expression_button) {//打开表情界面
            layoutAdd.setVisibility(View.GONE);
            hideKeyboard(etMessage);
            layoutExpression.setVisibility(View.VISIBLE);
        } else if (id == R.id.add_button) {//打开 添加图片 和 拍照 界面
            layoutExpression.setVisibility(View.GONE);
            hideKeyboard(etMessage);
            layoutAdd.setVisibility(View.VISIBLE);
        } else if (id == R.id.add_picture_imageview) {
            selectPicFromLocal();
        } else if (id == R.id.add_photograph_imageview) {
            selectPicFromCamera();
        } else if (id == R.id.send_textview) {//发送消息
            // Text is trimmed first, so input made only of spaces sends nothing.
            sendMessage(etMessage.getText().toString().trim());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored. The camera result's intent is not read; the photo
        // is taken from cameraFile, and the exists check covers the camera writing nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAMERA) {  // 发送照片
                if (cameraFile != null && cameraFile.exists())
                    sendPicture(cameraFile.getAbsolutePath());
            } else if (requestCode == REQUEST_CODE_LOCAL) { // 发送本地图片
                // The gallery returns the chosen image's Uri in the result intent's data.
                if (data != null) {
                    Uri selectedImage = data.getData();
                    if (selectedImage != null) {
                        sendPicByUri(selectedImage);
                    }
                }
            }
        }
    }

    /**
     * 向对方发送图片
     */
    private void sendPicture(final String filePath) {
        // A missing file returns quietly, with no toast and no message.
        File imageFile = new File(filePath);
        if (!imageFile.exists()) {
            return;
        }
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.IMAGE);
        // The same five attributes as the text path: sender icon URL, nick and uid, plus the
        // peer's icon and name.
        message.setAttribute("Icon", hxUserEntity.getIcon().getImageUrl());
        message.setAttribute("Nick", hxUserEntity.getNick());
        message.setAttribute("Uid", hxUserEntity.getUid());
        message.setAttribute("ToChatUserIcon", toChatUserIcon);
        message.setAttribute("ToChatUserName", toChatUserName);
        message.setReceipt(hxUserId);
        ImageMessageBody body = new ImageMessageBody(new File(filePath));
        message.addBody(body);
        // Added to the local conversation before sending, so the next reload shows it; a failed
        // send does not remove it.
        conversation.addMessage(message);
        doSendMessage(message);
    }

    /**
     * 选择图片后，拿到图片的Uri对图片进行处理
     */
    private void sendPicByUri(Uri selectedImage) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        // The query asks for all columns, then reads the DATA column to get a file path; a null
        // cursor means the Uri is treated as a plain file path instead.
        Cursor cursor = getContentResolver().query(selectedImage, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            cursor.close();
            // Both a null path and the literal text "null" count as a missing picture and show a
            // centred toast.
            if (picturePath == null || picturePath.equals("null")) {
                Toast toast = Toast.makeText(this, "找不到图片", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            sendPicture(picturePath);
        } else {
            // Fallback for Uris that no provider resolves: the Uri's path is used directly as a
            // file path.
            File file = new File(selectedImage.getPath());
            if (!file.exists()) {
                Toast toast = Toast.makeText(this, "找不到图片", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            sendPicture(file.getAbsolutePath());
        }
    }

    /**
     * 发送消息
     *
     * @param content 消息内容
     */
    private void sendMessage(String content) {
        // The caller has already trimmed the text, so this only rejects empty input.
        if (content.length() > 0) {//检查消息的长度
            EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
            message.setAttribute("Icon", hxUserEntity.getIcon().getImageUrl());
            message.setAttribute("Nick", hxUserEntity.getNick());
            message.setAttribute("Uid", hxUserEntity.getUid());
            message.setAttribute("ToChatUserIcon", toChatUserIcon);
            message.setAttribute("ToChatUserName", toChatUserName);
            TextMessageBody txtBody = new TextMessageBody(content);
            // 设置消息body
            message.addBody(txtBody);
            // 设置接收方
            message.setReceipt(hxUserId);
            // 把消息加入到此会话对象中
            conversation.addMessage(message);
            doSendMessage(message);
        }
    }

    /**
     * 将信息发送给对方
     */
    private void doSendMessage(final EMMessage message) {
        // Cannot be closed by an outside touch; each of the three outcomes below dismisses it.
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setCanceledOnTouchOutside(false);
        pd.setMessage("发送中...");
        pd.show();
        // The SDK call runs on a new thread, and every outcome posts back through runOnUiThread
        // before touching the dialog, list or input.
        new Thread(new Runnable() {
            public void run() {
                // 调用sdk发送消息
                try {
                    // On success the input box is cleared and the keyboard hidden, for picture
                    // sends as well as text.
                    EMChatManager.getInstance().sendMessage(message, new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    pd.dismiss();
                                    refresh();
                                    Log.i("aa", "message=to=" + message.getTo());
                                    Log.i("aa", "message=from=" + message.getFrom());
                                    etMessage.setText("");
                                    hideKeyboard(etMessage);
                                }
                            });
                        }

                        // On an error callback the dialog closes and a toast is shown, with no
                        // reload.
                        @Override
                        public void onError(int i, String s) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    pd.dismiss();
                                    Toast.makeText(NewIMChatActivity.this, "发送失败！", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        @Override
                        public void onProgress(int i, String s) {

                        }
                    });
                } catch (Exception e) {
                    // Covers an exception thrown by the send call itself; unlike the error
                    // callback it also reloads the list.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pd.dismiss();
                            refresh();
                            Toast.makeText(NewIMChatActivity.this, "发送失败！", Toast.LENGTH_SHORT).show();
                        }
                    });
                    Log.i("aa", "=====发送异常====" + e.getMessage());
                }
            }
        }).start();
    }

    /**
     * 刷新列表
     */
    private void refresh() {
        // Coalesces reloads: if one is already queued no second is posted, because the queued one
        // will read the whole conversation anyway.
        if (!handler.hasMessages(HANDLER_MESSAGE_REFRESH_LIST)) {
            Message msg = handler.obtainMessage(HANDLER_MESSAGE_REFRESH_LIST);
            handler.sendMessage(msg);
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(View v) {
        // Focus is cleared first; the input manager is fetched lazily if needed, and the hide
        // request is only made while it is active.
        v.clearFocus();
        if (inputMethodManager == null)
            inputMethodManager = (InputMethodManager) v.getContext().getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 显示键盘
     */
    private void showKeyboard(View v) {
        // Opening the keyboard also closes both bottom panels, and the keyboard is shown with
        // SHOW_FORCED.
        v.requestFocus();
        layoutExpression.setVisibility(View.GONE);
        layoutAdd.setVisibility(View.GONE);
        if (inputMethodManager == null)
            inputMethodManager = (InputMethodManager) v.getContext().getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
        inputMethodManager = (InputMethodManager) v.getContext().getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 照相获取图片
     */
    public void selectPicFromCamera() {
        // Without external storage no file can be prepared, so a toast is shown and the camera is
        // not launched.
        if (!ImageUtils.isExitsSdcard()) {
            Toast.makeText(getApplicationContext(), "SD卡不存在！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The file name joins IMHelper's userName and the current millisecond time with no
        // separator, plus ".jpg", under the SDK's image directory; mkdirs creates that directory
        // if needed.
        cameraFile = new File(PathUtil.getInstance().getImagePath(), IMHelper.getInstance().userName
                + System.currentTimeMillis() + ".jpg");
        cameraFile.getParentFile().mkdirs();
        startActivityForResult(
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(cameraFile)),
                REQUEST_CODE_CAMERA);
    }

    /**
     * 从图库获取图片
     */
    public void selectPicFromLocal() {
        Intent intent;
        // Below API 19 the picker is a GET_CONTENT request filtered to image types; from 19 up it
        // picks straight from the external images provider.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");

        } else {
            intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, REQUEST_CODE_LOCAL);
    }

    /**
     * 表情布局的gridview
     */
    private View getGridChildView(int page) {
        // Inflated without a parent; the pager adapter places it on its page.
        View view = LayoutInflater.from(this).inflate(R.layout.view_expression_viewpager_child, null);
        ExpandExpressionGridView gridview = (ExpandExpressionGridView) view.findViewById(R.id.expression_gridview);
        List<String> list = new ArrayList<String>();
        // Only page 1 is filled, with a copy of the whole name list; any other page number would
        // hold only the delete key.
        if (page == 1) {
            List<String> list1 = expressionList.subList(0, expressionList.size());
            list.addAll(list1);
        }
        // The delete key goes last, so with 27 names it sits at position 27.
        list.add("im_delete_expression");
        final IMExpressionAdapter expressionAdapter =new IMExpressionAdapter(this, list);
        gridview.setAdapter(expressionAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String filename = expressionAdapter.getItem(i).toString();
                try {
                    if (filename != "im_delete_expression") {
                        // 按表情名反射取出 SmileUtils 中对应的字段
                        Class clz = Class.forName("com.galtetra.lark.im.utils.SmileUtils");
                        Field field = clz.getField(filename);
                        etMessage.append(SmileUtils.getSmiledText(NewIMChatActivity.this,
                                (String) field.get(null)));
                    } else {
                        // Delete key: removes one emoticon token, or one character, before the
                        // cursor, and does nothing on empty input.
                        if (!TextUtils.isEmpty(etMessage.getText())) {
                            int selectionStart = etMessage.getSelectionStart();// 获取光标的位置
                            // A cursor at position 0 has nothing before it to delete.
                            if (selectionStart > 0) {
                                String body = etMessage.getText().toString();
                                String tempStr = body.substring(0, selectionStart);
                                // Example: cursor at 6 with the last '[' at index 2. The substring
                                // from 2 to 6 is checked as a SmileUtils key; if it is one, all
                                // four characters go, otherwise only the character at index 5.
                                int i1 = tempStr.lastIndexOf("[");// 获取最后一个表情的位置
                                if (i1 != -1) {
                                    CharSequence cs = tempStr.substring(i1, selectionStart);
                                    if (SmileUtils.containsKey(cs.toString()))
                                        etMessage.getEditableText().delete(i1, selectionStart);
                                    else
                                        etMessage.getEditableText().delete(selectionStart - 1,
                                                selectionStart);
                                } else {
                                    // No '[' before the cursor, so only the single character
                                    // before it is removed.
                                    etMessage.getEditableText().delete(selectionStart - 1,
                                            selectionStart);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        // Any exception in the tap handler, such as a name with no matching field, is caught and
        // ignored, so the tap does nothing.
        return view;
    }

    //获取表情数据
    private List<String> getExpressionList(int getSum) {
        // Builds names "ee_1" up to "ee_" plus getSum in order; a getSum of 0 or less gives an
        // empty list.
        List<String> newlist = new ArrayList<String>();
        for (int x = 1; x <= getSum; x++) {
            String filename = "ee_" + x;

            newlist.add(filename);

        }
        return newlist;

    }
}
