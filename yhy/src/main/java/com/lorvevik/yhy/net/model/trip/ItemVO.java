package com.lorvevik.yhy.net.model.trip;

import java.io.Serializable;
import java.util.List;

/**
 * A product on sale (a scenic spot's ticket): its title and ticket name, the seller, prices in
 * fen (marketPrice is what it sells for, originalPrice is struck through), stock, whether it can
 * be ordered for today, its pictures and its properties. outerId is the scenic spot it belongs to.
 */
public class ItemVO implements Serializable {

    private static final long serialVersionUID = 1L;

    public long id;
    public long outerId;
    public String title;
    public String ticketTitle;
    public String description;
    public long sellerId;
    public String sellerName;
    public long marketPrice;
    public long originalPrice;
    public int stockNum;
    public boolean isCanOrderToday;
    public List<String> picUrls;
    public List<PropertyVO> propertyList;
}
