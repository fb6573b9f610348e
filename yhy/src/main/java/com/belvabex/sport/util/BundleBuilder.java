package com.belvabex.sport.util;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 链式构建页面参数
 */
public class BundleBuilder {
    private final Bundle bundle;

    private BundleBuilder(int capacity) {
        bundle = new Bundle(capacity);
    }

    public static BundleBuilder create(int capacity) {
        return new BundleBuilder(capacity);
    }

    public BundleBuilder put(String key, Object value) {
        if (value == null || value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else {
            throw new IllegalArgumentException("Unsupported bundle value for " + key + ": " + value.getClass());
        }
        return this;
    }

    public Bundle build() {
        return bundle;
    }
}
