package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RespClubComment implements Serializable {
    private int clubActivityId;
    private String clubActivityName;
    private int commentId;
    private String content;
    private long createTime;
    private String icon;
    private String nickName;
    private List<String> picUrls;
    private ArrayList<RespClubComment> respClubComments;
    private float star;
    private int uid;

    public int getClubActivityId() {
        return clubActivityId;
    }

    public String getClubActivityName() {
        return clubActivityName;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickName() {
        return nickName;
    }

    public List<String> getPicUrls() {
        return picUrls;
    }

    public ArrayList<RespClubComment> getRespClubComments() {
        return respClubComments;
    }

    public float getStar() {
        return star;
    }

    public int getUid() {
        return uid;
    }
}
