package lark.model.obj;

import java.io.Serializable;

public class RespAccumulateBase implements Serializable {

    private static final long serialVersionUID = 1L;

    private int accumulate;
    private long operateTime;
    private int src;
    private int type;

    public int getAccumulate() {
        return accumulate;
    }

    public void setAccumulate(int accumulate) {
        this.accumulate = accumulate;
    }

    public long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(long operateTime) {
        this.operateTime = operateTime;
    }

    public int getSrc() {
        return src;
    }

    public void setSrc(int src) {
        this.src = src;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
