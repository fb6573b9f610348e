package com.lorvevik.yhy.net.model.rc;

import java.io.Serializable;
import java.util.List;

/**
 * The tags of a product list, in the server's order.
 */
public class CategoryTagList implements Serializable {

    private static final long serialVersionUID = 1L;

    public List<CategoryTag> value;
}
