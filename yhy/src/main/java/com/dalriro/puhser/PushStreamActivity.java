/*
 * Runs a broadcaster's live stream screen, from choosing share targets before going live through
 * pushing video, chatting, polling live status and showing a closing summary. With no live id in
 * the launch extras, the start panel is shown: the start button checks camera and audio
 * permission, then the network type, then asks LiveController to create a live record, and the
 * reply starts the push to the returned URL. With a live id and an RTMP URL in the extras, the
 * start panel is hidden and pushing begins at once. Every LiveController reply, and the activity's
 * own polling message, arrives as a Message in handleMessage through NoLeakHandler. Chat events
 * come through EventBus once the chat service connects, and liveId, isStartPush and the share
 * selection fields are shared across these paths.
 */
package com.dalriro.puhser;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvevik.base.util.NetworkUtil;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.ralvebex.utils.glide.ImageLoadManager;
import com.lorvevik.base.handler.NoLeakHandler;
import com.lorvevik.base.util.DateUtil;
import com.lorvevik.base.util.RalderioLogUtil;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.pedometer.utils.PreferencesUtils;
import com.lorvevik.yhy.BaseApplication;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.ContextHelper;
import com.lorvevik.yhy.net.model.msg.CreateLiveResult;
import com.lorvevik.yhy.net.model.msg.DisableParam;
import com.lorvevik.yhy.net.model.msg.DisableResult;
import com.lorvevik.yhy.net.model.msg.LiveCloseResult;
import com.lorvevik.yhy.net.model.msg.LiveRecordInfo;
import com.lorvevik.yhy.net.model.msg.LiveRecordResult;
import com.lorvevik.yhy.net.model.msg.OtherMsgParam;
import com.lorvevik.yhy.ui.base.utils.DialogUtil;
import com.lorvevik.yhy.ui.base.utils.PageNameUtils;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;
import com.lorvevik.yhy.ui.common.city.utils.ToastUtil;
import com.lorvevik.yhy.util.MobileUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.dalriro.chat.entity.LiveChatMessageEntity;
import com.dalriro.chat.event.LiveChatLoginEvent;
import com.dalriro.chat.event.LiveChatMessageEvent;
import com.dalriro.chat.event.LiveChatPersonCountEvent;
import com.dalriro.chat.event.LiveChatSocketEvent;
import com.dalriro.chat.service.LiveChatService;
import com.dalriro.chat.service.LiveChatServiceConnector;
import com.dalriro.controller.LiveController;
import com.dalriro.core.NetBroadCast;
import com.dalriro.core.VideoTypeInfo;
import com.dalriro.puhser.view.PopView;
import com.dalriro.utils.NetWorkUtil;
import com.dalriro.utils.SelectPicUtil;
import com.dalriro.widget.HorizontalVideoRootView;
import com.dalriro.widget.LiveChatListView;
import com.dalriro.widget.LiveChatTextMessageView;
import com.yixia.camera.util.Log;
import com.ymanalyseslibrary.secon.YmAnalyticsEvent;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 直播推流界面
 */
