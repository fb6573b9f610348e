/*
 * A process-wide singleton that gathers the data for one sport session and stores it through
 * SportRealm as a LocalSportInfo record. createInstance must run before any SportData static
 * method, because getInstance returns null until then. Location fixes passed to locationUpdate add
 * track points and GPS distance. Each pollingInfo call takes a step count and the elapsed
 * milliseconds, and from them derives total distance, cadence, speed, calories and whole-kilometre
 * splits, with a save at intervals. start either begins a new session or restores a stored one as
 * a backup; the backup's totals are added to the current values, and stop merges the backup's
 * splits, cadences and points into the final record.
 */
package com.belvabex.sport.model;

import android.content.Context;
import android.location.Location;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.belvabex.common.beans.user.User;
import com.belvabex.librealm.RealmCallback;
import com.belvabex.service.IUserService;
import com.belvabex.sport.contract.BaseSportPresenterContract;
import com.belvabex.sport.filter.ConditionCheck;
import com.belvabex.sport.filter.GPSState;
import com.belvabex.sport.util.DeviceUtils;
import com.belvabex.sport.util.MapUtil;
import com.belvabex.sport.util.WakeLockUtils;

import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 主要功能：数据采集管理类
 */
public class DataManager implements BaseSportPresenterContract {
    /**
     * SharedPreferences file that holds the per-user flag read by isSaveUserInfo and written by
     * saveUserInfo.
     */
    private static final String USER_INFO_PREFERENCE = "sport_user_preference";
    /**
     * Key prefix for that flag. The logged-in user's id is appended to it, or nothing when there
     * is no user.
     */
    private static final String USER_INFO_CLICK_USE_PREF = "user_click_use";

    /**
     * Assigned only in createInstance. Every SportData method dereferences it, so calling one
     * before createInstance throws NullPointerException.
     */
    private static DataManager sInstance;

    //<editor-fold desc="Location Being">
    private ConditionCheck mConditionCheck;                                         // 计算条件检查
    /**
     * pollingInfo sets this to the restored step count plus the steps of this run.
     */
    private int mCurStep = 0;                                                       // 当前步数
    private int mPreStep = 0;                                                       // 上次步数
    /**
     * mPreCycleStep and mPreCycleTime mark where the current cadence window began. Each cadence
     * record covers the steps and seconds counted since these values.
     */
    private int mPreCycleStep = 0;                                                  // 上一次统计步频的步数
    private long mPreCycleTime = 0L;                                                // 上一次统计步频的时间
    /**
     * Cadence records from this run only. On the final save they are appended after the backup's
     * cadences.
     */
    private List<TrackSportStepRecord> mCadenceList = new ArrayList<>();            // 步频列表

    /**
     * Grows by each poll's processTimeAndLag. A restored session starts it at the saved duration.
     */
    private long mTotalTime;                                                        // 总时间，单位：毫秒
    private double mCurSpeed;                                                       // 当前速度
    private double mPreSpeed;                                                       // 前一速度
    private double mAvgSpeed;                                                       // 平均速度
    /**
     * Includes the restored distance. The split logic divides it by mDistanceInterval (1000), so
     * it is counted in metres.
     */
    private double mTotalDistance;                                                  // 总里程
    private long mStartTime;                                                        // 开始时间，时间戳
    private long mStopTime;                                                         // 结束时间，时间戳
    private String mSportState;                                                     // 运动状态
    /**
     * The value after the previous track point. calAndGenData uses it to stop mGPSDistance from
     * going backwards.
     */
    private double mPreGPSDistance;                                                 // 上次 GPS 距离
    private double mGPSDistance;                                                    // GPS 距离
    /**
     * The step distance from the previous poll. pollingInfo keeps mStepDistance at or above this
     * value.
     */
    private double mPreStepDistance;                                                // 上次步数距离
    private double mStepDistance;                                                   // 步数距离
    private float mCalorie;                                                         // 热量
    private String mType = "WALKING";                                               // 运动类型
    private String mSubType = "UNKNOW";                                             // 运动子类型
    private double mPreLatitude;                                                    // 之前的纬度
    private double mPreLongitude;                                                   // 之前的经度
    private double mAltitude = 0.0;                                                 // 当前海拔高度米为单位
    /**
     * The total distance at the previous poll. Current speed is computed from the change since
     * then.
     */
    private double mPreTotalDistance;                                               // 上次的总距离

    /**
     * The mTotalTime value each time a new whole kilometre is reached. updateLocationSportInfo
     * turns the differences between consecutive entries into per-kilometre times.
     */
    private List<Long> mCumsumList = new ArrayList<>();                             // 每完成一个完整距离间隔时的累计时间
    /**
     * Filled in pollingInfo only when mTotalTime is an exact multiple of 10000 ms.
     */
    private List<Double> mAltitudeList = new ArrayList<>();                         // 高度数据列表
    /**
     * Takes only non-zero speeds that differ from the previous poll. It is used only for the
     * record's max and min speed.
     */
    private List<Double> mSpeedList = new ArrayList<>();                            // 速度列表
    /**
     * Points from this run only. The backup's points are put in front of them on the final save.
     */
    private List<OriLocationInfo> mOriLocationInfoList = new ArrayList<>();         // 当次运动定位轨迹点列表（经度纬度）

    /**
     * Set by updateGPSState, and start sets it to GPS_WEEK. calDefaultTotalDistance uses GPS
     * distance only when the state's code is above GPS_WEEK.
     */
    private GPSState.State mGPSState = GPSState.State.GPS_LOSS;                     // GPS 状态
    /**
     * Set to true when a location arrives with no previous point, so the next fix is checked for a
     * jump before it is joined to that point.
     */
    private boolean mNeedCheckFirstSegmentPoint = false;                            // 是否需要校验新的一段的第一个轨迹点 true 是，false 不是
    private LocalSportInfo mLocalSportInfo;                                         // 运动数据
    /**
     * A detached copy of the restored session. Its distance, steps and calorie are added to this
     * run's values, and its max and min speed and altitude widen this run's range.
     */
    private LocalSportInfo mBackupInfo;                                             // 备份之前轨迹数据
    /**
     * The restored splits, sometimes with one extra entry that start adds. pollingInfo compares
     * its size with the backup's split list to choose how kilometres are counted.
     */
    private List<TrackSportSpeedRecord> mBackupSpeeds;                              // 备份之前的每公里分段配速

