package com.lorvevik.yhy.net.model.tm;

import java.io.Serializable;

/**
 * One value of a product's sales property (a date, a package ...): its id, which the product's
 * skus name in their property/value pairs, and its text.
 */
public class TmValueVO implements Serializable {

    private static final long serialVersionUID = 1L;

    public long id;

    public String text;
}
