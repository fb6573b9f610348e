package com.galtetra.imlib.activity;

/**
 * 视频通话: a video call to "username"; like the voice call, it is never answered here and leaves
 * a video call record in the chat.
 */
public class VideoCallActivity extends VoiceCallActivity {

    @Override
    protected String callAttribute() {
        return "is_video_call";
    }
}
