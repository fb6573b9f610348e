/*
 * Stand-in for anko-commons' Dimensions.kt (org.jetbrains.anko), which no served registry has:
 * the dip() conversions that Java code calls as DimensionsKt.dip(view, value).
 */
package org.jetbrains.anko;

import android.view.View;

public final class DimensionsKt {
    private DimensionsKt() {
    }

    public static int dip(View receiver, float value) {
        return (int) (value * receiver.getResources().getDisplayMetrics().density);
    }
}
