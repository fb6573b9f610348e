package com.lorvevik.yhy.net.model.tm;

import java.io.Serializable;
import java.util.List;

/**
 * One sku of a product on the order form: its id, price in fen, stock and sales properties.
 */
public class ItemSkuVO implements Serializable {

    private static final long serialVersionUID = 1L;

    public long id;
    public long price;
    public int stockNum;
    public List<ItemSkuPVPairVO> itemSkuPVPairList;
}
