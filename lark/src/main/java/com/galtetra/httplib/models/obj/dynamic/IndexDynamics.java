/*
 * Bundles the three lists of one index-page response: featured dynamics, recommended users and
 * recommended topics. Each list is stored and returned as given, and is null until its setter
 * runs.
 */
package com.galtetra.httplib.models.obj.dynamic;

import java.io.Serializable;
import java.util.List;

public class IndexDynamics implements Serializable {

    /**
     * A fixed ID keeps previously serialized instances readable; changing it makes them fail to
     * deserialize.
     */
    private static final long serialVersionUID = -5185873428513241158L;
    private List<RespDynamicDetail> lstSpecialDynamic; // 精选动态
    private List<NewsUserInfo> lstSportMan; // 推荐围观动点
    private List<RespTopicListInfo> lstTopic; // 推荐话题
    public List<RespTopicListInfo> getLstTopic() {
        return lstTopic;
    }

    public void setLstTopic(List<RespTopicListInfo> lstTopic) {
        this.lstTopic = lstTopic;
    }

    public List<NewsUserInfo> getLstSportMan() {
        return lstSportMan;
    }

    public void setLstSportMan(List<NewsUserInfo> lstSportMan) {
        this.lstSportMan = lstSportMan;
    }

    public List<RespDynamicDetail> getLstSpecialDynamic() {
        return lstSpecialDynamic;
    }

    public void setLstSpecialDynamic(List<RespDynamicDetail> lstSpecialDynamic) {
        this.lstSpecialDynamic = lstSpecialDynamic;
    }
}
