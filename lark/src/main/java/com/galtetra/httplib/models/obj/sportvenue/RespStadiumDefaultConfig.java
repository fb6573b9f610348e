/*
 * Holds a list of description strings and a list of banner entries behind plain getters and
 * setters. The lists are stored and handed back as the same references, with no copying or checks.
 */
package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;
import java.util.List;

public class RespStadiumDefaultConfig implements Serializable {


    /**
     * desConfig : ["保证金规则依据，概述"]
     */
    private List<String> desConfig;
    /**
     * Null until set; the getter returns the stored list itself, so a caller's changes alter this
     * object.
     */
    private List<RespGameBanner> gameBanners;

    public List<String> getDesConfig() {
        return desConfig;
    }

    public void setDesConfig(List<String> desConfig) {
        this.desConfig = desConfig;
    }

    public List<RespGameBanner> getGameBanners() {
        return gameBanners;
    }

    public void setGameBanners(List<RespGameBanner> gameBanners) {
        this.gameBanners = gameBanners;
    }
}
