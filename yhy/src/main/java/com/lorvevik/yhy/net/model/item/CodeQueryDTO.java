package com.lorvevik.yhy.net.model.item;

import java.io.Serializable;

/**
 * A page of the items a booth recommends, nearest first when the place is known.
 */
public class CodeQueryDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    public String boothCode;

    public int pageNo;

    public int pageSize;

    public double longitude;

    public double latitude;
}
