/*
 * Serializable holder for a list of RespReceiveDetail entries, used as the data of ReceiveDetail.
 */
package com.galtetra.httplib.models;

import com.galtetra.httplib.models.obj.RespReceiveDetail;

import java.io.Serializable;
import java.util.List;

public class RRecevieDetail implements Serializable{
    /**
     * Null until set; no empty list is created by default.
     */
    private List<RespReceiveDetail> respReceiveDetailList;

    public List<RespReceiveDetail> getRespReceiveDetailList() {
        return respReceiveDetailList;
    }

    public void setRespReceiveDetailList(List<RespReceiveDetail> respReceiveDetailList) {
        this.respReceiveDetailList = respReceiveDetailList;
    }
}
