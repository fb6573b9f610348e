package com.lorvevik.yhy.net.model.trip;

import java.io.Serializable;

/**
 * The answer to a product list request (items.getItems). Like the network layer's answer
 * (Api_ITEMS_ItemVOResult), it carries no field that the app reads; an instance says the list
 * came.
 */
public class ItemVOResult implements Serializable {

    private static final long serialVersionUID = 1L;
}
