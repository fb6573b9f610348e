/*
 * Serializable value object with a user id and three int amounts (register, head and label) that
 * start at zero and are set only through the setters.
 */
package lark.model.obj;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure, and any change to
 * the fields alters it.
 */
public class RespAccumulateUserInitSetting implements Serializable {

    /**
     * 用户id
     */
    private int uid;

    /**
     * 注册送 比率
     */
    private int registerAccumulate;

    /**
     * 头像送 数量
     */
    private int headAccumulate;

    /**
     * 标签送 数量
     */
    private int labelAccumulate;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }



    public int getHeadAccumulate() {
        return headAccumulate;
    }

    public void setHeadAccumulate(int headAccumulate) {
        this.headAccumulate = headAccumulate;
    }

    public int getRegisterAccumulate() {
        return registerAccumulate;
    }

    public void setRegisterAccumulate(int registerAccumulate) {
        this.registerAccumulate = registerAccumulate;
    }

    public int getLabelAccumulate() {
        return labelAccumulate;
    }

    public void setLabelAccumulate(int labelAccumulate) {
        this.labelAccumulate = labelAccumulate;
    }

    @Override
    public String toString() {
        // The amounts print in head, register, label order, which differs from the order the
        // fields are declared in.
        return "RespAccumulateUserInitSetting{" +
                "uid=" + uid +
                ", headAccumulate=" + headAccumulate +
                ", registerAccumulate=" + registerAccumulate +
                ", labelAccumulate=" + labelAccumulate + '}';
    }
}
