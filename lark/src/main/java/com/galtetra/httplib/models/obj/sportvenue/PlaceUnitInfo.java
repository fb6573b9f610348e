package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

public class PlaceUnitInfo implements Serializable {
    private String address;
    private String name;
    private int placeUnitId;
    private String unitName;
    private int choose;

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public int getPlaceUnitId() {
        return placeUnitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public int isChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }

    public void setPlaceUnitId(int placeUnitId) {
        this.placeUnitId = placeUnitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
