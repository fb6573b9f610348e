/*
 * Builds the after-workout screen: it fills the view's user, speed, trace, altitude and cadence
 * charts from the in-progress sport record, a local Realm record or a server detail, and uploads a
 * workout to the server. Saving runs as a chain. A map screenshot is cropped on a background
 * HandlerThread and returned to handleMessage as message 303 or 304. The image may then be
 * uploaded as a trace image. trySaveSportDetail then posts the detail, first fetching a sport id
 * while the record is still "START", and finally posts the trace points. initScreenShot must run
 * first, because the page it stores decides the data source and the post-save branches. Users who
 * are not logged in go to login with request code 10, and the save resumes in onActivityResult.
 */
package com.belvabex.sport.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.belvabex.common.base.NoLeakHandler;
import com.belvabex.common.beans.user.User;
import com.belvabex.common.utils.AndroidUtils;
import com.belvabex.common.utils.ToastUtil;
import com.belvabex.librealm.RealmCallback;
import com.belvabex.module_sport.R;
import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCode;
import com.belvabex.network.resp.Response;
import com.belvabex.router.YhyRouter;
import com.belvabex.sport.apiservice.AliApi;
import com.belvabex.sport.apiservice.SportApi;
import com.belvabex.sport.contract.AftSportPresenterContract;
import com.belvabex.sport.contract.AftSportViewContract;
import com.belvabex.sport.model.DataManager;
import com.belvabex.sport.model.LocalSportInfo;
import com.belvabex.sport.model.OriLocationInfo;
import com.belvabex.sport.model.SportRealm;
import com.belvabex.sport.model.TrackSportSpeedRecord;
import com.belvabex.sport.model.TrackSportStepRecord;
import com.belvabex.sport.model.TrackSportTracePoint;
import com.belvabex.sport.model.TrackUser;
import com.belvabex.sport.model.req.GetSportDetailReq;
import com.belvabex.sport.model.req.SaveSportDetailReq;
import com.belvabex.sport.model.req.SaveTracePointsReq;
import com.belvabex.sport.model.resp.GetSportDetailResp;
import com.belvabex.sport.model.resp.SaveSportDetailResp;
import com.belvabex.sport.model.resp.SaveTracePointsResp;
import com.belvabex.sport.util.SportFileUtil;
import com.belvabex.sport.util.SportImageUtil;

