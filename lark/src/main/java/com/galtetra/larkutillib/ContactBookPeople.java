package com.galtetra.larkutillib;

import java.io.Serializable;

/**
 * One contact of the phone's address book: its name and number.
 */
public class ContactBookPeople implements Serializable {

    private String contactName;
    private String contactNumber;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }
}
