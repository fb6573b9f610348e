/*
 * Describes one sport card with an id, name, category id, logo URL, level, priority, an int
 * isObtain and a boolean isSetted; toString covers every field except isSetted.
 */
package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespUserSportCard implements Serializable {
    private int id;
    private String name;
    private int gameCategoryId;
    private String logoUrl;
    private int level;
    private int priority;
    private int isObtain;//是否领取
   /**
    * Following JavaBeans naming for a boolean, the accessors are isSetted and setSetted, so
    * bean-based tools see a property named "setted" while the field itself is named isSetted.
    */
   private boolean isSetted;

    public boolean isSetted() {
        return isSetted;
    }

    public void setSetted(boolean setted) {
        isSetted = setted;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGameCategoryId() {
        return gameCategoryId;
    }

    public void setGameCategoryId(int gameCategoryId) {
        this.gameCategoryId = gameCategoryId;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getIsObtain() {
        return isObtain;
    }

    public void setIsObtain(int isObtain) {
        this.isObtain = isObtain;
    }

    @Override
    public String toString() {
        // Because isSetted is not printed, two cards that differ only in that flag produce
        // identical strings.
        return "RespUserSportCard{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", gameCategoryId=" + gameCategoryId +
                ", logoUrl='" + logoUrl + '\'' +
                ", level=" + level +
                ", priority=" + priority +
                ", isObtain=" + isObtain +
                '}';
    }
}
