package lark.model.obj;

import java.io.Serializable;

public class RespRecommendHistory implements Serializable {

    private static final long serialVersionUID = 1L;

    private int accumulate;
    private String icon;
    private String nick;
    private long time;

    public int getAccumulate() {
        return accumulate;
    }

    public void setAccumulate(int accumulate) {
        this.accumulate = accumulate;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
