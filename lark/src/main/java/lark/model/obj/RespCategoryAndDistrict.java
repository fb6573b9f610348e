/*
 * Bundles three lists (categories, districts and dates) into one Serializable value. Each list has
 * its own getter and setter and none is initialised, so each stays null until its setter runs.
 */
package lark.model.obj;

import java.io.Serializable;
import java.util.List;

/**
 * 活动分类和所针对的地区
 */
public class RespCategoryAndDistrict implements Serializable{

    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = -6629546658713639751L;
    private List<RespCagetory> categories;
    private List<RespDistrict> districts;
    private List<RespDateEntity> dates;

    /**
     * Static accessor for the constant above; it reads no instance state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public List<RespCagetory> getCategories() {
        return categories;
    }

    public void setCategories(List<RespCagetory> categories) {
        this.categories = categories;
    }

    public List<RespDistrict> getDistricts() {
        return districts;
    }

    public void setDistricts(List<RespDistrict> districts) {
        this.districts = districts;
    }

    public List<RespDateEntity> getDates() {
        return dates;
    }

    public void setDates(List<RespDateEntity> dates) {
        this.dates = dates;
    }

    @Override
    public String toString() {
        // Each list is printed through its own toString, so an unset list appears as null.
        return "RespCategoryAndDistrict{" +
                "categories=" + categories +
                ", districts=" + districts +
                ", dates=" + dates +
                '}';
    }
}
