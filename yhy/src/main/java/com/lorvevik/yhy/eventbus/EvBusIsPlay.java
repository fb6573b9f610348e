package com.lorvevik.yhy.eventbus;

/**
 * Event telling whether the tour guide's audio is playing, fixed at construction.
 */
public class EvBusIsPlay {
    private boolean isPlay;

    public EvBusIsPlay(boolean isPlay) {
        this.isPlay = isPlay;
    }

    public boolean isPlay() {
        return isPlay;
    }
}
