/*
 * Handles share events keyed "IMShareClubDynamicDetail" by reading ids and image size from the map
 * and opening the club dynamic screen. It returns false for any other key.
 */
package com.galtetra.clublib.openmethod;

import android.app.Activity;

import com.galtetra.baselib.moduleapi.IMShareInterface;
import com.galtetra.clublib.ClubEntry;

import java.util.Map;

public class IMShareClubDynamicImpl implements IMShareInterface {

    @Override
    public boolean jumpEvent(Activity activity, Map<String, String> map, String key) {
        if ("IMShareClubDynamicDetail".equals(key)) {
            String roleCode = map.get("roleCode");
            int clubId = Integer.parseInt(map.get("clubId"));
            // The dynamic id is read from the key "dynamic". Like clubId, it has no default, so a
            // missing value throws NumberFormatException.
            int dynamicId = Integer.parseInt(map.get("dynamic"));
            // Width and height fall back to 0 when their keys are absent. A present but
            // non-numeric value still throws.
            int width = map.get("width") == null ? 0 : Integer.parseInt(map.get("width"));
            int height = map.get("height") == null ? 0 : Integer.parseInt(map.get("height"));
            ClubEntry.startClubDynamic(activity,roleCode,clubId,dynamicId,width,height);
            return true;
        }
        return false;
    }
}
