/*
 * Holds one Page of GameRecord entries in data, kept by reference; getData returns null until
 * setData has been called with a page.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.sportvenue.GameRecord;

/**
 * 描述： 查询用户PK赛记录列表
 * <p>
 */

public class UserGameRecord extends BaseModel {

    private Page<GameRecord> data;

    public Page<GameRecord> getData() {
        return data;
    }

    public void setData(Page<GameRecord> data) {
        this.data = data;
    }
}
