package com.lorvevik.yhy.net.model.trip;

import java.io.Serializable;

/**
 * Asks for the facilities of one hotel.
 */
public class QueryFacilitiesDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    public long hotelId;
}
