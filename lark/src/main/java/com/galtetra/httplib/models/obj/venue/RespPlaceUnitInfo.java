/*
 * Describes one place unit as a serializable bean: its id, name, place id, category and several
 * descriptive strings. Its accessors pass values through unchanged, and toString prints all eight
 * fields.
 */
package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;

public class RespPlaceUnitInfo implements Serializable {
    private static final long serialVersionUID = -84381245578692015L;
    private int id;
    private String name;
    /**
     * placeId is a String while id and categoryId are ints, so comparing it with a numeric id
     * needs an explicit conversion such as Integer.parseInt, which throws NumberFormatException on
     * non-numeric text.
     */
    private String placeId;
    private int categoryId;
    /**
     * The four descriptive fields from fieldScale to placeUnitType are free-form Strings, so any
     * text, empty or null, is stored unchanged.
     */
    private String fieldScale;
    private String lightType;
    private String placeUnitTexture;
    private String placeUnitType;

    public static long getSerialVersionUID() {
        return serialVersionUID;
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

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getFieldScale() {
        return fieldScale;
    }

    public void setFieldScale(String fieldScale) {
        this.fieldScale = fieldScale;
    }

    public String getLightType() {
        return lightType;
    }

    public void setLightType(String lightType) {
        this.lightType = lightType;
    }

    public String getPlaceUnitTexture() {
        return placeUnitTexture;
    }

    public void setPlaceUnitTexture(String placeUnitTexture) {
        this.placeUnitTexture = placeUnitTexture;
    }

    public String getPlaceUnitType() {
        return placeUnitType;
    }

    public void setPlaceUnitType(String placeUnitType) {
        this.placeUnitType = placeUnitType;
    }

    @Override
    public String toString() {
        // Prints id and categoryId bare and every String field inside single quotes, so a null
        // name shows as 'null'.
        return "RespPlaceUnitInfo{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", placeId='" + placeId + '\'' +
                ", categoryId=" + categoryId +
                ", fieldScale='" + fieldScale + '\'' +
                ", lightType='" + lightType + '\'' +
                ", placeUnitTexture='" + placeUnitTexture + '\'' +
                ", placeUnitType='" + placeUnitType + '\'' +
                '}';
    }
}
