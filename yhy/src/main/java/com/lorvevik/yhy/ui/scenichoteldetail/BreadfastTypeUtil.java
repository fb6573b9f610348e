/*
 * Maps a breakfast type code, ignoring case, to a display label; null and unrecognised codes get
 * the same label as NONE.
 */
package com.lorvevik.yhy.ui.scenichoteldetail;

public class BreadfastTypeUtil {
    public static String getBreakfastType(String breakfastType){
        // Calling on the literal makes a null argument return false here instead of throwing, so
        // null falls through to the final else.
        if("NONE".equalsIgnoreCase(breakfastType)){
            return "不含早";
        }else if("SINGLE".equalsIgnoreCase(breakfastType)){
            return "含早";
        }else if("DOUBLE".equalsIgnoreCase(breakfastType)){
            return "含双早";
        }else if("MULTI".equalsIgnoreCase(breakfastType)){
            return "含多早";
        }else{
            return "不含早";
        }
    }
}
