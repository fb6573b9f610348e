/*
 * Wraps a HashMap of string parameters and filters what is stored: put silently drops null or
 * empty keys and null values, while every read passes straight through to the map.
 */
package com.belvabex.network.utils;

import java.util.HashMap;
import java.util.Set;

/**
 * 包含网络参数的列表
 */

public class ParameterList {

    private HashMap<String, String> params;


    public ParameterList() {
        params = new HashMap<>();
    }

    /**
     * size is passed as the HashMap's initial capacity.
     */
    public ParameterList(int size) {
        params = new HashMap<>(size);
    }

    public final void put(String key, String value) {
        if (key == null || key.length() == 0 || value == null) {
            return;
        }
        params.put(key, value);
    }

    /**
     * Returns the backing map itself, so entries added through it skip the checks in put.
     */
    public HashMap<String, String> getParams() {
        return params;
    }

    public final Set<String> keySet() {
        return params.keySet();
    }

    public final String get(String key) {
        return params.get(key);
    }

    public final boolean containsKey(String key) {
        return params.containsKey(key);
    }

    public final int size() {
        return params.size();
    }
}
