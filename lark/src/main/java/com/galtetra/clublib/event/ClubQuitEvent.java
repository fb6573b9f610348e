package com.galtetra.clublib.event;

/**
 * 退出球队
 */

public class ClubQuitEvent {
}
