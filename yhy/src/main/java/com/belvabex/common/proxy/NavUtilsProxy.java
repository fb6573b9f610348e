/*
 * Routes navigation requests to screens in other classes through reflection. A static initializer
 * resolves seven method handles from three classes once, when this class loads. Each public
 * wrapper invokes one handle with a null receiver, which works only for static targets, and passes
 * its arguments straight through. Four handles are overloads of gotoAddLiveActivity, told apart
 * only by their parameter types. No wrapper returns anything: access errors and exceptions thrown
 * by the target are printed and swallowed.
 */
package com.belvabex.common.proxy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belvabex.common.beans.album.MediaItem;
import com.belvabex.common.beans.net.model.RCShowcase;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class NavUtilsProxy {
    static Method gotoFirstLoginDialogActivity;
    static Method depatchAllJump;
    static Method startPublishActivity;
    static Method gotoAddLiveAcitivty;
    static Method gotoAddLiveAcitivty2;
    static Method gotoAddLiveAcitivty3;
    static Method gotoAddLiveAcitivty4;

    static {
        // All lookups share one try block, so the first missing class or method stops the rest.
        // Every handle after the failing line stays null, and wrappers that use a null handle
        // throw a NullPointerException from invoke, which their catch blocks do not cover.
        try {
            Class<?> navUtils = Class.forName("com.lorvevik.yhy.ui.base.utils.NavUtils");
            Class<?> firstLoginDialogActivity = Class.forName("com.lorvevik.yhy.ui.common.FirstLoginDialogActivity");
            Class<?> intentUtil = Class.forName("com.dalriro.utils.IntentUtil");

            gotoFirstLoginDialogActivity = firstLoginDialogActivity.getDeclaredMethod("gotoFirstLoginDialogActivity", Context.class, String.class);
            depatchAllJump = navUtils.getDeclaredMethod("depatchAllJump", Context.class, RCShowcase.class, int.class);
            startPublishActivity = intentUtil.getDeclaredMethod("startPublishActivity", Context.class);
            // getDeclaredMethod needs the exact declared parameter types, so the selected-items
            // parameter must stay a raw ArrayList and the int must stay primitive.
            gotoAddLiveAcitivty = navUtils.getDeclaredMethod("gotoAddLiveActivity", Activity.class, int.class, Intent.class, ArrayList.class);
            gotoAddLiveAcitivty2 = navUtils.getDeclaredMethod("gotoAddLiveActivity", Activity.class, String.class);
            gotoAddLiveAcitivty3 = navUtils.getDeclaredMethod("gotoAddLiveActivity", Activity.class, MediaItem.class);
            gotoAddLiveAcitivty4 = navUtils.getDeclaredMethod("gotoAddLiveActivity", Context.class);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes an Activity but uses the handle resolved with a Context parameter; this matches
     * because an Activity is a Context.
     */
    public static void gotoAddLiveActivity(Activity activity) {
        try {
            gotoAddLiveAcitivty4.invoke(null, activity);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

    }

    public static void gotoAddLiveActivity(Activity activity, MediaItem mediaItem) {
        try {
            gotoAddLiveAcitivty3.invoke(null, activity, mediaItem);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public static void gotoAddLiveActivity(Activity activity, String videoPath) {
        try {
            gotoAddLiveAcitivty2.invoke(null, activity, videoPath);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * requestId is autoboxed for invoke and unboxed again for the target's int parameter.
     */
    public static void gotoAddLiveAcitivty(Activity activity, int requestId, Intent intent, ArrayList selectedItems) {
        try {
            gotoAddLiveAcitivty.invoke(null, activity, requestId, intent, selectedItems);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * The showcase and fromType reach the target unchanged, so a null showcase is not caught here.
     */
    public static void depatchAllJump(Context context, RCShowcase mRcShowcase, int fromType) {
        try {
            depatchAllJump.invoke(null, context, mRcShowcase, fromType);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

    }

    /**
     * This handle is resolved on the dialog activity class itself, not on the navigation utility
     * class.
     */
    public static void gotoFirstLoginDialogActivity(Context context, String mUrl) {
        try {
            gotoFirstLoginDialogActivity.invoke(null, context, mUrl);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * The target comes from the third class, and its lookup runs before the four
     * gotoAddLiveActivity handles, so a failure here leaves all four null.
     */
    public static void startPublishActivity(Context context) {

        try {
            startPublishActivity.invoke(null, context);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }
}
