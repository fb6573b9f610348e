/*
 * Wraps one RespSituation in data and extends ModelBaseCache.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.models.obj.club.RespSituation;

public class ClubSituation extends ModelBaseCache {
    private RespSituation data;

    public RespSituation getData() {
        return data;
    }

    public void setData(RespSituation data) {
        this.data = data;
    }

    /**
     * Returns the constant "ClubSituation", the same for every instance whatever data holds.
     */
    @Override
    public String getKeyValue() {
        return "ClubSituation";
    }
}
