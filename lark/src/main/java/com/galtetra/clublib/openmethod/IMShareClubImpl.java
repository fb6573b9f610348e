/*
 * Opens a club's index page for share events keyed "IMShareClub" and returns true. It returns
 * false for other keys.
 */
package com.galtetra.clublib.openmethod;

import android.app.Activity;

import com.galtetra.baselib.moduleapi.IMShareInterface;
import com.galtetra.commonlib.moduleapi.ClubModuleApi;

import java.util.Map;

public class IMShareClubImpl implements IMShareInterface {

    @Override
    public boolean jumpEvent(Activity activity, Map<String, String> map, String key) {
        if ("IMShareClub".equals(key)) {
            int clubId = Integer.parseInt(map.get("clubId"));
            // Passes 0 as the clubType argument, because the share map carries only clubId.
            ClubModuleApi.getInstance().startClubIndex(activity, clubId , 0);
            return true;
        }
        return false;
    }
}
