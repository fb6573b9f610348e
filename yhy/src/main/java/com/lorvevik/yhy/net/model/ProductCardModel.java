package com.lorvevik.yhy.net.model;

import java.io.Serializable;

/**
 * The product a chat with its seller starts from, shown to the seller as a card: the card's
 * kind, the product's type (HOTEL, SCENIC, ...), title, the id of what it belongs to (hotel or
 * scenic spot), picture, description, price in fen and the product's own id.
 */
public class ProductCardModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public int cardType;
    public String itemType;
    public String title;
    public long outId;
    public String imgUrl;
    public String description;
    public long price;
    public long itemId;

    public ProductCardModel(int cardType, String itemType, String title, long outId, String imgUrl,
                            String description, long price, long itemId) {
        this.cardType = cardType;
        this.itemType = itemType;
        this.title = title;
        this.outId = outId;
        this.imgUrl = imgUrl;
        this.description = description;
        this.price = price;
        this.itemId = itemId;
    }
}
