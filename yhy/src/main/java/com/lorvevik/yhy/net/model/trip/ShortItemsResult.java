package com.lorvevik.yhy.net.model.trip;

import java.io.Serializable;
import java.util.List;

/**
 * 一页商品摘要
 */
public class ShortItemsResult implements Serializable {
    public List<ShortItem> shortItemList;
    public int pageNo;
    public boolean hasNext;
}
