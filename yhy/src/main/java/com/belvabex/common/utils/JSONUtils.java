package com.belvabex.common.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * JSON 与对象的转换（gson）
 */
public class JSONUtils {
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * 解析失败或 json 为空时返回 null
     */
    public static <T> T convertToObject(String json, Class<T> classOfT) {
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            return gson.fromJson(json, classOfT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T convertToObject(String json, Type type) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return gson.fromJson(json, type);
    }

    /**
     * 解析失败或 json 为空时返回 null
     */
    public static <T> ArrayList<T> convertToArrayList(String json, Class<T> classOfT) {
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            Type type = TypeToken.getParameterized(ArrayList.class, classOfT).getType();
            return gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
