/*
 * Maps a hotel picture category code to its localized label; there are four known codes, and any
 * other value, including null, gives an empty string.
 */
package com.lorvevik.yhy.ui.scenichoteldetail;

import android.content.Context;

import com.lorvevik.yhy.R;

public class HotelPicFeatureType {

    public static final String OUTLOOK = "OUTLOOK";
    public static final String INDOOR = "INDOOR";
    public static final String ROOM = "ROOM";
    public static final String OTHER = "OTHER";

    /**
     * Calling equals on the constant lets a null type fall through to "" without throwing.
     */
    public static final String getHotelPicFeature(Context context, String type) {
        if (OUTLOOK.equals(type)) {
            return context.getString(R.string.label_outlook);
        } else if (INDOOR.equals(type)) {
            return context.getString(R.string.label_indoor);
        } else if (ROOM.equals(type)) {
            return context.getString(R.string.label_room);
        } else if (OTHER.equals(type)) {
            return context.getString(R.string.label_other);
        }
        return "";
    }

}
