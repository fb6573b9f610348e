package com.lorvevik.yhy.net.model.tm;

import java.io.Serializable;

/**
 * One day of a travel product's route, whose parts (meals, sights, stay) are TmRouteItemDesc.
 */
public class TmRouteDayInfo implements Serializable {

    private static final long serialVersionUID = 1L;
}
