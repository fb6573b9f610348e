/*
 * Serializable set of six boolean flags and one int limit, each declared next to its accessors.
 * Every boolean defaults to false and the int to 0 when unset, and nothing ties the flags to each
 * other.
 */
package lark.model.obj;

import java.io.Serializable;

public class RespApplyInfo implements Serializable {

    /** serialVersionUID*/
    private static final long serialVersionUID = -7196569965361236035L;

    /** serialVersionUID*/
    public static long getSerialVersionUID() {
        // Returns the fixed serialization id; this is a static accessor, not a property of an
        // instance.
        return serialVersionUID;
    }

    /**
     *  联系人姓名
     */
    private boolean contactName;
    /**
     * The boolean accessors here use the is prefix, so JavaBeans tools map isContactName to a
     * property named contactName.
     */
    public boolean isContactName() {
        return contactName;
    }
    public void setContactName(boolean contactName) {
        this.contactName = contactName;
    }

    /**
     *  联系人手机号
     */
    private boolean contactMobile;
    public boolean isContactMobile() {
        return contactMobile;
    }
    public void setContactMobile(boolean contactMobile) {
        this.contactMobile = contactMobile;
    }

    /**
     *  身份证
     */
    private boolean idCard;
    public boolean isIdCard() {
        return idCard;
    }
    public void setIdCard(boolean idCard) {
        this.idCard = idCard;
    }

    /**
     *  其他事项
     */
    private boolean otherEventsRequired;
    public boolean isOtherEventsRequired() {
        return otherEventsRequired;
    }
    public void setOtherEventsRequired(boolean otherEventsRequired) {
        this.otherEventsRequired = otherEventsRequired;
    }

    /**
     *  性别
     */
    private boolean gender;
    public boolean isGender() {
        return gender;
    }
    public void setGender(boolean gender) {
        this.gender = gender;
    }
    /**
     *  是否允许候补
     */
    private boolean canReplace;

    /**
     * canReplace and maxReplace are set independently: maxReplace can be nonzero while canReplace
     * is false, and no setter rejects a negative count.
     */
    public boolean isCanReplace() {
        return canReplace;
    }

    public void setCanReplace(boolean canReplace) {
        this.canReplace = canReplace;
    }

    /**
     *  最大候补人数
     */
    private int maxReplace;

    public int getMaxReplace() {
        return maxReplace;
    }

    public void setMaxReplace(int maxReplace) {
        this.maxReplace = maxReplace;
    }

    @Override
    public String toString() {
        // Prints all seven values in declaration order.
        return "RespApplyInfo{" +
                "contactName=" + contactName +
                ", contactMobile=" + contactMobile +
                ", idCard=" + idCard +
                ", otherEventsRequired=" + otherEventsRequired +
                ", gender=" + gender +
                ", canReplace=" + canReplace +
                ", maxReplace=" + maxReplace +
                '}';
    }
}
