package com.lorvevik.yhy.net.model.common.person;

import java.io.Serializable;

/**
 * One of the user's saved contacts (travellers, guests): id, name and phone, as the contact
 * picker returns it.
 */
public class UserContact implements Serializable {

    private static final long serialVersionUID = 1L;

    public long id;
    public String contactName;
    public String contactPhone;
}
