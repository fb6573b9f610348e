package com.belvabex.common.beans.net.model;

import java.io.Serializable;

/**
 * 一次请求得到的积分：多少、因为什么（随 "com.task.complete" 广播的 "data" 传递）
 */
public class CreditNotification implements Serializable {

    private static final long serialVersionUID = 1L;

    public String description;
    public long credit;
}
