package com.lorvevik.yhy.net.model.trip;

import java.io.Serializable;

/**
 * One seller's offer of a room type: the seller, the offer's name, its price in fen, the rooms
 * left in stock, how it is paid, its cancel rules and breakfast, and the sku ids an order names.
 */
public class HotelItem implements Serializable {

    private static final long serialVersionUID = 1L;

    public long itemId;
    public long[] itemSkuIds;
    public String name;
    public long sellerId;
    public String sellerName;
    public long price;
    public int stock;
    public String payMode;
    public String cancelRules;
    public String breakfast;
}
