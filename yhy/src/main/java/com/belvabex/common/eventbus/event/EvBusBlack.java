/*
 * Event payload holding a public numeric id and a type string.
 */
package com.belvabex.common.eventbus.event;

public class EvBusBlack {
    public long id;
    public String type;

    public EvBusBlack() {
    }
}