    /**
     * pollingInfo recomputes the current speed only when the whole seconds of mTotalTime are
     * divisible by this value.
     */
    private long mSpeedInterval = 4L;                                               // 测算速度间隔，4s
    /**
     * pollingInfo saves when the number of whole 10-second blocks in mTotalTime is divisible by
     * this value.
     */
    private long mSaveSportInfoInterval = 3L;                                       // 保存运动信息间隔，3*10=30s
    private double mDistanceInterval = 1000.0;                                      // 完整距离间隔，1000m
    /**
     * The highest whole-kilometre count already reported. A new split is recorded once
     * floor(mTotalDistance / 1000) goes above it.
     */
    private double mPreDistanceInterval = 0.0;                                      // 记录之前完整的间隔  1Km  2Km  3Km ....
    /**
     * The id used for records of a logged-in user. updateSportId replaces it, and start sets it to
     * the restored id.
     */
    private long mSportId = MapUtil.createUUID();                                   // 运动 ID/轨迹 ID
    private String mStepKey;                                                        // 步数数据 key
    private String mTraceKey;                                                       // 轨迹数据 key
    private String mTraceImgKey;                                                    // 轨迹图片 key
    /**
     * Written into records that are saved while no user is logged in.
     */
    private final String mDeviceId;                                                 // 运动数据所属设备ID

    /**
     * A new id is made on every start through initParameter. A restored session sets it to the
     * restored id.
     */
    private long mFakeSportId;                                                      // 未登录时使用的运动 ID
    //</editor-fold>

    //<editor-fold desc="Params Listener">
    @Nullable
    private OnLocationUpdateListener onLocationUpdateListener;
    @Nullable
    private OnStageListener onStageListener;
    //</editor-fold>

    @NonNull
    private final Context mContext;                         // 上下文
    /**
     * Filled through ARouter.inject in the constructor. If it stays null, the code treats the user
     * as a guest.
     */
    @Autowired
    IUserService mUserService;

    // 创建单例
    public static void createInstance(Context context) {
        // Only the first call creates the instance. Later calls, even with another Context, have
        // no effect.
        if (sInstance == null) {
            synchronized (DataManager.class) {
                if (sInstance == null) {
                    sInstance = new DataManager(context);
                }
            }
        }
    }

    /**
     * Returns null until createInstance has run.
     */
    private static DataManager getInstance() {
        return sInstance;
    }

    private DataManager(Context context) {
        // The instance is kept in a static field, so the Context passed here stays referenced for
        // as long as the process runs.
        mDeviceId = DeviceUtils.obtainAndroidId(context);
        this.mContext = context;

        // ARouter
        ARouter.getInstance().inject(this);
        // 申请 WakeLock
        WakeLockUtils.getLock(context, DataManager.class.getName());
    }

    @NonNull
    public Context getContext() {
        return mContext;
    }

    /**
     * 更新运动 ID
     *
     * @param id    运动 ID
     * @param state 运动状态
     */
    public void updateSportId(long id, String state) {
        // When the id changes, the current record is given the new id and queued for saving, and
        // the rows stored under the old id are deleted. This works only because mSportId still
        // holds the old id until the assignment below.
        if (id != mSportId) {
            if (mLocalSportInfo != null) {
                mLocalSportInfo.setSportId(id);
                // 存入数据
                SportRealm.insertOrUpdateLocationInfoAsyn(mLocalSportInfo, true, null);
            }
            // 删除原数据
            SportRealm.deleteLocalInfo(mSportId);

            mSportId = id;
        }

        // A null or empty state leaves the record's state unchanged.
        if (!TextUtils.isEmpty(state) && mLocalSportInfo != null) {
            mLocalSportInfo.setSportState(state);
        }
    }

    /**
     * 更新轨迹所属大类型
     *
     * @param type 轨迹大类型
     */
    public void updateType(String type) {
        // A null type is accepted here. updateLocationSportInfo then leaves the record's type as
        // it was, and pollingInfo falls back to the default distance rule.
        mType = type;
        if (mLocalSportInfo != null) {
            mLocalSportInfo.setType(mType);
        }
    }

    /**
     * 更新轨迹所属小类型
     *
     * @param subType 轨迹所属小类型
     */
    public void updateSubType(String subType) {
        mSubType = subType;
        if (mLocalSportInfo != null) {
            mLocalSportInfo.setSubType(mSubType);
        }
    }

    /**
     * 更新轨迹数据 key
     *
     * @param key 轨迹数据 key
     */
    public void updateTrackKey(String key) {
        // A null or empty key is ignored, so any key set earlier is kept.
        if (TextUtils.isEmpty(key)) {
            return;
        }

        mTraceKey = key;
        if (mLocalSportInfo != null) {
            mLocalSportInfo.setTrace(mTraceKey);
        }
    }

