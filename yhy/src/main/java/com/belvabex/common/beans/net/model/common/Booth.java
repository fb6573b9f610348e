package com.belvabex.common.beans.net.model.common;

import com.belvabex.common.beans.net.model.RCShowcase;

import java.io.Serializable;
import java.util.List;

/**
 * 展位：一组展示项
 */
public class Booth implements Serializable {
    public long id;
    public String code;
    public String title;
    public String subTitle;
    public List<RCShowcase> showcases;
}
