package com.lorvevik.yhy.net.model.rc;

import java.io.Serializable;
import java.util.List;

/**
 * A tag of a product list (资源中心的类目标签): its name and the categories it stands for.
 */
public class CategoryTag implements Serializable {

    private static final long serialVersionUID = 1L;

    public String name;

    public List<Long> categoryIds;
}
