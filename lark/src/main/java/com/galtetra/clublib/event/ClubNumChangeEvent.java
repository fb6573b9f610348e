package com.galtetra.clublib.event;

/**
 * 申请加入俱乐部后，人数变化
 */

public class ClubNumChangeEvent {
}
