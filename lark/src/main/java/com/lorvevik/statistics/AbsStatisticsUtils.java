/*
 * Base for statistics helpers: it stores the Context and then calls init(serverUrl) from the
 * constructor.
 */
package com.lorvevik.statistics;

import android.content.Context;

abstract class AbsStatisticsUtils implements IStatisticsUtils {

    private Context mContext;

    AbsStatisticsUtils(Context context, String serverUrl) {
        mContext = context;
        // init runs before subclass field initializers, so any subclass field it assigns must have
        // no initializer, or that value is overwritten.
        init(serverUrl);
    }

    Context getContext() {
        return mContext;
    }
}
