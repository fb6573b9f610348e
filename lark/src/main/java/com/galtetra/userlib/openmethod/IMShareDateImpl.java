/*
 * Handles IM share jumps. For the key "IMShareDate" it opens the date detail for the map's
 * datesportId with type 2 and returns true; any other key returns false.
 */
package com.galtetra.userlib.openmethod;

import android.app.Activity;

import com.galtetra.baselib.moduleapi.IMShareInterface;
import com.galtetra.commonlib.moduleapi.DateModuleApi;

import java.util.Map;

/**
 * 约会分享
 */
public class IMShareDateImpl implements IMShareInterface {

    @Override
    public boolean jumpEvent(Activity activity, Map<String, String> map, String key) {
        boolean isHandle = false;
        if ("IMShareDate".equals(key)) {
            // Integer.parseInt throws NumberFormatException if the datesportId entry is missing or
            // not numeric.
            DateModuleApi.getInstance().startDateDetail(activity, Integer.parseInt(map.get("datesportId")), 2);
            isHandle = true;
        }
        return isHandle;
    }
}
