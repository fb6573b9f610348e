/*
 * Carries five public String fields for a comment title. The five-argument constructor assigns
 * them in parameter order, while the no-argument constructor leaves every field null for later
 * assignment.
 */
package com.galtetra.daren.model;

import java.io.Serializable;

public class AuctionCommentTitleBean implements Serializable {
	public String icon;
	public String publisherName;
	public String sportAddress;
	public String summary;
	public String timeSection;

    /**
     * 填充数据
     */
    public AuctionCommentTitleBean(String icon, String publisherName, String sportAddress,
            String summary, String timeSection) {
        this.icon = icon;
        this.publisherName = publisherName;
        this.sportAddress = sportAddress;
        this.summary = summary;
        this.timeSection = timeSection;
    }

    public AuctionCommentTitleBean() {
    }
}
