/*
 * Adds profile and address-book fields to the relation data inherited from IMRelationInfo: head
 * tag, phone, registration flag, address-book name, sex, type and interest ids.
 */
package com.galtetra.imlib.data.bean;

//可以认识的人
public class IMRecommendFriendInfo extends IMRelationInfo {

    private String headTag;
    private String phone;
    /**
     * Held as an int code; this class gives no meaning to its values.
     */
    private int isRegister;
    private String addressBookName;
    private int sex;
    private int type;

    /**
     * May stay null until getInterestId is first called.
     */
    private int[] interestId;


    /**
     * A null array is replaced by an empty one that is kept, so callers can loop without a null
     * check. The stored array itself is returned, so writing to it changes this object.
     */
    public int[] getInterestId() {
        if (interestId == null) {
            interestId = new int[0];
        }
        return interestId;
    }


    public String getHeadTag() {
        return headTag;
    }

    public void setHeadTag(String headTag) {
        this.headTag = headTag;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

    public String getAddressBookName() {
        return addressBookName;
    }

    public void setAddressBookName(String addressBookName) {
        this.addressBookName = addressBookName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
