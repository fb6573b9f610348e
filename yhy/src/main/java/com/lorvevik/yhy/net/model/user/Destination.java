package com.lorvevik.yhy.net.model.user;

import java.io.Serializable;
import java.util.List;

/**
 * 一个目的地：名称与周边城市
 */
public class Destination implements Serializable {
    public String destination;
    /** 周边城市 */
    public List<DestinationCodeName> circumCities;
}
