/*
 * Holds an activity's attention text and body text as a serializable bean; ReqActivityDetail keeps
 * one by reference, taken as is from the detail it is built from.
 */
package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

/**
* 活动图文说明
*/
public class ActivityDesc implements Serializable{
    private String attentionDesc;
    private String bodyDesc;

    public String getBodyDesc() {
        return bodyDesc;
    }

    public void setBodyDesc(String bodyDesc) {
        this.bodyDesc = bodyDesc;
    }

    public String getAttentionDesc() {
        return attentionDesc;
    }

    public void setAttentionDesc(String attentionDesc) {
        this.attentionDesc = attentionDesc;
    }
}
