package com.galtetra.larkutillib;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts; nothing is shown without a context or for an empty text.
 */
public class ToastUtils {

    public static void show(Context context, int resId) {
        if (context == null) {
            return;
        }
        show(context, context.getResources().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void show(Context context, int resId, int duration) {
        if (context == null) {
            return;
        }
        show(context, context.getResources().getText(resId), duration);
    }

    public static void show(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, CharSequence text, int duration) {
        if (context == null || text == null || text.length() == 0) {
            return;
        }
        Toast.makeText(context, text, duration).show();
    }
}
