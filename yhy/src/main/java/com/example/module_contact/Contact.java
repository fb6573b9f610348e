package com.example.module_contact;

import android.graphics.Bitmap;

/**
 * 联系人：通讯录里的一个号码（名字、号码、联系人id、头像），以及在选择页是否被选中
 */
public class Contact {
    private int id;
    private String name;
    private String phone;
    private Bitmap image;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
