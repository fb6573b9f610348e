/*
 * An empty class whose type alone identifies it; it carries no payload.
 */
package com.galtetra.baselib.event;

public class NotifyBoxEvent {
}
