/*
 * Wraps one page of RespGameEvent items in a Page together with an auth flag; auth reads false and
 * pageObj null until set.
 */
package com.galtetra.httplib.models.obj.sportvenue;

import com.galtetra.httplib.models.obj.Page;

import java.io.Serializable;

public class RespMatchList implements Serializable {
    private Page<RespGameEvent> pageObj;

    private boolean auth;

    public Page<RespGameEvent> getPageObj() {
        return pageObj;
    }

    public void setPageObj(Page<RespGameEvent> pageObj) {
        this.pageObj = pageObj;
    }

    public boolean isAuth() {
        return auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }


}
