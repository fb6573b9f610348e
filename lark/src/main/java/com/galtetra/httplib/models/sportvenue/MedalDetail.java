/*
 * Carries one RespUserMedalRule in data; setData stores the reference as given, and getData
 * returns it, or null if it was never set.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespUserMedalRule;

public class MedalDetail extends BaseModel {

    private RespUserMedalRule data;

    public RespUserMedalRule getData() {
        return data;
    }

    public void setData(RespUserMedalRule data) {
        this.data = data;
    }
}
