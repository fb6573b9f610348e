/*
 * Runs the live workout screen for running, walking or riding: it reads the sport type, sub type,
 * countdown flag and backup sport id from the launching intent, builds a SportPresenter that
 * follows the activity lifecycle, and shows the figures the presenter pushes back through the view
 * contract methods. SportController callbacks for pause, resume and stop drive the presenter, the
 * title text, the blinking of the numbers, voice prompts and analytics events. A pause posts
 * autoStopAction on tv_title's message queue and a resume removes it. Stopping ends in
 * executeStop, which opens the result page only when the total distance is above 195. The
 * presenter is started only from animEnd, after the 3-2-1 countdown or at once when no countdown
 * is wanted.
 */
package com.belvabex.sport.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvabex.common.base.BaseNewActivity;
import com.belvabex.module_sport.R;
import com.belvabex.router.YhyRouter;
import com.belvabex.sport.contract.SportPresenterContract;
import com.belvabex.sport.contract.SportViewContract;
import com.belvabex.sport.dialog.SportDialog;
import com.belvabex.sport.filter.GPSState;
import com.belvabex.sport.model.DataManager;
import com.belvabex.sport.presenter.SportPresenter;
import com.belvabex.sport.util.BundleBuilder;
import com.belvabex.sport.util.MapUtil;
import com.belvabex.sport.util.SportAnalysis;
import com.belvabex.sport.util.VoiceBuilder;
import com.belvabex.sport.util.VoicePool;
import com.belvabex.sport.view.DotIndicator;
import com.belvabex.sport.view.DownCountView;
import com.belvabex.sport.view.SportController;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * <p>
 * 正在运动中
 */
@Route(path = "/sport/sporting")
public class SportingActivity extends BaseNewActivity implements SportViewContract<SportPresenterContract> {
    // 里程太短提示框
    private SportDialog sportDialog;

