/*
 * Plain holder for a service type's title, icon string and checked state.
 */
package com.lorvevik.yhy.ui.servicerelease.bean;

public class ServiceTypeBean {
    public String title;

    public boolean isChecked;

    public String icon;
}
