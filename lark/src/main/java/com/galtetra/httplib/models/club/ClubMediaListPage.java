/*
 * Keeps a Page of RespClubMultimedia items in data, exposed only by a getter and setter that
 * neither copy nor check the Page.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.club.RespClubMultimedia;

public class ClubMediaListPage extends BaseModel {

    private Page<RespClubMultimedia> data;

    public Page<RespClubMultimedia> getData() {
        return data;
    }

    public void setData(Page<RespClubMultimedia> data) {
        this.data = data;
    }
}
