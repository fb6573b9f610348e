/*
 * Serializable pair of a current time, kept as an unparsed String, and an eggshell count held as a
 * double; both are set and read through plain accessors.
 */
package com.galtetra.httplib.models.obj.outdoor;

import java.io.Serializable;

public class RespAssess implements Serializable {

    private static final long serialVersionUID = -620161325897855947L;
    private String currentTime;             //当前时间
    private double eggshells;               //蛋壳
    public String getCurrentTime() {
        return currentTime;
    }
    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }
    public double getEggshells() {
        return eggshells;
    }
    public void setEggshells(double eggshells) {
        this.eggshells = eggshells;
    }



}
