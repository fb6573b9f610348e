package lark.model.obj;

import java.io.Serializable;

public class EMBroadcast implements Serializable {

    private static final long serialVersionUID = 1L;

    private long time;
    private String title;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
