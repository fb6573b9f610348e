package com.lorvevik.yhy.net.model.trip;

import com.lorvevik.yhy.net.model.base.BaseShrink;
import com.lorvevik.yhy.net.model.item.RoomProperty;

import java.util.List;

/**
 * A room type of a hotel: its name, its lowest price in fen, its properties, its pictures and
 * the sellers' offers of it; its section of the hotel page can be folded.
 */
public class RoomInfo extends BaseShrink {

    private static final long serialVersionUID = 1L;

    public String name;
    public long price;
    public List<RoomProperty> roomProperties;
    public List<String> pics;
    public List<HotelItem> hotelItemList;
}
