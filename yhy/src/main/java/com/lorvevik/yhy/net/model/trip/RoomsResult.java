package com.lorvevik.yhy.net.model.trip;

import java.io.Serializable;
import java.util.List;

/**
 * 酒店的房型列表
 */
public class RoomsResult implements Serializable {
    public List<RoomInfo> roomList;
}
