package com.lorvevik.yhy.net.model.guide;

import java.io.Serializable;
import java.util.List;

/**
 * 一组导览景区
 */
public class GuideScenicInfoList implements Serializable {
    public List<GuideScenicInfo> value;
}
