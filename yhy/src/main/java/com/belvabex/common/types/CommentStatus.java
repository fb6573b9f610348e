/*
 * Holds the same two status values as AnonyStatus, as a separate holder.
 */
package com.belvabex.common.types;

public class CommentStatus {

    public final static String AVAILABLE = "AVAILABLE";
    public final static String DELETED = "DELETED";
}
