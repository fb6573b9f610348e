/*
 * Stand-in for the Baidu location SDK (com.baidu.location): the location service can't be had
 * here. A client takes its option (and reads none of it) and keeps its listeners;
 * requestLocation() hands each listener the last fix set with setLastKnownLocation (none has been
 * set unless a run or test gives one).
 */
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }

    public void setAddrType(String addrType) {
    }

    public void setIsNeedAddress(boolean needAddress) {
    }

    public void setIsNeedLocationDescribe(boolean needLocationDescribe) {
    }

    public void setIsNeedLocationPoiList(boolean needLocationPoiList) {
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
    }

    public void setIsNeedAltitude(boolean needAltitude) {
    }

    public void setLocationMode(LocationMode locationMode) {
    }
}
