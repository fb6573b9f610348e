package com.lorvevik.yhy.net.model.item;

import java.io.Serializable;

/**
 * One property of a room type, shown as its title (bed size, floor area, window ...).
 */
public class RoomProperty implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 属性的键（由页面补上的属性为空） */
    public String key;
    public String title;
    /** 属性的内容，如“大床”“25㎡” */
    public String content;
}
