/*
 * Opens the web activity-detail page for share events keyed "IMShareClubActivity" and returns
 * true. It returns false for any other key.
 */
package com.galtetra.clublib.openmethod;

import android.app.Activity;

import com.jw.hybridkit.ui.activity.WebActivity;
import com.galtetra.baselib.moduleapi.IMShareInterface;

import java.util.Map;

public class IMShareClubActivityImpl implements IMShareInterface {

    @Override
    public boolean jumpEvent(Activity activity, Map<String, String> map, String key) {
        if ("IMShareClubActivity".equals(key)) {
            // Integer.parseInt throws NumberFormatException when activityId is missing or not
            // numeric.
            int activityId = Integer.parseInt(map.get("activityId"));
            WebActivity.startWeb(activity, "club/activity-detail.html?activityId=" + activityId);
            return true;
        }
        return false;
    }
}
