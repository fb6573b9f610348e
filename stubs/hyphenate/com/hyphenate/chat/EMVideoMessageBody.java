/*
 * Stand-in for the Hyphenate 3 chat SDK (com.hyphenate), which can not be had here: users,
 * groups, conversations and messages are kept locally in this process.
 */
package com.hyphenate.chat;

public class EMVideoMessageBody extends EMMessageBody {
    private final String localUrl;
    private final String localThumb;
    private final int length;
    private final long videoFileLength;

    public EMVideoMessageBody(String videoFilePath, String thumbPath, int duration, long filelength) {
        this.localUrl = videoFilePath;
        this.localThumb = thumbPath;
        this.length = duration;
        this.videoFileLength = filelength;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getLocalThumb() {
        return localThumb;
    }

    public int getDuration() {
        return length;
    }

    public long getVideoFileLength() {
        return videoFileLength;
    }

    @Override
    public String toString() {
        return "video:" + localUrl;
    }
}
