package com.galtetra.clublib.event;

/**
 * 球队资金变动
 */

public class ClubAccountChangeEvent {
}
