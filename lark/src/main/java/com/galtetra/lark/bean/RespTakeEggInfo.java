/*
 * Reply to the egg task list request: the BaseModel fields plus a data object holding the current
 * day and one entry per day. Each entry gives that day's number, an amount and an obtained flag
 * stored as an int.
 */
package com.galtetra.lark.bean;

import com.galtetra.httplib.models.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class RespTakeEggInfo extends BaseModel {

    /**
     * Null until set.
     */
    private TakeEggInfoBean data;

    public TakeEggInfoBean getData() {
        return data;
    }

    public void setData(TakeEggInfoBean data) {
        this.data = data;
    }

    /**
     * Inner class tied to an enclosing RespTakeEggInfo; curDay reads 0 until it is set.
     */
    public class TakeEggInfoBean implements Serializable{
        private int curDay;
        /**
         * Null until set, so callers should check it before iterating.
         */
        private ArrayList<RespTaskEggItem> eggItems;

        public int getCurDay() {
            return curDay;
        }

        public void setCurDay(int curDay) {
            this.curDay = curDay;
        }

        public ArrayList<RespTaskEggItem> getEggItems() {
            return eggItems;
        }

        public void setEggItems(ArrayList<RespTaskEggItem> eggItems) {
            this.eggItems = eggItems;
        }

    }

    /**
     * One day's entry, also an inner class of RespTakeEggInfo; every field is an int that reads 0
     * until it is set.
     */
    public class RespTaskEggItem implements Serializable {

        private int day;
        private int num;
        /**
         * Kept as an int, not a boolean, matching how the reply carries it.
         */
        private int obtained;

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getObtained() {
            return obtained;
        }

        public void setObtained(int obtained) {
            this.obtained = obtained;
        }
    }
}
