/*
 * Holds comment settings as two lists, descriptions and tags, each null until its setter runs; the
 * getters return the stored ArrayList itself, so edits through it change this object.
 */
package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 评论配置
 */

public class RespActivityCommentSetting implements Serializable{


    /**
     * 评论描述
     */
    private ArrayList<ActivityCommentDesc> lstCommentDetail;
    /**
     * 评论标签
     */
    private ArrayList<ActivityCommentTag> lstTag;

    public ArrayList<ActivityCommentDesc> getLstCommentDetail() {
        return lstCommentDetail;
    }

    public void setLstCommentDetail(ArrayList<ActivityCommentDesc> lstCommentDetail) {
        this.lstCommentDetail = lstCommentDetail;
    }

    public ArrayList<ActivityCommentTag> getLstTag() {
        return lstTag;
    }

    public void setLstTag(ArrayList<ActivityCommentTag> lstTag) {
        this.lstTag = lstTag;
    }
}
