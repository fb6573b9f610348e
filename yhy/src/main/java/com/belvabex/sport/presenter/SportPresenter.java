/*
 * Drives a live workout screen. It binds a location service, creates a step helper, or both,
 * depending on the sport type and sub-type. Two Handler loops then poll DataManager.SportData
 * about once a second to refresh calorie, distance, time and a pace, speed or step figure on the
 * view. start, pause, resume and stop forward to those helpers and to SportData's timer, while
 * lifecycle callbacks start and tear down the sensors, a keep-alive service and a per-stage voice
 * announcement listener. updateType should run before onCreate so the matching services start, and
 * a resumed session (non-zero id) is first seeded from its stored record, whose saved steps are
 * added to the live count.
 */
package com.belvabex.sport.presenter;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;

import com.belvabex.common.beans.user.User;
import com.belvabex.module_sport.R;
import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCode;
import com.belvabex.network.resp.Response;
import com.belvabex.sport.apiservice.SportApi;
import com.belvabex.sport.contract.SportPresenterContract;
import com.belvabex.sport.contract.SportViewContract;
import com.belvabex.sport.filter.GPSState;
import com.belvabex.sport.model.DataManager;
import com.belvabex.sport.model.LocalSportInfo;
import com.belvabex.sport.model.SportRealm;
import com.belvabex.sport.model.req.SaveSportDetailReq;
import com.belvabex.sport.model.resp.SaveSportDetailResp;
import com.belvabex.sport.service.KeepAliveService;
import com.belvabex.sport.service.LocationService;
import com.belvabex.sport.service.StepHelper;
import com.belvabex.sport.util.MapUtil;
import com.belvabex.sport.util.SportDateTimeUtil;
import com.belvabex.sport.util.SportSetting;
import com.belvabex.sport.util.VoiceBuilder;
import com.belvabex.sport.util.VoicePool;
import com.belvabex.sport.util.WakeLockUtils;

import pub.devrel.easypermissions.EasyPermissions;

public class SportPresenter implements SportPresenterContract {
    private final SportViewContract mView;
    private final Activity mContext;
    /**
     * Handler bound to the looper of the constructing thread; it runs both polling loops, and
     * onDestroy removes everything posted to it.
     */
    private final Handler mCalHandler;

    private SportSetting sportSetting;
    private LocationService mLocationService;
    private StepHelper mStepHelper;
    private LocationServiceConnection mLocationConnection;
    private String mSportType;
    private String mSportSubType;
    /**
     * Uptime of the previous refresh tick, zero until the first tick; used to measure the real gap
     * between ticks.
     */
    private long mPreTime;
    private Intent serviceIntent;
    private VoicePool voicePool;
    /**
     * Period in milliseconds of both polling loops once they are running.
     */
    private final long mRefreshInterval = 1000;
    /**
     * Used only as the first delay of the auto-pause check; each later run re-posts with
     * mRefreshInterval.
     */
    private final long mCheckInterval = 2000;

    /**
     * Hands this presenter to the view through fillPresenter and takes a wake lock keyed by this
     * class name; mContext is the view's activity and is used for every service bind and start
     * below.
     */
    public SportPresenter(SportViewContract _mView, VoicePool _voicePool) {
        mView = _mView;
        mContext = mView.getActivity();
        mCalHandler = new Handler();
        sportSetting = SportSetting.getInstance(mContext);
        mView.fillPresenter(this);
        voicePool = _voicePool;

        // 获取WakeLock
        WakeLockUtils.getLock(mContext, SportPresenter.class.getName());
    }

    /** 开始 */
    @Override
    public void start(long sportId) {
        // 开启自动计时
        mCalHandler.postDelayed(refreshStepAction, mRefreshInterval);
        // 开启自动暂停检查
        mCalHandler.postDelayed(checkPauseAction, mCheckInterval);
        // 开始计时
        DataManager.SportData.start(sportId);
        // 启动运动
        if (sportId == 0) {
            // 获取当前运动ID
            initSportId();
        } else {
            // 初始化后台运行数据
            initBackupView(sportId);
        }
    }

