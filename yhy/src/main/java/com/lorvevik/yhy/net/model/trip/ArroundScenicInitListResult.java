package com.lorvevik.yhy.net.model.trip;

import com.lorvevik.yhy.net.model.master.QueryTerm;
import com.lorvevik.yhy.net.model.user.Destination;

import java.io.Serializable;

/**
 * What the surrounding-scenic list opens with: its filter tabs, the city with its surrounding
 * cities, and the first page of scenic spots.
 */
public class ArroundScenicInitListResult implements Serializable {

    private static final long serialVersionUID = 1L;

    public QueryTerm filtes;

    public Destination destination;

    public ScenicInfoResult result;
}
