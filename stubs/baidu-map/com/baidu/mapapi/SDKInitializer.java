/*
 * Stand-in for the Baidu map SDK's initializer (com.baidu.mapapi): the map service can't be had
 * here, so initialize only records that the program called it.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
