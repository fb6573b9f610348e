/*
 * Stand-in for XCL-Charts' org.xclcharts.common.DensityUtil (the only xclcharts class the code
 * names, which no served registry has): converts density-independent pixels to pixels on the
 * given context's display.
 */
package org.xclcharts.common;

import android.content.Context;

public class DensityUtil {

    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
