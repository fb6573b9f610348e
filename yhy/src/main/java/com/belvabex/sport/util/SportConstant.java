/*
 * String codes for the sport types and subtypes, each set tied to a @StringDef annotation so lint
 * can flag other strings where the annotation is used. A switch maps a subtype code to its
 * localized title. The file also holds a shared image file name and a nested holder of key
 * strings.
 */
package com.belvabex.sport.util;

import android.content.Context;
import android.support.annotation.StringDef;

import com.belvabex.module_sport.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SportConstant {

    /**
     * 运动类型: RIDING 骑行  RUNING 跑步  WALKING 走路
     */


    public static final String RIDING = "RIDING";    // 骑行

    public static final String RUNING = "RUNING";    // 跑步

    public static final String WALKING = "WALKING";    // 走路

    /**
     * With SOURCE retention the annotation only guides lint and is dropped at compile time;
     * nothing checks the value at run time.
     */
    @StringDef({RIDING, RUNING, WALKING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SportType {
    }


    public static final String SUBTYPE_WALK = "WALK";
    public static final String SUBTYPE_INDOOR = "INDOOR";
    public static final String SUBTYPE_OUTDOOR = "OUTDOOR";
    public static final String SUBTYPE_STRIDING = "STRIDING";
    public static final String SUBTYPE_ON_FOOT = "ON_FOOT";
    public static final String SUBTYPE_MOUNTAINEERING = "MOUNTAINEERING";
    public static final String SUBTYPE_UNKNOW = "UNKNOW";


    /**
     * Order here does not matter. Each code listed here also needs a case in getSportSubTypeTitle,
     * or its title comes back empty.
     */
    @StringDef({SUBTYPE_INDOOR, SUBTYPE_OUTDOOR, SUBTYPE_STRIDING, SUBTYPE_MOUNTAINEERING, SUBTYPE_UNKNOW, SUBTYPE_ON_FOOT, SUBTYPE_WALK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SportSubType {
    }

    /**
     * A switch on a String calls type.hashCode(), so a null type throws NullPointerException. An
     * unlisted code reaches default and returns an empty string.
     */
    public static String getSportSubTypeTitle(Context context, @SportSubType String type) {
        switch (type) {
            case SUBTYPE_INDOOR:
                return context.getString(R.string.sub_sport_indoor);
            case SUBTYPE_OUTDOOR:
                return context.getString(R.string.sub_sport_outdoor);
            case SUBTYPE_WALK:
                return context.getString(R.string.sub_sport_walk);
            case SUBTYPE_STRIDING:
                return context.getString(R.string.sub_sport_striding);
            case SUBTYPE_ON_FOOT:
                return context.getString(R.string.sub_sport_on_foot);
            case SUBTYPE_MOUNTAINEERING:
                return context.getString(R.string.sub_sport_on_mountaineering);
            case SUBTYPE_UNKNOW:
                return context.getString(R.string.sub_sport_unknown);
            default:
                return "";
        }

    }


    /**
     * The name is fixed, so saving a new share image into the same directory replaces the earlier
     * one.
     */
    public static final String SPORT_SHARE_FILE_NAME = "sport_share.png";


    public static class IntentKey {
        public static final String KEY = "key";
        public static final String SPORT_TYPE = "SPORT_TYPE";
        /**
         * The key's value, UB_SPORT_TYPE, differs from its field name, so the sender and the
         * receiver must both use this constant rather than a typed string.
         */
        public static final String SPORT_SUB_TYPE = "UB_SPORT_TYPE";
    }


}
