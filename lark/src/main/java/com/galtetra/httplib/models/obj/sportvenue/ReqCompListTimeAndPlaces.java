/*
 * Serializable request part describing one time window and the place units for it: start and end
 * times, a single-slot length, place unit ids and a unit name. The copy constructor reads through
 * the getters, so it depends on the null-safe list getter.
 */
package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;
import java.util.ArrayList;

public class ReqCompListTimeAndPlaces implements Serializable {
    private long startTime;
    private long endTime;
    private int singleTime;
    private ArrayList<Integer> placeUnitIdList;
    private String unitName;


    /**
     * Leaves placeUnitIdList null; the getter still hands callers an empty list.
     */
    public ReqCompListTimeAndPlaces(){}
    public ReqCompListTimeAndPlaces(ReqCompListTimeAndPlaces reqCompListTimeAndPlaces) {
        this.startTime = reqCompListTimeAndPlaces.getStartTime();
        this.endTime = reqCompListTimeAndPlaces.getEndTime();
        this.singleTime = reqCompListTimeAndPlaces.getSingleTime();
        this.unitName = reqCompListTimeAndPlaces.getUnitName();
        // The getter never returns null, so this branch always runs: the copy shares the source's
        // list object when it has one, and gets its own new empty list when the source's was null.
        if (reqCompListTimeAndPlaces.getPlaceUnitIdList() != null) {
            this.placeUnitIdList = reqCompListTimeAndPlaces.getPlaceUnitIdList();
        }
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getSingleTime() {
        return singleTime;
    }

    public void setSingleTime(int singleTime) {
        this.singleTime = singleTime;
    }

    public ArrayList<Integer> getPlaceUnitIdList() {
        // When the field is null a new empty list is returned each time without being stored, so
        // ids added to it are lost.
        return placeUnitIdList == null ? new ArrayList<Integer>() : placeUnitIdList;
    }

    public void setPlaceUnitIdList(ArrayList<Integer> placeUnitIdList) {
        this.placeUnitIdList = placeUnitIdList;
    }
}
