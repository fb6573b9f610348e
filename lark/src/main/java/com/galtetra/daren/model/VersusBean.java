package com.galtetra.daren.model;

/**
 * One bidder of the versus panel on the auction detail: avatar url, nickname and the bid,
 * shown as the plain number after the panel's unit (as the title shows "￥" + price).
 */
public class VersusBean {
    private String imageUrl;
    private String name;
    private int score;

    public VersusBean(String imageUrl, String name, int score) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.score = score;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getScoreString() {
        return String.valueOf(score);
    }
}
