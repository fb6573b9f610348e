/*
 * Serializable value object holding a user id, an accumulated amount and a remaining-times count,
 * with plain getters and setters and no checks on any value.
 */
package lark.model.obj;

import java.io.Serializable;

public class RespAccumulateInfo implements Serializable{
    /**
     * Fixed stream version id; changing it makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 8904786062993221603L;
    private int uid;
    /**
     * Kept as a long while uid and leftTimes are int, so this amount can go beyond the int range.
     */
    private long accumulate;
    private int leftTimes;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public long getAccumulate() {
        return accumulate;
    }

    public void setAccumulate(long accumulate) {
        this.accumulate = accumulate;
    }

    public int getLeftTimes() {
        return leftTimes;
    }

    public void setLeftTimes(int leftTimes) {
        this.leftTimes = leftTimes;
    }

    @Override
    public String toString() {
        return "RespAccumulateInfo{" +
                "uid=" + uid +
                ", accumulate=" + accumulate +
                ", leftTimes=" + leftTimes +
                '}';
    }
}
