/*
 * Describes one place search hit: address, city id, keyword, a RespSearchLocation, name, place and
 * sport type ids, a selection flag and a nested Highlight. getAddressHighlight and
 * getNameHighlight return the first highlighted string when one is present. Otherwise they return
 * null, so the caller can fall back to the plain address or name.
 */
package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespSearchPlaceInfo implements Serializable {
    private static final long serialVersionUID = -8053093262735421793L;
    private String address;
    private int cityId;

    private String keyWord;
    private RespSearchLocation location;
    private String name;
    private int place_id;
    private int sport_type;
    /**
     * Its accessors are isChooseed and setChooseed, which drop the field's is prefix.
     */
    private boolean isChooseed;
    private Highlight highlight;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public RespSearchLocation getLocation() {
        return location;
    }

    public void setLocation(RespSearchLocation location) {
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSport_type() {
        return sport_type;
    }

    public void setSport_type(int sport_type) {
        this.sport_type = sport_type;
    }

    public int getPlace_id() {
        return place_id;
    }

    public void setPlace_id(int place_id) {
        this.place_id = place_id;
    }

    public boolean isChooseed() {
        return isChooseed;
    }

    public void setChooseed(boolean chooseed) {
        isChooseed = chooseed;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    /**
     * 获取高亮器的富文本地址的第一个结果
     */
    public String getAddressHighlight() {
        // The two checks guard the nested object and the array. An empty array still gets past
        // them, and then index 0 throws ArrayIndexOutOfBoundsException.
        if (highlight != null && highlight.address != null){
            return highlight.address[0];
        }

        return null;
    }

    public String getNameHighlight() {
        // Same rule as the address case: a null highlight or name array gives null; otherwise
        // element 0 is returned.
        if (highlight != null && highlight.name != null){
            return highlight.name[0];
        }

        return null;
    }


    /**
     * 富文本高亮显示器
     */
    class Highlight implements Serializable {
        /**
         * These private arrays are read directly by the outer class's getters, which Java allows
         * for nested classes.
         */
        private String[] address;
        private String[] name;

    }

}