    /**
     * 初始化后台运行数据
     *
     * @param sportId
     *            运动ID
     */
    private void initBackupView(long sportId) {
        // Restores the displayed figures of a workout that kept running in the background from its
        // first stored record; with no record the view keeps its current values.
        LocalSportInfo info = SportRealm.obtainFirstInfoBySportId(sportId);
        if (info == null)
            return;
        mView.updateCalorieView(MapUtil.formatCalorie(info.getCalorie()));
        mView.updateDistanceView(MapUtil.formatDistance(info.getTotalDistance() / 1000.0));
        mView.updateTimeView(SportDateTimeUtil.formatDuration(info.getDuration()));
        // Saved steps are kept so refreshStepAction adds them to the step helper's live count and
        // the total continues from where it was.
        mBackupStep = (int) info.getStep();
        // 初始化运动类型相关数据
        String sportType = info.getType();
        // Without a stored type only calorie, distance and time are restored.
        if (TextUtils.isEmpty(sportType))
            return;
        // 每公里消耗多少秒
        long speedKmBySeconds;
        // Speed is treated as metres per second: 2.5 gives round(1000 / 2.5) = 400 seconds per
        // kilometre and 2.5 * 3600 / 1000 = 9.0 km/h below; zero is special-cased so no division
        // by zero occurs.
        double avgSpeed = info.getAveSpeed();
        if (avgSpeed == 0) {
            speedKmBySeconds = 0;
        } else {
            speedKmBySeconds = Math.round((1000 / avgSpeed));
        }
        // 平均时速
        double symbolSpeed = avgSpeed * 60 * 60 / 1000;
        String _speedOrStep = "";
        // Running shows pace, riding shows speed, walking and any other type show the step count;
        // each falls back to a zero placeholder when its value is not positive.
        switch (sportType) {
            case "RUNING":
                if (speedKmBySeconds <= 0) {
                    _speedOrStep = "00'00\"";
                } else {
                    _speedOrStep = SportDateTimeUtil.formatSymbolDuration(speedKmBySeconds);
                }
                break;
            case "RIDING":
                if (symbolSpeed <= 0) {
                    _speedOrStep = "0.0";
                } else {
                    _speedOrStep = MapUtil.formatSpeed(symbolSpeed);
                }
                break;
            case "WALKING":
                if (mBackupStep <= 0) {
                    _speedOrStep = "0";
                } else {
                    _speedOrStep = String.valueOf(mBackupStep);
                }
                break;
            default:
                if (mBackupStep <= 0) {
                    _speedOrStep = "0";
                } else {
                    _speedOrStep = String.valueOf(mBackupStep);
                }
                break;
        }
        if (!TextUtils.isEmpty(_speedOrStep))
            mView.updateSpeedOrStepCountView(_speedOrStep);
    }

    /**
     * 初始化当前运动ID
     */
    private void initSportId() {
        // A session id is fetched only for a logged-in user with a positive id; otherwise the
        // current sport keeps whatever id it had.
        final User user = DataManager.SportData.getUser();
        // 未登录时，无法获取当前运动ID
        if (user == null || user.getUserId() <= 0)
            return;
        // 请求网络获取运动ID
        fetchSportId();
    }

    /**
     * 请求网络获取运动ID
     */
    private void fetchSportId() {
        // Sends the current sport record to obtain a server id; a null request skips the call
        // entirely.
        SaveSportDetailReq req = SaveSportDetailReq.from(DataManager.SportData.getCurrentSportInfo());
        if (req == null)
            return;
        new SportApi().saveSportDetail(req, new YhyCallback<Response<SaveSportDetailResp>>() {
            @Override
            public void onSuccess(Response<SaveSportDetailResp> response) {
                if (response == null)
                    return;
                SaveSportDetailResp resp = response.getContent();
                if (resp == null)
                    return;
                // The returned id replaces the current one and the sport is marked START; an empty
                // response or body leaves the id unchanged.
                DataManager.SportData.updateId(resp.getId(), "START");
            }

            @Override
            public void onFail(YhyCode code, Exception e) {
                // On failure a locally generated UUID is used instead, so the session is still
                // given an id.
                DataManager.SportData.updateId(MapUtil.createUUID(), "START");
            }
        }).execAsync();
    }

