package com.lorvevik.yhy.net.model.common.person;

import java.io.Serializable;
import java.util.List;

/**
 * The contacts chosen in the contact picker (an order's guests).
 */
public class VisitorInfoList implements Serializable {

    private static final long serialVersionUID = 1L;

    public List<UserContact> value;
}
