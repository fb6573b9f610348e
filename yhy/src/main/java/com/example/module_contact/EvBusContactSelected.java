package com.example.module_contact;

import java.util.List;

/**
 * Posted on EventBus when the contact picker is confirmed: the contacts chosen.
 */
public class EvBusContactSelected {
    private List<Contact> contacts;

    public List<Contact> getContacts() {
        return contacts;
    }

    public void setContacts(List<Contact> contacts) {
        this.contacts = contacts;
    }
}
