/*
 * Adds to BaseModel a Page of MsgBox entries as data, with plain accessors and a toString that
 * prints the page.
 */
package com.galtetra.httplib.models.notifymsg;

import com.galtetra.dao.msg.MsgBox;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;

/**
 * 消息列表
 */
public class MsgBoxList extends BaseModel{

    private Page<MsgBox> data;

    public Page<MsgBox> getData() {
        return data;
    }

    public void setData(Page<MsgBox> data) {
        this.data = data;
    }

    /**
     * Relies on Page's own toString for the payload; with no page set it prints data=null.
     */
    @Override
    public String toString() {
        return "MsgBoxList{" +
                "data=" + data +
                '}';
    }
}
