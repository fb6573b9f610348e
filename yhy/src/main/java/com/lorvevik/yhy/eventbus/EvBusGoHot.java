package com.lorvevik.yhy.eventbus;

/**
 * Asks the discovery tab to show its hot page.
 */
public class EvBusGoHot {
}
