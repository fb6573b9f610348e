/*
 * Holds a list of IMGroup under a nested data object, which both accessors create when it is
 * missing.
 */
package com.galtetra.imlib.data.bean;

import com.hyphenate.easeui.IMGroup;
import com.galtetra.httplib.models.BaseModel;

import java.util.ArrayList;
import java.util.List;

//群列表对象
public class IMGroupResponse extends BaseModel {

    private IMGroupResponesData data;

    public List<IMGroup> getGroupInfo() {
        if (data == null) {
            data = new IMGroupResponesData();
        }
        // A null groupinfo yields a new empty list that is not stored, so adding to it changes
        // nothing here.
        if (data.groupinfo == null) {
            return new ArrayList<>();
        }
        return data.groupinfo;
    }

    /**
     * Stores the whole group list passed in, creating the data holder first if needed.
     */
    public void setGroupid(List<IMGroup> groupinfo) {
        if (data == null) {
            data = new IMGroupResponesData();
        }
        this.data.groupinfo = groupinfo;
    }

    class IMGroupResponesData {
        List<IMGroup> groupinfo;
    }
}
