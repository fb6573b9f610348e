package com.lorvevik.yhy.net.model.msg;

import java.io.Serializable;
import java.util.List;

/**
 * 一页直播记录
 */
public class LiveRecordAPIPageResult implements Serializable {
    public List<LiveRecordResult> list;
    public int pageNo;
    public boolean hasNext;
}
