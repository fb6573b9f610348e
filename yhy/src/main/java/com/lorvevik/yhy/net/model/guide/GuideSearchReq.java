package com.lorvevik.yhy.net.model.guide;

import java.io.Serializable;

/**
 * 导览景区的查询：页码与每页条数
 */
public class GuideSearchReq implements Serializable {
    public int pageNo;
    public int pageSize;
}
