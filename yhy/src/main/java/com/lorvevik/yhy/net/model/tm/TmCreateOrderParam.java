package com.lorvevik.yhy.net.model.tm;

import java.io.Serializable;
import java.util.List;

/**
 * An order to create: the product and its skus (with counts), the stay (hotel: check-in and
 * check-out days, rooms, guests, latest arrival), the contact, a remark and the voucher used.
 */
public class TmCreateOrderParam implements Serializable {

    private static final long serialVersionUID = 1L;

    public long itemId;
    public String itemType;
    public long enterTime;
    public long leaveTime;
    public List<String> checkInNames;
    public String contactPhone;
    public long contactId;
    public int roomAmount;
    public String latestArriveTime;
    public String otherInfo;
    public List<TmItemSku> skuList;
    public long voucherId;
}