    /**
     * Pauses the sensors and SportData's timer and stops the display refresh, but leaves
     * checkPauseAction posted so an auto-resume can still be detected while paused.
     */
    @Override
    public void pause() {
        if (mStepHelper != null) {
            mStepHelper.pause();
        }
        if (mLocationService != null) {
            mLocationService.pause();
        }
        // 停止计时
        mCalHandler.removeCallbacks(refreshStepAction);
        // 暂停计时
        DataManager.SportData.pause();
    }

    /**
     * Reverse of pause: resumes the helpers and the timer and re-posts the refresh loop one
     * interval later.
     */
    @Override
    public void resume() {
        if (mStepHelper != null) {
            mStepHelper.resume();
        }
        if (mLocationService != null) {
            mLocationService.resume();
        }
        // 开启计时
        mCalHandler.postDelayed(refreshStepAction, mRefreshInterval);
        // 继续计时
        DataManager.SportData.resume();
    }

    /**
     * Removes both loops and stops the timer; the location binding and step helper are released
     * only in onDestroy.
     */
    @Override
    public void stop() {
        if (mStepHelper != null) {
            mStepHelper.stop();
        }
        if (mLocationService != null) {
            mLocationService.stop();
        }
        // 停止自动暂停检查
        mCalHandler.removeCallbacks(checkPauseAction);
        // 停止自动计时
        mCalHandler.removeCallbacks(refreshStepAction);
        // 停止计时
        DataManager.SportData.stop();
    }

    /**
     * Picks sensors from the type set by updateType: indoor running uses steps only, riding uses
     * location only, and every other case, including an unset type, uses both.
     */
    @Override
    public void onCreate(LifecycleOwner owner) {
        // 初始化默认运动方式
        if (mSportType == null || mSportSubType == null) {
            startBoothService();
        } else {
            switch (mSportType) {
                case "RUNING":
                    // 初始化运动方式：户内、户外
                    switch (mSportSubType) {
                        case "INDOOR":
                            startStepService();
                            break;
                        case "OUTDOOR":
                            startBoothService();
                            break;
                        default:
                            startBoothService();
                    }
                    break;
                case "RIDING":
                    startLocationService();
                    break;
                case "WALKING":
                    startBoothService();
                    break;
                default:
                    startBoothService();
            }
        }

        // 保活服务
        startKeepAliveService();

        // 分段语音播报监听
        DataManager.SportData.setOnStageListener(new DataManager.OnStageListener() {
            @Override
            public void onStage(int stage, long time) {
                // Each completed stage triggers a spoken segment with distance, time and speed;
                // nothing plays without a voice pool or a sport type.
                if (voicePool == null)
                    return;
                if (mSportType == null)
                    return;
                VoiceBuilder.BuildInfo buildInfo = new VoiceBuilder.BuildInfo();
                buildInfo.sportType = mSportType;
                buildInfo.kilometer = stage;
                buildInfo.time = time;
                // Multiplying by 18/5 is the same 3.6 factor as * 3600 / 1000, turning metres per
                // second into km/h: 2.5 gives 9.0.
                buildInfo.speed = DataManager.SportData.getAvgSpeed() * 18 / 5;
                voicePool.startPlaySegments(buildInfo);
            }
        });
    }

    /**
     * 启动定位与计步服务
     */
    private void startBoothService() {
        startLocationService();
        startStepService();
    }

