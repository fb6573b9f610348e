/*
 * Keeps one static, process-wide mutable HashMap from a group id string to a Long value.
 */
package com.galtetra.imlib.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 群id和被踢出时间之间的map，保存了被踢出的群的Id和时间
 */
public class IMGroupConstant {
    public static Map<String, Long> delGroupMap=new HashMap<String,Long>();

}
