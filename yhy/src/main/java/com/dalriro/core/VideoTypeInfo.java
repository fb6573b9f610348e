package com.dalriro.core;

/**
 * What HorizontalVideoRootView shows: the kind of stream, its address, and whether that address is
 * a file on the device. The push screens set an RTMP stream whose address is given later, when the
 * push starts.
 */
public class VideoTypeInfo {

    public enum VideoType {
        RTMP
    }

    public final VideoType videoType;
    public final String path;
    public final boolean isLocalFile;

    public VideoTypeInfo(VideoType videoType, String path, boolean isLocalFile) {
        this.videoType = videoType;
        this.path = path;
        this.isLocalFile = isLocalFile;
    }
}
