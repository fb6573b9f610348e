/*
 * Two count-kind codes, each with a string value equal to its constant name.
 */
package com.belvabex.common.types;

public class CountType {

    public final static String INTERESTED_CONSULT = "INTERESTED_CONSULT";

    public final static String INTERESTED_LINE = "INTERESTED_LINE";
}
