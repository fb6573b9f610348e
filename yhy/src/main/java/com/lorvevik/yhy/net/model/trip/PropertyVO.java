package com.lorvevik.yhy.net.model.trip;

import java.io.Serializable;

/**
 * One property of a product (a ticket's notes, for example): its name and its text.
 */
public class PropertyVO implements Serializable {

    private static final long serialVersionUID = 1L;

    public String text;
    public String value;
}
