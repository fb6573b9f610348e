package com.lorvevik.yhy.net.model.user;

import java.io.Serializable;

/**
 * 一个目的地城市：编码与名称
 */
public class DestinationCodeName implements Serializable {
    public int code;
    public String name;
}
