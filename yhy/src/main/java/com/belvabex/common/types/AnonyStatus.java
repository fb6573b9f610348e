/*
 * Two status strings; compare them with equals, not ==.
 */
package com.belvabex.common.types;

public class AnonyStatus {

    public static final String AVAILABLE = "AVAILABLE";
    public static final String DELETED = "DELETED";

}
