package com.lorvevik.yhy.net.model;

import com.belvabex.common.beans.net.model.common.Booth;
import com.lorvevik.yhy.net.model.guide.GuideScenicInfoList;

import java.io.Serializable;

/**
 * 语音导览首页：轮播、单图展位、附近与推荐的导览景区
 */
public class HomeTourGuide implements Serializable {
    public Booth banners;
    public Booth singleBanner;
    public GuideScenicInfoList nearByGuideScenicInfoList;
    public GuideScenicInfoList recommandGuideScenicInfoList;
}
