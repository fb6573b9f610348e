/*
 * Pairs one place unit's basic information with the sale-plan entries offered for it. It is a
 * serializable data holder whose getters return the stored references and whose setters replace
 * them without copying or checking. RespPlaceUnitSalePlanByDay groups these objects by date
 * through its placeUnitList. Each entry in the list here wraps a sale plan together with its order
 * information.
 */
package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;
import java.util.List;

/**
 * 场地日期详情
 * 常用模型, Serializable  implements 实现序列化
 */
public class RespPlaceUnitInfoVo implements Serializable {


    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    // 防止序列化版本不一致的问题
    private static final long serialVersionUID = 7186316153411405456L;
    /**
     * 场地基本信息(场地类型,封面图,场馆的地址...)
     */
    private RespPlaceUnitInfo respPlaceUnitInfo;
    /**
     * Each element is a RespPlaceUnitSalePlanVo, and the field stays null until the setter is
     * called.
     */
    private List<RespPlaceUnitSalePlanVo> placeUnitSalePlanList;

    public RespPlaceUnitInfo getRespPlaceUnitInfo() {
        return respPlaceUnitInfo;
    }

    public void setRespPlaceUnitInfo(RespPlaceUnitInfo respPlaceUnitInfo) {
        this.respPlaceUnitInfo = respPlaceUnitInfo;
    }

    public List<RespPlaceUnitSalePlanVo> getPlaceUnitSalePlanList() {
        return placeUnitSalePlanList;
    }

    public void setPlaceUnitSalePlanList(List<RespPlaceUnitSalePlanVo> placeUnitSalePlanList) {
        this.placeUnitSalePlanList = placeUnitSalePlanList;
    }

    @Override
    public String toString() {
        return "RespPlaceUnitInfoVo{" +
                "respPlaceUnitInfo=" + respPlaceUnitInfo +
                ", placeUnitSalePlanList=" + placeUnitSalePlanList +
                '}';
    }
}
