package com.lorvevik.yhy.net.model.trip;

import java.io.Serializable;
import java.util.List;

/**
 * What products to list: of a category, of some item types (NORMAL, POINT_MALL ...), in a city,
 * by title.
 */
public class QueryItemDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    public long categoryId;

    public List<String> itemTypes;

    public String cityCode;

    public String title;
}
