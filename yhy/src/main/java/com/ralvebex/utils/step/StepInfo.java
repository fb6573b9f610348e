package com.ralvebex.utils.step;

/**
 * 步数信息记录
 *
 */
public class StepInfo {

    /**
     * A plain mutable holder. Each field stays zero until assigned.
     */
    public long timeStamp; // 上次更新时间
    public long sysStepNum; // 当前系统总步数
    public long curStepNum; // 当前步数
}
