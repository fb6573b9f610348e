package com.galtetra.httplib.models.obj.auction;

import com.galtetra.httplib.models.obj.Image;
import java.io.Serializable;
import java.util.List;

public class CommentBaseInfo implements Serializable {
    private String comment;
    private List<Image> imageList;
    private float score;
    private long time;
    private UserBaseShowInfo userBaseShowInfo;

    public String getComment() {
        return comment;
    }

    public List<Image> getImageList() {
        return imageList;
    }

    public float getScore() {
        return score;
    }

    public long getTime() {
        return time;
    }

    public UserBaseShowInfo getUserBaseShowInfo() {
        return userBaseShowInfo;
    }
}
