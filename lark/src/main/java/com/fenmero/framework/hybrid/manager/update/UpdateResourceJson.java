package com.fenmero.framework.hybrid.manager.update;

import java.util.ArrayList;
import java.util.List;

/**
 * 资源更新json：最新版本及其下载地址、md5，以及按旧版本给出的更新信息（data）
 */
public class UpdateResourceJson {
    private String lastVersion;
    private String url;
    private String md5;
    private List<Data> data;

    public String getLastVersion() {
        return lastVersion;
    }

    public String getUrl() {
        return url;
    }

    public String getMd5() {
        return md5;
    }

    /**
     * Never null: a json without "data" gives an empty list.
     */
    public List<Data> getData() {
        return data == null ? new ArrayList<Data>() : data;
    }
}
