/*
 * Maps a transport type code (TRAIN, FLIGHT, BOAT, BUS) to a Chinese display label and to an icon
 * resource.
 */
package com.lorvevik.yhy.ui.scenichoteldetail;

import com.lorvevik.yhy.R;

public class TrafficTypeUtil {
    public static String getTrafficType(String type){
        // Null or any other code gives an empty string.
        return "TRAIN".equals(type)? "火车" :
                "FLIGHT".equals(type)? "飞机":
                        "BOAT".equals(type)? "轮船":
                                "BUS".equals(type)? "大巴":"";
    }

    public static int getTrafficTypeImg(String type){
        // Bus is the default, so null or an unknown code also yields the bus icon.
        int img = R.mipmap.bus;
        if ("TRAIN".equals(type)) {
            img = R.mipmap.train;
        } else if ("FLIGHT".equals(type)) {
            img = R.mipmap.ic_plane_item;
        } else if ("BOAT".equals(type)) {
            img = R.mipmap.ship;
        } else if ("BUS".equals(type)) {
            img = R.mipmap.bus;
        }
        return img;
    }
}
