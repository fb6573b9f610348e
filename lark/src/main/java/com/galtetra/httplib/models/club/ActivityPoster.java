/*
 * Keeps a Page of RespActivityPoster entries in data, exposed through a plain getter and setter
 * pair that add no checks or copying.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.club.RespActivityPoster;

public class ActivityPoster extends BaseModel {
    private Page<RespActivityPoster> data;

    public Page<RespActivityPoster> getData() {
        return data;
    }

    public void setData(Page<RespActivityPoster> data) {
        this.data = data;
    }
}
