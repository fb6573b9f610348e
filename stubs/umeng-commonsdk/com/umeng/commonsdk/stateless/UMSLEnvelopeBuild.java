/*
 * Stand-in for umeng's common SDK (com.umeng.commonsdk), which no served registry has: only the
 * context field that the app reads when it sends an analytics event. Nothing here sends
 * anything; the field holds the context the SDK was set up with, and nothing sets it up: null.
 */
package com.umeng.commonsdk.stateless;

import android.content.Context;

public class UMSLEnvelopeBuild {
    public static Context mContext;
}
