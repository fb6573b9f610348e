package com.lorvevik.yhy.net.model.trip;

import java.io.Serializable;
import java.util.List;

/**
 * A hotel's facilities, by group.
 */
public class HotelFacilityResult implements Serializable {

    private static final long serialVersionUID = 1L;

    public List<FacilityGroup> facilityGroupList;
}
