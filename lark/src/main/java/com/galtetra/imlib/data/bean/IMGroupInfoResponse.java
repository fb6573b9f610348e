/*
 * Holds one IMGroup under data and returns it as is, or null when absent. The constructor only
 * records a group id.
 */
package com.galtetra.imlib.data.bean;

import com.hyphenate.easeui.IMGroup;
import com.galtetra.httplib.models.BaseModel;

//群对象
public class IMGroupInfoResponse extends BaseModel {
    private String groupId;
    private IMGroup data;

    public IMGroupInfoResponse(String groupId) {
        this.groupId = groupId;
    }

    public IMGroup getData() {
        return data;
    }

}