    /**
     * Unbinds location, destroys the step helper, stops the keep-alive service and drops the stage
     * listener, then removes every pending callback so neither loop runs after destruction.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        stopLocationService();
        stopStepService();
        stopKeepAliveService();
        DataManager.SportData.setOnStageListener(null);
        mCalHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Only ON_RESUME acts: when the location service is bound and the workout is not indoor,
        // it re-registers the GPS listener and pushes the stored GPS state so the view shows the
        // current state again.
        switch (event) {
            case ON_CREATE:
                break;
            case ON_START:
                break;
            case ON_RESUME:
                // 开启GPS监听
                if (mLocationService != null && "INDOOR".equals(mSportSubType) == false) {
                    // 开启GPS状态变化监听
                    mLocationService.setStateChangedListener(new GPSState.StateChangeListener() {
                        @Override
                        public void onStateChanged(GPSState.State state) {
                            // 变更运动数据GPS状态
                            DataManager.SportData.updateGPSState(state);
                            // 更新GPS状态
                            if (mView != null) {
                                mView.updateGpsState(state);
                            }
                        }
                    });
                    // 更新GPS状态
                    if (mView != null) {
                        mView.updateGpsState(DataManager.SportData.getGPSState());
                    }
                }
                break;
            case ON_PAUSE:
                break;
            case ON_STOP:
                break;
            case ON_DESTROY:
                break;
        }
    }

    @Override
    public void updateType(String sportType, String sportSubType) {
        // The pair drives service choice in onCreate, the figure shown by the refresh loop and the
        // voice prompts, and is mirrored into SportData.
        mSportType = sportType;
        mSportSubType = sportSubType;
        DataManager.SportData.updateType(mSportType, mSportSubType);
    }

    /** 自动暂停检查 */
    private Runnable checkPauseAction = new Runnable() {
        @Override
        public void run() {
            // 自动暂停监听
            if (mStepHelper != null) {
                // With auto-pause enabled in settings, the step helper's idle state tells the view
                // to pause or resume on each tick; without a step helper nothing is checked but
                // the loop keeps running.
                if (sportSetting.isAutoPause()) {
                    if (mStepHelper.isSportAutoPause()) {
                        mView.autoPause();
                    } else {
                        mView.autoResume();
                    }
                }
            }
            // 启用循环
            mCalHandler.postDelayed(this, mRefreshInterval);
        }
    };

    // 后台运动步数
    private int mBackupStep = 0;

    /** 自动计时 */
    private Runnable refreshStepAction = new Runnable() {
        @Override
        public void run() {
            // Measures real time since the last tick: the first tick assumes 1000 ms, later ones
            // use the uptime gap, e.g. 6020 - 5000 = 1020 ms, which pollingInfo receives to
            // advance the sport data.
            long curTime = SystemClock.uptimeMillis();
            // Returning here also ends the loop, since the runnable is not re-posted.
            if (mView == null)
                return;
            long interval = (mPreTime == 0) ? 1000 : (curTime - mPreTime);
            mPreTime = curTime;

            int _step = 0;
            // 运动步数
            if (mStepHelper != null) {
                // Live steps plus restored backup steps; without a step helper the count stays 0.
                _step = mStepHelper.getCurrentWalkSteps() + mBackupStep;
            }

            // 更新运动数据
            DataManager.SportData.pollingInfo(_step, interval);

            // 总路程
            double _totalDistance = DataManager.SportData.getTotalDistance();

            // 卡路里消耗
            mView.updateCalorieView(MapUtil.formatCalorie(DataManager.SportData.getCalorie()));

            // 总路程
            mView.updateDistanceView(MapUtil.formatDistance(_totalDistance / 1000));

            // 时间
            mView.updateTimeView(SportDateTimeUtil.formatDuration(DataManager.SportData.getTotalTime()));

            // 每公里消耗多少秒
            long speedKmBySeconds;
            // Pace prefers instantaneous speed and falls back to the average when it is not
            // positive; e.g. 4 m/s gives round(1000 / 4) = 250 seconds per kilometre.
            double curSpeed = DataManager.SportData.getCurrentSpeed();
            if (curSpeed <= 0) {
                // 如果瞬时配速为0
                curSpeed = DataManager.SportData.getAvgSpeed();
            }
            if (curSpeed == 0) {
                speedKmBySeconds = 0;
            } else {
                speedKmBySeconds = Math.round((1000 / curSpeed));
            }

            // 平均时速
            double symbolSpeed = DataManager.SportData.getAvgSpeed() * 60 * 60 / 1000;

            String _speedOrStep = "";
            // Same display rules as initBackupView, but the step figure is the live total computed
            // above.
            switch (mSportType) {
                case "RUNING":
                    if (speedKmBySeconds <= 0) {
                        _speedOrStep = "00'00\"";
                    } else {
                        _speedOrStep = SportDateTimeUtil.formatSymbolDuration(speedKmBySeconds);
                    }
                    break;
                case "RIDING":
                    if (symbolSpeed <= 0) {
                        _speedOrStep = "0.0";
                    } else {
                        _speedOrStep = MapUtil.formatSpeed(symbolSpeed);
                    }
                    break;
                case "WALKING":
                    if (_step <= 0) {
                        _speedOrStep = "0";
                    } else {
                        _speedOrStep = String.valueOf(_step);
                    }
                    break;
                default:
                    if (_step <= 0) {
                        _speedOrStep = "0";
                    } else {
                        _speedOrStep = String.valueOf(_step);
                    }
            }
            if (!TextUtils.isEmpty(_speedOrStep)) {
                mView.updateSpeedOrStepCountView(_speedOrStep);
            }

            // 启用循环
            mCalHandler.postDelayed(this, mRefreshInterval);
        }
    };

