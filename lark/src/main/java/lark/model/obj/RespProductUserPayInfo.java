package lark.model.obj;

import java.io.Serializable;

public class RespProductUserPayInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private long totalAccumulate;
    private long usableAccumulate;

    public long getTotalAccumulate() {
        return totalAccumulate;
    }

    public void setTotalAccumulate(long totalAccumulate) {
        this.totalAccumulate = totalAccumulate;
    }

    public long getUsableAccumulate() {
        return usableAccumulate;
    }

    public void setUsableAccumulate(long usableAccumulate) {
        this.usableAccumulate = usableAccumulate;
    }
}
