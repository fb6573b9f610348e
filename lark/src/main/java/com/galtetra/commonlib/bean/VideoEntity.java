/*
 * Serializable holder for one video's ID, title, duration, file path and size, kept as public
 * mutable fields.
 */
package com.galtetra.commonlib.bean;

import java.io.Serializable;

public class VideoEntity implements Serializable{

    private static final long serialVersionUID = 1L;

    public int ID ;
    public String title ;
    public int duration ;
    public String filePath ;
    public long size ;
}