    /** 开启定位服务 */
    public void startLocationService() {
        // The connection object is created only when the service is bound, so stopLocationService
        // unbinds nothing that was never bound.
        if (mContext == null)
            return;
        // Binding happens only when all three permissions are already held; otherwise this call
        // asks for them with request code 300 and returns without binding, leaving
        // mLocationService null.
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        if (EasyPermissions.hasPermissions(mContext, permissions) == false) {
            EasyPermissions.requestPermissions(mContext, mContext.getString(R.string.sport_permissions_tips), 300, permissions);
        } else {// 有权限时初始化
            // mLocationService is not set here but later, in onServiceConnected; BIND_AUTO_CREATE
            // creates the service if it is not running.
            mLocationConnection = new LocationServiceConnection();
            Intent intent = new Intent(mContext, LocationService.class);
            mContext.bindService(intent, mLocationConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * 开始保活服务
     */
    private void startKeepAliveService() {
        // Started rather than bound, so it runs independently of this presenter until
        // stopKeepAliveService stops it with the same intent.
        serviceIntent = new Intent(mContext, KeepAliveService.class);
        mContext.startService(serviceIntent);
    }

    private void stopKeepAliveService() {
        mContext.stopService(serviceIntent);
    }

    /**
     * Receives the bound LocationService, starts it and, for non-indoor workouts, attaches the GPS
     * state listener three seconds later.
     */
    private class LocationServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mLocationService = ((LocationService.LocalBinder) service).getService();
            if (mLocationService != null) {
                mLocationService.start(0);
                if ("INDOOR".equals(mSportSubType) == false) {
                    // 延迟开启GPS状态监听
                    mCalHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 开启GPS状态变化监听
                            mLocationService.setStateChangedListener(new GPSState.StateChangeListener() {
                                @Override
                                public void onStateChanged(GPSState.State state) {
                                    // 变更运动数据GPS状态
                                    DataManager.SportData.updateGPSState(state);
                                    // 更新GPS状态
                                    if (mView != null) {
                                        mView.updateGpsState(state);
                                    }
                                }
                            });
                        }
                    }, 3 * 1000);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Cleared so every null check elsewhere skips a lost service.
            mLocationService = null;
        }
    }

    /**
     * The GPS listener is cleared before unbinding so no further state callbacks reach SportData
     * or the view.
     */
    public void stopLocationService() {
        if (mContext == null)
            return;
        if (mLocationConnection != null) {
            // 服务可能尚未连接
            if (mLocationService != null) {
                mLocationService.setStateChangedListener(null);
            }
            mContext.unbindService(mLocationConnection);
        }
    }

    /** 开启计步器 */
    private void startStepService() {
        // Each call replaces mStepHelper with a fresh helper and calls its onCreate right away.
        mStepHelper = new StepHelper(mContext);
        mStepHelper.onCreate();
    }

    /**
     * Destroys the helper but keeps the reference, so later null checks still see it.
     */
    public void stopStepService() {
        if (mStepHelper != null) {
            mStepHelper.onDestroy();
        }
    }
}