    /**
     * 暂停过久后自动结束运动
     */
    private Runnable autoStopAction = new Runnable() {
        @Override
        public void run() {
            // Runs only after a pause has lasted 30 minutes for running or 60 minutes otherwise;
            // it first plays a type 3 voice segment, then ends the sport either normally or
            // through a dialog.
            VoiceBuilder.BuildInfo info = new VoiceBuilder.BuildInfo();
            info.type = 3;
            info.sportType = sportType;
            voicePool.startPlaySegments(info);

            // 里程足够，直接正常结束运动
            if (DataManager.SportData.getTotalDistance() > 195) {
                // Normal end plays the summary voice and opens the result page before finishing; a
                // total of exactly 195 falls to the dialog branch, matching the <= 195 check in
                // stop().
                executeStop(true);
            } else {
                // Both button callbacks are empty, so whichever way the dialog closes, the sport
                // is ended only by the dismiss listener below, without the result page.
                SportDialog stopDialog = new SportDialog(SportingActivity.this, R.string.sport_auto_stop_hint,
                        R.string.sport_empty, R.string.sport_i_know) {
                    @Override
                    protected void onCancelClicked() {
                    }

                    @Override
                    protected void onGoonClicked() {
                    }
                };
                stopDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        executeStop(false);
                    }
                });
                stopDialog.show();
            }
        }
    };

    /**
     * Bottom control panel; created in initView and shown in animEnd, the same place the presenter
     * is started.
     */
    private SportController controller;
    /**
     * 标题
     */
    private TextView tv_title;
    /**
     * GPS 指示器
     */
    private DotIndicator gpsIndicator;
    /**
     * GPS 提示文字
     */
    private TextView tv_gps_info;
    /**
     * 距离数字
     */
    private TextView tv_distance;
    /**
     * 热量数字
     */
    private TextView tv_calorie;
    /**
     * 速度
     */
    private TextView tv_speed;
    /**
     * 时间
     */
    private TextView tv_time;
    /**
     * 运动类型图标
     */
    private ImageView iv_sport_label;
    /**
     * 速度/步数标签图标
     */
    private ImageView iv_mix_label;
    /**
     * Text label for the mixed slot, set per sport type in initView to pace, steps or speed.
     */
    private TextView tv_mix_label;
    /**
     * 暂停时数字闪烁的动画
     */
    private ValueAnimator maskAnim;
    /**
     * 语音包
     */
    private VoicePool voicePool;
    /**
     * 逻辑
     */
    private SportPresenterContract mPresenter;
    /**
     * 是否暂停中
     */
    private boolean mIsPaused = false;
    /**
     * 是否自动暂停了
     */
    private boolean mIsAutoPause = true;
    /**
     * True for 4 s after a resume; autoPause ignores presenter requests while it is set, so a
     * freshly resumed sport is not paused again at once.
     */
    private boolean mIsResumeProtect = false;
    /**
     * 运动页面的类型，3合1的判断可以用
     */
    private String sportType;
    /**
     * 上一次的 GPS 状态，状态不变时不重复播报
     */
    private GPSState.State lastState = null;
    /**
     * Forwarded to the presenter and the result page; the value "INDOOR" hides the map entrance
     * and the GPS indicator.
     */
    private String sportSubType;
    /**
     * 备份恢复的运动 id
     */
    private long mBackupSportId;
    /**
     * 是否需要3，2，1动画
     */
    private boolean mNeedAnimation;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sporting;
    }

    @Override
    protected void initVars() {
        super.initVars();
        // 沉浸式
        mImmersionBar.fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(true).init();

        // The voice pool is built before the presenter because the presenter receives it; it is
        // released in onDestroy.
        voicePool = new VoicePool(this);
        mPresenter = new SportPresenter(SportingActivity.this, voicePool);
        Intent intent = getIntent();
        // 设置运动类型
        sportType = intent.getStringExtra("sportType");
        // The backup id read next defaults to 0 when the extra is absent and is handed to
        // mPresenter.start in animEnd.
        sportSubType = intent.getStringExtra("sportSubType");
        // 是否需要动画
        mNeedAnimation = intent.getBooleanExtra("needAnimation", true);
        // 备份的运动 id
        mBackupSportId = intent.getLongExtra("backupSportId", 0);
        // sportType must be present in the intent, since a switch on a null String throws; an
        // unknown value leaves the presenter type unset here.
        switch (sportType) {
            case "RUNING":
                mPresenter.updateType("RUNING", sportSubType);
                break;
            case "RIDING":
                mPresenter.updateType("RIDING", sportSubType);
                break;
            case "WALKING":
                mPresenter.updateType("WALKING", sportSubType);
                break;
            default:
                break;
        }
        // 音量控制键，调整媒体音量
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // presenter 跟随页面生命周期
        getLifecycle().addObserver(mPresenter);
    }

    @Override
    protected void initView() {
        super.initView();
        controller = new SportController();
        controller.init(SportingActivity.this);
        controller.setListener(new SportController.SportControllerListener() {
            @Override
            public void pause(boolean auto) {
                // The guard keeps state, voice and animation from repeating when already paused,
                // while the auto-stop post after this block runs on each call: 1000 * 60 * 30 =
                // 1,800,000 ms for running and 3,600,000 ms for the other types.
                if (!mIsPaused) {
                    voicePool.startPlaySingle("Rpause.mp3");
                    mPresenter.pause();
                    mIsPaused = true;
                    // 是否本次是自动暂停
                    mIsAutoPause = auto;
                    // The title is rebuilt after mIsPaused flips, so it shows the paused suffix.
                    tv_title.setText(buildTitleStr());
                    startMaskAnim();

                    // 点击暂停
                    switch (sportType) {
                        case "RUNING":
                            SportAnalysis.pushEvent(SportingActivity.this, "RUNLayout", "Run_Tabpausebutton");
                            break;
                        case "WALKING":
                            SportAnalysis.pushEvent(SportingActivity.this, "Walklayout", "Walk_Tabpausebutton");
                            break;
                        case "RIDING":
                            SportAnalysis.pushEvent(SportingActivity.this, "Ridinglayout", "Riding_Tabpausebutton");
                            break;
                    }
                }
                // 暂停过久自动结束运动
                tv_title.postDelayed(
                        autoStopAction,
                        "RUNING".equals(sportType) ? (1000 * 60 * 30) : (1000 * 60 * 60)
                );
            }

            @Override
            public void resume(boolean auto) {
                // Only a paused sport is resumed; the removeCallbacks after this block still
                // cancels any pending auto-stop on every call.
                if (mIsPaused) {
                    voicePool.startPlaySingle("Rresume.mp3");
                    mPresenter.resume();
                    mIsPaused = false;
                    // Title rebuilt after mIsPaused is cleared, then the numbers go back to white.
                    tv_title.setText(buildTitleStr());
                    stopMaskAnim();

                    // 恢复运动后 4s 内不自动暂停
                    sportResumeProtect();

                    // 点击重新开始
                    switch (sportType) {
                        case "RUNING":
                            SportAnalysis.pushEvent(SportingActivity.this, "RUNLayout", "Run_TabContinuebutton");
                            break;
                        case "WALKING":
                            SportAnalysis.pushEvent(SportingActivity.this, "Walklayout", "Walk_TabContinuebutton");
                            break;
                        case "RIDING":
                            SportAnalysis.pushEvent(SportingActivity.this, "Ridinglayout", "Riding_TabContinuebutton");
                            break;
                    }
                }
                // 恢复运动后取消自动结束
                tv_title.removeCallbacks(autoStopAction);
            }

            @Override
            public void stop() {
                // Logs the long-press end event per sport type before deciding how to stop.
                switch (sportType) {
                    case "RUNING":
                        SportAnalysis.pushEvent(SportingActivity.this, "RUNLayout", "Run_LongPressend");
                        break;
                    case "WALKING":
                        SportAnalysis.pushEvent(SportingActivity.this, "Walklayout", "Walk_LongPressend");
                        break;
                    case "RIDING":
                        SportAnalysis.pushEvent(SportingActivity.this, "Ridinglayout", "Riding_LongPressend");
                        break;
                }
                // At or below 195 the too-short dialog lets the user end without a result page or
                // carry on; above it, for example 200, executeStop(true) ends normally.
                if (DataManager.SportData.getTotalDistance() <= 195) {
                    // 弹窗
                    showTooShortHintDialog();
                } else {
                    executeStop(true);
                }
            }
        });
        // Lock and unlock only log analytics events per sport type.
        controller.setSportLockListener(new SportController.SportLockListener() {
            @Override
            public void onLock() {
                switch (sportType) {
                    case "RUNING":
                        SportAnalysis.pushEvent(SportingActivity.this, "RUNLayout", "Run_Tablockicon");
                        break;
                    case "WALKING":
                        SportAnalysis.pushEvent(SportingActivity.this, "Walklayout", "Walk_Tablockicon");
                        break;
                    case "RIDING":
                        SportAnalysis.pushEvent(SportingActivity.this, "Ridinglayout", "Riding_Tablockicon");
                        break;
                }
            }

            @Override
            public void onUnlock() {
                switch (sportType) {
                    case "RUNING":
                        SportAnalysis.pushEvent(SportingActivity.this, "RUNLayout", "Run_Slidelock");
                        break;
                    case "WALKING":
                        SportAnalysis.pushEvent(SportingActivity.this, "Walklayout", "Walk_Slidelock");
                        break;
                    case "RIDING":
                        SportAnalysis.pushEvent(SportingActivity.this, "Ridinglayout", "Riding_Slidelock");
                        break;
                }
            }
        });

        tv_title = findViewById(R.id.tv_title);
        tv_distance = findViewById(R.id.tv_distance);
        tv_calorie = findViewById(R.id.tv_calorie);
        tv_speed = findViewById(R.id.tv_speed);
        tv_time = findViewById(R.id.tv_time);
        tv_gps_info = findViewById(R.id.tv_hint_info);
        // The GPS hint text stays hidden and the indicator starts at 0 dots until the first
        // updateGpsState call.
        tv_gps_info.setVisibility(View.GONE);
        gpsIndicator = findViewById(R.id.dot_indicator);
        gpsIndicator.setVisibility(View.VISIBLE);
        gpsIndicator.setProgress(0);
        iv_sport_label = findViewById(R.id.iv_sport_label);
        iv_mix_label = findViewById(R.id.iv_mix_label);
        tv_mix_label = findViewById(R.id.tv_mix_label);

        // One typeface loaded from assets is shared by the four number views.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "DINCondensedBold.ttf");
        tv_distance.setTypeface(typeface);
        tv_distance.setText(MapUtil.formatDistance(0));
        tv_calorie.setTypeface(typeface);
        tv_calorie.setText(MapUtil.formatCalorie(0));
        tv_time.setTypeface(typeface);
        tv_speed.setTypeface(typeface);
        // There is no default branch, so an unknown type keeps the layout's icons and labels,
        // while buildTitleStr falls back to the run title.
        switch (sportType) {
            case "RUNING":
                tv_speed.setText("--");
                iv_sport_label.setImageResource(R.drawable.sport_ic_run);
                iv_mix_label.setImageResource(R.drawable.sport_ic_speed_label);
                tv_mix_label.setText(R.string.peisu_label);
                break;
            case "WALKING":
                tv_speed.setText("--");
                tv_mix_label.setText(R.string.step_label);
                iv_sport_label.setImageResource(R.drawable.sport_ic_walk);
                iv_mix_label.setImageResource(R.drawable.sport_ic_steps_label);
                break;
            case "RIDING":
                tv_speed.setText("--");
                iv_sport_label.setImageResource(R.drawable.sport_ic_bike);
                iv_mix_label.setImageResource(R.drawable.sport_ic_speed_label);
                tv_mix_label.setText(R.string.speed_label);
                break;
        }
        tv_title.setText(buildTitleStr());
        View ivSetting = findViewById(R.id.btn_setting);
        ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SportingActivity.this, SportSettingActivity.class);
                startActivity(intent);
            }
        });
        // Indoor runs get no map click listener; the GPS hint line is reused for the indoor hint
        // and the dot indicator is hidden.
        if ("INDOOR".equals(sportSubType)) {
            // 室内跑没有地图入口，显示室内跑提示
            View ivMap = findViewById(R.id.iv_map_entrance);
            ivMap.setVisibility(View.GONE);
            tv_gps_info.setVisibility(View.VISIBLE);
            gpsIndicator.setVisibility(View.GONE);
            tv_gps_info.setText(R.string.indoor_run_hint);
        } else {
            View ivMap = findViewById(R.id.iv_map_entrance);
            ivMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only sportType is passed to the map follow page.
                    Intent intent = new Intent(SportingActivity.this, SportMapFollowActivity.class);
                    intent.putExtra("sportType", sportType);
                    startActivity(intent);
                    switch (sportType) {
                        case "RUNING":
                            // 点击跳转至地图跟踪页
                            SportAnalysis.pushEvent(SportingActivity.this, "RUNLayout", "Run_TabMapicon");
                            break;
                        case "WALKING":
                            SportAnalysis.pushEvent(SportingActivity.this, "Walklayout", "Walk_TabMapicon");
                            break;
                        case "RIDING":
                            // 点击跳转至地图跟踪页
                            SportAnalysis.pushEvent(SportingActivity.this, "Ridinglayout", "Riding_TabMapicon");
                            break;
                    }
                }
            });

        }

        // Both branches end in animEnd, which shows the controller and starts the presenter;
        // without the countdown the countdown view is hidden first if it is visible.
        if (mNeedAnimation) {
            // 启动动画
            startDownCountAnim();
        } else {
            // 不需要 3，2，1 动画时直接开始运动
            DownCountView dcv = findViewById(R.id.dcv);
            if (dcv != null) {
                if (dcv.getVisibility() == View.VISIBLE) {
                    // 消失
                    dcv.setVisibility(View.GONE);
                }
            }
            animEnd();
        }
    }

    /**
     * 结束运动，正常结束时播报并跳转到运动结果页
     *
     * @param isNormalEnd 是否正常结束
     */
    private void executeStop(boolean isNormalEnd) {
        // 结束运动
        mPresenter.stop();
        // 播放停止的语音
        if (isNormalEnd) {
            // mPresenter.stop() has already run before playEndVoice reads the DataManager totals.
            playEndVoice();
            Bundle bundle = BundleBuilder.create(2)
                    .put("SPORT_TYPE", sportType)
                    .put("UB_SPORT_TYPE", sportSubType)
                    .build();
            // Request code 31 carries the sport type and sub type to the result page.
            YhyRouter.getInstance().startSportAftActivity(getActivity(), bundle, 31);
        }

        // finish runs for both kinds of end, so an abnormal end just closes the screen without a
        // result page.
        finish();
    }

    /**
     * 运动结束语音
     */
    private void playEndVoice() {
        // Distance is divided by 1000 to get kilometres, so the 195 threshold equals 0.195 km; the
        // voice plays only from 0.01 km, i.e. a distance of 10.
        double distance = DataManager.SportData.getTotalDistance();
        double kilometer = distance / 1000d;
        if (kilometer >= 0.01) {
            VoiceBuilder.BuildInfo info = new VoiceBuilder.BuildInfo();
            info.type = 2;
            info.kilometer = kilometer;
            info.sportType = sportType;
            info.time = DataManager.SportData.getTotalTime();
            info.calorie = DataManager.SportData.getCalorie();

            switch (sportType) {
                case "RIDING":
                    // Multiplying by 18/5 (3.6) turns metres per second into km/h: 5 m/s gives 18
                    // km/h.
                    info.speed = DataManager.SportData.getAvgSpeed() * 18d / 5d;
                    break;
                case "RUNING":
                    double speed = DataManager.SportData.getAvgSpeed();
                    // 1000 / speed gives seconds per kilometre as pace: 4 m/s gives 250 s/km; a
                    // zero average gives 0 instead of an infinite double. Walking leaves
                    // info.speed at its default.
                    info.speed = speed != 0 ? 1000d / speed : 0d;
                    break;
            }
            voicePool.startPlaySegments(info);
        }
    }

    /**
     * Sets the protect flag and posts its clearing 4000 ms later on tv_title's queue; several
     * quick resumes post several clears, and the first one to run ends the protection.
     */
    private void sportResumeProtect() {
        mIsResumeProtect = true;
        tv_title.postDelayed(new Runnable() {
            @Override
            public void run() {
                mIsResumeProtect = false;
            }
        }, 1000 * 4);
    }

    /**
     * Called by the presenter; the flags are checked at call time and controller.autoPause is run
     * through tv_title's queue, which executes on the UI thread.
     */
    @Override
    public void autoPause() {
        if (!mIsPaused && !mIsResumeProtect) {
            tv_title.post(new Runnable() {
                @Override
                public void run() {
                    controller.autoPause();
                }
            });
        }
    }

    /**
     * Only a pause that was started automatically is resumed automatically; a manual pause (auto
     * false) waits for the user.
     */
    @Override
    public void autoResume() {
        if (mIsPaused && mIsAutoPause) {
            tv_title.post(new Runnable() {
                @Override
                public void run() {
                    controller.autoResume();
                }
            });
        }
    }

    @Override
    public void updateDistanceView(String info) {
        tv_distance.setText(info);
    }

    @Override
    public void updateCalorieView(String info) {
        tv_calorie.setText(info);
    }

    @Override
    public void updateTimeView(String info) {
        tv_time.setText(info);
    }

    /**
     * Replaces the presenter reference used by all later calls in this activity.
     */
    @Override
    public void fillPresenter(SportPresenter presenter) {
        mPresenter = presenter;
    }


    /**
     * Sport name plus state suffix, e.g. RIDING while paused gives the bike string followed by
     * state_paused; unknown types use the run string.
     */
    private String buildTitleStr() {
        String str = "";
        switch (sportType) {
            case "RUNING":
                str = getString(R.string.run);
                break;
            case "RIDING":
                str = getString(R.string.bike);
                break;
            case "WALKING":
                str = getString(R.string.walk);
                break;
            default:
                str = getString(R.string.run);
                break;
        }
        str += mIsPaused ? getString(R.string.state_paused) : getString(R.string.state_running);
        return str;
    }

    /**
     * 3,2,1 动画
     */
    private void startDownCountAnim() {
        // Counts down from 3 using the shared voice pool; onEnd calls animEnd to start the sport.
        DownCountView dcv = findViewById(R.id.dcv);
        dcv.setVoicePool(voicePool);
        dcv.setOnEndListener(new DownCountView.OnEndListener() {
            @Override
            public void onEnd() {
                animEnd();
            }
        });
        dcv.startCountDown(3);
    }

    /**
     * The only place the presenter is started, passing the backup id (0 when none was given).
     */
    private void animEnd() {
        // 下半部分的 controller 开启
        controller.show();
        mPresenter.start(mBackupSportId);
    }

    @Override
    public void updateSpeedOrStepCountView(String info) {
        tv_speed.setText(info);
    }

    @Override
    public void updateGpsState(GPSState.State state) {
        // Maps the four states to the dot indicator at 1, 2 or 3 dots; GPS_LOSS hides the
        // indicator and shows the hint text instead.
        switch (state) {
            case GPS_LOSS:
                tv_gps_info.setVisibility(View.VISIBLE);
                gpsIndicator.setVisibility(View.GONE);
                break;
            case GPS_WEEK:
                tv_gps_info.setVisibility(View.GONE);
                gpsIndicator.setVisibility(View.VISIBLE);
                gpsIndicator.setProgress(1);
                break;
            case GPS_NORMAL:
                tv_gps_info.setVisibility(View.GONE);
                gpsIndicator.setVisibility(View.VISIBLE);
                gpsIndicator.setProgress(2);
                break;
            case GPS_GOOD:
                tv_gps_info.setVisibility(View.GONE);
                gpsIndicator.setVisibility(View.VISIBLE);
                gpsIndicator.setProgress(3);
                break;
        }

        // The first state is stored without a voice prompt, so the opening state never speaks.
        if (lastState == null) {
            lastState = state;
            return;
        }
        // Only changes speak: entering GPS_LOSS plays the loss prompt, leaving it plays the regain
        // prompt, and moves among non-loss states stay silent; e.g. GPS_WEEK to GPS_LOSS to
        // GPS_GOOD plays loss then regain.
        if (lastState != state) {
            if (lastState != GPSState.State.GPS_LOSS && state == GPSState.State.GPS_LOSS) {
                // 信号丢失，播放语音
                voicePool.startPlaySingle("gpsloss.mp3");
            } else {
                if (lastState == GPSState.State.GPS_LOSS) {
                    // 信号恢复
                    voicePool.startPlaySingle("gpsregain.mp3");
                }
            }
        }
        lastState = state;
    }

    // 运动中屏蔽返回键
    @Override
    protected void onNewBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // Releases the voice pool and removes any pending auto-stop so it cannot run after the
        // screen is gone.
        super.onDestroy();
        voicePool.release();
        tv_title.removeCallbacks(autoStopAction);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 300 with every requested permission granted starts the location service,
        // but only when the presenter is a SportPresenter.
        if (requestCode == 300 && mPresenter instanceof SportPresenter && EasyPermissions.hasPermissions(this, permissions)) {
            ((SportPresenter) mPresenter).startLocationService();
        }
    }

    private void startMaskAnim() {
        if (maskAnim == null) {
            // One animator is built once and reused; the grey level runs 255 to 160 over 1.5 s and
            // back, forever, so the numbers pulse between white and grey every 3 s.
            maskAnim = ValueAnimator.ofInt(255, 160).setDuration(1500);
            maskAnim.setRepeatMode(ValueAnimator.REVERSE);
            maskAnim.setRepeatCount(ValueAnimator.INFINITE);
            maskAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            maskAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int val = (int) animation.getAnimatedValue();
                    // 根据进度更新颜色
                    int color = Color.argb(255, val, val, val);
                    tv_distance.setTextColor(color);
                    tv_speed.setTextColor(color);
                    tv_time.setTextColor(color);
                    tv_calorie.setTextColor(color);
                }
            });
        }
        maskAnim.start();
    }

    private void stopMaskAnim() {
        // Colours are reset to white whatever value the animation had reached; the animator is
        // cancelled but kept for the next pause.
        tv_distance.setTextColor(Color.WHITE);
        tv_speed.setTextColor(Color.WHITE);
        tv_time.setTextColor(Color.WHITE);
        tv_calorie.setTextColor(Color.WHITE);
        if (maskAnim != null) {
            maskAnim.cancel();
        }
    }

    /**
     * 显示里程太短弹窗
     */
    private void showTooShortHintDialog() {
        // The dialog is built once and reused; it is not cancelable, so the user must pick: cancel
        // ends without the result page, go on asks the controller to resume as a manual resume.
        if (sportDialog == null) {
            sportDialog = new SportDialog(this,
                    R.string.too_short_content,
                    R.string.too_short_cancel,
                    R.string.too_short_goon) {
                @Override
                protected void onCancelClicked() {
                    executeStop(false);
                }

                @Override
                protected void onGoonClicked() {
                    if (controller != null) {
                        controller.resume(false);
                    }
                }
            };
        }
        sportDialog.setCancelable(false);
        sportDialog.show();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
