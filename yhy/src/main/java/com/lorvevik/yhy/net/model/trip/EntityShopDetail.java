package com.lorvevik.yhy.net.model.trip;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A shop's detail as the merchant request answers it (its fields are not read yet).
 */
public class EntityShopDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    public static EntityShopDetail deserialize(JSONObject json) {
        if (json == null || json == JSONObject.NULL) {
            return null;
        }
        return new EntityShopDetail();
    }
}
