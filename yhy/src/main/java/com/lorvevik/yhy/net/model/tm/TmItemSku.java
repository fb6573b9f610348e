package com.lorvevik.yhy.net.model.tm;

import java.io.Serializable;

/**
 * One booked unit of an order: which day (hotel nights) or what, its unit price in fen and how
 * many.
 */
public class TmItemSku implements Serializable {

    private static final long serialVersionUID = 1L;

    public long id;
    public long skuId;
    public String title;
    public long time; // 日期
    public long price; // 单价（分）
    public int num; // 数量
}
