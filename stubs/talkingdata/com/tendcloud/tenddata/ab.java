/*
 * Stand-in for TalkingData's analytics SDK (com.tendcloud.tenddata): the SDK can't be had
 * here. The code only reads ab.mContext, the application context the SDK keeps; this
 * stand-in keeps the running application's context and sends nothing anywhere.
 */
package com.tendcloud.tenddata;

import android.content.Context;

public class ab {

    public static Context mContext = currentApplication();

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
