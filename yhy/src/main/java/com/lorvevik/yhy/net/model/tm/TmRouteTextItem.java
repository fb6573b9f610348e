package com.lorvevik.yhy.net.model.tm;

import java.io.Serializable;

/**
 * One entry of a route part: a restaurant, sight or hotel by name, with its id when it has a
 * page of its own (0: none), and its kind.
 */
public class TmRouteTextItem implements Serializable {

    private static final long serialVersionUID = 1L;

    public long id;

    public String name;

    public String type;
}
