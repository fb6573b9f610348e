/*
 * Declares a single hook that takes an Activity, title parameters and a URI, and returns a
 * boolean.
 */
package com.galtetra.baselib.moduleapi;

import android.app.Activity;

import java.util.Map;

/**
 * 分享接口
 */
public interface IMShareInterface {
    boolean jumpEvent(Activity context, Map<String, String> titleParams, String uri);
}
