/*
 * Forwards play-method queries to one of four sport-specific lists, chosen by the integer type
 * given to the constructor. The constructor builds all four lists, but each method only reads the
 * one that type selects. Nothing in this class reassigns type, so an instance stays bound to one
 * list for its whole life.
 */
package com.galtetra.sportvenuelib.governmentcompetition.pk.utils;

import com.galtetra.sportvenuelib.governmentcompetition.pk.definemodel.PlayMethodLanqiuList;
import com.galtetra.sportvenuelib.governmentcompetition.pk.definemodel.PlayMethodWangqiuList;
import com.galtetra.sportvenuelib.governmentcompetition.pk.definemodel.PlayMethodYumaoqiuList;
import com.galtetra.sportvenuelib.governmentcompetition.pk.definemodel.PlayMethodZuqiuList;

import java.util.ArrayList;

public class PlayMethodUtil {

    private int type;
    private PlayMethodZuqiuList playMethodZuqiuList;
    private PlayMethodLanqiuList playMethodLanqiuList;
    private PlayMethodWangqiuList playMethodWangqiuList;
    private PlayMethodYumaoqiuList playMethodYumaoqiuList;

    public PlayMethodUtil(int type) {
        this.type = type;
        playMethodZuqiuList = new PlayMethodZuqiuList();
        playMethodLanqiuList = new PlayMethodLanqiuList();
        playMethodWangqiuList = new PlayMethodWangqiuList();
        playMethodYumaoqiuList = new PlayMethodYumaoqiuList();
    }

    /**
     * Types 1 to 4 select the Lanqiu, Yumaoqiu, Zuqiu and Wangqiu lists in that order. Any other
     * type returns null, so callers must check the result before iterating.
     */
    public ArrayList<String> getStringList() {
        switch (type) {
            case 1:
                return playMethodLanqiuList.getMethodStrList();
            case 2:
                return playMethodYumaoqiuList.getMethodStrList();
            case 3:
                return playMethodZuqiuList.getMethodStrList();
            case 4:
                return playMethodWangqiuList.getMethodStrList();
            default:
                return null;
        }
    }

    /**
     * Passes str to the selected list's getNameOfId and returns the id it gives back. An unknown
     * type returns 0 without consulting any list.
     */
    public int getMethodNameOfId(String str){
        switch (type) {
            case 1:
                return playMethodLanqiuList.getNameOfId(str);
            case 2:
                return playMethodYumaoqiuList.getNameOfId(str);
            case 3:
                return playMethodZuqiuList.getNameOfId(str);
            case 4:
                return playMethodWangqiuList.getNameOfId(str);
            default:
                return 0;
        }
    }
}
