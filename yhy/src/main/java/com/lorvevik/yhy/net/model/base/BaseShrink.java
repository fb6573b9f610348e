package com.lorvevik.yhy.net.model.base;

import java.io.Serializable;

/**
 * An item whose section can be folded: isShrink tells whether it is folded now.
 */
public class BaseShrink implements Serializable {

    private static final long serialVersionUID = 1L;

    public boolean isShrink;
}
