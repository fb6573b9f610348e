package com.dalriro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalriro.core.VideoTypeInfo;
import com.lorvevik.pedometer.utils.PreferencesUtils;
import com.lorvevik.yhy.R;

/**
 * The push screens' video area: the camera picture with the host's controls over it (close,
 * switch camera, share, flash), the online count, a progress view while the live is being
 * created, and the place of the chat list.
 *
 * The camera and the RTMP stream are a device and are not rebuilt here
 * (com.norsanor.livesdk.StreamPublish is native code and is not called): this view opens neither
 * the camera nor a connection. It keeps the state the device would have — the address being
 * pushed, whether it is pushing, the front or back camera, the flash — and the controls act on
 * that state or hand the tap to the screen through IPushView.
 */
public class HorizontalVideoRootView extends FrameLayout implements View.OnClickListener {

    /**
     * What the host's buttons ask of the screen.
     */
    public interface IPushView {
        void closePush(View view);

        void changeCamra(View view);

        void share(View view);
    }

    // The saved camera: 1 front, 2 back (the default). The screens read it to hide the flash.
    private static final String PRE_CAMERA_TYPE = "pre_camera_type";
    private static final int CAMERA_FRONT = 1;
    private static final int CAMERA_BACK = 2;

    private IPushView mIPushView;
    private FrameLayout mChatLayout;
    private TextView mOnlineNumTv;
    private View mProgressView;
    private View mFlashView;

    private VideoTypeInfo mVideoTypeInfo;
    // 1 for the vertical screen, 0 for the horizontal one.
    private int mScreenType;
    private String mPushUrl;
    private boolean mPushing;
    private int mCameraType;
    // The screen mode the camera was last switched in ("vertical_mode" or "horizontal_mode").
    private String mCameraMode;
    private boolean mFlashOn;

    public HorizontalVideoRootView(Context context) {
        this(context, null);
    }

    public HorizontalVideoRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_push_video_root, this, true);
        mChatLayout = (FrameLayout) findViewById(R.id.push_video_root_chat_layout);
        mOnlineNumTv = (TextView) findViewById(R.id.push_video_root_online_num);
        mProgressView = findViewById(R.id.push_video_root_progress);
        mFlashView = findViewById(R.id.push_video_root_flash);
        findViewById(R.id.push_video_root_close).setOnClickListener(this);
        findViewById(R.id.push_video_root_camera).setOnClickListener(this);
        findViewById(R.id.push_video_root_share).setOnClickListener(this);
        mFlashView.setOnClickListener(this);
        mCameraType = PreferencesUtils.getInt(context.getApplicationContext(), PRE_CAMERA_TYPE, CAMERA_BACK);
    }

    public void setMediaPath(VideoTypeInfo videoTypeInfo, int screenType) {
        mVideoTypeInfo = videoTypeInfo;
        mScreenType = screenType;
    }

    public void setChatView(LiveChatListView chatView) {
        mChatLayout.removeAllViews();
        mChatLayout.addView(chatView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setIPushView(IPushView iPushView) {
        mIPushView = iPushView;
    }

    public void showFlashModeView(boolean show) {
        mFlashView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void startPush(String url) {
        mPushUrl = url;
        mPushing = true;
    }

    /**
     * The stream goes on to the same address from the camera just switched to.
     */
    public void startPushForSwitchCamera() {
        startPush(mPushUrl);
    }

    public void stopPusher() {
        mPushing = false;
    }

    public void showProgress(boolean show) {
        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setPushOnlineNumTv(String text) {
        mOnlineNumTv.setText(text);
    }

    /**
     * Switches between the front and the back camera and saves the choice. The front camera has
     * no flash, so its control is shown for the back camera only and the flash goes off.
     */
    public void updateCameraFrontBack(String cameraMode) {
        mCameraMode = cameraMode;
        mCameraType = mCameraType == CAMERA_FRONT ? CAMERA_BACK : CAMERA_FRONT;
        PreferencesUtils.putInt(getContext().getApplicationContext(), PRE_CAMERA_TYPE, mCameraType);
        if (mCameraType == CAMERA_FRONT) {
            mFlashOn = false;
            mFlashView.setSelected(false);
        }
        showFlashModeView(mCameraType == CAMERA_BACK);
    }

    /** The address the device is pushing to (the last one given). */
    public String getPushUrl() {
        return mPushUrl;
    }

    public boolean isPushing() {
        return mPushing;
    }

    public boolean isFrontCamera() {
        return mCameraType == CAMERA_FRONT;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.push_video_root_flash) {
            mFlashOn = !mFlashOn;
            v.setSelected(mFlashOn);
        } else if (mIPushView == null) {
            return;
        } else if (id == R.id.push_video_root_close) {
            mIPushView.closePush(v);
        } else if (id == R.id.push_video_root_camera) {
            mIPushView.changeCamra(v);
        } else if (id == R.id.push_video_root_share) {
            mIPushView.share(v);
        }
    }
}
