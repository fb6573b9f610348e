package com.lorvevik.yhy.common;

/**
 * Debug switches of the app. DEBUG_LOG keeps crash reports on the device and shows the crash
 * screen's debug page; a release build has it off.
 */
public class AppDebug {
    public static boolean DEBUG_LOG = false;
}
