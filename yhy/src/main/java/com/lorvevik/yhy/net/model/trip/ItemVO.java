package com.lorvevik.yhy.net.model.trip;

import com.lorvevik.yhy.net.model.tm.ItemSkuVO;

import java.io.Serializable;
import java.util.List;

/**
 * A product on sale (a scenic spot's ticket): its title and ticket name, the seller, prices in
 * fen (marketPrice is what it sells for, originalPrice is struck through), stock, whether it can
 * be ordered for today, its pictures and its properties. outerId is the scenic spot it belongs to.
 * The order form gets the product as this too (its skus with it).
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
    /** On the order form: its picture, refund rule (FREE_REFUND, CAN_REFUND, CANNOT_REFUND), breakfast and skus. */
    public String itemPic;
    public String refundRequirement;
    public String hasBreakfast;
    public List<ItemSkuVO> skuList;
    /** The properties the buyer picks values of (a city activity's dates and packages). */
    public List<SalesPropertyVO> salesPropertyList;
}
