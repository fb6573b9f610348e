/*
 * Holds task-center data: two egg shell counts, a new-hand completion code, a list of RespUserTask
 * and one RespTreasureBox. The accessor names differ from the field names. getRespUserTaskList
 * reads respDayUserTaskList, and getRespUserTreasureBoxes reads respTreasureBox. Anything that
 * maps by field name therefore sees different names than code that goes through the getters.
 */
package com.galtetra.httplib.models.obj;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 任务
 */
public class RespUserCenter  implements Serializable {
    private int eggShellNum;
    private int receiveEggShellNum;
    private int newHandIsComplete;
  private ArrayList<RespUserTask> respDayUserTaskList;
    //新人的
    private RespTreasureBox respTreasureBox;

    public int getEggShellNum() {
        return eggShellNum;
    }

    public void setEggShellNum(int eggShellNum) {
        this.eggShellNum = eggShellNum;
    }

    public int getReceiveEggShellNum() {
        return receiveEggShellNum;
    }

    public void setReceiveEggShellNum(int receiveEggShellNum) {
        this.receiveEggShellNum = receiveEggShellNum;
    }

    public int getNewHandIsComplete() {
        return newHandIsComplete;
    }

    public void setNewHandIsComplete(int newHandIsComplete) {
        this.newHandIsComplete = newHandIsComplete;
    }

    /**
     * Returns the stored list itself, so a caller's changes show up in this object.
     */
    public ArrayList<RespUserTask> getRespUserTaskList() {
        return respDayUserTaskList;
    }

    public void setRespUserTaskList(ArrayList<RespUserTask> respUserTaskList) {
        this.respDayUserTaskList = respUserTaskList;
    }

    /**
     * Despite the plural name, this returns a single RespTreasureBox, not a collection.
     */
    public RespTreasureBox getRespUserTreasureBoxes() {
        return respTreasureBox;
    }

    public void setRespUserTreasureBoxes(RespTreasureBox respUserTreasureBoxes) {
        this.respTreasureBox = respUserTreasureBoxes;
    }
}
