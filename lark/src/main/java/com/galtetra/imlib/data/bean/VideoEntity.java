package com.galtetra.imlib.data.bean;

/**
 * 视频信息
 */
public class VideoEntity {
    /**
     * 视频在数据库的ID
     */
    public int ID;
    /**
     * 视频在磁盘的路径
     */
    public String filePath;
    /**
     * 视频时长
     */
    public int duration;
    /**
     * 视频标题
     */
    public String title;
    /**
     * 视频大小
     */
    public int size;
}