    /**
     * 更新轨迹图片 key
     *
     * @param key 轨迹图片 key
     */
    public void updateTrackImgKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        mTraceImgKey = key;
        if (mLocalSportInfo != null) {
            mLocalSportInfo.setTraceImg(mTraceImgKey);
        }
    }

    /**
     * 更新步数数据 key
     *
     * @param key 步数数据 key
     */
    public void updateStepKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        mStepKey = key;
        if (mLocalSportInfo != null) {
            mLocalSportInfo.setStepKey(mStepKey);
        }
    }

    /**
     * 开始
     */
    @Override
    public void start(long sportId) {
        // Every start resets the counters and sets the state to START and GPS to GPS_WEEK. A
        // sportId of 0 starts a new session; any other value restores the stored one.
        mSportState = "START";
        mGPSState = GPSState.State.GPS_WEEK;

        // This runs before the restore branch, so the restored ids set below override the new fake
        // id made here.
        initParameter();

        // 恢复
        if (sportId != 0) {
            // If no stored record exists, nothing else happens. mLocalSportInfo and
            // mConditionCheck keep whatever they held before.
            LocalSportInfo localSportInfo = SportRealm.obtainFirstInfoBySportId(sportId);
            if (localSportInfo != null) {
                mSportId = sportId;
                mFakeSportId = sportId;
                // copyFromRealm gives an unmanaged object that can be changed outside a Realm
                // transaction.
                LocalSportInfo tmp = SportRealm.getRealm().copyFromRealm(localSportInfo); // 拷贝为可修改的对象
                if (tmp != null) {
                    localSportInfo = tmp;
                    // 本次累计时间保存
                    mTotalTime = localSportInfo.getDuration();
                    mBackupInfo = localSportInfo;
                    mBackupSpeeds = new ArrayList<>();

                    double totalDistance = localSportInfo.getTotalDistance();
                    List<TrackSportSpeedRecord> speeds = localSportInfo.getSpeeds();
                    int size = speeds.size();
                    // This is 1 when the fractional kilometre is 0.5 or more, otherwise 0. For
                    // example, 2600 m gives round(2.6)=3 minus floor 2, so 1; 2400 m gives 2-2, so
                    // 0.
                    long offset = Math.round(totalDistance / mDistanceInterval) - (long) Math.floor(totalDistance / mDistanceInterval);
                    if (offset <= 0 || speeds == null || speeds.isEmpty()) {
                        mBackupSpeeds.addAll(speeds);
                    } else {
                        mBackupSpeeds.addAll(speeds);

                        // When the stored distance rounds up, a copy of the last split is added
                        // with its mileage raised by 1000. This makes mBackupSpeeds one
                        // longer than the stored speeds, and pollingInfo uses that difference to
                        // pick upCalSpeeds.
                        TrackSportSpeedRecord speedRecord = SportRealm.getRealm().copyFromRealm(SportRealm.obtainFirstInfoBySportId(sportId).getSpeeds().get(size - 1));
                        if (speedRecord != null) {
                            speedRecord.setMileage(speedRecord.getMileage() + 1000);
                            mBackupSpeeds.add(speedRecord);
                        }
                    }
                }

                // Builds and saves a new record seeded from the backup.
                startStateUpdate();
            }
        } else {
            // New session: the record starts with the start time, state and types. normalUpdate
            // then adds the owner ids and saves it.
            mLocalSportInfo = new LocalSportInfo();
            mLocalSportInfo.setStartTime(mStartTime)
                    .setSportState(mSportState)
                    .setType(mType)
                    .setSubType(mSubType)
                    .setUserStop(42);

            // Used by updateLocationSportInfo to set the record's normal flag from each split
            // speed.
            mConditionCheck = new ConditionCheck();
            normalUpdate();
        }
    }

    /**
     * Clears every counter, list, key and backup field, and stamps a new start time and fake id.
     * mSportId, the type fields, mGPSState, mNeedCheckFirstSegmentPoint and mLocalSportInfo are
     * left unchanged.
     */
    private void initParameter() {
        mAltitude = 0;
        mPreLatitude = 0;
        mTotalTime = 0;
        mPreLongitude = 0;
        mPreTotalDistance = 0;
        mTotalDistance = 0;
        mGPSDistance = 0;
        mStepDistance = 0;
        mPreGPSDistance = 0;
        mPreStepDistance = 0;
        mPreCycleTime = 0;
        mPreCycleStep = 0;
        mCurStep = 0;
        mPreStep = 0;
        mAvgSpeed = 0;
        mCalorie = 0;
        mCurSpeed = 0;
        mPreSpeed = 0;
        mPreDistanceInterval = 0;
        mBackupInfo = null;
        mBackupSpeeds = null;

        mStepKey = "";
        mTraceKey = "";
        mTraceImgKey = "";

        mSpeedList.clear();
        mCumsumList.clear();
        mCadenceList.clear();
        mAltitudeList.clear();
        mOriLocationInfoList.clear();

        mStartTime = MapUtil.getCurrentTime();
        mFakeSportId = MapUtil.createUUID();
    }

    /**
     * 暂停
     */
    @Override
    public void pause() {
    }

    /**
     * 继续
     */
    @Override
    public void resume() {
        // Clearing the previous point makes the next fix start a new segment. locationUpdate adds
        // no distance for that fix and marks the fix after it to be checked for a jump.
        mPreLatitude = 0;
        mPreLongitude = 0;

    }

    /**
     * 结束、停止
     */
    @Override
    public void stop() {
        // stop can run without a prior start. In that case a blank record is created and then
        // filled from the current fields.
        if (mLocalSportInfo == null)
            mLocalSportInfo = new LocalSportInfo();
        // Writes user-stop code 41, which differs from the 42 that start and startStateUpdate
        // write.
        mLocalSportInfo.setUserStop(41);

        // A guest's record is stored under the device id and fake id, with state START. A
        // logged-in user's record gets FINISH only when mSportId is positive.
        if (mUserService == null || mUserService.getLoginUserId() <= 0) {
            // 存入设备 id
            mLocalSportInfo.setDeviceId(mDeviceId);
            mSportState = "START";
            mLocalSportInfo.setSportId(mFakeSportId);
        } else {
            if (mSportId <= 0) {
                mSportState = "START";
            } else {
                mSportState = "FINISH";
            }

            mLocalSportInfo.setUserId(mUserService.getLoginUserId());
            mLocalSportInfo.setSportId(mSportId);

        }
        mLocalSportInfo.setSportState(mSportState);
        // Passing true merges the backup's splits, cadences and track points into this final
        // record.
        updateLocationSportInfo(true);
    }

    /**
     * The record copies the backup's totals, lists and keys as they were stored. It is saved
     * before any new data is added.
     */
    private void startStateUpdate() {
        mLocalSportInfo = new LocalSportInfo();
        mConditionCheck = new ConditionCheck();
        if (mBackupInfo != null) {
            mLocalSportInfo.setSportId(mBackupInfo.getSportId())
                    .setUserId(mBackupInfo.getUserId())
                    .setDuration(mBackupInfo.getDuration())
                    .setTotalDistance(mBackupInfo.getTotalDistance())
                    .setCalorie(mBackupInfo.getCalorie())
                    .setStep(mBackupInfo.getStep())
                    .setStartTime(mBackupInfo.getStartTime())
                    .setType(mBackupInfo.getType())
                    .setSubType(mBackupInfo.getSubType())
                    .setOriLocationInfoList(mBackupInfo.getOriLocationInfoList())
                    .setUserStop(42)  //不是用户主动结束更新数据
                    .setStepKey(mBackupInfo.getStepKey())
                    .setTrace(mBackupInfo.getTrace())
                    .setTraceImg(mBackupInfo.getTraceImg())
                    .setSpeeds(mBackupInfo.getSpeeds())
                    .setCadences(mBackupInfo.getCadences());
        }
        SportRealm.insertOrUpdateLocationInfoAsyn(mLocalSportInfo, true, null);
    }

    /**
     * The periodic save. It passes false, so the record holds the current totals but only this
     * run's splits, cadences and points.
     */
    private void normalUpdate() {
        if (mLocalSportInfo == null)
            mLocalSportInfo = new LocalSportInfo();

        // ==========update local data=========

        // 用户还是游客状态
        if (mUserService == null || mUserService.getLoginUserId() <= 0) {
            mLocalSportInfo.setDeviceId(mDeviceId);
            mLocalSportInfo.setSportId(mFakeSportId);
        } else {
            mLocalSportInfo.setUserId(mUserService.getLoginUserId());
            mLocalSportInfo.setSportId(mSportId);
        }
        updateLocationSportInfo(false);
    }

    /**
     * 不同业务场景下，运动记录数据
     *
     * @param updateOriInfoList 是否合并备份的数据
     */
    private void updateLocationSportInfo(boolean updateOriInfoList) {
        // A null type or subtype leaves the value already in the record.
        if (mType != null) {
            mLocalSportInfo.setType(mType);
        }
        if (mSubType != null) {
            mLocalSportInfo.setSubType(mSubType);
        }

        // 总里程
        mLocalSportInfo.setTotalDistance(mTotalDistance)
                .setDuration(mTotalTime);

        // 运动结束时间
        mStopTime = MapUtil.getCurrentTime();
        mLocalSportInfo.setStartTime(mStartTime)
                .setStopTime(mStopTime);

        // 步数
        mLocalSportInfo.setStep(mCurStep)
                .setCalorie(mCalorie);

        // 计算平均速度
        if (mTotalTime == 0) {
            mAvgSpeed = 0;
        } else {
            mAvgSpeed = mTotalDistance * 1000 / mTotalTime;
        }

        mLocalSportInfo.setAveSpeed(mAvgSpeed);

        // 本次运动中最大最小速度均是当前运动中的
        double tmpMaxSpeed = 0;
        double tmpMinSpeed = 0;
        if (!mSpeedList.isEmpty()) {
            tmpMaxSpeed = Collections.max(mSpeedList);
            tmpMinSpeed = Collections.min(mSpeedList);
        }
        // 最大速度与之前备份数据中的比较
        if (mBackupInfo != null) {
            tmpMaxSpeed = tmpMaxSpeed > mBackupInfo.getMaxSpeed() ? tmpMaxSpeed : mBackupInfo.getMaxSpeed();
            tmpMinSpeed = tmpMinSpeed < mBackupInfo.getMinSpeed() ? tmpMinSpeed : mBackupInfo.getMinSpeed();
        }
        mLocalSportInfo.setMaxSpeed(tmpMaxSpeed).setMinSpeed(tmpMinSpeed);

        // 本次运动中最大最小海拔是当前运动中的
        double tmpMaxAlt = 0;
        double tmpMinAlt = 0;
        if (!mAltitudeList.isEmpty()) {
            tmpMaxAlt = Collections.max(mAltitudeList);
            tmpMinAlt = Collections.min(mAltitudeList);
        }
        // 最大海拔与备份数据中的比较
        if (mBackupInfo != null) {
            tmpMaxAlt = tmpMaxAlt > mBackupInfo.getMaxAltitude() ? tmpMaxAlt : mBackupInfo.getMaxAltitude();
            tmpMinAlt = tmpMinAlt < mBackupInfo.getMinAltitude() ? tmpMinAlt : mBackupInfo.getMinAltitude();
        }
        mLocalSportInfo.setMaxAltitude(tmpMaxAlt)
                .setMinAltitude(tmpMinAlt);

        // super keys
        mLocalSportInfo.setStepKey(mStepKey)
                .setTrace(mTraceKey)
                .setTraceImg(mTraceImgKey);

        // 分段配速
        List<Long> cumsums = mCumsumList;

        List<TrackSportSpeedRecord> speedRecordList = new ArrayList<>();

        // 每 1Km 耗时
        List<Long> kmTimeInterval = new ArrayList<>();

        if (!cumsums.isEmpty()) {
            // Walks the cumulative times from first to last, so the list holds the oldest
            // kilometre first. For example, cumsums [300000, 620000, 950000] ms gives [300000,
            // 320000, 330000].
            for (int i = 0; i < cumsums.size(); i++) {
                if (i - 1 >= 0) {
                    long interval = cumsums.get(i) - cumsums.get(i - 1);
                    kmTimeInterval.add(interval);
                } else {
                    kmTimeInterval.add(cumsums.get(i));
                }
            }
        }

        // 每公里配速
        boolean normal = true;
        final double mileageInterval = mDistanceInterval;// meter

        // curStage is the kilometre number given to this run's first split.
        int kTime = kmTimeInterval.size();
        long curStage = 1;

        // 备份的配速数据起始公里数　＋　１　作为当前配速公里数　的默认起始公里数
        if (updateOriInfoList) {// 最后数据库保存，尝试　合并备份数据（分段集合）　与　当前数据（分段集合）
            // Only on the final save are the backup splits put in front, and numbering continues
            // after them. For example, 3 backup splits make this run's first split mileage
            // 1000*(4+0) = 4000.
            if (mBackupSpeeds != null) {
                curStage = mBackupSpeeds.size() + 1;
                speedRecordList.addAll(mBackupSpeeds);
            }
        }

        for (int i = 0; i < kTime; i++) {
            TrackSportSpeedRecord distanceRecord = new TrackSportSpeedRecord();

            // A zero interval is replaced by 1000 ms so the division cannot fail. For example,
            // 300000 ms gives 1000*1000/300000 ≈ 3.33.
            long record = kmTimeInterval.get(i) == 0 ? 1000 : kmTimeInterval.get(i);    // ms
            double speed = mileageInterval * 1000 / record;

            // The relative time is the sum of intervals 0..i in whole seconds. For example,
            // [300000, 320000] at i=1 gives 620.
            distanceRecord.setRelativeime(sumRelative(kmTimeInterval, i))
                    .setMileage(mileageInterval * (curStage + i))
                    .setSpeed(speed);
            if (mConditionCheck != null)
                normal = normal & mConditionCheck.isNormal(speed, mType);

            speedRecordList.add(distanceRecord);
        }

        mLocalSportInfo.setNormal(normal);
        Log.i("Sport", "speedRecordList after: " + speedRecordList.toString());

        mLocalSportInfo.setSpeeds(speedRecordList);

        // 步频
        List<TrackSportStepRecord> cadenceRecordList = new ArrayList<>();

        // Only on the final save with a backup are the stored cadences placed before this run's
        // cadences.
        if (updateOriInfoList && mBackupInfo != null) {
            cadenceRecordList.addAll(mBackupInfo.getCadences());
            cadenceRecordList.addAll(mCadenceList);
        } else {
            cadenceRecordList.addAll(mCadenceList);
        }

        // 防止数据过多
        // >= 10 分钟（总毫秒数），步频隔一条取一条
        if (mTotalTime >= 10 * 60 * 1000) {
            if (!cadenceRecordList.isEmpty()) {
                List<TrackSportStepRecord> halfCadenceRecordList = new ArrayList<>();
                int count = 0;
                for (TrackSportStepRecord cadenceRecord : cadenceRecordList) {
                    count++;
                    if (count % 2 == 0)
                        halfCadenceRecordList.add(cadenceRecord);
                }
                mLocalSportInfo.setCadences(halfCadenceRecordList);
            }
        } else {
            mLocalSportInfo.setCadences(cadenceRecordList);
        }

        // 轨迹点
        List<OriLocationInfo> oriLocationInfoList = new ArrayList<>();
        // The same merge rule as cadences: backup points go first only on the final save.
        if (updateOriInfoList && mBackupInfo != null) {
            oriLocationInfoList.addAll(mBackupInfo.getOriLocationInfoList());
            oriLocationInfoList.addAll(mOriLocationInfoList);
        } else {
            oriLocationInfoList.addAll(mOriLocationInfoList);
        }
        mLocalSportInfo.setOriLocationInfoList(oriLocationInfoList);

        // save
        SportRealm.insertOrUpdateLocationInfoAsyn(mLocalSportInfo, true, null);
    }

    /**
     * Adds the first pos+1 intervals and turns the milliseconds into whole seconds by integer
     * division. For example, 300500 + 320000 = 620500 ms gives 620.
     */
    private long sumRelative(List<Long> kmTimeInterval, int pos) {
        final long divide = 1000;
        long result = 0;

        for (int i = 0; i <= pos; i++) {
            result += kmTimeInterval.get(i);
        }

        return result / divide;
    }

    private void locationUpdate(AMapLocation location) {
        // A null fix is ignored and does not change the previous point.
        if (null == location) {
            return;
        }

        double latitude = location.getLatitude();
        double longitude = location.getLongitude();

        // A previous latitude or longitude of exactly 0 counts as having no previous point. That
        // happens after start, resume and initParameter.
        if (mPreLatitude != 0 && mPreLongitude != 0) {
            if (mNeedCheckFirstSegmentPoint) {  // 不同段的第一个点需要留意
                LatLng preLatLng = new LatLng(mPreLatitude, mPreLongitude);
                LatLng curLatLng = new LatLng(latitude, longitude);

                // The state is judged only from this fix's accuracy, not from mGPSState.
                GPSState gpsState = new GPSState();
                GPSState.State state = gpsState.check(location.getAccuracy());

                // 计算两个点之间的距离
                double distance = MapUtil.calculateDistance(curLatLng, preLatLng);
                // 参照系数值
                final double RecoveryFactor = 120;

                // 非 GPS 模式且包含系数值，不参与计算并且本次轨迹点起始值为当次轨迹点
                if (distance > RecoveryFactor && state.getCode() < GPSState.State.GPS_GOOD.getCode()) {
                    // A jump of more than 120 on weak GPS is not bridged. The current point is
                    // passed as both ends, so the new segment begins here.
                    calAndGenData(latitude, longitude, latitude, longitude, location);
                } else {
                    calAndGenData(mPreLatitude, mPreLongitude, latitude, longitude, location);
                }
                // Only the first fix after a new segment is checked. Later fixes are always joined
                // to the previous point.
                mNeedCheckFirstSegmentPoint = false;
            } else {
                calAndGenData(mPreLatitude, mPreLongitude, latitude, longitude, location);
            }
        } else {
            mNeedCheckFirstSegmentPoint = true;
        }

        // Saved for the next call in every case except a null fix.
        mPreLatitude = latitude;
        mPreLongitude = longitude;
    }

    /**
     * Appends one track point, adds the segment length to mGPSDistance, and notifies the listener.
     * The point's mileage is the total distance as of the last poll.
     */
    private void calAndGenData(double preLatitude, double preLongitude, double latitude, double longitude, Location loc) {
        // 上一个点与当前点的经纬度
        LatLng latLng1 = new LatLng(preLatitude, preLongitude);
        LatLng latLng2 = new LatLng(latitude, longitude);

        // Held so that pollingInfo can sample the altitude on its 10-second marks.
        mAltitude = loc.getAltitude();
        // 校验 GPS 距离，保证保存是递增的
        if (mGPSDistance < mPreGPSDistance) {
            mGPSDistance = mPreGPSDistance;
        }

        // 两点间距离
        double distance = MapUtil.calculateDistance(latLng1, latLng2);
        // 设置 GPS 距离
        mGPSDistance += distance;

        OriLocationInfo oriLocationInfo = new OriLocationInfo();
        oriLocationInfo.setPreLatitude(preLatitude)
                .setPreLongitude(preLongitude)
                .setLatitude(latitude)
                .setLongitude(longitude)
                .setAltitude(mAltitude)
                .setTimestamp(MapUtil.getCurrentTime())
                .setMileage((int) mTotalDistance);
        mOriLocationInfoList.add(oriLocationInfo);

        if (null != onLocationUpdateListener) {
            onLocationUpdateListener.onUpdate(oriLocationInfo);
        }

        mPreGPSDistance = mGPSDistance;
    }

    private double getCurrentSpeed() {
        return mCurSpeed;
    }

    /**
     * 获取总里程
     *
     * @return 总里程
     */
    private double getTotalDistance() {
        return mTotalDistance;
    }

    /**
     * 获取总时间
     *
     * @return 总时间
     */
    private long getTotalTime() {
        return mTotalTime;
    }


    /**
     * 轮询 --> 对原始数据继续进行计算，得到运动数据
     *
     * @param step              步数
     * @param processTimeAndLag 本次轮询经过的时间，单位：毫秒
     */
    private void pollingInfo(int step, long processTimeAndLag) {
        // 设置总时间
        mTotalTime += processTimeAndLag;

        // 设置步数
        mCurStep = (mBackupInfo == null ? 0 : (int) mBackupInfo.getStep()) + step;

        // Whole steps per second, computed in integer arithmetic, so 5 steps over 2000 ms gives 2.
        // A zero processTimeAndLag gives 0, because a zero divisor in this long division would throw.
        double stepFrequency = processTimeAndLag == 0 ? 0 : Math.abs(mCurStep - mPreStep) * 1000 / processTimeAndLag;
        // time --> second
        if (mTotalTime > 1000 * 10 && Math.round(mTotalTime / 1000) % 6 == 0 && stepFrequency > 0 && stepFrequency <= 6) {
            // A cadence record is made only after the first 10 s, when the whole seconds of
            // mTotalTime are divisible by 6, and when the step rate is between 1 and 6. Math.round
            // has no effect here because mTotalTime/1000 is already a long. For example, 90 steps
            // over 60 s gives 90*(60/60) = 90.
            int count = mCurStep - mPreCycleStep;
            // The window length in whole seconds, by integer division.
            long time = (mTotalTime - mPreCycleTime) / 1000;
            double cadence = count * (60f / time);

            TrackSportStepRecord cadenceRecord = new TrackSportStepRecord();
            cadenceRecord.setStep(mCurStep)
                    .setRelativeime(mTotalTime / 1000)
                    .setCadence(cadence);

            mCadenceList.add(cadenceRecord);

            // Marks the start of the next cadence window.
            mPreCycleStep = mCurStep;
            mPreCycleTime = mTotalTime;
        }
        Log.i("api", "即时步频： " + stepFrequency);
        Log.i("api", "步频列表： " + mCadenceList.toString());

        // 计算步数距离
        final int sensitivity = 1000;

        // Uses the step argument, which counts only this run's steps, so the backup distance is
        // added separately when the total is formed.
        double distance = MapUtil.calculateDistance(step) * sensitivity;
        // Within a run the step distance never goes down; a smaller value keeps the previous
        // distance.
        if (distance < mPreStepDistance) {
            mStepDistance = mPreStepDistance;
        } else {
            mStepDistance = distance;
        }
        Log.i("api", "步数距离： " + mStepDistance);

        // RIDING uses only GPS distance, RUNING with INDOOR uses only step distance, and every
        // other case, including a null type or subtype, uses calDefaultTotalDistance.
        if (mType != null && mSubType != null) {
            switch (mType) {
                case "RIDING":
                    calRidingTotalDistance();
                    break;

                case "RUNING":
                    // 室内跑步只使用步数距离
                    switch (mSubType) {
                        case "INDOOR":
                            calIndoorTotalDistance();
                            break;

                        case "OUTDOOR":
                        default:
                            calDefaultTotalDistance();
                            break;
                    }
                    break;

                case "WALKING":
                default:
                    calDefaultTotalDistance();
            }
        } else {
            calDefaultTotalDistance();
        }

        // The altitude is sampled only when the running time lands exactly on a 10000 ms multiple,
        // so this depends on the poll intervals adding up to round values.
        if (mTotalTime % 10000 == 0) {
            mAltitudeList.add(mAltitude);
        }

        // With no backup splits, kilometres are counted normally. Equal sizes mean start added no
        // extra split (the distance was rounded down), so floorCalSpeeds runs. A longer
        // mBackupSpeeds means the extra split was added (rounded up), so upCalSpeeds runs.
        if (mBackupInfo != null && mBackupSpeeds != null) {
            List<TrackSportSpeedRecord> SpeedRecords = mBackupInfo.getSpeeds();

            if (SpeedRecords == null || SpeedRecords.size() == 0) {
                normalCalSpeeds();
            } else {
                if (mBackupSpeeds.size() == SpeedRecords.size()) {
                    floorCalSpeeds();
                } else if (mBackupSpeeds.size() > SpeedRecords.size()) {
                    upCalSpeeds();
                } else {
                    normalCalSpeeds();
                }
            }
        } else {
            normalCalSpeeds();
        }

        // On other polls mCurSpeed keeps its old value. For example, 10 m gained over a 2000 ms
        // poll gives 10*1000/2000 = 5.
        if (mTotalTime != 0 && Math.round(mTotalTime / 1000) % mSpeedInterval == 0) {
            if (processTimeAndLag == 0) {
                mCurSpeed = mPreSpeed;
            } else {
                mCurSpeed = Math.abs(mTotalDistance - mPreTotalDistance) * 1000 / processTimeAndLag;
            }
        }

        if (mCurSpeed != 0 && mCurSpeed != mPreSpeed) {
            mSpeedList.add(mCurSpeed);
        }

        // 计算平均速度
        if (mTotalTime == 0) {
            mAvgSpeed = 0;
        } else {
            mAvgSpeed = mTotalDistance * 1000 / mTotalTime;
        }

        // 热量
        if (mTotalTime == 0) {
            mCalorie = 0;
        } else {
            mCalorie = (mBackupInfo == null ? 0 : mBackupInfo.getCalorie())
                    + MapUtil.getCalorie(mType, mTotalDistance, mAvgSpeed);
        }

        // 定时保存运动信息
        if (Math.round(mTotalTime / 10000) % mSaveSportInfoInterval == 0) {
            normalUpdate();
        }

        // The values kept for comparison on the next poll.
        mPreSpeed = mCurSpeed;
        mPreStep = mCurStep;
        mPreStepDistance = mStepDistance;
        mPreTotalDistance = mTotalDistance;
    }

    /**
     * Takes the floor of the restored kilometres as the baseline, so kilometres already stored are
     * not reported again. For example, 2400 m gives a baseline of 2, and the first new split comes
     * at 3000 m.
     */
    private void floorCalSpeeds() {
        double floorKm = Math.floor(mBackupInfo.getTotalDistance() / mDistanceInterval);

        if (mPreDistanceInterval < floorKm) {
            mPreDistanceInterval = floorKm;
        }

        double distanceKmFloor = Math.floor(mTotalDistance / mDistanceInterval);  // 算出当前达到的里程数
        if (distanceKmFloor > mPreDistanceInterval) {
            if (null != onStageListener) {
                long times;
                // For the first new kilometre, the time is the whole mTotalTime, which includes
                // any restored duration.
                if (mCumsumList.size() < 1) {
                    times = mTotalTime;
                } else {
                    times = mTotalTime - mCumsumList.get(mCumsumList.size() - 1);
                }

                // The listener is optional. The cumulative time is recorded whether or not a
                // listener is set.
                onStageListener.onStage((int) distanceKmFloor, times);
            }

            mCumsumList.add(mTotalTime);
            mPreDistanceInterval = distanceKmFloor;
        }
    }

    /**
     * Takes the rounded restored kilometres as the baseline, matching the extra split that start
     * added. For example, 2600 m gives a baseline of 3, and the first new split comes at 4000 m.
     */
    private void upCalSpeeds() {
        long floor = Math.round(mBackupInfo.getTotalDistance()
                / mDistanceInterval);

        if (mPreDistanceInterval < floor) {
            mPreDistanceInterval = floor;
        }

        double distanceKmFloor = Math.floor(mTotalDistance / mDistanceInterval);  // 算出当前达到的里程数
        if (distanceKmFloor > mPreDistanceInterval) {
            if (null != onStageListener) {
                long times;
                if (mCumsumList.size() < 1) {
                    times = mTotalTime;
                } else {
                    times = mTotalTime - mCumsumList.get(mCumsumList.size() - 1);
                }

                onStageListener.onStage((int) distanceKmFloor, times);
            }

            mCumsumList.add(mTotalTime);
            mPreDistanceInterval = distanceKmFloor;
        }
    }

    /**
     * No baseline is used: mPreDistanceInterval starts at 0, so the first split comes when the
     * total reaches 1000 m.
     */
    private void normalCalSpeeds() {
        double distanceKmFloor = Math.floor(mTotalDistance / mDistanceInterval);  // 算出当前达到的里程数
        Log.i("api", "###distanceKmFloor： " + distanceKmFloor);
        if (distanceKmFloor > mPreDistanceInterval) {
            if (null != onStageListener) {
                long times;
                if (mCumsumList.size() < 1) {
                    times = mTotalTime;
                } else {
                    times = mTotalTime - mCumsumList.get(mCumsumList.size() - 1);
                }

                onStageListener.onStage((int) distanceKmFloor, times);
            }

            mCumsumList.add(mTotalTime);
            mPreDistanceInterval = distanceKmFloor;
        }
    }

    /**
     * The total is the restored distance plus step distance; GPS distance is not used.
     */
    private void calIndoorTotalDistance() {
        mTotalDistance = (mBackupInfo == null ? 0 : mBackupInfo.getTotalDistance())
                + mStepDistance;
    }

    /**
     * The total is the restored distance plus GPS distance; step distance is not used.
     */
    private void calRidingTotalDistance() {
        mTotalDistance = (mBackupInfo == null ? 0 : mBackupInfo.getTotalDistance())
                + mGPSDistance;
    }

    private void calDefaultTotalDistance() {
        // With GPS better than weak, the larger of the two distances is used. For example, GPS 500
        // and steps 450 give backup + 500. The other distance is then set to the chosen one, so a
        // change of GPS state goes on from the same value.
        if (mGPSState.getCode() > GPSState.State.GPS_WEEK.getCode()) {
            // GPS 较好，取 GPS 距离与步数距离中的较大者
            mTotalDistance = (mBackupInfo == null ? 0 : mBackupInfo.getTotalDistance())
                    + (mGPSDistance >= mStepDistance ? mGPSDistance : mStepDistance);
            // At the end of the poll this value becomes mPreStepDistance, so the next step
            // distance cannot drop below the GPS distance.
            mStepDistance = mGPSDistance;
        } else {
            // 直接使用步数距离
            mTotalDistance = (mBackupInfo == null ? 0 : mBackupInfo.getTotalDistance())
                    + mStepDistance;
            // calAndGenData's clamp then keeps the GPS distance from dropping below this value on
            // the next fix.
            mGPSDistance = mStepDistance;
        }
    }

    private float getCalorie() {
        return mCalorie;
    }

    private void updateGPSState(GPSState.State state) {
        // Nothing is recalculated here. The new state takes effect on the next pollingInfo.
        mGPSState = state;
    }

    @NonNull
    public GPSState.State getGPSState() {
        return mGPSState;
    }


    public LocalSportInfo getCurrentSportInfo() {
        // Returns the live record, which later saves keep changing. It may be null before any
        // start or stop.
        return mLocalSportInfo;
    }

    private double getAvgSpeed() {
        return mAvgSpeed;
    }

    private User getUser() {
        // Returns null without a user service. Otherwise it asks the service about the logged-in
        // id, which may not belong to a real user.
        return mUserService == null ? null : mUserService.getUserInfo(mUserService.getLoginUserId());
    }

    private void stateSaved() {
        // Writes synchronously, unlike the other saves, after marking the record as saved.
        if (mLocalSportInfo != null) {
            mLocalSportInfo.setSave(true);
            SportRealm.insertOrUpdateLocationInfo(mLocalSportInfo, true);
        }
    }

    private void updateUserId() {
        // Without a user service nothing happens, and no records are moved.
        if (mUserService == null)
            return;

        if (mLocalSportInfo != null)
            mLocalSportInfo.setUserId(mUserService.getLoginUserId());

        // Loads the records found for this device in the background, moves each one to the
        // logged-in user with an empty device id and state START, and deletes rows by device id
        // after each save that succeeds.
        final String deviceId = DeviceUtils.obtainAndroidId(getContext());
        SportRealm.obtainUploadInfoAsync(deviceId, new RealmCallback.RealmFindCallback<LocalSportInfo>() {
            @Override
            public void onChange(RealmModel element) {

            }

            @Override
            public void onListChanged(RealmResults<LocalSportInfo> results) {
                List<LocalSportInfo> sportInfos = new ArrayList<>();
                for (LocalSportInfo localSportInfo : results) {
                    // Detached copies so they can be changed outside a Realm transaction.
                    sportInfos.add(SportRealm.getRealm().copyFromRealm(localSportInfo));
                }

                if (!sportInfos.isEmpty()) {
                    for (LocalSportInfo sportInfo : sportInfos) {
                        if (sportInfo == null) {
                            continue;
                        }

                        sportInfo.setDeviceId("")
                                .setSportState("START")
                                .setUserId(mUserService.getLoginUserId());
                        SportRealm.insertOrUpdateLocationInfoAsyn(sportInfo, true, new RealmCallback.RealmFixCallback() {
                            @Override
                            public void onSuccess() {
                                // Runs once for each successful save, so the same device-id delete
                                // can run several times.
                                SportRealm.deleteLocalInfoByDeviceId(deviceId);
                            }

                            @Override
                            public void onFailed(Throwable error) {
                            }
                        });
                    }
                }
            }
        });
    }

    private List<OriLocationInfo> getOriLocationInfoList() {
        if (mOriLocationInfoList == null)
            return null;

        // A new list holding the same point objects, so callers can change the list without
        // touching this instance's list.
        List<OriLocationInfo> oriLocationInfoList = new ArrayList<>(mOriLocationInfoList.size());
        for (OriLocationInfo oriLocationInfo : mOriLocationInfoList) {
            oriLocationInfoList.add(oriLocationInfo);
        }

        return oriLocationInfoList;
    }

    public void setOnLocationUpdateListener(@Nullable OnLocationUpdateListener onLocationUpdateListener) {
        this.onLocationUpdateListener = onLocationUpdateListener;
    }

    public void setOnStageListener(@Nullable OnStageListener onStageListener) {
        this.onStageListener = onStageListener;
    }

    /**
     * The same two strings that start and stop write into the record's state.
     */
    public interface SportState {
        String FINISH = "FINISH";       // 结束
        String START = "START";         // 开始
    }

    public interface OnLocationUpdateListener {
        void onUpdate(OriLocationInfo oriLocationInfo);
    }

    public interface OnStageListener {
        /**
         * 获取当前完整公里数及当前完整公里数所用运动时间
         *
         * @param fullIndex 当前完整公里数
         * @param time      当前完整公里数所用运动时间
         */
        void onStage(int fullIndex, long time);
    }

    /**
     * Static entry point to the singleton. Apart from USER_INFO, every method goes through
     * getInstance.
     */
    public static final class SportData {
        /**
         * Held apart from the DataManager instance and starts as an empty TrackUserInfo.
         */
        private static TrackUserInfo USER_INFO = new TrackUserInfo();

        /**
         * 更新跑者信息
         *
         * @param userInfo 用户信息
         */
        public static void updateUserInfo(TrackUserInfo userInfo) {
            // A null argument keeps the current value, so getUserInfo does not return null.
            if (userInfo == null) {
                return;
            }

            USER_INFO = userInfo;
        }

        @NonNull
        public static TrackUserInfo getUserInfo() {
            return USER_INFO;
        }

        /**
         * 开始
         */
        public static void start(long sportId) {
            getInstance().start(sportId);
        }

        /**
         * 暂停
         */
        public static void pause() {
            getInstance().pause();
        }

        /**
         * 继续
         */
        public static void resume() {
            getInstance().resume();
        }

        /**
         * 结束、停止
         */
        public static void stop() {
            getInstance().stop();
        }

        /**
         * 获取当前速度
         *
         * @return 当前速度
         */
        public static double getCurrentSpeed() {
            return getInstance().getCurrentSpeed();
        }

        /**
         * 获取平均速度
         *
         * @return 平均速度
         */
        public static double getAvgSpeed() {
            return getInstance().getAvgSpeed();
        }

        /**
         * 获取总里程
         *
         * @return 总里程
         */
        public static double getTotalDistance() {
            return getInstance().getTotalDistance();
        }

        /**
         * 获取总时间
         *
         * @return 总时间
         */
        public static long getTotalTime() {
            return getInstance().getTotalTime();
        }

        /**
         * AMapLocation 定位数据
         *
         * @param aMapLocation 高德定位数据
         */
        public static void locationUpdate(AMapLocation aMapLocation) {
            getInstance().locationUpdate(aMapLocation);
        }

        /**
         * 轮询 --> 对原始数据继续进行计算，得到运动数据
         *
         * @param step              步数
         * @param processTimeAndLag 本次轮询经过的时间，单位：毫秒
         */
        public static void pollingInfo(int step, long processTimeAndLag) {
            getInstance().pollingInfo(step, processTimeAndLag);
        }

        /**
         * 获取消耗热量
         *
         * @return 消耗热量
         */
        public static float getCalorie() {
            return getInstance().getCalorie();
        }

        /**
         * 更新 GPS 状态
         *
         * @param gpsState GPS 状态
         */
        public static void updateGPSState(GPSState.State gpsState) {
            getInstance().updateGPSState(gpsState);
        }

        @NonNull
        public static GPSState.State getGPSState() {
            return getInstance().getGPSState();
        }

        // 是否存储了用户信息
        public static boolean isSaveUserInfo() {
            User user = getInstance().getUser();

            // For example, user 7 reads key user_click_use7. With no user, the bare prefix is
            // used.
            String keySuffix = user == null ? "" : String.valueOf(user.getUserId());

            return getInstance().getContext()
                    .getSharedPreferences(USER_INFO_PREFERENCE, Context.MODE_PRIVATE)
                    .getBoolean(USER_INFO_CLICK_USE_PREF + keySuffix, false);
        }

        // 保存用户信息
        public static void saveUserInfo(boolean save) {
            User user = getInstance().getUser();

            String keySuffix = user == null ? "" : String.valueOf(user.getUserId());
            getInstance().getContext()
                    .getSharedPreferences(USER_INFO_PREFERENCE, Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean(USER_INFO_CLICK_USE_PREF + keySuffix, save)
                    .commit();
        }

        /**
         * 更新轨迹所属大类型及小类型
         *
         * @param type    轨迹大类型
         * @param subType 轨迹所属小类型
         */
        public static void updateType(String type, String subType) {
            // Each setter also updates the current record, the type first and then the subtype.
            getInstance().updateType(type);
            getInstance().updateSubType(subType);
        }

        /**
         * 更新运动 ID
         *
         * @param id    运动 ID
         * @param state 运动状态
         */
        public static void updateId(long id, String state) {
            getInstance().updateSportId(id, state);
        }

        /**
         * 更新轨迹数据 key
         *
         * @param trackKey    轨迹数据
         * @param trackImgKey 轨迹图片 key
         * @param stepKey     步数数据 key
         */
        public static void updateKey(String trackKey, String trackImgKey, String stepKey) {
            // Each key is checked on its own, so an empty one is skipped while the others are
            // still set.
            getInstance().updateTrackKey(trackKey);
            getInstance().updateTrackImgKey(trackImgKey);
            getInstance().updateStepKey(stepKey);
        }

        /**
         * 获取本次运动数据
         *
         * @return 本次运动数据
         */
        @Nullable
        public static LocalSportInfo getCurrentSportInfo() {
            return getInstance().getCurrentSportInfo();
        }

        /**
         * 获取用户信息
         *
         * @return 用户信息
         */
        @Nullable
        public static User getUser() {
            return getInstance().getUser();
        }

        public static void setOnLocationUpdateListener(@Nullable OnLocationUpdateListener onLocationUpdateListener) {
            getInstance().setOnLocationUpdateListener(onLocationUpdateListener);
        }

        public static void setOnStageListener(@Nullable OnStageListener onStageListener) {
            getInstance().setOnStageListener(onStageListener);
        }

        public static List<OriLocationInfo> getOriLocationInfoList() {
            return getInstance().getOriLocationInfoList();
        }

        /**
         * 状态已被保存，结束状态更新，记录保留
         */
        public static void stateSaved() {
            getInstance().stateSaved();
        }

        /**
         * 更新运动数据中的用户 ID
         */
        public static void updateUserId() {
            getInstance().updateUserId();
        }
    }
}
