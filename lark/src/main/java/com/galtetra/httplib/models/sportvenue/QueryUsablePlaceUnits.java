/*
 * Holds PlaceUnitInfo items in data, typed as ArrayList rather than List.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.PlaceUnitInfo;

import java.util.ArrayList;

public class QueryUsablePlaceUnits extends BaseModel {

    /**
     * Because the declared type is ArrayList, setData accepts only an ArrayList or a subclass of
     * it; the field is null until set.
     */
    private ArrayList<PlaceUnitInfo> data;

    public ArrayList<PlaceUnitInfo> getData() {
        return data;
    }

    public void setData(ArrayList<PlaceUnitInfo> data) {
        this.data = data;
    }
}
