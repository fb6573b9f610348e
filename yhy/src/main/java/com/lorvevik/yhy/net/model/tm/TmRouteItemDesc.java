package com.lorvevik.yhy.net.model.tm;

import java.io.Serializable;
import java.util.List;

/**
 * One part of a route day: its kind (RESTAURANT, SCENIC, HOTEL) and its entries.
 */
public class TmRouteItemDesc implements Serializable {

    private static final long serialVersionUID = 1L;

    public String type;

    public List<TmRouteTextItem> textItems;
}
