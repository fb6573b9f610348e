package com.lorvevik.yhy.net.model.trip;

import java.io.Serializable;
import java.util.List;

/**
 * A group of a hotel's facilities: its kind (HOTEL_FACILITY, ROOM_FACILITY, HOTEL_SERVICE), the
 * name shown above it and the facilities.
 */
public class FacilityGroup implements Serializable {

    private static final long serialVersionUID = 1L;

    public String type;

    public String groupName;

    public List<Facility> facilityList;
}
