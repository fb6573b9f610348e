/*
 * Holds a Page of RespClubComment entries in data. getData returns the same Page object last given
 * to setData, or null before then.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.club.RespClubComment;

public class ClubCommentListPage extends BaseModel {

    private Page<RespClubComment> data;

    public Page<RespClubComment> getData() {
        return data;
    }

    public void setData(Page<RespClubComment> data) {
        this.data = data;
    }
}
