/*
 * Extension block of a push message, held in Payload.extend: a publisher uid, a cover image and an
 * article list, each marked optional. An absent uid reads as 0 because it is a primitive, while
 * absent strings and lists stay null.
 */
package com.galtetra.httplib.models.obj.notifymsg;

import java.io.Serializable;
import java.util.List;

public class Extend implements Serializable {
    /**
     * Fixed stream version id. Keeping it lets instances serialized earlier load after compatible
     * field changes, and changing it makes them fail to deserialize.
     */
    private static final long serialVersionUID = 8475875902972070384L;
    private int uid ;		//发布者id,可为空
    private String newsImage;   //封面图片地址,可为空
    private List<ImageAndTextObj> article;   //文章数组,可为空

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getNewsImage() {
        return newsImage;
    }

    public void setNewsImage(String newsImage) {
        this.newsImage = newsImage;
    }

    public List<ImageAndTextObj> getArticle() {
        return article;
    }

    public void setArticle(List<ImageAndTextObj> article) {
        this.article = article;
    }

    @Override
    public String toString() {
        return "Extend{" +
                "uid=" + uid +
                ", newsImage='" + newsImage + '\'' +
                ", article=" + article +
                '}';
    }
}
