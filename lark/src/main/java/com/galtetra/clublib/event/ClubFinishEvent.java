package com.galtetra.clublib.event;

/**
 * 球队解散后关闭多余activity
 */

public class ClubFinishEvent {
}
