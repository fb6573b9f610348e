package com.lorvevik.yhy.net.model.comment;

import java.io.Serializable;

/**
 * 点赞结果：被赞的对象（outId/outType）与当前状态（isSupport：AVAILABLE 已赞，DELETED 已取消）
 */
public class ComSupportInfo implements Serializable {
    public long id;
    public long outId;
    public String outType;
    public String isSupport;
}