public class PushStreamActivity extends Activity implements HorizontalVideoRootView.IPushView,
        NoLeakHandler.HandlerCallback, View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback {


    /**
     * Request codes for ActivityCompat.requestPermissions, matched again in
     * onRequestPermissionsResult; the two values differ so the camera-and-audio request can be
     * told apart from the audio-only one.
     */
    public static final int REQUEST_CODE_PERMISSION = 0x11;
    public static final int REQUEST_CODE_AUDIO_PERMISSION = 0x12;
    public static final String SHARE_WEB_PAGE = "http://zb.test.example/#!/live/";

    /**
     * Bound chat service, set only in onIMServiceConnected when a live id exists, and used there
     * to log into the chat room for that id.
     */
    private LiveChatService mChatService;
    //启动直播
    private int mSharePosition = -1;
    /**
     * Independent toggle for share position 3, persisted under EXTRA_IS_LIVE_WB_SHARE_CHECKED;
     * shareWeiboAction shares to position 3 only while it is true.
     */
    private boolean mShareWBChecked = false;
    /**
     * Title from the launch extras, reused for the share text offered on the closing summary.
     */
    private String title;
    private PopView mPopView;
    /**
     * Start-panel share buttons, four slots filled by initSharesTextView with the slot index also
     * stored as each view's tag so onClick can read the position back.
     */
    private ImageView[] mSharesImageView;
    /**
     * Closing-summary share buttons, filled the same way as mSharesImageView, with slot index
     * equal to view tag.
     */
    private ImageView[] mCloseShareImageView;
    /**
     * Handled in handleMessage by calling fetchLiveState unless kicked out; removed from the queue
     * on a successful close and on kickout so the polling loop ends.
     */
    public static final int MSG_WHAT_DELAY_TASK = 0x90; //轮询直播状态
    private View mStartParent;
    private HorizontalVideoRootView mHorizontalVideoRootView;
    /**
     * Delivers LiveController replies and delayed tasks to handleMessage; onDestroy marks it
     * invalid and clears its queue so nothing runs after the activity is gone.
     */
    private NoLeakHandler mHandler;
    private CreateLiveResult mCreateLiveResult; //创建直播结果
    LiveController mLiveController;
    /**
     * Zero until a live exists. It is read from the extras in initData or taken from the create
     * reply, and then keys the status poll (only when above 0), the chat login (only when not 0),
     * closing, muting, presence messages and the share URL.
     */
    private long liveId = 0;//房间号
    /**
     * True while video is being pushed; it decides whether back asks for confirmation, whether a
     * camera switch restarts the push and whether onStart and onStop notify viewers. It is cleared
     * only by a successful close.
     */
    private boolean isStartPush = false;
    private LiveChatListView mLiveChatListView;
    private int disconnectTime = 0;
    /**
     * Dialogs built once on first need and shown again on later calls rather than rebuilt.
     */
    private Dialog mNoNetworkDialog;
    private Dialog mNotWifiDialog;
    private NetBroadCast mNetBroadCast;
    /**
     * Set when pushing starts after a create reply. On the resume path it stays 0, so the elapsed
     * time measured in isLiveTimeLessThan3Minutes is the full epoch milliseconds, well above
     * 180000, and the short-live branch is not taken.
     */
    private long liveStartTime = 0;
    /**
     * True after the chat connector reports a connection, including the error path that finishes
     * the activity. onDestroy and onKickout check it before disconnecting and then clear it, so
     * these two paths disconnect at most once between them.
     */
    private boolean isConnector = false;

    /**
     * Window features must be requested before setContentView, so the order here matters. initView
     * has to run before initData because initData touches mStartParent, mHorizontalVideoRootView
     * and mLiveChatListView. The connectivity receiver registered at the end is unregistered in
     * onDestroy.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // From KitKat on, the status bar is made translucent and the layout extends beneath it, so
        // the camera preview can fill the whole screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        setContentView(R.layout.activity_push_stream_vertical);
        ((BaseApplication) getApplication()).addActivity(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.initView();
        initData();
        mNetBroadCast = new NetBroadCast();
        // Listens for CONNECTIVITY_ACTION broadcasts for the lifetime of the activity; this
        // registration is paired with unregisterReceiver in onDestroy.
        this.registerReceiver(mNetBroadCast, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void goToSettings() {
        Intent myAppSettings = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.parse("package:" + getPackageName()));
        myAppSettings.addCategory(Intent.CATEGORY_DEFAULT);
        myAppSettings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(myAppSettings, 10121);
    }

    /**
     * 判断用户是否已赋予相机、录音权限<br/>
     *
     * @return true, 已获得, 反之。
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private boolean checkPermission() {
        // Both CAMERA and RECORD_AUDIO must be granted for true. On M and later PermissionChecker
        // is used, which also takes app-op state into account; earlier releases use ContextCompat.
        // The start button calls this before any network or create step.
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int result1 = PermissionChecker.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
            int result2 = PermissionChecker.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO);
            result = result1 == PackageManager.PERMISSION_GRANTED
                    && result2 == PackageManager.PERMISSION_GRANTED;
        } else {
            result = (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED)
                    && (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED);
        }
        return result;
    }


    private void requestPermission() {
    }

    private void requestPermissionAudio() {
        String[] mNeedPermissions;
        mNeedPermissions = new String[]{Manifest.permission.RECORD_AUDIO};
        ActivityCompat.requestPermissions(this, mNeedPermissions, REQUEST_CODE_AUDIO_PERMISSION);

    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION:
                if (grantResults.length > 0) {
                    boolean granted = checkPermission();
                    if (granted) {

                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * While pushing, the first back press closes an open end-live dialog and clears its reference.
     * A further press shows that dialog again for a logged-in user, or finishes at once for a
     * logged-out one. When not pushing, default back handling applies.
     */
    @Override
    public void onBackPressed() {
        if (isStartPush) {
            if (closeLiveDialog != null && closeLiveDialog.isShowing()) {
                closeLiveDialog.dismiss();
                closeLiveDialog = null;
                return;
            }
            if (SPUtils.isLogin(this)) {
                showClosePushDialog();
            } else {
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Forwards results to UMShareAPI so the share library can complete shares started through
     * ShareAction and call umShareListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Page start and resume analytics are reported here and paired with the page end and pause
     * calls in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        RalderioLogUtil.info(getClass().getSimpleName(), "Activity resume time : " + DateUtil.convert2String(System.currentTimeMillis(), "HH:mm:ss.SSS"));
        MobclickAgent.onPageStart(PageNameUtils.getChineseName(this));
        MobclickAgent.onResume(this);
        YmAnalyticsEvent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        RalderioLogUtil.info(getClass().getSimpleName(), "Activity pause time : " + DateUtil.convert2String(System.currentTimeMillis(), "HH:mm:ss.SSS"));
        MobclickAgent.onPageEnd(PageNameUtils.getChineseName(this));
        MobclickAgent.onPause(this);
        YmAnalyticsEvent.onPause(this);
    }


    /**
     * Teardown order: disconnect chat if connected, invalidate the handler and drop all queued
     * messages so a pending poll or the delayed finish cannot fire, stop the pusher, then
     * unregister the receiver registered in onCreate.
     */
    @Override
    protected void onDestroy() {
        if (isConnector) {
            mConnector.disconnect(this);
            isConnector = false;
        }
        if (mHandler != null) {
            mHandler.setValid(false);
            mHandler.removeCallbacksAndMessages(null);
        }
        mHorizontalVideoRootView.stopPusher();
        unregisterReceiver(mNetBroadCast);
        ((BaseApplication) getApplication()).removeActivity(this);
        super.onDestroy();
    }

    /**
     * Chat service callbacks. A connection is used only when the service is non-null and liveId is
     * set; the activity then registers on EventBus so its onEventMainThread methods receive chat
     * events, and logs into the room. Otherwise it shows an error toast and finishes.
     */
    LiveChatServiceConnector mConnector = new LiveChatServiceConnector() {
        @Override
        public void onIMServiceConnected(LiveChatService chatService) {
            isConnector = true;
            if (chatService != null && PushStreamActivity.this.liveId != 0) {
                mChatService = chatService;
                EventBus.getDefault().register(PushStreamActivity.this);
                mChatService.liveChatLoginManager.login(PushStreamActivity.this.liveId);
            } else {
                ToastUtil.showToast(PushStreamActivity.this, "create live error");
                finish();
            }
        }

        @Override
        public void onServiceDisconnected() {
            // Unregisters only when registered, because registration happens only on the
            // successful branch of onIMServiceConnected.
            isConnector = false;
            if (EventBus.getDefault().isRegistered(PushStreamActivity.this)) {
                EventBus.getDefault().unregister(PushStreamActivity.this);
            }
        }
    };


    /**
     * Both callers run this only after pushing has started, so liveId is already non-zero when
     * onIMServiceConnected checks it.
     */
    private void initService() {
        mConnector.connect(this);
    }

    /**
     * A tap on a chat nickname opens the mute dialog unless the message came from the logged-in
     * user, found by comparing the stored uid with the message sender id.
     */
    LiveChatTextMessageView.OnNickNameOnclickListener onNickNameOnclickListener = new LiveChatTextMessageView.OnNickNameOnclickListener() {
        @Override
        public void onClick(LiveChatMessageEntity entity) {
            if (SPUtils.getUid(PushStreamActivity.this) != entity.getFromId()) {
                showDisableSendMsgDialog(entity);
            }
        }
    };

    /**
     * WIFI goes straight to createLive. Cellular and other connections first show a confirm
     * dialog, built once and reused, whose confirm button calls createLive. No network shows an
     * information dialog only. Any other state code does nothing.
     */
    private void judgeTheNetworkType() {
        int currentNetType = NetWorkUtil.getNetworkState(PushStreamActivity.this);
        switch (currentNetType) {
            case NetWorkUtil.NETWORK_WIFI: //WIFI
                createLive();
                break;
            case NetWorkUtil.NETWORK_2G:
            case NetWorkUtil.NETWORK_3G:
            case NetWorkUtil.NETWORK_4G:
            case NetWorkUtil.NETWORK_OTHER:
                if (mNotWifiDialog == null) {
                    mNotWifiDialog = DialogUtil.showMessageDialog(PushStreamActivity.this, "提示", "您当前没有使用WIFI，是否继续？", "确认", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mNotWifiDialog.dismiss();
                            createLive();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mNotWifiDialog.dismiss();
                        }
                    });
                }
                mNotWifiDialog.show();

                break;
            case NetWorkUtil.NETWORK_NONE: //无网络
                if (mNoNetworkDialog == null) {
                    mNoNetworkDialog = DialogUtil.showMessageDialog(PushStreamActivity.this, null, "当前没有网络，请检查后再试", "确认", "", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mNoNetworkDialog.dismiss();
                        }
                    }, null);
                }
                mNoNetworkDialog.show();

                break;
            default:
                break;
        }
    }

    /**
     * Reads launch extras and chooses the mode. A live id of 0 shows the start panel with saved
     * share choices; the share settings are loaded first because initStartLive reads them. Any
     * other id resumes an existing live: the start panel is hidden, the push starts from
     * bundle_rtmp_url, the online count and chat config come from the extras, and the chat service
     * connects without any create request.
     */
    private void initData() {
        mHandler = new NoLeakHandler(this);
        mLiveController = LiveController.getInstance();
        Bundle bundle = this.getIntent().getExtras();
        liveId = bundle.getLong("bundle_live_id", 0);
        title = this.getIntent().getExtras().getString("title");
        mSharePosition = SPUtils.getInt(this, "KEY_EXTRA_LIVE_SHARE_POSITION", -1);
        mShareWBChecked = SPUtils.getBoolean(this, "EXTRA_IS_LIVE_WB_SHARE_CHECKED");
        if (liveId == 0) {
            initStartLive();
        } else {
            mStartParent.setVisibility(View.GONE);

            String url = getIntent().getExtras().getString("bundle_rtmp_url", null);
            // An empty or null push URL cannot be streamed, so the screen closes instead of
            // showing a dead preview.
            if (TextUtils.isEmpty(url)) {
                ToastUtil.showToast(this, "推流地址错误");
                finish();
            } else {
                mHorizontalVideoRootView.startPush(url);
                isStartPush = true;
                mHorizontalVideoRootView.showProgress(false);
                int onlineCount = this.getIntent().getExtras().getInt("BUNDLE_ONLINE_COUNT");
                setOnlineCount(onlineCount);
                Serializable serializable = this.getIntent().getExtras().getSerializable("BUNDLE_CONFIG");
                if (serializable != null) {
                    // The config extra is expected to hold a list of strings; it is passed to the
                    // chat list the same way as liveConfig.configContent from a create reply.
                    ArrayList<String> configContent = (ArrayList<String>) serializable;
                    mLiveChatListView.addImConfig(configContent);
                }
                initService();

            }
        }
    }

    private void setOnlineCount(int onlineCount) {
        // Fills the online-count label from a string resource formatted with the count, for
        // example 25 becomes that resource text with 25 inserted.
        mHorizontalVideoRootView.setPushOnlineNumTv(getString(R.string.live_online_person_count, onlineCount));
    }

    private void initStartLive() {
        // Restores the saved choices: first the exclusive position, then position 3 on its own,
        // each with its own toast, so up to two toasts can appear.
        mStartParent.setVisibility(View.VISIBLE);
        if (mSharePosition != -1) {
            mSharesImageView[mSharePosition].setSelected(true);
            showShareSelectedToast(mSharePosition);
        }
        if (mShareWBChecked) {
            mSharesImageView[3].setSelected(true);
            showShareSelectedToast(3);
        }
    }

    private void showShareSelectedToast(int mSharePosition) {
        // Positions 0 to 3 each map to an "on" toast; any other value leaves msg null and no toast
        // is shown. The parameter hides the field of the same name, so callers pass the position
        // explicitly.
        if (mSharePosition != -1) {
            String msg = null;
            if (mSharePosition == 0) {
                msg = "微信分享已开";

            } else if (mSharePosition == 1) {
                msg = "朋友圈分享已开";

            } else if (mSharePosition == 2) {
                msg = "QQ分享已开";

            } else if (mSharePosition == 3) {
                msg = "微博分享已开";

            }
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.showToast(this, msg);
            }
        }
    }

    private void showShareUnSelectedToast(int mSharePosition) {
        // Mirror of showShareSelectedToast with the "off" toasts for positions 0 to 3.
        if (mSharePosition != -1) {
            String msg = null;
            if (mSharePosition == 0) {
                msg = "微信分享已关";

            } else if (mSharePosition == 1) {
                msg = "朋友圈分享已关";

            } else if (mSharePosition == 2) {
                msg = "QQ分享已关";

            } else if (mSharePosition == 3) {
                msg = "微博分享已关";

            }
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.showToast(this, msg);
            }
        }
    }

    /**
     * Latest mute dialog and its confirmation; a new Dialog is built on every nickname tap, and
     * these fields let the button handlers dismiss the current one.
     */
    Dialog mDisableSendMsgDialog;
    Dialog makeSureDisableSendMsgDialog;

    private void showDisableSendMsgDialog(final LiveChatMessageEntity entity) {
        // Logs the nickname tap, then builds the mute dialog: the mute button closes this dialog
        // and opens the confirmation, the close icon only dismisses, and the avatar loads as an 80
        // by 80 circle with the default avatar as placeholder, or shows the default directly when
        // there is no picture URL.
        TCEventHelper.onEvent(this.getApplicationContext(),
                "Live_Detail_Uname_Click", entity.getFromName());
        View dialog_content = LayoutInflater.from(this).inflate(R.layout.dialog_disable_send_message, null);
        TextView tv_user_nickname = (TextView) dialog_content.findViewById(R.id.user_nickname);
        tv_user_nickname.setText(entity.getFromName());
        dialog_content.findViewById(R.id.tv_disable_send_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TCEventHelper.onEvent(PushStreamActivity.this.getApplicationContext(),
                        "Live_Detail_Gag_Click", entity.getFromName());
                if (mDisableSendMsgDialog != null && mDisableSendMsgDialog.isShowing()) {
                    mDisableSendMsgDialog.dismiss();
                }
                showMakeSureDisableSendMsgDialog(entity);
            }
        });
        dialog_content.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDisableSendMsgDialog != null && mDisableSendMsgDialog.isShowing()) {
                    mDisableSendMsgDialog.dismiss();
                }
            }
        });
        ImageView icon_user_head = (ImageView) dialog_content.findViewById(R.id.icon_user_head);
        if (!StringUtil.isEmpty(entity.getFromPic())) {
            ImageLoadManager.loadCircleImage(entity.getFromPic(), R.mipmap.icon_default_avatar, 80, 80, icon_user_head);
        } else {
            icon_user_head.setImageResource(R.mipmap.icon_default_avatar);
        }
        mDisableSendMsgDialog = new Dialog(this, R.style.kangzai_dialog);
        mDisableSendMsgDialog.setContentView(dialog_content);
        mDisableSendMsgDialog.show();
    }

    private void showMakeSureDisableSendMsgDialog(final LiveChatMessageEntity entity) {
        // The mute request is sent only if the confirmation is still showing when tapped, so a tap
        // arriving after dismissal cannot send a second request. The request carries liveId and
        // the sender id, and its reply comes back as MSG_DISABLE_SEND_MSG_OK or
        // MSG_DISABLE_SEND_MSG_ERROR.
        makeSureDisableSendMsgDialog = DialogUtil.showMessageDialog(this, "确认将此人禁言?", null, "禁言", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (makeSureDisableSendMsgDialog != null && makeSureDisableSendMsgDialog.isShowing()) {
                    makeSureDisableSendMsgDialog.dismiss();
                    DisableParam disableParam = new DisableParam();
                    disableParam.liveId = liveId;
                    disableParam.viewId = entity.getFromId();
                    mLiveController.disableSendMsg(PushStreamActivity.this, mHandler, disableParam);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (makeSureDisableSendMsgDialog != null && makeSureDisableSendMsgDialog.isShowing()) {
                    makeSureDisableSendMsgDialog.dismiss();
                }
            }
        });
        makeSureDisableSendMsgDialog.show();
    }


    /**
     * 获取当前直播状态
     */
    private void fetchLiveState() {
        // Skipped until a live exists (liveId above 0); the reply arrives in handleMessage as
        // MSG_GET_LIVE_RECORD_OK or MSG_GET_LIVE_RECORD_ERROR, which schedule the next poll.
        if (liveId > 0) {
            mLiveController.getLiveRecord(this, mHandler, liveId);
        }
    }

    private void createLive() {
        // Shows progress and hides the start panel before the request, and handleMessage reverses
        // both on a create error so the user can try again. Missing numeric extras default to 0
        // for category and room.
        mHorizontalVideoRootView.showProgress(true);
        mStartParent.setVisibility(View.GONE);
        LiveRecordInfo info = new LiveRecordInfo();
        Bundle bundle = this.getIntent().getExtras();
        info.liveCategory = bundle.getInt("BUNDLE_CATEGORY_CODE", 0);
        info.roomId = bundle.getLong("BUNDLE_ROOM_ID", 0);
        info.liveTitle = bundle.getString("title");
        info.liveScreenType = bundle.getInt("bundle_live_screen_type");
        info.locationCityCode = bundle.getString("live_item_cityCode");
        info.locationCityName = bundle.getString("bundle_cityname");
        info.liveNotice = bundle.getString("BUNDLE_NOTICE");
        mLiveController.createLive(this, mHandler, info);
    }

    /**
     * EventBus delivers methods named onEventMainThread on the main thread, so views can be
     * changed directly. Sent and received chat messages are appended and the list scrolls to the
     * newest; other event kinds are ignored.
     */
    public void onEventMainThread(LiveChatMessageEvent event) {
        switch (event.getEvent()) {
            case SEND_SUCESS:
            case REC:
                mLiveChatListView.add(event.object);
                //滚动到底部
                mLiveChatListView.scrollToBottomListItem();
                break;
        }
    }

    public void onEventMainThread(LiveChatLoginEvent event) {
    }

    public void onEventMainThread(LiveChatPersonCountEvent event) {
        // Join and leave notices that carry notifyInOut refresh the online label with the server's
        // current count, narrowed to int.
        switch (event.event) {
            case LOGIN:
            case LOGOUT:
                if (event.notifyInOut != null) {
                    setOnlineCount((int) event.notifyInOut.getCurrentUsersCount());
                }
                break;
        }
    }

    public void onEventMainThread(LiveChatSocketEvent event) {
    }


    /**
     * Sets the video root view up for RTMP pushing, creates the chat list and hands it to that
     * view, and registers this activity as its IPushView for closePush, changeCamra and share. A
     * stored camera type of 1 hides the flash control. Each share button is bound with its slot
     * index as tag.
     */
    private void initView() {
        mHorizontalVideoRootView = (HorizontalVideoRootView) findViewById(R.id.push_stream_root_view);
        mHorizontalVideoRootView.setMediaPath(new VideoTypeInfo(VideoTypeInfo.VideoType.RTMP, null, false), 1);
        mLiveChatListView = new LiveChatListView(this, 1);
        mLiveChatListView.setOnNickNameOnclickListener(onNickNameOnclickListener);
        mLiveChatListView.setLiveType(LiveChatListView.LiveType.HORIZONTAL);
        mHorizontalVideoRootView.setChatView(mLiveChatListView);
        mHorizontalVideoRootView.setIPushView(this);
        int cameraType = PreferencesUtils.getInt(getApplicationContext(), "pre_camera_type", 2);
        if (cameraType == 1) {
            mHorizontalVideoRootView.showFlashModeView(false);
        }
        initSharesTextView(0, R.id.ac_push_stream_share_wx);
        initSharesTextView(1, R.id.ac_push_stream_share_wx_friends);
        initSharesTextView(2, R.id.ac_push_stream_share_qq);
        initSharesTextView(3, R.id.ac_push_stream_share_wb);

        initCloseSharesImageView(0, R.id.ac_push_stream_close_share_wx);
        initCloseSharesImageView(1, R.id.ac_push_stream_close_share_wx_friends);
        initCloseSharesImageView(2, R.id.ac_push_stream_close_share_qq);
        initCloseSharesImageView(3, R.id.ac_push_stream_close_share_wb);
        findViewById(R.id.ac_push_stream_start).setOnClickListener(this);

        // Looked up here so initData, which runs right after initView, can show or hide the start
        // panel.
        mStartParent = findViewById(R.id.ac_push_stream_start_parent);
    }

    private void initSharesTextView(int position, int id) {
        // The array is created on the first call, so the four calls in initView share one array;
        // the position serves both as array index and as the view tag.
        if (mSharesImageView == null) {
            mSharesImageView = new ImageView[4];
        }
        ImageView imageView = (ImageView) findViewById(id);
        imageView.setTag(position);
        imageView.setOnClickListener(this);
        mSharesImageView[position] = imageView;
    }

    private void initCloseSharesImageView(int position, int id) {
        // Same lazy setup as initSharesTextView, for the closing-summary buttons.
        if (mCloseShareImageView == null) {
            mCloseShareImageView = new ImageView[4];
        }
        ImageView imageView = (ImageView) findViewById(id);
        imageView.setTag(position);
        imageView.setOnClickListener(this);
        mCloseShareImageView[position] = imageView;
    }

    /**
     * Current end-live dialog; onBackPressed checks it to dismiss instead of stacking another.
     */
    Dialog closeLiveDialog;

    private void showClosePushDialog() {
        // The first button keeps the live going and only dismisses. The second sends closeLive for
        // liveId, and its reply arrives as MSG_CLOSE_LIVE_OK or MSG_CLOSE_LIVE_ERROR in
        // handleMessage.
        closeLiveDialog = DialogUtil.showMessageDialog(this, "您确定要结束直播么?", "", "继续直播", "结束直播", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeLiveDialog != null && closeLiveDialog.isShowing()) {
                    closeLiveDialog.dismiss();
                }

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLiveController.closeLive(PushStreamActivity.this, mHandler, liveId);
                if (closeLiveDialog != null && closeLiveDialog.isShowing()) {
                    closeLiveDialog.dismiss();
                }
            }
        });
        closeLiveDialog.show();
    }

    /**
     * Close control on the video view; follows the same login rule as the back key.
     */
    @Override
    public void closePush(View view) {
        if (SPUtils.isLogin(this)) {
            showClosePushDialog();
        } else {
            finish();
        }
    }


    /**
     * Switches between front and back camera, and while pushing restarts the stream so it carries
     * the newly chosen camera.
     */
    @Override
    public void changeCamra(View view) {
        mHorizontalVideoRootView.updateCameraFrontBack("vertical_mode");
        if (isStartPush) {
            mHorizontalVideoRootView.startPushForSwitchCamera();

        }
    }

    @Override
    public void share(View view) {
        View popView = View.inflate(this, R.layout.push_share_content, null);
        popView.findViewById(R.id.push_pop_share_wechat).setOnClickListener(this);
        popView.findViewById(R.id.push_pop_share_wechat_circle).setOnClickListener(this);
        popView.findViewById(R.id.push_pop_share_qq_layout).setOnClickListener(this);
        popView.findViewById(R.id.push_pop_share_sina_layout).setOnClickListener(this);
        popView.findViewById(R.id.stream_push_pop_share_parent_viewgroup).setOnClickListener(this);//点击空白处关闭
        mPopView = new PopView(this, popView, R.style.pushsharepopanim, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopView.showPopView(view);
    }

    /**
     * Returns 0 to 29; callers multiply by 1000, giving a poll delay between 0 and 29000 ms. For
     * example nextInt returning 12 gives a 12000 ms wait, and 0 polls right away.
     */
    private int getRandomTime() {
        return new Random().nextInt(30);
    }


    /**
     * Shown when the start button is tapped without camera and audio permission; built once and
     * reused.
     */
    private Dialog mPermissionDialog;

    /**
     * Single dispatcher for LiveController replies and the local poll message. The poll loop runs
     * MSG_WHAT_DELAY_TASK, then fetchLiveState, then the record OK or ERROR reply, then schedules
     * the next MSG_WHAT_DELAY_TASK after a random delay. It ends when the server reports the live
     * is no longer running, a null record arrives, a close succeeds, or a kickout occurs.
     */
    @SuppressLint("StringFormatInvalid")
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            //获取直播状态
            case LiveController.MSG_GET_LIVE_RECORD_OK:
                LiveRecordResult liveRecordResult = (LiveRecordResult) msg.obj;
                if (liveRecordResult != null) {
                    Log.e("EZEZ", "liveRecordResult = " + liveRecordResult.liveStatus + "status = " + liveRecordResult.status);
                    // The live counts as running only when liveStatus is START_LIVE and status is
                    // NORMAL_LIVE together. Anything else stops the pusher, shows a toast and
                    // finishes after 500 ms through the handler, whose queue onDestroy clears.
                    if ("START_LIVE".equals(liveRecordResult.liveStatus) && "NORMAL_LIVE"
                            .equals(liveRecordResult.status)) {
                        mHandler.sendEmptyMessageDelayed(MSG_WHAT_DELAY_TASK, getRandomTime() * 1000);//延时后继续请求
                    } else {
                        mHorizontalVideoRootView.stopPusher();

                        //关闭直播，返回直播列表
                        ToastUtil.showToast(PushStreamActivity.this, "您的网络貌似已中断!");
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 500);
                    }
                }

                break;
            case LiveController.MSG_GET_LIVE_RECORD_ERROR:
                // A failed status request does not end the loop; another attempt is scheduled
                // after a new random delay.
                mHandler.sendEmptyMessageDelayed(MSG_WHAT_DELAY_TASK, getRandomTime() * 1000);
                break;
            case MSG_WHAT_DELAY_TASK:
                // After a kickout, a reply already in flight can still queue this message, so the
                // flag is checked here to keep polling from restarting.
                if (!isKickout) {
                    fetchLiveState();
                }
                break;
            //创建直播
            case LiveController.MSG_CREATE_LIVE_ERROR:
                // Restores the start panel and hides progress, undoing what createLive did before
                // the request.
                ToastUtil.showToast(this, "create live error");
                mStartParent.setVisibility(View.VISIBLE);
                mHorizontalVideoRootView.showProgress(false);
                break;
            case LiveController.MSG_CREATE_LIVE_OK:
                // The server-assigned liveId replaces 0 here, before startPush and initService,
                // which both depend on it. An empty push URL finishes the activity and returns,
                // which also skips the poll scheduling at the end of this case.
                if (msg.obj != null) {
                    mCreateLiveResult = (CreateLiveResult) msg.obj;
                    setOnlineCount(mCreateLiveResult.onlineCount);
                    if (mCreateLiveResult.liveConfig != null) {
                        mLiveChatListView.addImConfig(mCreateLiveResult.liveConfig.configContent);
                    }
                    liveId = mCreateLiveResult.liveId;
                    mHorizontalVideoRootView.showProgress(false);
                    if (TextUtils.isEmpty(mCreateLiveResult.pushStreamUrl)) {
                        ToastUtil.showToast(this, "推流地址错误");
                        finish();
                        return;
                    }
                    startPush();
                    liveStartTime = System.currentTimeMillis();
                    initService();

                    //直播分享功能start
                    String shareTitle = "[直播] " + "来我直播间一起high！";
                    String shareContent = "(" + SPUtils.getNickName(this) + ")" + "我开播来!,来我的直播间围观吧~";

                    // With no start-panel choice (-1) no event matches in tcEvent. jumpToShare
                    // returns 1 only when it launched a share, and umShareListener's first
                    // callback then runs the share for position 3. For 0 (nothing picked or app
                    // missing) or -1 (no network) no callback will come, so the flag is set and
                    // the position-3 share runs directly.
                    tcEvent(mSharePosition, 1);
                    int state = jumpToShare(shareTitle, shareContent, mSharePosition);
                    if (state <= 0) {
                        shareFlagOther = true;
                        shareWeiboAction();
                    }

                    //直播分享功能end

                } else {
                    ToastUtil.showToast(this, "create live error");
                    mStartParent.setVisibility(View.VISIBLE);
                    mHorizontalVideoRootView.showProgress(false);
                }
                //再重新请求状态接口
                mHandler.sendEmptyMessageDelayed(MSG_WHAT_DELAY_TASK, getRandomTime() * 1000);

                break;
            case LiveController.MSG_DISABLE_SEND_MSG_ERROR:
                // arg1 holds an error code that StringUtil turns into display text.
                ToastUtil.showToast(this, StringUtil.handlerErrorCode(this, msg.arg1));
                break;
            //关闭直播
            case LiveController.MSG_CLOSE_LIVE_ERROR:
                // The pusher is stopped even though the close request failed, while isStartPush
                // stays true, so the back key still prompts.
                mHorizontalVideoRootView.stopPusher();
                ToastUtil.showToast(this, StringUtil.handlerErrorCode(this, msg.arg1));
                break;
            case LiveController.MSG_CLOSE_LIVE_OK:
                // The queued poll is removed before anything else so a late status check cannot
                // finish the screen while the summary is showing.
                mHandler.removeMessages(MSG_WHAT_DELAY_TASK);
                mHorizontalVideoRootView.stopPusher();
                if (msg.obj != null) {
                    LiveCloseResult result = (LiveCloseResult) msg.obj;
                    if (result.status) {
                        // Clearing the flag stops the back-key prompt and the presence messages in
                        // onStart and onStop; the summary then shows the viewer count from the
                        // reply.
                        isStartPush = false;
                        ((TextView) findViewById(R.id.ac_push_stream_person_count)).setText(String.valueOf(result
                                .viewCount));
                        showCloseView();
                    } else {
                        ToastUtil.showToast(this, "close live error");
                    }

                }
                break;
            //禁言
            case LiveController.MSG_DISABLE_SEND_MSG_OK:
                if (msg.obj != null) {
                    DisableResult disableResult = (DisableResult) msg.obj;
                    // Only an already-muted reply produces feedback; other mute results show
                    // nothing.
                    if ("HAS_DISABLE_SEND_MSG".equals(disableResult.disableStatus)) {
                        ToastUtil.showToast(this, "当前用户已被禁言过");
                    }
                }
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Viewers are told the broadcaster came back or left for a break as the activity moves
        // between foreground and background. On the resume path initData has already set
        // isStartPush during onCreate, so the first onStart also sends COME_BACK.
        if (isStartPush) {
            sendBackLeaveMsg("COME_BACK");
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isStartPush) {
            sendBackLeaveMsg("TAKE_A_BREAK");
        }

    }

    private void startPush() {
        // Only starts when a create reply is stored, so it cannot push before a URL exists.
        if (mCreateLiveResult != null) {
            mHorizontalVideoRootView.startPush(mCreateLiveResult.pushStreamUrl);
            isStartPush = true;
        }
    }

    /**
     * Once set, MSG_WHAT_DELAY_TASK no longer triggers a status request.
     */
    boolean isKickout = false;

    public void onKickout() {
        // Stops streaming and disconnects chat if connected, then drops the queued poll; the
        // isKickout flag covers a reply that was already in flight.
        isKickout = true;
        mHorizontalVideoRootView.stopPusher();
        if (isConnector) {
            mConnector.disconnect(this);
            isConnector = false;
        }
        mHandler.removeMessages(MSG_WHAT_DELAY_TASK);
    }

    /**
     * 发送前后台消息
     */
    private void sendBackLeaveMsg(String msgNotifyType) {
        // Presence notice for the current live, sent through the shared LiveController with this
        // activity's handler.
        OtherMsgParam otherMsgParam = new OtherMsgParam();
        otherMsgParam.liveId = liveId;
        otherMsgParam.msgNotifyType = msgNotifyType;
        LiveController.getInstance().sendOtherMsg(PushStreamActivity.this, mHandler, otherMsgParam);
    }


    /**
     * Obtained on first use in jumpToShare, where its isInstall check decides whether QQ sharing
     * can start.
     */
    UMShareAPI umShareAPI;

    /**
     * 微博
     */
    private void shareWeiboAction() {
        // Runs only while the position-3 toggle is on; it logs a start-panel share event for
        // position 3 and starts that share, ignoring the returned state.
        if (mShareWBChecked) {
            String shareTitle = "[直播] " + "来我直播间一起high！";
            String shareContent = "(" + SPUtils.getNickName(this) + ")" + "我开播来!,来我的直播间围观吧~";
            tcEvent(3, 1);
            jumpToShare(shareTitle, shareContent, 3);
        }
    }

    /**
     * 跳转到分享功能
     *
     * @return 状态, -1 网络不可用, 0 不分享或没有安装微信或QQ, 1 已处理
     */
    private int jumpToShare(
            String shareTitle,
            String shareContent, int shareImgType) {
        // Returns 0 when no target was chosen or the needed app is missing, -1 when there is no
        // network (after a toast), and 1 once a share was handed to ShareAction. Every share
        // except position 3 sends a web card built from the live share URL, the title, the share
        // logo as thumbnail and the content text, with a fixed fallback description when the
        // content is empty.
        int state = -1;

        if (shareImgType == -1) {
            //不分享
            state = 0;
        } else {

            //判断网络状态
            if (!NetworkUtil.isNetWorkAvalible(this)) {
                ToastUtil.showToast(this, getString(R.string.error_label_popup_wlyc));

            } else {

                if (umShareAPI == null) {
                    umShareAPI = UMShareAPI.get(this);
                }

                String shareWebPage = getLiveShareUrl();
                UMImage thumb = new UMImage(this, R.mipmap.ic_app_launcher);
                Bitmap shareMap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.app_logo_share);

                UMWeb web = new UMWeb(shareWebPage);
                web.setTitle(shareTitle);

                web.setThumb(new UMImage(this, shareMap));
                web.setDescription(!StringUtil.isEmpty(shareContent) ? shareContent : "来云南,选");

                // Positions 0 and 1 check the same app install through MobileUtil and differ only
                // in SHARE_MEDIA.WEIXIN versus WEIXIN_CIRCLE; position 2 uses the share library's
                // own install check for QQ.
                if (shareImgType == 0) {
                    boolean isWeixinAvilible = MobileUtil.isWeixinAvilible(this);
                    if (!isWeixinAvilible) {
                        ToastUtil.showToast(this, getString(R.string.wx_isinstall));
                        return 0;

                    } else {
                        ShareAction shareAction = new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(umShareListener)
                                .withMedia(web);
                        shareAction.share();
                    }
                } else if (shareImgType == 1) {
                    boolean isWeixinAvilible = MobileUtil.isWeixinAvilible(this);
                    if (!isWeixinAvilible) {
                        ToastUtil.showToast(this, getString(R.string.wx_isinstall));
                        return 0;
                    } else {
                        ShareAction shareAction = new ShareAction(this);
                        shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                        if (umShareListener != null) {
                            shareAction.setCallback(umShareListener);
                        }
                        if (!StringUtil.isEmpty(shareTitle)) {
                        }
                        if (!StringUtil.isEmpty(shareContent)) {
                        }
                        if (!StringUtil.isEmpty(shareWebPage)) {
                        }
                        shareAction.withMedia(web);
                        shareAction.share();
                    }
                } else if (shareImgType == 2) {
                    //判断QQ是否已经安装
                    if (!umShareAPI.isInstall(this, SHARE_MEDIA.QQ)) {
                        ToastUtil.showToast(this, getString(R.string.qq_isinstall));
                        return 0;
                    } else {
                        ShareAction shareAction = new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
                                .setCallback(umShareListener)
                                .withMedia(web);
                        shareAction.share();
                    }
                } else if (shareImgType == 3) {
                    //新浪微博
                    ShareAction shareAction = new ShareAction(this);
                    // Position 3 sends an image plus plain text instead of a web card, with title,
                    // content and URL joined with no separators, for example "[直播] abc" followed
                    // directly by the content and then the URL.
                    shareAction.setCallback(umShareListener)
                            .setPlatform(SHARE_MEDIA.SINA)
                            .withMedia(new UMImage(this, shareMap))
                            .withText(shareTitle + shareContent + shareWebPage);
                    shareAction.share();

                }
                state = 1;
            }
        }

        return state;

    }

    private void showCloseView() {
        // Shows the summary over the screen with a downsampled background and hides the video
        // view. For lives shorter than three minutes the record-share controls are hidden and a
        // short-live notice appears instead.
        findViewById(R.id.ac_push_stream_close_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.ac_push_stream_close).setOnClickListener(this);
        ImageView bgView = (ImageView) findViewById(R.id.ac_push_stream_close_layout_bg);
        Bitmap bitmap = getSmallBitmap(this, R.mipmap.iv_live_close_bg);
        bgView.setImageBitmap(bitmap);
        mHorizontalVideoRootView.setVisibility(View.GONE);
        if (isLiveTimeLessThan3Minutes()) {
            findViewById(R.id.ac_push_stream_share_record).setVisibility(View.INVISIBLE);
            findViewById(R.id.ac_push_stream_share_layout).setVisibility(View.INVISIBLE);
            findViewById(R.id.tv_live_time_lower_3).setVisibility(View.VISIBLE);
        }

    }

    private boolean isLiveTimeLessThan3Minutes() {
        // Three minutes is 3 * 60 * 1000 = 180000 ms. A live started 100 s ago gives 100000, which
        // is below that, so the result is true; at 200 s it is false.
        long duration = System.currentTimeMillis() - liveStartTime;
        if (duration < 3 * 60 * 1000) {
            return true;
        }
        return false;
    }

    public static Bitmap getSmallBitmap(Context context, int resId) {
        // Two-pass decode: the first pass with inJustDecodeBounds only reads the size,
        // SelectPicUtil picks a sample size for a 480 by 800 target, and the second pass decodes
        // the reduced bitmap. RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), resId, options);
        options.inSampleSize = SelectPicUtil.calculateInSampleSize(options, 480, 800);
        options.inPreferredConfig = Bitmap.Config.RGB_565;//此模式decode 节省内存 不用透明相关信息
        options.inJustDecodeBounds = false;
        Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), resId, options);
        return bitmap;
    }


    /**
     * Marks whether the position-3 step after the first share has been handled. It is set before
     * shareWeiboAction runs so that the callback from that share takes the other branch and only
     * sets the orientation.
     */
    private boolean shareFlagOther = false;
    /**
     * The success, error and cancel callbacks behave the same way. The first callback triggers the
     * position-3 share and sets portrait right away only if no position-3 share will follow. Any
     * later callback sets portrait, so the orientation settles only after the last share in the
     * chain returns.
     */
    UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

            //分享成功, 再进行跳转微博判断
            if (!shareFlagOther) {
                //首次分享回调
                shareFlagOther = true;
                shareWeiboAction();
                if (!mShareWBChecked) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            } else {
                //已进行过微博判断, 此时转到竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            //分享错误, 再进行跳转微博判断
            if (!shareFlagOther) {
                //首次分享回调
                shareFlagOther = true;
                shareWeiboAction();
                if (!mShareWBChecked) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            } else {
                //已进行过微博判断, 此时转到竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            //分享取消, 再进行跳转微博判断
            if (!shareFlagOther) {
                //首次分享回调
                shareFlagOther = true;
                shareWeiboAction();
                if (!mShareWBChecked) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            } else {
                //已进行过微博判断, 此时转到竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Dispatches every click in the activity by view id: popup background, start-panel
        // buttons, closing-summary buttons, the start button, the summary close button and the
        // popup platform buttons.
        int id = v.getId();
        if (id == R.id.stream_push_pop_share_parent_viewgroup) {
            if (mPopView != null && mPopView.isShowing()) {
                mPopView.dismiss();
            }
        } else if (id == mSharesImageView[0].getId() || id == mSharesImageView[1].getId()
                || id == mSharesImageView[2].getId()) {
            int position = (int) v.getTag();
            // Positions 0 to 2 act as radio buttons that can also be cleared. Tapping the selected
            // one clears it and saves -1. Tapping another turns off the previous one with its
            // "off" toast, then selects and saves the new one; for example, with 0 selected,
            // tapping 2 shows the 0-off and 2-on toasts and saves 2.
            if (position == mSharePosition) {
                mSharesImageView[mSharePosition].setSelected(false);
                mSharePosition = -1;
                showShareUnSelectedToast(position);
                SPUtils.save(this, "KEY_EXTRA_LIVE_SHARE_POSITION", mSharePosition);
                return;

            }
            if (mSharePosition != -1) {
                mSharesImageView[mSharePosition].setSelected(false);
                showShareUnSelectedToast(mSharePosition);
            }
            mSharesImageView[position].setSelected(true);
            mSharePosition = position;
            //打开微信等分享
            showShareSelectedToast(mSharePosition);
            SPUtils.save(this, "KEY_EXTRA_LIVE_SHARE_POSITION", mSharePosition);

        } else if (id == mSharesImageView[3].getId()) {

            // Position 3 toggles on its own without touching the exclusive choice, and its new
            // state is saved right away.
            mShareWBChecked = !mShareWBChecked;
            mSharesImageView[3].setSelected(mShareWBChecked);
            if (mShareWBChecked) {
                showShareSelectedToast(3);
            } else {
                showShareUnSelectedToast(3);
            }
            SPUtils.save(this, "EXTRA_IS_LIVE_WB_SHARE_CHECKED", mShareWBChecked);
        } else if (id == mCloseShareImageView[0].getId() || id == mCloseShareImageView[1].getId()
                || id == mCloseShareImageView[2].getId() || id == mCloseShareImageView[3].getId()) {
            // Close-screen buttons share at once, using the tapped position as the platform type.
            // The position is also saved as the start-screen choice that initData reads back,
            // Weibo (3) as its own toggle.
            int position = (int) v.getTag();
            String cnTitle = "[直播]" + title;
            String userNickName = SPUtils.getNickName(this);
            String shareContent = "好的东东就要一起分享!我正在欣赏（" + userNickName + "）的运动视频,快来一起看吧!";

            // Event type 2 records a finish-screen share; this share runs immediately and its
            // result state is not checked.
            tcEvent(position, 2);
            jumpToShare(cnTitle, shareContent, position);

            if (position == 3) {
                SPUtils.save(this, "EXTRA_IS_LIVE_WB_SHARE_CHECKED", true);
            } else {
                SPUtils.save(this, "KEY_EXTRA_LIVE_SHARE_POSITION", position);
            }

        } else if (id == R.id.ac_push_stream_start) {
            // Permission is checked before the network so that no live record is created when the
            // camera cannot open; with permission granted, judgeTheNetworkType decides whether to
            // create the live now or after confirmation.
            if (!checkPermission()) {
                if (mPermissionDialog == null) {
                    mPermissionDialog = DialogUtil.showMessageDialog(this, null, "打开摄像头失败！请在\"设置\"中确认是否授权使用摄像头", "确认", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPermissionDialog.dismiss();
                        }
                    }, null);
                }
                mPermissionDialog.show();
                return;

            } else {
                judgeTheNetworkType();
            }
        } else if (id == R.id.ac_push_stream_close) {
            // The summary close button leaves the screen; by then the live has already been closed
            // on the server.
            this.finish();
        } else if (v.getId() == R.id.push_pop_share_wechat || v.getId() == R.id.push_pop_share_wechat_circle
                || v.getId() == R.id.push_pop_share_qq_layout
                || v.getId() == R.id.push_pop_share_sina_layout) {
            // Maps the popup button to a share position, with 0 as the default when no other id
            // matches.
            int shareImgType = 0;//默认微信
            if (v.getId() == R.id.push_pop_share_wechat_circle) {
                shareImgType = 1;
            } else if (v.getId() == R.id.push_pop_share_qq_layout) {
                shareImgType = 2;
            } else if (v.getId() == R.id.push_pop_share_sina_layout) {
                shareImgType = 3;
            }
            String shareTitle = "[直播] " + "来我直播间一起high！";
            String shareContent = "(" + SPUtils.getNickName(this) + ")" + "我开播了!,来我的直播间围观吧~";

            tcEvent(shareImgType, 3);
            jumpToShare(shareTitle, shareContent, shareImgType);

            if (mPopView != null && mPopView.isShowing()) {
                mPopView.dismiss();
            }
        }
    }

    private void tcEvent(int shareImgType, int event) {
        // Event 1 is a start-panel share, 2 a closing-summary share and 3 a popup share during the
        // live; only event 3 sends the map, which then carries liveId along with the type. A share
        // position outside 0 to 3, such as -1, matches no case and logs nothing.
        Map<String, String> map = new HashMap<String, String>();
        if (event == 3) {
            map.put("liveId", liveId + "");
        }

        switch (shareImgType) {
            case 0:
                map.put("type", "WEIXIN");
                if (event == 1) {
                    TCEventHelper.onEvent(this.getApplicationContext(), "Live_Ready_Share_Click", "WEIXIN");
                } else if (event == 2) {
                    TCEventHelper.onEvent(this.getApplicationContext(), "Live_Finish_Share_Type_Click", "WEIXIN");
                } else {
                    TCEventHelper.onEvent(this.getApplicationContext(), "Live_Detail_Share_Type_Click", map);
                }
                break;
            case 1:
                map.put("type", "WEIXIN_CICRLE");
                if (event == 1) {
                    TCEventHelper.onEvent(this.getApplicationContext(), "Live_Ready_Share_Click", "WEIXIN_CICRLE");
                } else if (event == 2) {
                    TCEventHelper.onEvent(this.getApplicationContext(), "Live_Finish_Share_Type_Click", "WEIXIN_CICRLE");
                } else {
                    TCEventHelper.onEvent(this.getApplicationContext(), "Live_Detail_Share_Type_Click", map);
                }
                break;
            case 2:
                map.put("type", "QQ");
                if (event == 1) {
                    TCEventHelper.onEvent(this.getApplicationContext(), "Live_Ready_Share_Click", "QQ");
                } else if (event == 2) {
                    TCEventHelper.onEvent(this.getApplicationContext(), "Live_Finish_Share_Type_Click", "QQ");
                } else {
                    TCEventHelper.onEvent(this.getApplicationContext(), "Live_Detail_Share_Type_Click", map);
                }
                break;
            case 3:
                map.put("type", "WEIBO");
                if (event == 1) {
                    TCEventHelper.onEvent(this.getApplicationContext(), "Live_Ready_Share_Click", "WEIBO");
                } else if (event == 2) {
                    TCEventHelper.onEvent(this.getApplicationContext(), "Live_Finish_Share_Type_Click", "WEIBO");
                } else {
                    TCEventHelper.onEvent(this.getApplicationContext(), "Live_Detail_Share_Type_Click", map);
                }
                break;
        }
    }

    private String getLiveShareUrl() {
        // Appends liveId directly to the base URL from ContextHelper, so liveId 123 yields the
        // base followed by "123" with nothing in between.
        return ContextHelper.getLiveShareUrl() + liveId;
    }
}
