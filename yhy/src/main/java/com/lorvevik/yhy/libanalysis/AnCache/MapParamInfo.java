/*
 * Holds one key/value pair of an event's parameters as a Realm row; AnCache converts these rows to
 * and from a String map.
 */
package com.lorvevik.yhy.libanalysis.AnCache;

import io.realm.RealmObject;

public class MapParamInfo extends RealmObject {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
