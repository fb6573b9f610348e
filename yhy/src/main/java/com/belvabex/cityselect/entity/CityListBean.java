/*
 * Holds one index key with the list of cities filed under it.
 */
package com.belvabex.cityselect.entity;

import com.belvabex.network.resp.outplace.GetOutPlaceCityListResp;

import java.util.ArrayList;

public class CityListBean {
    public String index;
    public ArrayList<GetOutPlaceCityListResp.OutPlaceCity> values;
}
