package com.galtetra.httplib.models.notifymsg;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.notifymsg.SingleMessage;

/**
 * 消息盒子的消息列表 (push/getMsgList.api): each message's payload, status and timestamp.
 */
public class MsgList extends BaseModel {

    private Page<SingleMessage> data;

    public Page<SingleMessage> getData() {
        return data;
    }
}
