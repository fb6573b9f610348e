package com.lorvevik.yhy.net.model.discover;

import java.io.Serializable;
import java.util.List;

/**
 * 一页动态
 */
public class UgcInfoResultList implements Serializable {
    public int pageNo;
    public boolean hasNext;
    public List<UgcInfoResult> ugcInfoList;
}
