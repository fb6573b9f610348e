/*
 * Combines three parts of a place into one object: a RespBizPlaceBaseInfo from the parent package,
 * a RespBizPlaceAttachInfo from this package and a list of RespBizPlaceTrafficInfo. Each part is
 * set and read on its own, and toString delegates to each part's own toString.
 */
package com.galtetra.httplib.models.obj.venue;

import com.galtetra.httplib.models.obj.RespBizPlaceBaseInfo;

import java.io.Serializable;
import java.util.List;

public class RespBizPlaceDetailInfo implements Serializable {
    private static final long serialVersionUID = 5119036839070401119L;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    private RespBizPlaceBaseInfo placeBaseInfo;
    /**
     * Nothing here links this part's placeId to placeBaseInfo. Whoever fills both must make sure
     * they describe the same place.
     */
    private RespBizPlaceAttachInfo placeAttachInfo;
    /**
     * Null until set, and the setter stores the caller's list reference.
     */
    private List<RespBizPlaceTrafficInfo> trafficInfoList;

    public RespBizPlaceBaseInfo getPlaceBaseInfo() {
        return placeBaseInfo;
    }

    public void setPlaceBaseInfo(RespBizPlaceBaseInfo placeBaseInfo) {
        this.placeBaseInfo = placeBaseInfo;
    }

    public RespBizPlaceAttachInfo getPlaceAttachInfo() {
        return placeAttachInfo;
    }

    public void setPlaceAttachInfo(RespBizPlaceAttachInfo placeAttachInfo) {
        this.placeAttachInfo = placeAttachInfo;
    }

    public List<RespBizPlaceTrafficInfo> getTrafficInfoList() {
        return trafficInfoList;
    }

    public void setTrafficInfoList(List<RespBizPlaceTrafficInfo> trafficInfoList) {
        this.trafficInfoList = trafficInfoList;
    }

    @Override
    public String toString() {
        // Any part left unset prints as null, e.g. RespBizPlaceDetailInfo{placeBaseInfo=null,
        // placeAttachInfo=null, trafficInfoList=null}.
        return "RespBizPlaceDetailInfo{" +
                "placeBaseInfo=" + placeBaseInfo +
                ", placeAttachInfo=" + placeAttachInfo +
                ", trafficInfoList=" + trafficInfoList +
                '}';
    }
}
