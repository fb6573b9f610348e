/*
 * Serializable holder for three lists of spinner entries, for nation, clothing size and blood
 * type. Each field is declared next to its accessors, and the lists are stored and returned as
 * given.
 */
package lark.model.obj;

import java.io.Serializable;
import java.util.List;

public class RespApplyExtendInfo implements Serializable {

    /** serialVersionUID*/
    private static final long serialVersionUID = 2468664007008487713L;

    /** serialVersionUID*/
    public static long getSerialVersionUID() {
        // Returns the fixed serialization id; this is a static accessor, not a property of an
        // instance.
        return serialVersionUID;
    }

    /**
     *  民族信息
     */
    private List<SpinnerObj> nationList;

    /**
     * Returns the stored list itself; it is null until set, as are the other two lists.
     */
    public List<SpinnerObj> getNationList() {
        return nationList;
    }

    public void setNationList(List<SpinnerObj> nationList) {
        this.nationList = nationList;
    }

    /**
     *  衣服尺码
     */
    private List<SpinnerObj> clotheSizeList;


    public List<SpinnerObj> getClotheSizeList() {
        return clotheSizeList;
    }

    public void setClotheSizeList(List<SpinnerObj> clotheSizeList) {
        this.clotheSizeList = clotheSizeList;
    }

    /**
     *  血型
     */
    private List<SpinnerObj> bloodTypeList;


    public List<SpinnerObj> getBloodTypeList() {
        return bloodTypeList;
    }

    public void setBloodTypeList(List<SpinnerObj> bloodTypeList) {
        this.bloodTypeList = bloodTypeList;
    }


    @Override
    public String toString() {
        // Each list prints through its own toString.
        return "RespApplyExtendInfo{" +
                "nationList=" + nationList +
                ", clotheSizeList=" + clotheSizeList +
                ", bloodTypeList=" + bloodTypeList +
                '}';
    }
}
