package com.belvabex.sport.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.belvabex.sport.filter.GPSState;
import com.belvabex.sport.filter.LocationWrapper;
import com.belvabex.sport.filter.NoiseFilter;
import com.belvabex.sport.model.DataManager;

/**
 * 运动定位服务：高德连续定位，每个定位点先判断 GPS 信号（信号变化时告诉监听者），
 * 过滤掉噪点后交给 DataManager 计算里程；暂停期间的定位点不计入。
 */
public class LocationService extends Service implements AMapLocationListener {
    /** 定位间隔，毫秒 */
    private static final long LOCATION_INTERVAL = 2000L;

    public class LocalBinder extends Binder {
        public LocationService getService() {
            return LocationService.this;
        }
    }

    private final IBinder mBinder = new LocalBinder();
    private AMapLocationClient mLocationClient;
    private GPSState mGPSState;
    private NoiseFilter mNoiseFilter;
    private GPSState.StateChangeListener mStateChangeListener;
    private GPSState.State mLastState;
    private boolean mPaused;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * 开始定位
     *
     * @param sportId 恢复的运动 ID，新运动为 0
     */
    public void start(long sportId) {
        mPaused = false;
        mLastState = null;
        mGPSState = new GPSState();
        mNoiseFilter = new NoiseFilter(mGPSState);
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setInterval(LOCATION_INTERVAL);
            option.setNeedAddress(false);
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(this);
        }
        mLocationClient.startLocation();
    }

    public void pause() {
        mPaused = true;
    }

    public void resume() {
        mPaused = false;
    }

    public void stop() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    public void setStateChangedListener(GPSState.StateChangeListener listener) {
        this.mStateChangeListener = listener;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null || location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            return;
        }
        GPSState.State state = mGPSState.check(location.getAccuracy());
        if (state != mLastState) {
            mLastState = state;
            if (mStateChangeListener != null) {
                mStateChangeListener.onStateChanged(state);
            }
        }
        if (mPaused) {
            return;
        }
        LocationWrapper wrapper = new LocationWrapper().setLocation(location).setTimeStamp(location.getTime());
        if (mNoiseFilter.isValidate(wrapper)) {
            DataManager.SportData.locationUpdate(location);
        }
    }

    @Override
    public void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }
}
