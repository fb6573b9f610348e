/*
 * Stand-in for the Easemob 2 chat SDK (com.easemob.*): the chat server can't be had here, so
 * conversations, messages and groups are kept locally in memory (EMChatManager, EMGroupManager),
 * and each message that arrives for the signed-in user is delivered to the registered
 * EMEventListeners. Only the members the lark code calls.
 */
package com.easemob.chat;

public class LocationMessageBody extends MessageBody {
    private final String address;
    private final double latitude;
    private final double longitude;

    public LocationMessageBody(String address, double latitude, double longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
