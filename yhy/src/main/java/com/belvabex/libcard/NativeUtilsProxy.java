/*
 * Finds a static getIntent(String, String, Context, boolean) method by reflection, once, when the
 * class loads, so callers can get an Intent from that class without a compile-time dependency on
 * it. If the lookup fails, the error is only printed.
 */
package com.belvabex.libcard;

import android.content.Context;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 封装Native层类，主要避免编译依赖
 */
public class NativeUtilsProxy {

    /**
     * 根据类型获取native界面的方法
     */
    static Method getIntent;
    static {
        try {
            Class<?> clazz = Class.forName("com.lorvevik.yhy.ui.base.utils.NativeUtils");
            getIntent = clazz.getDeclaredMethod("getIntent", String.class, String.class, Context.class, boolean.class);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    public static Intent getIntent(String extra, String cardType, Context context, boolean isJump) {
        try {
            // The receiver is null because the method is static; access or invocation errors are
            // printed and null is returned.
            return (Intent) getIntent.invoke(null, extra, cardType, context, isJump);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }
}
