/*
 * Pairs a RespUserTreasureBox with int receive and complete codes and a remark string; toString
 * prints all four.
 */
package com.galtetra.httplib.models.obj;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the derived one changes whenever members change.
 */
public class RespTreasureBox implements Serializable {
    private int isReceive;
    private RespUserTreasureBox respUserTreasureBox;
    /**
     * An int code like isReceive; this class gives its values no meaning and passes them through
     * unchanged.
     */
    private int isComplete;
    private String remark;

    /**
     * @return 是否领取 蛋壳 == 1 未领取
     */
    public int getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(int isReceive) {
        this.isReceive = isReceive;
    }

    /**
     * @return 任务组成员
     */
    public RespUserTreasureBox getRespUserTreasureBox() {
        return respUserTreasureBox;
    }

    public void setRespUserTreasureBox(RespUserTreasureBox respUserTreasureBox) {
        this.respUserTreasureBox = respUserTreasureBox;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        return "RespTreasureBox{" +
                "isReceive=" + isReceive +
                ", respUserTreasureBox=" + respUserTreasureBox +
                ", isComplete=" + isComplete +
                ", remark='" + remark + '\'' +
                '}';
    }
}
