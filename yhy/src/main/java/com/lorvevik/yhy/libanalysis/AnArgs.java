package com.lorvevik.yhy.libanalysis;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects the arguments of one analytics event, key by key, for the screen that will push it.
 */
public class AnArgs {

    private final Map<String, String> map = new HashMap<>();

    public static AnArgs Instance() {
        return new AnArgs();
    }

    public AnArgs build(String key, String value) {
        map.put(key, value);
        return this;
    }

    public Map<String, String> getMap() {
        return map;
    }
}
