/*
 * Holds five private String fields and no methods, so nothing in this class reads or writes them.
 */
package com.lorvevik.yhy.net.model.mine;

import java.io.Serializable;

/**
 * 俱乐部订单详情
 */
public class MyClubActivityOrderDetailBean implements Serializable {
    private static final long serialVersionUID = 8981783729221458009L;
    private String icon;
    private String clubName;
    private String activityName;
    private String clubPrice;
    private String activityCount;
}
