package com.fenmero.framework.hybrid.manager;

/**
 * Value object pairing a task type code with a module id, compared on both fields through equals.
 */
public class Task {
    /**解压预安装模块*/
    public static final int DECOMPRESSPREINSTALLEDMODULE = 0;

    /** 检查模块更新*/
    public static final int CHECKMODULEUPGRADE = 1;

    /**解压预安装模块->检查模块更新*/
    public static final int DECOMPRESSPREINSTALLED_CHECKMODULEUPGRADE = 3;

    private int type;
    private String mid;

    public Task(int type, String mid) {
        this.type = type;
        this.mid = mid;
    }

    @Override
    public boolean equals(Object obj){
        if(obj instanceof Task){
            // Equal only when type and mid both match, so a task with the same mid but another
            // type is not equal.
            return ((Task) obj).getMid().equals(mid) && ((Task) obj).getType() == type;
        }
        return false;
    }

    public int getType() {
        return type;
    }

    public String getMid() {
        return mid;
    }
}
