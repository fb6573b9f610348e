/*
 * Jump target held in Payload.jump: idType picks the destination screen, param carries its
 * arguments and limp marks passthrough. toString nests Param's own text, so printing a Jump prints
 * every Param field.
 */
package com.galtetra.httplib.models.obj.notifymsg;

import java.io.Serializable;

public class Jump implements Serializable {
    private static final long serialVersionUID = -4123094912294206578L;
    /**
     * An unset idType is 0, which matches neither listed destination code, 1 or 2.
     */
    private int     idType;     //1	跳转到俱乐部详情, 2	跳转到动态详情
    private Param   param;      //跳转参数
    private int     limp;       //0	透传

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public int getIdType() {
        return idType;
    }

    public void setIdType(int idType) {
        this.idType = idType;
    }

    public Param getParam() {
        return param;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    public int getLimp() {
        return limp;
    }

    public void setLimp(int limp) {
        this.limp = limp;
    }

    @Override
    public String toString() {
        return "Jump{" +
                "idType=" + idType +
                ", param=" + param +
                ", limp=" + limp +
                '}';
    }
}
