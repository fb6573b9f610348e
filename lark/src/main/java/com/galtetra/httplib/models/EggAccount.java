package com.galtetra.httplib.models;

import com.galtetra.httplib.models.obj.RespUserAssets;

/**
 * 鸟蛋账户: the answer of api/assets/eggs/account, the user's egg account. data is null until set.
 */
public class EggAccount extends BaseModel {
    private RespUserAssets data;

    public RespUserAssets getData() {
        return data;
    }
}
