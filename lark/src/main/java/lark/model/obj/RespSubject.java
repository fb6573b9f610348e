package lark.model.obj;

import java.io.Serializable;

public class RespSubject implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private Image image;
    private int specialActivityId;
    private String subjectUrl;
    private String subtitle;
    private String title;
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public int getSpecialActivityId() {
        return specialActivityId;
    }

    public void setSpecialActivityId(int specialActivityId) {
        this.specialActivityId = specialActivityId;
    }

    public String getSubjectUrl() {
        return subjectUrl;
    }

    public void setSubjectUrl(String subjectUrl) {
        this.subjectUrl = subjectUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
