package com.lorvevik.yhy.libanalysis;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Pushes an analytics event to umeng, with the builder's parameters.
 */
public class Analysis {

    public static void pushEvent(Context context, String eventCode) {
        pushEvent(context, eventCode, new Builder());
    }

    public static void pushEvent(Context context, String eventCode, String value) {
        MobclickAgent.onEvent(context, eventCode, value);
    }

    public static void pushEvent(Context context, String eventCode, Builder builder) {
        MobclickAgent.onEvent(context, eventCode, builder.build());
    }

    /**
     * The parameters of one event. Each setter stores one key; unset keys are left out.
     */
    public static class Builder {

        private final Map<String, String> map = new HashMap<>();

        public Builder setCity(String city) {
            return put("CITY", city);
        }

        public Builder setName(String name) {
            return put("NAME", name);
        }

        public Builder setId(String id) {
            return put("ID", id);
        }

        public Builder setCategory(String category) {
            return put("CATEGORY", category);
        }

        public Builder setStatus(String status) {
            return put("STATUS", status);
        }

        public Builder setTarget(String target) {
            return put("TARGET", target);
        }

        public Builder setPage(String page) {
            return put("PAGE", page);
        }

        public Builder setTab1(String tab1) {
            return put("TAB1", tab1);
        }

        public Builder setType(String type) {
            return put("TYPE", type);
        }

        public Builder setTab(String tab) {
            return put("TAB", tab);
        }

        public Builder setLat(String lat) {
            return put("LAT", lat);
        }

        public Builder setLng(String lng) {
            return put("LNG", lng);
        }

        public Builder setPosition(int position) {
            return put("POSITION", String.valueOf(position));
        }

        public Builder setLocation(int location) {
            return put("LOCATION", String.valueOf(location));
        }

        private Builder put(String key, String value) {
            if (value != null) {
                map.put(key, value);
            }
            return this;
        }

        public Map<String, String> build() {
            return map;
        }
    }
}
