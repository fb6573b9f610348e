package com.lorvevik.yhy.net.model.common;

import com.belvabex.common.beans.net.model.common.Booth;

import java.io.Serializable;
import java.util.List;

/**
 * 一次取回的多个展位（按展位编码各取一个）
 */
public class BoothList implements Serializable {
    public List<Booth> value;
}
