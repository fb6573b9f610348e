/*
 * Reply to the egg task request: the BaseModel fields plus a data object with the operation
 * result, the amount added and the new total.
 */
package com.galtetra.lark.bean;

import com.galtetra.httplib.models.BaseModel;

import java.io.Serializable;

public class RespTakeEgg extends BaseModel{

    /**
     * Null until set.
     */
    private TakeEggBean data;

    public TakeEggBean getData() {
        return data;
    }

    public void setData(TakeEggBean data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing RespTakeEgg; its int fields
     * read 0 until they are set.
     */
    public  class TakeEggBean implements Serializable{
        private int opResult;
        private int addedNum;
        private int nowTotal;

        public int getOpResult() {
            return opResult;
        }

        public void setOpResult(int opResult) {
            this.opResult = opResult;
        }

        public int getAddedNum() {
            return addedNum;
        }

        public void setAddedNum(int addedNum) {
            this.addedNum = addedNum;
        }

        public int getNowTotal() {
            return nowTotal;
        }

        public void setNowTotal(int nowTotal) {
            this.nowTotal = nowTotal;
        }
    }
}
