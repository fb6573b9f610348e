package com.galtetra.httplib.models.venue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.venue.UserLocation;

/**
 * Wrapper for a UserLocation payload. data is null until set.
 */
public class ShareLocation extends BaseModel {
    private UserLocation data;

    public UserLocation getData() {
        return data;
    }
}
