package lark.model.obj;

import java.io.Serializable;

public class RespAccumulateParam implements Serializable {

    private static final long serialVersionUID = 1L;

    private int src;
    private String desc;

    public int getSrc() {
        return src;
    }

    public void setSrc(int src) {
        this.src = src;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
