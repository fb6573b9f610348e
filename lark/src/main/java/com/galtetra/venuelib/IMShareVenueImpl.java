/*
 * Handles the "IMShareScheduledVenue" share event by reading placeId, category, lat and lng from
 * the map and opening the order selection screen. It returns true only when that screen was
 * started, and false for any other type, for null input or when parsing fails.
 */
package com.galtetra.venuelib;

import android.app.Activity;

import com.galtetra.baselib.moduleapi.IMShareInterface;

import java.util.Map;

public class IMShareVenueImpl implements IMShareInterface {

    @Override
    public boolean jumpEvent(Activity activity, Map<String, String> map, String type) {
        //分享场馆预订到聊天界面
        if ("IMShareScheduledVenue".equals(type)) {
            if (activity == null || map == null) {
                return false;
            }
            String placeId = map.get("placeId");
            String category = map.get("category");
            String lat = map.get("lat");
            String lng = map.get("lng");
            // Only placeId is null-checked. A missing or malformed category, lat or lng throws
            // inside the try, is caught, and the method returns false.
            if (placeId != null) {
                try {
                    // selectPosition and queryDate are always passed as 0 here.
                    VenueEntry.enterOrderSelectActivity(activity, Integer.parseInt(placeId), Integer.parseInt(category), 0, 0, Double.parseDouble(lat), Double.parseDouble(lng));
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    private String getUrlToH5(int placeId) {
        // For placeId 12 the result is "venue/venue-details.html?placeId=12&".
        String params = "?placeId="+placeId;
        String url = "venue/venue-details.html"+params+"&";
        return url;
    }
}