import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class AftSportPresenter implements AftSportPresenterContract, NoLeakHandler.HandlerCallback {
    /**
     * Receives the 303/304 screenshot result posted from the screenshot thread and routes it to
     * handleMessage on this presenter.
     */
    private final NoLeakHandler mHandler;

    private final AftSportViewContract mView;
    private final Activity mContext;

    /**
     * Set only by initScreenShot. While it is null, initChart returns early, obtainCurrentInfo
     * returns null and the post-save branches take their default path.
     */
    private AftSportViewContract.FromWhichPage mFromWhichPage;

    /**
     * Created lazily by beginScreenShot on the first capture, reused for later captures, and quit
     * and cleared in onDestroy.
     */
    private Handler mScreenShootHandler;
    private HandlerThread mScreenShootThread;

    /**
     * Path of a screenshot taken in static mode, which stores the file without uploading.
     * tryToSaveData and onActivityResult reuse it so the map is not captured a second time.
     */
    private String mImagePath;
    /**
     * Server name of the uploaded trace image, copied into every detail request. It stays null if
     * no upload has succeeded.
     */
    private String mTraceImage;
    /**
     * Sport id passed to initChart. obtainCurrentInfo reads the local Realm record by it for the
     * page at ordinal position 2.
     */
    private long mId;
    /**
     * Set once the map reports it has loaded, so later screenshots post the capture directly
     * instead of registering another load listener.
     */
    private boolean mMapLoaded;
    /**
     * Id that a "START" record had before the server issued a new one. After the detail save
     * succeeds, the local record under this id is deleted and the field is cleared.
     */
    private Long mOldSportId;

    /**
     * Registers itself with the view before reading the activity. mContext is final, so
     * getActivity must already return the activity at construction.
     */
    public AftSportPresenter(AftSportViewContract view) {
        mView = view;
        mView.fillPresenter(this);

        mHandler = new NoLeakHandler(this);
        mContext = mView.getActivity();
    }

    @Override
    public void initScreenShot(AftSportViewContract.FromWhichPage from) {
        // A null page returns without storing it, so mFromWhichPage keeps its previous value.
        if (from == null) {
            return;
        }

        mFromWhichPage = from;
        final AMap aMap = mView.obtainAMap();
        switch (mFromWhichPage) {
            case FROM_SPORTING:
                LocalSportInfo info = obtainCurrentInfo();
                // Abnormal data skips the capture entirely, and no save is started from here.
                // initChart shows the data-exception state instead.
                if (info != null && !info.isNormal()) {
                    // 数据异常，不截图
                    return;
                }
                // 有时需要登录，所以判断下userId
                User user = DataManager.SportData.getUser();
                // With no logged-in user, the capture runs in static mode and only keeps the file
                // path for the save after login. With a user, the capture flows straight into the
                // upload and save.
                if (user == null || user.getUserId() <= 0) {
                    screenShot(true);
                } else {
                    screenShot(false);
                }
                break;
            case FROM_RECORD_ITEM:
                screenShot(true);
                break;
            // These pages take no screenshot, but they still track map loading so that mMapLoaded
            // is set and the event reaches the activity when it implements the listener.
            case FROM_RECORD_EXCEPTION:
            case FROM_STATICS_ITEM:
                // 静态展示，不截图
                if (aMap == null) {
                    return;
                }

                aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                    @Override // 尽最大可能回调到Activity
                    public void onMapLoaded() {
                        mMapLoaded = true;
                        if (mContext instanceof AMap.OnMapLoadedListener) {
                            ((AMap.OnMapLoadedListener) mContext).onMapLoaded();
                        }
                    }
                });
                break;
        }
    }

    /**
     * statics true keeps the cropped path without saving. statics false continues into the save
     * chain. Without a map, a non-static call saves the detail with no new trace image.
     */
    private void screenShot(final boolean statics) {
        final AMap aMap = mView.obtainAMap();
        if (aMap == null) {
            if (!statics) {
                trySaveSportDetail();
            }
            return;
        }

        // Refocuses the map, then requests a screenshot. Only the two-argument callback forwards
        // the bitmap to beginScreenShot, and its state value is ignored.
        final Runnable capture = new Runnable() {
            @Override // 适当延时，使更新View操作完成
            public void run() {
                mView.focusMap(); // 尽量保证获取的地图包含完整的小尺寸轨迹

                aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                    @Override
                    public void onMapScreenShot(Bitmap bitmap) {
                        /* no-op */
                    }

                    @Override
                    public void onMapScreenShot(Bitmap bitmap, int state) {
                        beginScreenShot(bitmap, statics);
                    }
                });
            }
        };

        // If the map has already loaded, the capture is posted at once with the 500 ms delay.
        // Otherwise it waits for the load callback, which also records mMapLoaded and forwards the
        // event to the activity.
        if (mMapLoaded) {
            new Handler(Looper.getMainLooper()).postDelayed(capture, 500);
            return;
        }

        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override // 尽最大可能回调到Activity
            public void onMapLoaded() {
                mMapLoaded = true;
                if (mContext instanceof AMap.OnMapLoadedListener) {
                    ((AMap.OnMapLoadedListener) mContext).onMapLoaded();
                }

                new Handler(Looper.getMainLooper()).postDelayed(capture, 500);
            }
        });
    }

    /**
     * An empty path under 303 and a 304 both fall back to saving without an image, so a failed
     * capture never blocks the save.
     */
    @Override
    public void handleMessage(Message msg) {
        // 303: 截图成功，304: 截图失败
        if (msg.what == 303) {
            String imagePath = (String) msg.obj;
            if (TextUtils.isEmpty(imagePath)) {
                trySaveSportDetail();
            } else {
                uploadTraceImageThenSaveDetail(imagePath);
            }
        } else if (msg.what == 304) {
            trySaveSportDetail();
        }
    }

    /**
     * Uploads the file at the given local path. Both outcomes switch to the UI thread before
     * continuing, because trySaveSportDetail updates the view. On failure, mTraceImage keeps
     * whatever value it already had.
     */
    private void uploadTraceImageThenSaveDetail(final String key) {
        new AliApi(mContext).uploadTraceImageBykey(key, new AliApi.OnTraceImgState() {
            @Override
            public void onSuccess(final String traceImage) {
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mTraceImage = traceImage;
                        trySaveSportDetail();
                    }
                });
            }

            @Override
            public void onFailed() {
                mContext.runOnUiThread(new Runnable() {
                    @Override // 上传轨迹图失败
                    public void run() {
                        trySaveSportDetail();
                    }
                });
            }
        });
    }

    /**
     * Cropping and the JPEG write run on the dedicated HandlerThread, not the main thread. The
     * thread and its handler are created once and kept for later captures.
     */
    private void beginScreenShot(final Bitmap mapBitmap, final boolean statics) {
        if (mScreenShootThread == null) {
            mScreenShootThread = new HandlerThread("ScreenShootThread");
            mScreenShootThread.start();
        }

        if (mScreenShootHandler == null) {
            mScreenShootHandler = new Handler(mScreenShootThread.getLooper());
        }

        mScreenShootHandler.post(new Runnable() {
            @Override
            public void run() {
                String imagePath = shootAndSaveMapTrace(mapBitmap);

                // 此处需要区分静态展示，只截图保存路径，不上传数据
                if (statics) {
                    // The path is written from the background thread and no message is sent, so
                    // nothing starts uploading. tryToSaveData or onActivityResult picks the path
                    // up later.
                    mImagePath = imagePath;
                    return;
                }

                // A non-empty path is sent as 303 carrying the path, and an empty one as 304. Both
                // are handled by handleMessage.
                Message msg = Message.obtain();
                if (!TextUtils.isEmpty(imagePath)) {
                    msg.what = 303;
                    msg.obj = imagePath;
                } else {
                    msg.what = 304;
                }
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Crops a square, 200 dp wide, centred horizontally at the top of the map bitmap. For example,
     * on a 1080 px screen where dip2px gives 600 px, x = (1080 - 600) / 2 = 240, and the square
     * spans columns 240 to 839 and rows 0 to 599. The bitmap must cover that region, or
     * Bitmap.createBitmap throws.
     */
    private String shootAndSaveMapTrace(Bitmap bitmap) {
        int width = AndroidUtils.dip2px(mContext, 200);
        int x = (AndroidUtils.getScreenWidth(mContext) - width) / 2;
        int y = 0;
        bitmap = Bitmap.createBitmap(bitmap, x, y, width, width);

        // Uses one fixed cache file, so each capture overwrites the previous one. If saveBitmap's
        // result does not pass isLegalFile, an empty string is returned, which callers treat as a
        // failed capture.
        String path = mContext.getCacheDir() + "/sport_trace_map.jpg";
        if (!SportFileUtil.isLegalFile(SportImageUtil.saveBitmap(bitmap, path, Bitmap.CompressFormat.JPEG, 70))) {
            return "";
        }

        return path;
    }

    /**
     * Lifecycle hooks with no work to do. Only onDestroy releases anything.
     */
    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event) {
    }

    /**
     * Stores the id before the page check, then picks the chart source by page: the current
     * record, a local record by id, or the server detail passed in.
     */
    @Override
    public void initChart(SaveSportDetailResp result, long id) {
        mId = id;
        if (mFromWhichPage == null) {
            return;
        }

        LocalSportInfo info;
        switch (mFromWhichPage) {
            case FROM_SPORTING:
                info = obtainCurrentInfo();
                // An abnormal record still draws every chart from local data. Saving is turned off
                // and only sharing is offered, and no save request is made.
                if (info != null && !info.isNormal()) {
                    // 不正常的运动数据
                    ToastUtil.showToast(mContext, R.string.sport_data_exception_tips);

                    initUserChart(info);
                    initSpeedChart(info);
                    initTraceAndAAltitudeChart(info);
                    initCadenceChart(info);
                    mView.updateSaveView(false);
                    mView.showShareIcon();
                    return;
                }

                // 有时需要登录，所以判断下userId
                User user = DataManager.SportData.getUser();
                // Without a user, the save view is shown as unsaved. With a user, a loading state
                // is shown while the screenshot chain started in initScreenShot saves the record.
                if (user == null || user.getUserId() <= 0) {
                    updateChart(false);
                } else {
                    updateChart(true);
                }
                break;
            case FROM_RECORD_ITEM:
                updateChartFromRecord(id, false);
                break;
            case FROM_RECORD_EXCEPTION:
                updateChartFromRecord(id, true);
                break;
            case FROM_STATICS_ITEM:
                // The trace and step downloads run alongside the detail request. A null result
                // shows the no-chart state.
                if (result != null) {
                    fetchTraceAndStepByKey(result);
                    updateChartFromSportDetail(result);
                } else {
                    mView.updateNoChart();
                }
                break;
        }
    }

    private void updateChartFromRecord(long id, boolean showSaveIcon) {
        // 此处需要通过本地数据进行更新
        updateChartFromLocalData(id, showSaveIcon);
    }

    /**
     * The user chart is drawn from the local conversion when possible, otherwise from the server's
     * response. The server's trace image key is stored in DataManager. A null speed list shows no
     * chart, while an empty list is passed on to updateSpeedChart.
     */
    private void updateChartFromSportDetail(SaveSportDetailResp result) {
        mView.updateSaveView(true);
        mView.showShareIcon();

        // userInfo
        final LocalSportInfo info = LocalSportInfo.from(result);
        if (info != null) {
            initUserChart(info);
        }

        GetSportDetailReq req = new GetSportDetailReq(result.getId());
        new SportApi().getSportDetail(req, new YhyCallback<Response<GetSportDetailResp>>() {
            @Override
            public void onSuccess(Response<GetSportDetailResp> result) {
                if (result == null) {
                    mView.updateNoSpeedChart();
                    return;
                }

                GetSportDetailResp resp = result.getContent();
                if (resp == null) {
                    mView.updateNoSpeedChart();
                    return;
                }

                if (info == null) {
                    mView.updateUserChart(resp);
                }

                SaveSportDetailResp sportResp = resp.getSport();
                if (sportResp != null) {
                    DataManager.SportData.updateKey(null, sportResp.getTraceImg(), null);
                }

                // speed
                List<TrackSportSpeedRecord> records = resp.getSportSpeedRecords();
                if (records == null) {
                    mView.updateNoSpeedChart();
                } else {
                    mView.updateSpeedChart(records);
                }
            }

            @Override
            public void onFail(YhyCode responseType, Exception e) {
                mView.updateNoSpeedChart();
            }
        }).execAsync();
    }

    /**
     * Managed Realm results are copied out with copyFromRealm, and only the first copied record is
     * drawn. An empty result shows the no-chart state.
     */
    private void updateChartFromLocalData(long id, final boolean showSaveIcon) {
        SportRealm.obtainInfoBySportIdAsync(id, new RealmCallback.RealmFindCallback<LocalSportInfo>() {
            @Override
            public void onChange(RealmModel updateModel) {

            }

            @Override
            public void onListChanged(RealmResults<LocalSportInfo> results) {
                List<LocalSportInfo> locationInfoModels = new ArrayList<>();
                for (LocalSportInfo info : results) {
                    if (info == null) {
                        continue;
                    }

                    locationInfoModels.add(SportRealm.getRealm().copyFromRealm(info));
                }

                if (locationInfoModels.isEmpty()) {
                    mView.updateNoChart();
                    return;
                }

                LocalSportInfo info = locationInfoModels.get(0);
                if (info == null) {
                    mView.updateNoChart();
                    return;
                }

                initUserChart(info);
                initSpeedChart(info);
                initTraceAndAAltitudeChart(info);
                initCadenceChart(info);

                // Exception records, called with showSaveIcon true, get the share icon and a
                // saved-state view. Normal records show an unsaved save view.
                if (showSaveIcon) {
                    mView.showShareIcon();
                    mView.updateSaveView(true);
                } else {
                    mView.updateSaveView(false);
                }
            }
        });
    }

    /**
     * Draws all four charts from the in-progress record. fromSave chooses between the unsaved view
     * and a loading view that updateState later hides.
     */
    private void updateChart(boolean fromSave) {
        final LocalSportInfo info = DataManager.SportData.getCurrentSportInfo();
        if (info == null) {
            mView.updateNoChart();
            return;
        }

        // userInfo
        initUserChart(info);

        // speed
        initSpeedChart(info);

        // trace and altitude
        initTraceAndAAltitudeChart(info);

        // cadence: 步频，运动步数
        initCadenceChart(info);

        if (!fromSave) { // 未登录
            mView.updateSaveView(false);
        } else {
            mView.showSaveLoadingView();
        }
    }

    /**
     * Builds a GetSportDetailResp locally so local data uses the same view update as server data.
     * Distance, steps and calories are cast to int, which truncates them: 1234.9 becomes 1234.
     * Avatar and nick are filled only for a logged-in user, otherwise the TrackUser is left empty.
     */
    private void initUserChart(LocalSportInfo info) {
        User user = DataManager.SportData.getUser();

        GetSportDetailResp resp = new GetSportDetailResp();

        TrackUser trackUser = new TrackUser();
        if (user != null && user.getUserId() > 0L) {
            trackUser.setAvatar(user.getAvatar()).setNick(user.getNickname());
        }
        resp.setUser(trackUser);

        SaveSportDetailResp sportDetail = new SaveSportDetailResp();
        sportDetail.setMileage((int) info.getTotalDistance()).
                setStartTime(info.getStartTime()).setEndTime(info.getStopTime())
                .setSpeedArg(info.getAveSpeed())
                .setStep((int) info.getStep())
                .setDuration(info.getDuration())
                .setCalorie((int) info.getCalorie());
        resp.setSport(sportDetail);

        mView.updateUserChart(resp);
    }

    private void initSpeedChart(LocalSportInfo info) {
        List<TrackSportSpeedRecord> records = info.getSpeeds();
        if (records == null || records.isEmpty()) {
            mView.updateNoSpeedChart();
        } else {
            mView.updateSpeedChart(records);
        }
    }

    /**
     * A null location list marks altitude as missing and leaves the trace chart untouched.
     * Locations that fail conversion are skipped. If every point is skipped, the trace is cleared
     * and altitude is marked missing, as updateNoTraceView does.
     */
    private void initTraceAndAAltitudeChart(LocalSportInfo info) {
        List<TrackSportTracePoint> points = new ArrayList<>();
        List<OriLocationInfo> oriLocationInfoList = info.getOriLocationInfoList();
        if (oriLocationInfoList == null) {
            mView.updateNoAltitudeChart();
        } else {
            for (int i = 0; i < oriLocationInfoList.size(); i++) {
                TrackSportTracePoint trackSportTracePoint = TrackSportTracePoint.from(oriLocationInfoList.get(i));
                if (trackSportTracePoint != null) {
                    points.add(trackSportTracePoint);
                }
            }

            if (points.isEmpty()) {
                mView.updateTraceChart(new ArrayList<TrackSportTracePoint>());
                mView.updateNoAltitudeChart();
            } else {
                mView.updateTraceChart(points);
                mView.updateAltitudeChart(points);
            }
        }
    }

    private void initCadenceChart(LocalSportInfo info) {
        List<TrackSportStepRecord> records = info.getCadences();
        if (records == null || records.isEmpty()) {
            mView.updateNoCadenceChart();
        } else {
            mView.updateCadenceChart(records);
        }
    }

    /**
     * Downloads the trace and the step records by their stored keys as two independent requests.
     * Each result is applied on the UI thread, and a missing key or a failure shows the matching
     * empty chart.
     */
    private void fetchTraceAndStepByKey(SaveSportDetailResp sportResp) {
        String trace = sportResp.getTrace();
        if (!TextUtils.isEmpty(trace)) {
            new AliApi(mContext).makeRequestByKey(trace, new AliApi.OnStateListener<TrackSportTracePoint>() {
                @Override
                public void onSuccess(final List<TrackSportTracePoint> resp) {
                    if (mContext == null) {
                        return;
                    }
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 获取历史Trace 成功
                            if (resp != null) {
                                mView.updateTraceChart(resp);
                                mView.updateAltitudeChart(resp);
                            } else {
                                updateNoTraceView();
                            }
                        }
                    });
                }

                @Override
                public void onFailed(Exception e) {
                    if (mContext == null) {
                        return;
                    }
                    mContext.runOnUiThread(new Runnable() {
                        @Override // 获取历史Trace 失败
                        public void run() {
                            updateNoTraceView();
                        }
                    });
                }
            }, true);
        } else {
            updateNoTraceView();
        }

        String step_key = sportResp.getStepKey();
        if (!TextUtils.isEmpty(step_key)) {
            new AliApi(mContext).makeRequestByKey(step_key, new AliApi.OnStateListener<TrackSportStepRecord>() {
                @Override
                public void onSuccess(final List<TrackSportStepRecord> resp) {
                    if (mContext == null) {
                        return;
                    }
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (resp != null) {
                                mView.updateCadenceChart(resp);
                            } else {
                                mView.updateNoCadenceChart();
                            }
                        }
                    });
                }

                @Override
                public void onFailed(Exception e) {
                    if (mContext == null) {
                        return;
                    }
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mView.updateNoCadenceChart();
                        }
                    });
                }
            }, false);
        } else {
            mView.updateNoCadenceChart();
        }
    }

    /**
     * Clears the trace chart with an empty list and marks altitude as missing, the empty state
     * used whenever the trace cannot be loaded.
     */
    private void updateNoTraceView() {
        mView.updateTraceChart(new ArrayList<TrackSportTracePoint>());
        mView.updateNoAltitudeChart();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Quitting the thread and dropping both references lets a later capture build a fresh
        // thread and handler in beginScreenShot.
        if (mScreenShootThread != null) {
            mScreenShootThread.quit();
            mScreenShootThread = null;
            mScreenShootHandler = null;
        }
    }

    /* -------------------------------------------------------------------------------------
                     Following Part for do with 未登录用户进入 登录页面 -> 确认保存
       ------------------------------------------------------------------------------------- */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 登录成功，保存数据
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            // #1 update userId
            DataManager.SportData.updateUserId();

            // #2 更新数据.
            final LocalSportInfo info = obtainCurrentInfo();
            // After a successful login, a missing record ends the flow with an unsaved view and
            // the share icon.
            if (info == null) {
                mView.updateSaveView(false);
                mView.showShareIcon();
                return;
            }

            // 刷新用户信息
            initUserChart(info);

            // Reuses the screenshot taken in static mode while logged out. If there is none, the
            // detail is saved without a new trace image.
            if (TextUtils.isEmpty(mImagePath)) {
                trySaveSportDetail();
            } else {
                uploadTraceImageThenSaveDetail(mImagePath);
            }
        }
    }

    @Override
    public void tryToSaveData() {
        // 有时需要登录，所以判断下userId
        User user = DataManager.SportData.getUser();
        // Request code 10 is the code onActivityResult checks to resume saving after login. A
        // logged-in user with no stored screenshot gets a fresh non-static capture that continues
        // into the save.
        if (user == null || user.getUserId() <= 0L) {
            YhyRouter.getInstance().startLoginActivity(mContext, null,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP, 10);
        } else {
            // #1 先进行截图，保存到本地
            if (TextUtils.isEmpty(mImagePath)) {
                screenShot(false);
            } else {
                uploadTraceImageThenSaveDetail(mImagePath);
            }
        }
    }

    /**
     * The switch works on ordinal position, not constant names, so reordering the enum changes the
     * data source. Position 0 and any position above 2 read the in-progress record, position 1 has
     * none, and position 2 reads and copies the first Realm record for mId, which must already be
     * set by initChart.
     */
    private LocalSportInfo obtainCurrentInfo() {
        if (mFromWhichPage == null) {
            return null;
        }

        switch (mFromWhichPage.ordinal()) {
            case 0:
                return DataManager.SportData.getCurrentSportInfo();
            case 1:
                return null;
            case 2:
                LocalSportInfo info = SportRealm.obtainFirstInfoBySportId(mId);
                if (info != null) {
                    return SportRealm.getRealm().copyFromRealm(info);
                }
                return null;
            default:
                return DataManager.SportData.getCurrentSportInfo();
        }
    }

    /**
     * A missing record reports failure. A record still in "START" has no usable server id, so a
     * new id is fetched before the detail is saved.
     */
    private void trySaveSportDetail() {
        LocalSportInfo infoUpdate = obtainCurrentInfo();
        if (infoUpdate == null) { // 数据错误
            updateState(false);
            return;
        }

        if ("START".equals(infoUpdate.getSportState())) {
            // 补救流程，先获取SportId再保存
            tryToFetchSportId(infoUpdate);
        } else {
            saveSportDetail(infoUpdate);
        }
    }

    private void tryToFetchSportId(final LocalSportInfo infoUpdate) {
        mView.showSaveLoadingView();

        // 有时需要登录，所以判断下userId
        User user = DataManager.SportData.getUser();
        // With no user, the fetch request carries user id 0.
        long userId = user != null ? user.getUserId() : 0L;

        // 特殊数据，id等于0，需要先请求sportId，然后再更新
        long oriId = infoUpdate.getSportId();
        // The fetch request is built with sportId 0 and state "START". The original id is kept so
        // the local record stored under it can be removed once the detail is saved under a new one.
        infoUpdate.setSportId(0).setUserId(userId).setSportState("START");
        SaveSportDetailReq req = SaveSportDetailReq.makeFetchSportId(infoUpdate);
        // A null request from makeFetchSportId ends the flow as a failed save.
        if (req == null) {
            updateState(false);
            return;
        }

        new SportApi().saveSportDetail(req, new YhyCallback<Response<SaveSportDetailResp>>() {
            @Override
            public void onSuccess(Response<SaveSportDetailResp> result) {
                // A null response or null content is treated as a failed save, and the old local
                // record is not deleted.
                if (result == null) {
                    updateState(false);
                    return;
                }

                SaveSportDetailResp resp = result.getContent();
                if (resp == null) {
                    updateState(false);
                    return;
                }
                // The local record is deleted under the old id only after the detail save
                // succeeds. On any failure the old record stays in place.
                infoUpdate.setSportId(resp.getId()).setSportState("FINISH");

                // 更新数据
                mOldSportId = oriId;

                // 进入保存流程
                saveSportDetail(infoUpdate);
            }

            @Override
            public void onFail(YhyCode responseType, Exception e) {
                updateState(false);
                ToastUtil.showToast(mContext, R.string.sport_save_data_failed);
            }
        }).execAsync();
    }

    /**
     * Attaches the current mTraceImage, which may be null, before building the request. On
     * success, the record left under the old id is deleted, the record is marked saved according
     * to the page, the view shows saved, and the trace points are posted.
     */
    private void saveSportDetail(final LocalSportInfo sportInfo) {
        if (sportInfo == null) {
            updateState(false);
            return;
        }

        sportInfo.setTraceImg(mTraceImage);
        SaveSportDetailReq req = SaveSportDetailReq.from(sportInfo);

        if (req == null) {
            updateState(false);
            return;
        }
        new SportApi().saveSportDetail(req, new YhyCallback<Response<SaveSportDetailResp>>() {
            @Override
            public void onSuccess(Response<SaveSportDetailResp> result) {
                if (mOldSportId != null) {
                    SportRealm.deleteLocalInfo(mOldSportId);
                    mOldSportId = null;
                }
                // With no page set, this behaves the same as the in-progress page. The record-item
                // page updates its local record and returns RESULT_OK to the calling activity.
                // Other pages change nothing locally.
                if (mFromWhichPage == null) {
                    DataManager.SportData.stateSaved();
                } else {
                    switch (mFromWhichPage) {
                        case FROM_SPORTING:
                            DataManager.SportData.stateSaved();
                            break;
                        case FROM_RECORD_ITEM:
                            // 记录页，更新本地数据
                            sportInfo.setSave(true);
                            SportRealm.insertOrUpdateLocationInfo(sportInfo, true);

                            // 返回结果
                            if (mContext != null) {
                                mContext.setResult(Activity.RESULT_OK);
                            }
                            break;
                    }
                }

                updateState(true);

                trySaveSportPoint(sportInfo);
            }

            @Override
            public void onFail(YhyCode responseType, Exception e) {
                updateState(false);
                ToastUtil.showToast(mContext, R.string.sport_save_data_failed);
            }
        }).execAsync();
    }

    /**
     * The trace points are posted once the detail is saved. A null request, a null response or a
     * failure is silently ignored and does not change the view state.
     */
    private void trySaveSportPoint(final LocalSportInfo sportInfo) {
        SaveTracePointsReq req = SaveTracePointsReq.from(sportInfo);
        if (req == null) {
            return;
        }

        new SportApi().saveTracePoints(req, new YhyCallback<Response<SaveTracePointsResp>>() {
            @Override
            public void onSuccess(Response<SaveTracePointsResp> result) {
                if (result == null) {
                    return;
                }

                SaveTracePointsResp resp = result.getContent();
                if (resp == null) {
                    return;
                }

                // The in-progress page, or no page, stores the returned track and step keys,
                // leaving the trace image key unchanged. The record-item page deletes its local
                // record under the saved sport id.
                if (mFromWhichPage == null) {
                    DataManager.SportData.updateKey(resp.getTrack(), null, resp.getStepKey());
                } else {
                    switch (mFromWhichPage) {
                        case FROM_SPORTING:
                            DataManager.SportData.updateKey(resp.getTrack(), null, resp.getStepKey());
                            break;
                        case FROM_RECORD_ITEM:
                            SportRealm.deleteLocalInfo(sportInfo.getSportId());
                            break;
                    }
                }
            }

            @Override
            public void onFail(YhyCode responseType, Exception e) {
                // 保存轨迹点失败，不影响
            }
        }).execAsync();
    }

    /**
     * Every outcome hides the loading view, sets the save view to the result, and shows the share
     * icon.
     */
    private void updateState(final boolean result) {
        if (mView == null) {
            return;
        }

        mView.hideSaveLoadingView();
        mView.updateSaveView(result);
        mView.showShareIcon();
    }
}
