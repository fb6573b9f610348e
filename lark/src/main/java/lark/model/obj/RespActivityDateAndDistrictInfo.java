/*
 * Serializable value object pairing an activity id and a long date with a list of districts, whose
 * setter normalizes the list to an ArrayList.
 */
package lark.model.obj;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RespActivityDateAndDistrictInfo implements Serializable {
    /** serialVersionUID*/
    private static final long serialVersionUID = 4804747832080204197L;

    /**
     * 活动id
     */
    private int activityId;

    /**
     * 活动日期
     */
    private long activityDate;

    /**
     * 行政区域集合
     */
    private List<RespDistrict> districtList;

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public long getActivityDate() {
        return activityDate;
    }

    public void setActivityDate(long activityDate) {
        this.activityDate = activityDate;
    }

    /**
     * The getter casts to ArrayList; setDistrictList copies any other List type into an ArrayList
     * so that this cast always holds.
     */
    public ArrayList<RespDistrict> getDistrictList() {
        return (ArrayList<RespDistrict>) districtList;
    }

    /**
     * Example: passing Arrays.asList(a, b) stores a new two-element ArrayList, so later edits to
     * the caller's list are not seen here. Passing an ArrayList keeps that same instance, which
     * stays shared with the caller, and null stays null.
     */
    public void setDistrictList(List<RespDistrict> districtList) {
        this.districtList = districtList == null || districtList instanceof ArrayList
                ? districtList : new ArrayList<RespDistrict>(districtList);
    }

    @Override
    public String toString() {
        // Prints the stored list through its own toString.
        return "RespActivityDateAndDistrictInfo{" +
                "activityId=" + activityId +
                ", activityDate=" + activityDate +
                ", districtList=" + districtList +
                '}';
    }
}
