/*
 * A single complaint category code whose value matches its name.
 */
package com.belvabex.common.types;

public class ComplainType {

    public final static String SUBJECT = "SUBJECT";
}
