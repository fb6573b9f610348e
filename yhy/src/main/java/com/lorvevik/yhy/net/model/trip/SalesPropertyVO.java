package com.lorvevik.yhy.net.model.trip;

import com.lorvevik.yhy.net.model.tm.TmValueVO;

import java.io.Serializable;
import java.util.List;

/**
 * A property the buyer picks a value of when ordering (for a city activity: ACTIVITY_TIME, its
 * dates, or ACTIVITY_CONTENT, its packages): its id, name (text), kind (type) and values.
 */
public class SalesPropertyVO implements Serializable {

    private static final long serialVersionUID = 1L;

    public long id;

    public String text;

    public String type;

    public List<TmValueVO> valueVOList;
}
