package com.galtetra.imlib.event;

/**
 * A short video the user recorded for the chat: the video file, its length in seconds and the file
 * its first frame is written to.
 */
public class VideoRecordEvent {

    private final String path;
    private final int dur;
    private final String imgScreen;

    public VideoRecordEvent(String path, int dur, String imgScreen) {
        this.path = path;
        this.dur = dur;
        this.imgScreen = imgScreen;
    }

    public String getPath() {
        return path;
    }

    public int getDur() {
        return dur;
    }

    public String getImgScreen() {
        return imgScreen;
    }
}
