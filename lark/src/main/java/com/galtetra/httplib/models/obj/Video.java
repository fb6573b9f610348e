package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class Video implements Serializable {
    private String imageLocalUrl;
    private String imageUrl;
    private String videoUrl;
    private long duration;
    private long publishTime;
    private String videoMd5;
    private String brief;

    public String getImageLocalUrl() {
        return imageLocalUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setVideoMd5(String videoMd5) {
        this.videoMd5 = videoMd5;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setImageLocalUrl(String imageLocalUrl) {
        this.imageLocalUrl = imageLocalUrl;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }
}
