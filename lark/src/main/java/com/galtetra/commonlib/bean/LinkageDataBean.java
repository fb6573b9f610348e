/*
 * Node of a linkage tree: each item holds any object and a list of child nodes.
 */
package com.galtetra.commonlib.bean;

import java.util.List;

/**
 * 联动实体类
 */
public class LinkageDataBean {
    public LinkageDataBean() {
    }

    public LinkageDataBean(Object item, List<LinkageDataBean> subItem) {
        this.item = item;
        this.subItem = subItem;
    }

    public Object item;
    public List<LinkageDataBean> subItem;
}
