/*
 * Runs a landscape live broadcast screen, either from a setup panel where the broadcaster picks
 * share targets and presses start, or, when the intent carries a live id and push URL, by pushing
 * at once. Starting goes through a permission check, a network-type check and
 * LiveController.createLive, whose reply comes back to handleMessage through the NoLeakHandler;
 * success starts the pusher, binds the chat service and sends out the chosen shares. While live, a
 * delayed handler message polls the live record every 30 to 90 seconds and finishes the screen
 * once the server stops reporting it live. Chat events reach the onEventMainThread methods through
 * EventBus after the chat service connects, and ending goes through a confirm dialog, closeLive
 * and a summary view.
 */
package com.dalriro.puhser;

import android.Manifest;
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
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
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
import com.ymanalyseslibrary.secon.YmAnalyticsEvent;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implements the pusher view callbacks (closePush, changeCamra, share), the handler callback that
 * receives every LiveController reply, and one click listener that handles every button on the
 * setup panel, the share sheet and the summary view.
 */
public class PushStreamHorizontalActivity extends Activity implements HorizontalVideoRootView.IPushView, NoLeakHandler.HandlerCallback,View.OnClickListener,
        ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Set only after the connector reports a non-null service while liveId is nonzero.
     */
    private LiveChatService mChatService;

    /**
     * Message code for the periodic live-state poll; it is removed on a successful close and on
     * kickout so no poll outlives the broadcast.
     */
    public static final int MSG_WHAT_DELAY_TASK = 0x90;

    private HorizontalVideoRootView mHorizontalVideoRootView;
    private LiveChatListView mLiveChatListView;
    public static final int REQUEST_CODE_PERMISSION = 17;
    /**
     * Reply of createLive; startPush reads its pushStreamUrl, so it must be set before startPush
     * runs.
     */
    private CreateLiveResult mCreateLiveResult;
    /**
     * Setup panel with the start button and share toggles; hidden while a live is being created or
     * pushed, shown again if creation fails.
     */
    private View mStartParent;
    /**
     * Four share toggles tagged 0 to 3, matching jumpToShare positions (0 WEIXIN, 1 WEIXIN_CIRCLE,
     * 2 QQ, 3 SINA); entries 0 to 2 are exclusive through mSharePosition, entry 3 toggles on its
     * own through mShareWBChecked.
     */
    private ImageView[] mSharesImageView;
    /**
     * Share buttons on the end-of-live summary, tagged with the same positions 0 to 3.
     */
    private ImageView[] mCloseShareImageView;

    /**
     * Chosen share among positions 0 to 2, or -1 for none; saved to preferences on every change so
     * the next broadcast starts with the same choice.
     */
    private int mSharePosition = -1;
    /**
     * Whether the position-3 share is also on; saved to preferences and restored in initData.
     */
    private boolean mShareWBChecked = false;
    private Dialog mPermissionDialog;
    private Dialog mNoNetworkDialog;
    private Dialog mNotWifiDialog;
    private NetBroadCast mNetBroadCast;
    /**
     * 0 means no live exists yet; initData reads it from the intent and a successful createLive
     * reply overwrites it. Chat login, muting, closing, polling and the share URL all use it.
     */
    private long liveId = 0;
    private PopView mPopView;
    private NoLeakHandler mHandler;
    LiveController mLiveController;
    /**
     * True once the pusher has started; it decides back-press behaviour, camera-switch restarts
     * and the onStart/onStop notices, and is cleared only when a close reply reports status true.
     */
    private boolean isStartPush = false;
    public static final int REQUEST_CODE_AUDIO_PERMISSION = 18;
    /**
     * Set when pushing starts after createLive; on the intent-resume path it stays 0, so the
     * three-minute check sees a huge elapsed time and returns false.
     */
    private long liveStartTime = 0;
    /**
     * Tracks the chat-service binding so onDestroy and onKickout disconnect at most once.
     */
    private boolean isConnector = false;
    /**
     * Broadcast title from the intent, used as the share title on the summary view.
     */
    private String title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the window feature request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // On KitKat and later the translucent status bar plus layout-fullscreen lets the video
        // draw under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
        }
        setContentView(R.layout.activity_push_steam);
        ((BaseApplication) getApplication()).addActivity(this);

        // Set again here after setContentView; the flag keeps the screen on for the whole
        // broadcast.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // initView must run first: initData uses mStartParent, mHorizontalVideoRootView and
        // mLiveChatListView, which initView looks up.
        initView();
        initData();
        // Registered for connectivity changes; onDestroy unregisters this same receiver.
        mNetBroadCast = new NetBroadCast();
        registerReceiver(mNetBroadCast, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    /**
     * Opens this app's system settings page; the result for code 10121 reaches onActivityResult,
     * which only forwards it to the share SDK.
     */
    private void goToSettings() {
        Intent myAppSettings = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri
                .parse("package:" + getPackageName()));
        myAppSettings.addCategory(Intent.CATEGORY_DEFAULT);
        myAppSettings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(myAppSettings, 10121);
    }

    /**
     * Returns true only when both CAMERA and RECORD_AUDIO are granted; the start button checks
     * this before any network check, and on M and later PermissionChecker is used, below M
     * ContextCompat.
     */
    private boolean checkPermission() {
        boolean hasCameraPermission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int result = PermissionChecker.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
            int result2 = PermissionChecker.checkSelfPermission(getApplicationContext(), Manifest.permission
                    .RECORD_AUDIO);
            hasCameraPermission = result == PackageManager.PERMISSION_GRANTED && result2 == PackageManager
                    .PERMISSION_GRANTED;
        } else {
            int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
            int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission
                    .RECORD_AUDIO);
            hasCameraPermission = result == PackageManager.PERMISSION_GRANTED && result2 == PackageManager
                    .PERMISSION_GRANTED;
        }
        return hasCameraPermission;
    }

    /**
     * Asks for camera and microphone together under code 17; the answer arrives in
     * onRequestPermissionsResult.
     */
    private void requestPermission() {
        String[] mNeedPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        ActivityCompat.requestPermissions(this, mNeedPermissions, REQUEST_CODE_PERMISSION);
    }


    /**
     * Asks for the microphone alone under code 18, which onRequestPermissionsResult falls through
     * to its default branch.
     */
    private void requestPermissionAudio() {
        String[] mNeedPermissions = new String[]{Manifest.permission.RECORD_AUDIO};
        ActivityCompat.requestPermissions(this, mNeedPermissions, REQUEST_CODE_AUDIO_PERMISSION);
    }

    /**
     * Generic OK/Cancel dialog; Cancel has no listener and only closes it.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * For code 17 with a non-empty result the grant is re-read through checkPermission instead of
     * reading grantResults; every other code is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION: {
                if (grantResults.length > 0) {
                    if (checkPermission()) {
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * While pushing, back never leaves directly: a showing close dialog is dismissed and
     * forgotten, otherwise the close dialog is shown; before pushing, back behaves normally and
     * finishes the screen.
     */
    @Override
    public void onBackPressed() {
        if (isStartPush) {
            if (closeLiveDialog != null && closeLiveDialog.isShowing()) {
                closeLiveDialog.dismiss();
                closeLiveDialog = null;
            } else {
                showClosePushDialog();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Forwarding to UMShareAPI lets the share SDK receive results of the share screens it opened.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Page start and resume here pair with the page end and pause in onPause for the analytics
     * tools.
     */
    @Override
    protected void onResume() {
        super.onResume();
        RalderioLogUtil.info(getClass().getSimpleName(), "Activity resume time : " +
                DateUtil.convert2String(System.currentTimeMillis(), "HH:mm:ss.SSS"));
        MobclickAgent.onPageStart(PageNameUtils.getChineseName(this));
        MobclickAgent.onResume(this);
        YmAnalyticsEvent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        RalderioLogUtil.info(getClass().getSimpleName(), "Activity pause time : " +
                DateUtil.convert2String(System.currentTimeMillis(), "HH:mm:ss.SSS"));
        MobclickAgent.onPageEnd(PageNameUtils.getChineseName(this));
        MobclickAgent.onPause(this);
        YmAnalyticsEvent.onPause(this);
    }

    /**
     * Order matters: the chat binding is released, the handler is invalidated and emptied so a
     * queued poll or delayed finish cannot run on a destroyed screen, then the pusher stops and
     * the receiver from onCreate is unregistered.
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
     * Binds the chat service; the outcome arrives in mConnector.
     */
    private void initService() {
        mConnector.connect(this);
    }

    /**
     * Bridges chat-service binding to this screen: it marks the binding first so teardown still
     * disconnects, finishes the screen when the service is null or no live id exists, and
     * otherwise registers for EventBus and logs into the chat room of liveId.
     */
    LiveChatServiceConnector mConnector = new LiveChatServiceConnector() {
        @Override
        public void onIMServiceConnected(LiveChatService loginService) {
            isConnector = true;
            if (loginService == null || liveId == 0) {
                ToastUtil.showToast(PushStreamHorizontalActivity.this, "create live error");
                finish();
                return;
            }
            mChatService = loginService;
            EventBus.getDefault().register(PushStreamHorizontalActivity.this);
            mChatService.liveChatLoginManager.login(liveId);
        }

        @Override
        public void onServiceDisconnected() {
            isConnector = false;
            if (EventBus.getDefault().isRegistered(PushStreamHorizontalActivity.this)) {
                EventBus.getDefault().unregister(PushStreamHorizontalActivity.this);
            }
        }
    };

    /**
     * Chooses what happens when start is tapped: with no network a reused dialog is shown and
     * nothing is created; on Wi-Fi createLive runs at once; on mobile or other networks a confirm
     * dialog runs createLive only on its first button. Dialogs are built lazily once and reused on
     * later taps.
     */
    private void judgeTheNetworkType() {
        switch (NetWorkUtil.getNetworkState(this)) {
            // no network
            case NetWorkUtil.NETWORK_NONE:
                if (mNoNetworkDialog == null) {
                    mNoNetworkDialog = DialogUtil.showMessageDialog(this, null, "当前没有网络，请检查后再试",
                            "确认", "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mNoNetworkDialog.dismiss();
                                }
                            }, null);
                }
                mNoNetworkDialog.show();
                break;
            case NetWorkUtil.NETWORK_WIFI:
                createLive();
                break;
            case NetWorkUtil.NETWORK_2G:
            case NetWorkUtil.NETWORK_3G:
            case NetWorkUtil.NETWORK_4G:
            case NetWorkUtil.NETWORK_OTHER:
                if (mNotWifiDialog == null) {
                    mNotWifiDialog = DialogUtil.showMessageDialog(this, "提示", "您当前没有使用WIFI，是否继续？",
                            "确认", "取消", new View.OnClickListener() {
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
        }
    }

    /**
     * Reads the intent: liveId 0 shows the setup panel, any other id resumes an existing live by
     * pushing to bundle_rtmp_url straight away. The intent must carry extras, since getExtras is
     * dereferenced without a null check.
     */
    private void initData() {
        mHandler = new NoLeakHandler(this);
        mLiveController = LiveController.getInstance();
        liveId = getIntent().getExtras().getLong("bundle_live_id", 0);
        title = getIntent().getExtras().getString("title");
        mSharePosition = SPUtils.getInt(this, "KEY_EXTRA_LIVE_SHARE_POSITION", -1);
        mShareWBChecked = SPUtils.getBoolean(this, "EXTRA_IS_LIVE_WB_SHARE_CHECKED");
        // Setup path: nothing is pushed until the start button leads to createLive.
        if (liveId == 0) {
            initStartLive();
        } else {
            mStartParent.setVisibility(View.GONE);
            String url = getIntent().getExtras().getString("bundle_rtmp_url", null);
            // A resume without a push URL finishes the screen, because there is nothing to push
            // to.
            if (TextUtils.isEmpty(url)) {
                ToastUtil.showToast(this, "推流地址错误");
                finish();
            } else {
                mHorizontalVideoRootView.startPush(url);
                isStartPush = true;
                mHorizontalVideoRootView.showProgress(false);
                int onlineCount = getIntent().getExtras().getInt("BUNDLE_ONLINE_COUNT");
                setOnlineCount(onlineCount);
                Serializable serializable = getIntent().getExtras().getSerializable("BUNDLE_CONFIG");
                if (serializable != null) {
                    // BUNDLE_CONFIG must hold an ArrayList of strings; any other Serializable type
                    // fails the cast with ClassCastException.
                    ArrayList<String> configContent = (ArrayList<String>) serializable;
                    mLiveChatListView.addImConfig(configContent);
                }
                // Chat connects after the push starts; liveId is nonzero on this path, so the
                // connector will not finish the screen.
                initService();
            }
        }
    }

    /**
     * Formats the count through a string resource and shows it on the pusher view.
     */
    private void setOnlineCount(int onlineCount) {
        mHorizontalVideoRootView.setPushOnlineNumTv(getString(R.string.live_online_person_count, onlineCount));
    }

    /**
     * Restores the saved share choices on the setup panel; saved positions come from onClick and
     * lie in -1 to 2, so the array index is in range. With both a position and the position-3 flag
     * set, two toasts show in turn.
     */
    private void initStartLive() {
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

    /**
     * Maps positions 0 to 3 to an on-toast; -1 or any other number leaves msg null and shows
     * nothing.
     */
    private void showShareSelectedToast(int sharePosition) {
        if (sharePosition != -1) {
            String msg = null;
            if (sharePosition == 0) {
                msg = "微信分享已开";
            } else if (sharePosition == 1) {
                msg = "朋友圈分享已开";
            } else if (sharePosition == 2) {
                msg = "QQ分享已开";
            } else if (sharePosition == 3) {
                msg = "微博分享已开";
            }
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.showToast(this, msg);
            }
        }
    }

    /**
     * Same mapping as showShareSelectedToast but for the off-toasts.
     */
    private void showShareUnSelectedToast(int sharePosition) {
        if (sharePosition != -1) {
            String msg = null;
            if (sharePosition == 0) {
                msg = "微信分享已关";
            } else if (sharePosition == 1) {
                msg = "朋友圈分享已关";
            } else if (sharePosition == 2) {
                msg = "QQ分享已关";
            } else if (sharePosition == 3) {
                msg = "微博分享已关";
            }
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.showToast(this, msg);
            }
        }
    }

    /**
     * Builds a fresh user dialog for a chat sender, with nickname and an 80 by 80 circular avatar
     * or the default one; its mute button closes it and opens the confirm dialog, its close icon
     * just dismisses it. Each call replaces mDisableSendMsgDialog.
     */
    private void showDisableSendMsgDialog(final LiveChatMessageEntity entity) {
        TCEventHelper.onEvent(getApplicationContext(), "Live_Detail_Uname_Click", entity.getFromName());
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_disable_send_message, null);
        TextView textView = (TextView) v.findViewById(R.id.user_nickname);
        textView.setText(entity.getFromName());
        v.findViewById(R.id.tv_disable_send_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TCEventHelper.onEvent(getApplicationContext(), "Live_Detail_Gag_Click", entity.getFromName());
                if (mDisableSendMsgDialog != null && mDisableSendMsgDialog.isShowing()) {
                    mDisableSendMsgDialog.dismiss();
                }
                showMakeSureDisableSendMsgDialog(entity);
            }
        });
        v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDisableSendMsgDialog != null && mDisableSendMsgDialog.isShowing()) {
                    mDisableSendMsgDialog.dismiss();
                }
            }
        });
        ImageView ivIcon = (ImageView) v.findViewById(R.id.icon_user_head);
        if (!StringUtil.isEmpty(entity.getFromPic())) {
            ImageLoadManager.loadCircleImage(entity.getFromPic(), R.mipmap.icon_default_avatar, 80, 80, ivIcon);
        } else {
            ivIcon.setImageResource(R.mipmap.icon_default_avatar);
        }
        mDisableSendMsgDialog = new Dialog(this, R.style.kangzai_dialog);
        mDisableSendMsgDialog.setContentView(v);
        mDisableSendMsgDialog.show();
    }

    /**
     * Confirm dialog for muting; the first button sends disableSendMsg with this liveId and the
     * sender's id, and the reply returns to handleMessage as MSG_DISABLE_SEND_MSG_OK or
     * MSG_DISABLE_SEND_MSG_ERROR.
     */
    private void showMakeSureDisableSendMsgDialog(final LiveChatMessageEntity entity) {
        makeSureDisableSendMsgDialog = DialogUtil.showMessageDialog(this, "确认将此人禁言?", null, "禁言", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only while the dialog is still showing, so a second tap
                // after dismissal sends nothing.
                if (makeSureDisableSendMsgDialog != null && makeSureDisableSendMsgDialog.isShowing()) {
                    makeSureDisableSendMsgDialog.dismiss();
                    DisableParam param = new DisableParam();
                    param.liveId = liveId;
                    param.viewId = entity.getFromId();
                    mLiveController.disableSendMsg(PushStreamHorizontalActivity.this, mHandler, param);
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
     * Set by showClosePushDialog; onBackPressed uses it to tell whether the close dialog is up.
     */
    Dialog closeLiveDialog;

    /**
     * Requests the live record only for a positive liveId; because only the reply handlers
     * reschedule MSG_WHAT_DELAY_TASK, a skipped request ends the polling chain.
     */
    private void fetchLiveState() {
        if (liveId > 0) {
            mLiveController.getLiveRecord(this, mHandler, liveId);
        }
    }

    /**
     * Hides the setup panel behind a progress view and sends createLive with fields from the
     * intent extras, numbers defaulting to 0; the reply arrives as MSG_CREATE_LIVE_OK or
     * MSG_CREATE_LIVE_ERROR.
     */
    private void createLive() {
        mHorizontalVideoRootView.showProgress(true);
        mStartParent.setVisibility(View.GONE);
        LiveRecordInfo info = new LiveRecordInfo();
        Bundle bundle = getIntent().getExtras();
        info.liveCategory = bundle.getInt("BUNDLE_CATEGORY_CODE", 0);
        info.roomId = bundle.getLong("BUNDLE_ROOM_ID", 0);
        info.liveTitle = bundle.getString("title");
        info.locationCityCode = bundle.getString("live_item_cityCode");
        info.locationCityName = bundle.getString("bundle_cityname");
        info.liveNotice = bundle.getString("BUNDLE_NOTICE");
        mLiveController.createLive(this, mHandler, info);
    }


    /**
     * Both sent and received chat messages are appended and the list scrolls to the newest one.
     */
    public void onEventMainThread(LiveChatMessageEvent event) {
        switch (event.getEvent()) {
            case SEND_SUCESS:
            case REC:
                mLiveChatListView.add(event.object);
                mLiveChatListView.scrollToBottomListItem();
                break;
        }
    }

    public void onEventMainThread(LiveChatLoginEvent event) {

    }

    /**
     * Login and logout notices both carry the room's current user count; a notice with null
     * notifyInOut is ignored.
     */
    public void onEventMainThread(LiveChatPersonCountEvent event) {
        switch (event.event) {
            case LOGIN:
            case LOGOUT:
                if (event.notifyInOut != null) {
                    setOnlineCount((int) (event.notifyInOut.getCurrentUsersCount()));
                }
                break;
        }
    }


    public void onEventMainThread(LiveChatSocketEvent event) {

    }

    /**
     * Taps on a nickname open the mute dialog only for other users; the broadcaster's own
     * messages, matched by uid, do nothing.
     */
    LiveChatTextMessageView.OnNickNameOnclickListener onNickNameOnclickListener = new LiveChatTextMessageView.OnNickNameOnclickListener() {
        @Override
        public void onClick(final LiveChatMessageEntity entity) {
            if (SPUtils.getUid(PushStreamHorizontalActivity.this) != entity.getFromId()) {
                showDisableSendMsgDialog(entity);
            }
        }
    };

    Dialog mDisableSendMsgDialog;
    Dialog makeSureDisableSendMsgDialog;

    /**
     * Sets the pusher view to RTMP, attaches a landscape chat list and this screen as its
     * callback, then wires the share toggles, summary share buttons and start button to onClick.
     */
    private void initView() {
        mHorizontalVideoRootView = (HorizontalVideoRootView) findViewById(R.id.push_stream_root_view);
        mHorizontalVideoRootView.setMediaPath(new VideoTypeInfo(VideoTypeInfo.VideoType.RTMP, null, false), 0);
        mLiveChatListView = new LiveChatListView(this, 1);
        mLiveChatListView.setOnNickNameOnclickListener(onNickNameOnclickListener);
        mLiveChatListView.setLiveType(LiveChatListView.LiveType.HORIZONTAL);
        mHorizontalVideoRootView.setChatView(mLiveChatListView);
        mHorizontalVideoRootView.setIPushView(this);
        // A stored camera type of 1 hides the flash control; when nothing is stored the default is
        // 2 and the control stays.
        int cameraType = PreferencesUtils.getInt(getApplicationContext(), "pre_camera_type", 2);
        if(cameraType == 1){
            mHorizontalVideoRootView.showFlashModeView(false);
        }
        // Tags 0 to 3 here must match the position numbers used by jumpToShare, tcEvent and the
        // toast helpers.
        initSharesTextView(0, R.id.ac_push_stream_share_wx);
        initSharesTextView(1, R.id.ac_push_stream_share_wx_friends);
        initSharesTextView(2, R.id.ac_push_stream_share_qq);
        initSharesTextView(3, R.id.ac_push_stream_share_wb);

        initCloseSharesImageView(0, R.id.ac_push_stream_close_share_wx);
        initCloseSharesImageView(1, R.id.ac_push_stream_close_share_wx_friends);
        initCloseSharesImageView(2, R.id.ac_push_stream_close_share_qq);
        initCloseSharesImageView(3, R.id.ac_push_stream_close_share_wb);
        findViewById(R.id.ac_push_stream_start).setOnClickListener(this);
        mStartParent = findViewById(R.id.ac_push_stream_start_parent);
    }


    /**
     * Lazily makes the four-slot array; position must be 0 to 3 or the store overflows the array.
     */
    private void initSharesTextView(int position, int resId) {
        if (mSharesImageView == null) {
            mSharesImageView = new ImageView[4];
        }
        ImageView imageView = (ImageView) findViewById(resId);
        imageView.setTag(position);
        imageView.setOnClickListener(this);
        mSharesImageView[position] = imageView;
    }

    /**
     * Same lazy four-slot setup as initSharesTextView, for the summary view's share buttons.
     */
    private void initCloseSharesImageView(int position, int resId) {
        if (mCloseShareImageView == null) {
            mCloseShareImageView = new ImageView[4];
        }
        ImageView imageView = (ImageView) findViewById(resId);
        imageView.setTag(position);
        imageView.setOnClickListener(this);
        mCloseShareImageView[position] = imageView;
    }

    /**
     * Builds a new close dialog each call: the first listener only dismisses, the second sends
     * closeLive for liveId and then dismisses; the reply arrives as MSG_CLOSE_LIVE_OK or
     * MSG_CLOSE_LIVE_ERROR.
     */
    private void showClosePushDialog() {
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
                mLiveController.closeLive(PushStreamHorizontalActivity.this, mHandler, liveId);
                if (closeLiveDialog != null && closeLiveDialog.isShowing()) {
                    closeLiveDialog.dismiss();
                }
            }
        });
        closeLiveDialog.show();
    }

    @Override
    public void closePush(View v) {
        showClosePushDialog();
    }

    /**
     * Flips the camera and, if already pushing, restarts the push so the stream carries the new
     * camera.
     */
    @Override
    public void changeCamra(View v) {
        mHorizontalVideoRootView.updateCameraFrontBack("horizontal_mode");
        if (isStartPush) {
            mHorizontalVideoRootView.startPushForSwitchCamera();
        }
    }

    /**
     * Builds a new share sheet each call; its four platform buttons and the backdrop all route to
     * onClick, which shares and dismisses the sheet.
     */
    @Override
    public void share(View v) {
        View contentView = View.inflate(this, R.layout.push_share_content, null);
        contentView.findViewById(R.id.push_pop_share_wechat).setOnClickListener(this);
        contentView.findViewById(R.id.push_pop_share_wechat_circle).setOnClickListener(this);
        contentView.findViewById(R.id.push_pop_share_qq_layout).setOnClickListener(this);
        contentView.findViewById(R.id.push_pop_share_sina_layout).setOnClickListener(this);
        contentView.findViewById(R.id.stream_push_pop_share_parent_viewgroup).setOnClickListener(this);
        mPopView = new PopView(this, contentView, R.style.pushsharepopanim, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mPopView.showPopView(v);
    }

    /**
     * 获取30s--90随机时间,单位秒
     * @return
     */
    private int getRandomTime() {
        // nextInt(61) returns 0 to 60, so the result is 30 to 90 seconds; for example 15 gives 45,
        // and the caller's times 1000 gives a 45000 ms delay.
        return new Random().nextInt(61) + 30;
    }

    /**
     * Set by onKickout; blocks a poll that has already reached handleMessage from sending another
     * request.
     */
    boolean isKickout = false;
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_WHAT_DELAY_TASK:
                if (!isKickout) {
                    fetchLiveState();
                }
                break;
            // create live succeeded
            case LiveController.MSG_CREATE_LIVE_OK:
                // A success reply without a body is handled like a failure: the setup panel
                // returns and progress hides.
                if (msg.obj == null) {
                    ToastUtil.showToast(this, "create live error");
                    mStartParent.setVisibility(View.VISIBLE);
                    mHorizontalVideoRootView.showProgress(false);
                } else {
                    mCreateLiveResult = (CreateLiveResult) msg.obj;
                    setOnlineCount(mCreateLiveResult.onlineCount);
                    if (mCreateLiveResult.liveConfig != null){
                        mLiveChatListView.addImConfig(mCreateLiveResult.liveConfig.configContent);
                    }

                    // The server's liveId is taken before startPush and initService, because the
                    // connector finishes the screen on liveId 0 and the share URL appends this id.
                    liveId = mCreateLiveResult.liveId;
                    mHorizontalVideoRootView.showProgress(false);
                    if (TextUtils.isEmpty(mCreateLiveResult.pushStreamUrl)) {
                        ToastUtil.showToast(this, "推流地址错误");
                        finish();
                        // Breaking here also skips scheduling the poll, since the screen is
                        // finishing.
                        break;
                    } else {
                        startPush();
                        // Start time is recorded for the three-minute check on the summary view.
                        liveStartTime = System.currentTimeMillis();
                        initService();
                        String title = "[直播] 来我直播间一起high！";
                        String content = "(" + SPUtils.getNickName(this) + ")我开播来!,来我的直播间围观吧~";
                        tcEvent(mSharePosition, 1);
                        // jumpToShare returns 0 when no position is chosen or the app is missing,
                        // -1 with no network, and 1 once a share is issued. For 0 or below, the
                        // position-3 share runs now and shareFlagOther is set so listener
                        // callbacks will not run it again; for 1 it waits for umShareListener.
                        int code = jumpToShare(title, content, mSharePosition);
                        if (code <= 0) {
                            shareFlagOther = true;
                            shareWeiboAction();
                        }
                    }
                }
                // Starts polling after any success reply, including the null-body case; with a
                // 45-second draw the first poll fires after 45000 ms.
                mHandler.sendEmptyMessageDelayed(MSG_WHAT_DELAY_TASK, getRandomTime() * 1000);
                break;
            // create live failed
            case LiveController.MSG_CREATE_LIVE_ERROR:
                ToastUtil.showToast(this, "create live error");
                mStartParent.setVisibility(View.VISIBLE);
                mHorizontalVideoRootView.showProgress(false);
                break;
            // close live succeeded
            case LiveController.MSG_CLOSE_LIVE_OK:
                // Polling stops and the pusher stops whatever the reply says; only status true
                // clears isStartPush, fills the viewer count and shows the summary, otherwise a
                // toast shows and the screen stays.
                mHandler.removeMessages(MSG_WHAT_DELAY_TASK);
                mHorizontalVideoRootView.stopPusher();
                if (msg.obj != null) {
                    LiveCloseResult liveCloseResult = (LiveCloseResult) msg.obj;
                    if (liveCloseResult.status) {
                        isStartPush = false;
                        ((TextView) findViewById(R.id.ac_push_stream_person_count)).setText(String.valueOf
                                (liveCloseResult.viewCount));
                        showCloseView();
                    } else {
                        ToastUtil.showToast(this, "close live error");
                    }
                }
                break;
            // close live failed
            case LiveController.MSG_CLOSE_LIVE_ERROR:
                // A failed close still stops the pusher; the toast text comes from the error code
                // in arg1.
                mHorizontalVideoRootView.stopPusher();
                ToastUtil.showToast(this, StringUtil.handlerErrorCode(this,msg.arg1));
                break;
            // disable send message succeeded
            case LiveController.MSG_DISABLE_SEND_MSG_OK:
                if (msg.obj != null) {
                    DisableResult result = (DisableResult) msg.obj;
                    // Only the already-muted status gets a toast; any other status is silent.
                    if ("HAS_DISABLE_SEND_MSG".equals(result.disableStatus)) {
                        ToastUtil.showToast(this, "当前用户已被禁言过");
                    }
                }
                break;
            // disable send message failed
            case LiveController.MSG_DISABLE_SEND_MSG_ERROR:
                ToastUtil.showToast(this, StringUtil.handlerErrorCode(this,msg.arg1));
                break;

            // live state fetched
            case LiveController.MSG_GET_LIVE_RECORD_OK:
                LiveRecordResult liveRecordResult = (LiveRecordResult) msg.obj;
                if (liveRecordResult != null) {
                    // The live counts as running only when both fields match; then the next poll
                    // is scheduled, otherwise the pusher stops and the screen finishes 500 ms
                    // later so the toast can show. A null result schedules nothing, ending the
                    // polling.
                    if ("START_LIVE".equals(liveRecordResult.liveStatus) && "NORMAL_LIVE".equals(liveRecordResult.status)) {
                        mHandler.sendEmptyMessageDelayed(MSG_WHAT_DELAY_TASK, getRandomTime() * 1000);
                    } else {
                        mHorizontalVideoRootView.stopPusher();
                        ToastUtil.showToast(this, "您的网络貌似已中断!");
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PushStreamHorizontalActivity.this.finish();
                            }
                        }, 500);
                    }
                }
                break;
            // live state fetch failed
            case LiveController.MSG_GET_LIVE_RECORD_ERROR:
                // A failed fetch schedules another poll, so one error does not end monitoring.
                mHandler.sendEmptyMessageDelayed(MSG_WHAT_DELAY_TASK, getRandomTime() * 1000);
                break;
        }
    }

    /**
     * While pushing, viewers get COME_BACK when the screen returns to the foreground and
     * TAKE_A_BREAK when it stops, which can also happen while a share screen is in front.
     */
    @Override
    protected void onStart() {
        super.onStart();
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

    /**
     * Does nothing until createLive has replied; the intent-resume path calls startPush on the
     * view directly in initData instead.
     */
    private void startPush() {
        if (mCreateLiveResult != null) {
            mHorizontalVideoRootView.startPush(mCreateLiveResult.pushStreamUrl);
            isStartPush = true;
        }
    }

    /**
     * Stops pushing, releases the chat binding and drops a queued poll; isKickout stops a poll
     * already delivered. isStartPush stays true, so back still shows the close dialog.
     */
    public void onKickout() {
        isKickout = true;
        mHorizontalVideoRootView.stopPusher();
        if (isConnector) {
            mConnector.disconnect(this);
            isConnector = false;
        }
        mHandler.removeMessages(MSG_WHAT_DELAY_TASK);
    }

    /**
     * Sends a notice of the given type for liveId through LiveController, passing mHandler for the
     * reply.
     */
    private void sendBackLeaveMsg(String msgNotifyType) {
        OtherMsgParam param = new OtherMsgParam();
        param.liveId = liveId;
        param.msgNotifyType = msgNotifyType;
        LiveController.getInstance().sendOtherMsg(this, mHandler, param);
    }

    public static final String SHARE_WEB_PAGE = "http://zb.test.example/#!/live/";
    /**
     * Created on first use in jumpToShare and reused for the QQ install check.
     */
    UMShareAPI umShareAPI;

    /**
     * Runs the position-3 share only when its toggle is on, with the same fixed title and content
     * as the create path, logging a ready-share event first.
     */
    private void shareWeiboAction() {
        if (mShareWBChecked) {
            String title = "[直播] 来我直播间一起high！";
            String content = "(" + SPUtils.getNickName(this) + ")我开播来!,来我的直播间围观吧~";
            tcEvent(3,1);
            jumpToShare(title, content, 3);
        }
    }

    /**
     * Builds a web card for the live share URL with a title, a thumbnail from app_logo_share and a
     * description that falls back to a fixed text when shareContent is empty, then shares to the
     * platform for position. Positions 0 and 1 need the WeChat check from MobileUtil, 2 uses the
     * SDK's install check, 3 has no check and sends an image with all text joined instead of the
     * card.
     */
    private int jumpToShare(String shareTitle, String shareContent, int position) {
        if (position == -1) {
            // No chosen position returns 0, which the create path treats like a skipped share.
            return 0;
        }
        if (!NetworkUtil.isNetWorkAvalible(this)) {
            ToastUtil.showToast(this, getString(R.string.error_label_popup_wlyc));
            return -1;
        } else {
            if (umShareAPI == null) {
                umShareAPI = UMShareAPI.get(this);
            }
            String shareWebPage = getLiveShareUrl();
            UMImage image = new UMImage(this, R.mipmap.ic_app_launcher);
            Bitmap logoBm = BitmapFactory.decodeResource(this.getResources(), R.mipmap.app_logo_share);
            UMWeb web = new UMWeb(shareWebPage);
            web.setTitle(shareTitle);//标题
            web.setThumb(new UMImage(this, logoBm));  //缩略图
            web.setDescription(!StringUtil.isEmpty(shareContent) ? shareContent : "来云南,选");//描述
            if (position == 0) {//微信好友
                if (!MobileUtil.isWeixinAvilible(this)) {
                    ToastUtil.showToast(this, getString(R.string.wx_isinstall));
                    return 0;
                }
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .withMedia(web)
                        .share();
            } else if (position == 1) {//朋友圈
                if (!MobileUtil.isWeixinAvilible(this)) {
                    ToastUtil.showToast(this, getString(R.string.wx_isinstall));
                    return 0;
                }
                ShareAction sa = new ShareAction(PushStreamHorizontalActivity.this);
                sa.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                if (umShareListener != null) {
                    sa.setCallback(umShareListener);
                }
                if (!StringUtil.isEmpty(shareTitle)) {
                }
                if (!StringUtil.isEmpty(shareContent)) {
                }
                if (!StringUtil.isEmpty(shareWebPage)) {
                }
                sa.withMedia(web);
                sa.share();
            } else if (position == 2) {//QQ
                if (!umShareAPI.isInstall(this, SHARE_MEDIA.QQ)) {
                    ToastUtil.showToast(this, getString(R.string.qq_isinstall));
                    return 0;
                }
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(umShareListener)
                        .withMedia(web)
                        .share();
            } else if (position == 3) {
                ShareAction shareAction = new ShareAction(this);
                shareAction.setCallback(umShareListener)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(new UMImage(this, logoBm))
                        .withText(shareTitle + shareContent + shareWebPage);
                shareAction.share();
            }
        }
        // Reached for every issued share, and also for a position outside 0 to 3, where nothing is
        // shared.
        return 1;
    }

    /**
     * Shows the summary over a hidden video view with a downsampled background; its close button
     * finishes the screen. Broadcasts under three minutes hide the record and share areas and show
     * a short-live note instead.
     */
    private void showCloseView() {
        findViewById(R.id.ac_push_stream_close_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.ac_push_stream_close).setOnClickListener(this);
        ((ImageView) findViewById(R.id.ac_push_stream_close_layout_bg)).setImageBitmap(getSmallBitmap(this,
                R.mipmap.iv_live_close_bg));
        mHorizontalVideoRootView.setVisibility(View.GONE);
        if (isLiveTimeLessThan3Minutes()) {
            findViewById(R.id.ac_push_stream_share_record).setVisibility(View.INVISIBLE);
            findViewById(R.id.ac_push_stream_share_layout).setVisibility(View.GONE);
            findViewById(R.id.tv_live_time_lower_3).setVisibility(View.VISIBLE);
        }
    }

    //当直播时间小于3分钟则不显示分享和录屏功能
    private boolean isLiveTimeLessThan3Minutes() {
        // 3 * 60 * 1000 is 180000 ms; a broadcast started 120000 ms ago returns true, one started
        // 200000 ms ago returns false.
        return System.currentTimeMillis() - liveStartTime < 3 * 60 * 1000;
    }

    /**
     * Decodes in two passes: the first reads only the size, the second decodes with the sample
     * size SelectPicUtil derives for 800 by 480, in RGB_565 at 2 bytes per pixel instead of 4.
     */
    public static Bitmap getSmallBitmap(Context context, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        options.inSampleSize = SelectPicUtil.calculateInSampleSize(options, 800, 480);
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(context.getResources(), resId, options);
    }

    /**
     * Makes the chained position-3 share run at most once; set by the create path when the first
     * share is skipped and by the first listener callback.
     */
    private boolean shareFlagOther = false;

    /**
     * Result, error and cancel of the first share each run the chained position-3 share once; a
     * cancel also puts the screen back to landscape when no chained share follows or on any later
     * cancel.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (!shareFlagOther) {
                shareFlagOther = true;
                shareWeiboAction();
                if (!mShareWBChecked) {
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (!shareFlagOther) {
                shareFlagOther = true;
                shareWeiboAction();
                if (!mShareWBChecked) {

                }
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (!shareFlagOther) {
                shareFlagOther = true;
                shareWeiboAction();
                if (!mShareWBChecked) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.stream_push_pop_share_parent_viewgroup) {
            if (mPopView != null && mPopView.isShowing()) {
                mPopView.dismiss();
            }
        } else if (id == mSharesImageView[0].getId() || id == mSharesImageView[1].getId() || id ==
                mSharesImageView[2].getId()) {
            int currentPosition = (int) v.getTag();
            if (currentPosition == mSharePosition) {
                mSharesImageView[mSharePosition].setSelected(false);
                mSharePosition = -1;
                showShareUnSelectedToast(currentPosition);
                SPUtils.save(this, "KEY_EXTRA_LIVE_SHARE_POSITION", mSharePosition);
                return;
            }
            if (mSharePosition != -1) {
                mSharesImageView[mSharePosition].setSelected(false);
                showShareUnSelectedToast(mSharePosition);
            }
            mSharesImageView[currentPosition].setSelected(true);
            mSharePosition = currentPosition;
            showShareSelectedToast(mSharePosition);
            SPUtils.save(this, "KEY_EXTRA_LIVE_SHARE_POSITION", mSharePosition);
        } else if (id == mSharesImageView[3].getId()) {
            // Position 3 toggles on its own, independent of mSharePosition, and is saved at once.
            mShareWBChecked = !mShareWBChecked;
            mSharesImageView[3].setSelected(mShareWBChecked);
            if (mShareWBChecked) {
                showShareSelectedToast(3);
            } else {
                showShareUnSelectedToast(3);
            }
            SPUtils.save(this, "EXTRA_IS_LIVE_WB_SHARE_CHECKED", mShareWBChecked);
        } else if (id == mCloseShareImageView[0].getId() || id == mCloseShareImageView[1].getId() || id ==
                mCloseShareImageView[2].getId() || id == mCloseShareImageView[3].getId()) {
            // Summary share buttons share right away with the intent title, then remember the
            // platform as the default for the next broadcast: position 3 turns its flag on, others
            // overwrite the saved position.
            int currentPosition = (int) v.getTag();
            String shareTitle = "[直播]" + title;
            String shareContent = "好的东东就要一起分享!我正在欣赏（" + SPUtils.getNickName(this) + "）的运动视频,快来一起看吧!";
            tcEvent(currentPosition, 2);
            jumpToShare(shareTitle, shareContent, currentPosition);
            if (currentPosition == 3) {
                SPUtils.save(this, "EXTRA_IS_LIVE_WB_SHARE_CHECKED", true);
            } else {
                SPUtils.save(this, "KEY_EXTRA_LIVE_SHARE_POSITION", currentPosition);
            }
        } else if (id == R.id.ac_push_stream_start) {
            // Permissions come first; without both, a lazily built dialog shows and nothing else
            // happens; with both, the network check decides whether createLive runs.
            if (!checkPermission()) {
                if (mPermissionDialog == null) {
                    mPermissionDialog = DialogUtil.showMessageDialog(this, null, "打开摄像头失败！请在\"设置\"中确认是否授权使用摄像头",
                            "确认", null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mPermissionDialog.dismiss();
                                }
                            }, null);
                }
                mPermissionDialog.show();
                return;
            }
            judgeTheNetworkType();
        } else if (id == R.id.ac_push_stream_close) {
            finish();
        } else if (id == R.id.push_pop_share_wechat || id == R.id.push_pop_share_wechat_circle ||
                id == R.id.push_pop_share_qq_layout || id == R.id.push_pop_share_sina_layout) {
            // Share-sheet buttons map to positions, WeChat being the default 0; the event is
            // logged with kind 3, which adds liveId, then the share is issued and the sheet
            // closed.
            int sharePosition = 0;
            if (id == R.id.push_pop_share_wechat_circle) {
                sharePosition = 1;
            } else if (id == R.id.push_pop_share_qq_layout) {
                sharePosition = 2;
            }else if (id == R.id.push_pop_share_sina_layout) {
                sharePosition = 3;
            }
            String title = "[直播] 来我直播间一起high！";
            String content = "(" + SPUtils.getNickName(this) + ")我开播了!,来我的直播间围观吧~";
            tcEvent(sharePosition,3);
            jumpToShare(title, content, sharePosition);
            if (mPopView != null && mPopView.isShowing()) {
                mPopView.dismiss();
            }
        }
    }

    /**
     * Logs a share event by kind i: 1 for the setup or create path, 2 for the summary view, any
     * other value for the share sheet with a map carrying type and liveId. Positions outside 0 to
     * 3 log nothing, so tcEvent(-1, 1) on the create path with no choice is silent.
     */
    private void tcEvent(int sharePosition,int i) {
        Map<String ,String> map = new HashMap<>();
        if (i == 3) {
            map.put("liveId", "" + liveId);
        }
        switch (sharePosition) {
            case 0:
                map.put("type", "WEIXIN");
                if (i == 1) {
                    TCEventHelper.onEvent(getApplicationContext(), "Live_Ready_Share_Click", "WEIXIN");
                } else if (i == 2) {
                    TCEventHelper.onEvent(getApplicationContext(), "Live_Finish_Share_Type_Click", "WEIXIN");
                } else {
                    TCEventHelper.onEvent(getApplicationContext(), "Live_Detail_Share_Type_Click", map);
                }
                break;
            case 1:
                map.put("type", "WEIXIN_CICRLE");
                if (i == 1) {
                    TCEventHelper.onEvent(getApplicationContext(), "Live_Ready_Share_Click", "WEIXIN_CICRLE");
                } else if (i == 2) {
                    TCEventHelper.onEvent(getApplicationContext(), "Live_Finish_Share_Type_Click", "WEIXIN_CICRLE");
                } else {
                    TCEventHelper.onEvent(getApplicationContext(), "Live_Detail_Share_Type_Click", map);
                }
                break;
            case 2:
                map.put("type", "QQ");
                if (i == 1) {
                    TCEventHelper.onEvent(getApplicationContext(), "Live_Ready_Share_Click", "QQ");
                } else if (i == 2) {
                    TCEventHelper.onEvent(getApplicationContext(), "Live_Finish_Share_Type_Click", "QQ");
                } else {
                    TCEventHelper.onEvent(getApplicationContext(), "Live_Detail_Share_Type_Click", map);
                }
                break;
            case 3:
                map.put("type", "WEIBO");
                if (i == 1) {
                    TCEventHelper.onEvent(getApplicationContext(), "Live_Ready_Share_Click", "WEIBO");
                } else if (i == 2) {
                    TCEventHelper.onEvent(getApplicationContext(), "Live_Finish_Share_Type_Click", "WEIBO");
                } else {
                    TCEventHelper.onEvent(getApplicationContext(), "Live_Detail_Share_Type_Click", map);
                }
                break;
        }
    }

    /**
     * Appends the decimal liveId to the base URL from ContextHelper; with liveId 1234 the result
     * is that base followed by 1234.
     */
    private String getLiveShareUrl() {
        return ContextHelper.getLiveShareUrl() + liveId;
    }
}
