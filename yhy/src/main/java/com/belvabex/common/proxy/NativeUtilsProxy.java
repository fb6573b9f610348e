/*
 * Looks up a static getIntent method on another class by reflection once, when this class loads.
 * Each call to getIntent then invokes that method and returns the Intent it builds.
 */
package com.belvabex.common.proxy;

import android.content.Context;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NativeUtilsProxy {
    static Method getIntent;

    static {
        // If the lookup fails, the error is only printed and the handle stays null. Later calls
        // then throw a NullPointerException from invoke, which the catch blocks do not cover.
        try {
            Class<?> nativeUtils = Class.forName("com.lorvevik.yhy.ui.base.utils.NativeUtils");
            getIntent = nativeUtils.getDeclaredMethod("getIntent",
                    String.class, String.class, Context.class, boolean.class);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    public static Intent getIntent(String nativeUrl, String activityUrl, Context context, boolean isFromPush) {
        try {
            // The receiver is null because the target must be static, and the boolean is
            // autoboxed. An access error, or an exception thrown by the target, is printed and
            // null is returned.
            return (Intent) getIntent.invoke(null, nativeUrl, activityUrl, context, isFromPush);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return null;
    }
}
