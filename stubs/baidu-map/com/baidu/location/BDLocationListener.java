/*
 * Stand-in for the Baidu location SDK (com.baidu.location): the location service can't be had
 * here. A client keeps its option and listeners; requestLocation() hands each listener the last
 * fix set with setLastKnownLocation (none has been set unless a run or test gives one).
 */
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);

    /** Only the older SDK's POI fixes come here; none are made, so listeners need not take them. */
    default void onReceivePoi(BDLocation poiLocation) {
    }
}
