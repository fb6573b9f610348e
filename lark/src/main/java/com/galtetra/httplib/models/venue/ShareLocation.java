package com.galtetra.httplib.models.venue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.venue.UserLocation;

public class ShareLocation extends BaseModel {
    private UserLocation data;

    public UserLocation getData() {
        return data;
    }
}
