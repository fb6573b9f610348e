/*
 * Value holder for one tab: its description text plus int images for the unselected and selected
 * states.
 */
package com.galtetra.commonlib.bean;

/**
 * 页签Bean(图片和描述文案)
 */
public class TabProgress {
    public String desc;
    public int    imgUrl;
    public int imgSelectUrl;

    public TabProgress(String desc, int imgUrl,int imgSelectUrl) {
        this.desc = desc;
        this.imgUrl = imgUrl;
        this.imgSelectUrl = imgSelectUrl;
    }


}
