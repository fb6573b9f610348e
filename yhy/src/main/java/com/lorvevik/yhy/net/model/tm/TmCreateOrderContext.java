package com.lorvevik.yhy.net.model.tm;

import com.lorvevik.yhy.net.model.trip.ItemVO;

import java.io.Serializable;
import java.util.List;

/**
 * What an order form opens with: the product with its skus, the hotel's check-in and check-out
 * rules, and the latest arrival times offered (server codes).
 */
public class TmCreateOrderContext implements Serializable {

    private static final long serialVersionUID = 1L;

    public ItemVO itemInfo;
    public String hotelPolicy;
    public List<String> latestArriveTime;
}
