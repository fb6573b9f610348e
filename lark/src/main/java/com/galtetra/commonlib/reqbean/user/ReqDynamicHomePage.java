/*
 * Carries three counts (special dynamics, sport users and topics). HttpReqParam pairs it with the
 * dynamic homePage path and IndexDynamicsPage as its response type. No constructor is declared, so
 * all three counts are zero until their setters are called.
 */
package com.galtetra.commonlib.reqbean.user;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.dynamic.IndexDynamicsPage;

@HttpReqParam(protocal = "api/user/dynamic/homePage", responseType = IndexDynamicsPage.class)
public class ReqDynamicHomePage {
    private int specialDynamicNum;
    private int sportUserNum;
    private int topicNum;

    public int getTopicNum() {
        return topicNum;
    }

    public void setTopicNum(int topicNum) {
        this.topicNum = topicNum;
    }

    public int getSportUserNum() {
        return sportUserNum;
    }

    public void setSportUserNum(int sportUserNum) {
        this.sportUserNum = sportUserNum;
    }

    public int getSpecialDynamicNum() {
        return specialDynamicNum;
    }

    public void setSpecialDynamicNum(int specialDynamicNum) {
        this.specialDynamicNum = specialDynamicNum;
    }
}
