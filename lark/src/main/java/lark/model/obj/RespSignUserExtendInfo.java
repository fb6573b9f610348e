package lark.model.obj;

import java.io.Serializable;

public class RespSignUserExtendInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String bloodType;
    private String clotheSize;
    private String contactName;
    private String emergencyContact;
    private String emergencyContactPhone;
    private int gender;
    private String idCard;
    private String nation;

    public String getBloodType() {
        return bloodType;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public String getClotheSize() {
        return clotheSize;
    }

    public void setClotheSize(String clotheSize) {
        this.clotheSize = clotheSize;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getEmergencyContact() {
        return emergencyContact;
    }

    public void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public String getEmergencyContactPhone() {
        return emergencyContactPhone;
    }

    public void setEmergencyContactPhone(String emergencyContactPhone) {
        this.emergencyContactPhone = emergencyContactPhone;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }
}
