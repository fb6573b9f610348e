/*
 * Wraps one list of RespUserTask entries; the getter returns the stored list itself, so a caller's
 * edits change this object.
 */
package com.galtetra.httplib.models.obj;

import java.util.ArrayList;

/**
 *  新人任务
 */
public class RespNewTask {
    private ArrayList<RespUserTask> respNewUserTaskList;

    public ArrayList<RespUserTask> getRespNewUserTaskList() {
        return respNewUserTaskList;
    }

    public void setRespNewUserTaskList(ArrayList<RespUserTask> respNewUserTaskList) {
        this.respNewUserTaskList = respNewUserTaskList;
    }
}
