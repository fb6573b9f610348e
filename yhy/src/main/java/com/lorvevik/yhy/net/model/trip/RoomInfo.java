package com.lorvevik.yhy.net.model.trip;

import com.lorvevik.yhy.net.model.base.BaseShrink;
import com.lorvevik.yhy.net.model.item.RoomProperty;

import java.util.List;

/**
 * A room type of a hotel: its name, its lowest price in fen and its properties; its section of
 * the hotel page can be folded.
 */
public class RoomInfo extends BaseShrink {

    private static final long serialVersionUID = 1L;

    public String name;
    public long price;
    public List<RoomProperty> roomProperties;
}
