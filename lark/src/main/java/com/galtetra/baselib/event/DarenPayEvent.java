/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package com.galtetra.baselib.event;

public class DarenPayEvent {
}
