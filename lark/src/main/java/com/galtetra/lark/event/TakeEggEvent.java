/*
 * Empty marker type with no fields; only its class carries meaning.
 */
package com.galtetra.lark.event;

public class TakeEggEvent {
}
