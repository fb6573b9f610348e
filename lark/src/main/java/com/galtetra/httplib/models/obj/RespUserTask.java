package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespUserTask implements Serializable {
    private int completedNum;
    private String remark;
    private int reward;
    private int status;
    private int taskId;
    private String taskName;
    private int taskNum;

    public RespUserTask() {
    }

    /** A copy of another task, which the task lists change and put in its place. */
    public RespUserTask(RespUserTask other) {
        this.completedNum = other.completedNum;
        this.remark = other.remark;
        this.reward = other.reward;
        this.status = other.status;
        this.taskId = other.taskId;
        this.taskName = other.taskName;
        this.taskNum = other.taskNum;
    }

    public int getCompletedNum() {
        return completedNum;
    }

    public String getRemark() {
        return remark;
    }

    public int getReward() {
        return reward;
    }

    public int getStatus() {
        return status;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getTaskNum() {
        return taskNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
