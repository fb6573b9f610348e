/*
 * Serializable holder for four boolean flags about the team leader's contact details. Each flag is
 * read through an isX getter and written through a setX setter, and nothing is computed, so the
 * values are only what a caller or deserializer put in.
 */
package com.galtetra.httplib.models.obj.outdoor;

import java.io.Serializable;

/**
 * 私有申请表信息
 */
public class ApplyInfo implements Serializable {

    /**
     * Keep this stream version fixed, because changing it makes instances serialized earlier fail
     * to deserialize into this class.
     */
    private static final long serialVersionUID = -3873411361812495673L;
    private boolean contactGender;          //领队性别
    private boolean contactIdCard;          //领队身份证
    private boolean contactMobile;          //领队电话
    private boolean contactName;            //领队姓名
    public boolean isContactGender() {
        return contactGender;
    }
    public void setContactGender(boolean contactGender) {
        this.contactGender = contactGender;
    }
    public boolean isContactIdCard() {
        return contactIdCard;
    }
    public void setContactIdCard(boolean contactIdCard) {
        this.contactIdCard = contactIdCard;
    }
    public boolean isContactMobile() {
        return contactMobile;
    }
    public void setContactMobile(boolean contactMobile) {
        this.contactMobile = contactMobile;
    }
    public boolean isContactName() {
        return contactName;
    }
    public void setContactName(boolean contactName) {
        this.contactName = contactName;
    }



}
