package com.galtetra.clublib.event;

/**
 * 任务变更
 */

public class ClubMissionEvent {
}
