/*
 * Stand-in for umeng social share (com.umeng.socialize), the older controller API: no share
 * platform can be reached here. The controller keeps the content set for sharing and the SSO
 * handlers registered; a client counts as installed only when its app is on the device; postShare
 * shares nothing and tells the listener it failed (code 40000), never 200 (shared).
 */
package com.umeng.socialize.bean;

/** What was shared (the descriptor of the controller that shared it). */
public class SocializeEntity {
    public final String mDescriptor;

    public SocializeEntity(String descriptor) {
        mDescriptor = descriptor;
    }
}
