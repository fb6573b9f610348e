package com.lorvevik.yhy.net.model.tm;

import java.io.Serializable;

/**
 * One sales property of a sku: the property (id, text) and its value (id, text); for a hotel
 * room the value text is the night's date in milliseconds.
 */
public class ItemSkuPVPairVO implements Serializable {

    private static final long serialVersionUID = 1L;

    public long pId;
    public String pTxt;
    public long vId;
    public String vTxt;
}
