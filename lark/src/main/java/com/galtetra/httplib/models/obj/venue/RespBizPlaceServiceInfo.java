package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;

/**
 * One service a venue offers (parking, showers, ...), shown as an icon with its name in the
 * venue's service row.
 */
public class RespBizPlaceServiceInfo implements Serializable {
    private int id;
    private String serviceName;// 服务名称
    private String serviceIcon;// 服务图标

    public int getId() {
        return id;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceIcon() {
        return serviceIcon;
    }
}
