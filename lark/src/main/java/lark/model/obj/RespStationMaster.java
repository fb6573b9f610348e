package lark.model.obj;

import java.io.Serializable;

public class RespStationMaster implements Serializable {

    private static final long serialVersionUID = 1L;

    private int activity;
    private String brief;
    private int id;
    private Image image;
    private String nick;
    private int rejects;
    private int supports;

    public int getActivity() {
        return activity;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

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

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getRejects() {
        return rejects;
    }

    public void setRejects(int rejects) {
        this.rejects = rejects;
    }

    public int getSupports() {
        return supports;
    }

    public void setSupports(int supports) {
        this.supports = supports;
    }
}
