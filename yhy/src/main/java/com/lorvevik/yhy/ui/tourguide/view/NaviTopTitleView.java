/*
 * Shows a title bar whose right-hand indicator reflects AudioService playback and forwards the
 * service's guide id when tapped. Construction runs init, which inflates the layout, wires both
 * buttons and starts the indicator animation. init also binds to AudioService, first starting the
 * service when it is not already running. The ServiceConnection stores the service in audioService
 * and refreshes the indicator, and the locate tap, isDisplayPlayBut and the window callbacks all
 * read or clear that one field. onDetachedFromWindow unbinds and clears it, and onAttachedToWindow
 * binds again only when mBound is false, so the view holds at most one binding at a time.
 */
package com.lorvevik.yhy.ui.tourguide.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.ui.tourguide.AudioService;

import java.util.List;

/**
 * Title bar with a back button and a spinning play indicator. The indicator is visible only while
 * the bound AudioService is playing.
 */
public class NaviTopTitleView extends LinearLayout {


    /**
     * Kept so that setTitleText can change the title after inflation.
     */
    private TextView mTitleText;
    /**
     * The spinning indicator image, whose animation is started once in init.
     */
    private ImageView mLocateImg;

    /**
     * Stays null until setOnNavTopListener is called, and while it is null, taps on the indicator
     * do nothing.
     */
    private OnNavTopClickListener mOnClickListener;

    public NaviTopTitleView(Context context) {
        super(context);
        init(context, null);
    }

    public NaviTopTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NaviTopTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The four-argument LinearLayout constructor exists only from Lollipop on, so this overload is
     * marked for that API level. Every constructor ends in init.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NaviTopTitleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private AudioService audioService;

    /**
     * Set from the result of bindService. onAttachedToWindow binds only while it is false, and
     * onDetachedFromWindow unbinds only while it is true, so unbindService is never called without
     * a successful bind.
     */
    private boolean mBound;

    /**
     * audioService stays null until the bind completes, and becomes null again on disconnect. Once
     * it connects, the indicator visibility is refreshed to the current playback state.
     */
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            audioService = null;
        }
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            audioService = ((AudioService.AudioBinder) service)
                    .getService();
            isDisplayPlayBut();
        }
    };

    /**
     * Shared by every constructor, so the animation and the service binding start whenever the
     * view is built, whether from code or from XML.
     */
    private void init(final Context context, AttributeSet attributeSet) {
        // The layout must be inflated before any findViewById call below.
        View.inflate(context, R.layout.layout_navi_title_location, this);
        // Gives the bar full width and content height as its default layout params.
        setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mTitleText = (TextView) findViewById(R.id.navi_search_title);

        findViewById(R.id.navi_search_location_back_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Back finishes the hosting screen only when the view's context is an Activity.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        findViewById(R.id.navi_search_location_locate_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Both checks are needed: the listener may never have been set, and audioService
                // is null before the bind completes and after the view detaches.
                if (mOnClickListener != null && audioService != null) {
                    // Passes the guide id currently held by the service to the listener.
                    mOnClickListener.onStartCitySelect(audioService.getGuideId());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        mLocateImg = (ImageView) findViewById(R.id.navi_search_location_locate_img);


        // The indicator animation starts at construction even though the indicator may stay hidden
        // until playback is detected.
        Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.tourfuide_topview);
        // A LinearInterpolator keeps the rotation rate constant for the whole animation.
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            mLocateImg.startAnimation(operatingAnim);
        }
        Intent intent = new Intent();
        intent.setClass(context, AudioService.class);
        // If the service is not running yet, it is started before binding, so it keeps running
        // after this view unbinds. Binding alone with BIND_AUTO_CREATE would tie its lifetime to
        // the binding.
        if (isServiceRunning(context, "com.lorvevik.yhy.ui.tourguide.AudioService")) {
            // mBound records whether bindService succeeded, and both onAttachedToWindow and
            // onDetachedFromWindow rely on it.
            mBound = context.bindService(intent, conn, Context.BIND_AUTO_CREATE);
        } else {
            context.startService(intent);
            mBound = context.bindService(intent, conn, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * 判断是否应该显示播放的loago
     */
    public void isDisplayPlayBut() {
        // The indicator shows only when all three conditions hold: a bound service, a created
        // player and active playback. A player that exists but is not playing hides it.
        if (null != audioService && audioService.player != null && audioService.player.isPlaying()) {
            findViewById(R.id.navi_search_location_locate_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.navi_search_location_locate_img).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.navi_search_location_locate_img).setVisibility(View.GONE);
            findViewById(R.id.navi_search_location_locate_layout).setVisibility(View.GONE);
        }
    }

    /**
     * 和详情页点击进入到播放画面关联 背景交叉处理
     */
    public void IsClosePlay(boolean isClose) {
        // This sets visibility regardless of playback, and a later isDisplayPlayBut call, such as
        // the one on service connect, can overwrite it.
        if (isClose) {
            findViewById(R.id.navi_search_location_locate_layout).setVisibility(View.GONE);
            findViewById(R.id.navi_search_location_locate_img).setVisibility(View.GONE);
        } else {
            findViewById(R.id.navi_search_location_locate_img).setVisibility(View.VISIBLE);
            findViewById(R.id.navi_search_location_locate_layout).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns the indicator tap into a no-op.
     */
    public void setOnNavTopListener(OnNavTopClickListener listener) {
        mOnClickListener = listener;
    }

    public interface OnNavTopClickListener {
        void onStartCitySelect(long guideId);
    }
    /**
     * 判断服务是否开启
     */
    public static boolean isServiceRunning(Context mContext, String className) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningServices(30) returns at most 30 entries, so a matching service beyond them
        // reads as not running.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(30);
        // An empty service list counts as not running.
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            // Matches on the fully qualified class name, such as the AudioService name passed in
            // from init.
            if (serviceList.get(i).service.getClassName().equals(className) == true) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    public void setTitleText(String titleText){
        if(mTitleText!=null){
            mTitleText.setText(titleText);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // init normally binds already, so this mainly rebinds after a detach. It also retries a
        // bind that failed in init.
        if (!mBound) {
            mBound = getContext().bindService(new Intent(getContext(), AudioService.class), conn, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // audioService is cleared here because unbinding does not trigger onServiceDisconnected,
        // which fires only when the connection is lost.
        if (mBound) {
            getContext().unbindService(conn);
            mBound = false;
            audioService = null;
        }
        super.onDetachedFromWindow();
    }
}
