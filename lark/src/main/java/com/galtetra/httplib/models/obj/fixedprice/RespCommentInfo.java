package com.galtetra.httplib.models.obj.fixedprice;

import com.galtetra.httplib.models.obj.Image;
import java.io.Serializable;
import java.util.List;

public class RespCommentInfo implements Serializable {
    private String content;
    private long createTime;
    private float grade;
    private List<Image> images;
    private MUser user;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public float getGrade() {
        return grade;
    }

    public List<Image> getImages() {
        return images;
    }

    public MUser getUser() {
        return user;
    }

    public void setUser(MUser user) {
        this.user = user;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGrade(float grade) {
        this.grade = grade;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }
}
