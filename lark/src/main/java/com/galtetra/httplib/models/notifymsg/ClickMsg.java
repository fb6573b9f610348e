/*
 * Declares no fields beyond BaseModel's; it only pins serialVersionUID and exposes it through a
 * static getter.
 */
package com.galtetra.httplib.models.notifymsg;

import com.galtetra.httplib.models.BaseModel;

/**
 * 类描述：点击信点击推送消息触发接口
 */
public class ClickMsg extends BaseModel {
    private static final long serialVersionUID = -6880990281320306729L;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
