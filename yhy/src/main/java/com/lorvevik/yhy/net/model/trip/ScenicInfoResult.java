package com.lorvevik.yhy.net.model.trip;

import java.io.Serializable;
import java.util.List;

/**
 * A page of scenic spots.
 */
public class ScenicInfoResult implements Serializable {

    private static final long serialVersionUID = 1L;

    public boolean isPage;

    public int recordCount;

    public boolean hasNext;

    public int pageNo;

    public int pageSize;

    public List<ScenicInfo> list;
}
