/*
 * Serializable description of one bookable activity session: its name and tag, prices, day count,
 * inventory and head-count limits, activity and sign-up window times, destinations, media and a
 * selection flag. Each field has a plain getter and setter with no checks, so values are exactly
 * as assigned or deserialized. RespSeasonActivity holds a list of these.
 */
package com.galtetra.httplib.models.obj.outdoor;

import com.galtetra.httplib.models.obj.MultiMedia;

import java.io.Serializable;
import java.util.List;

public class RespActivity implements Serializable {
    /**
     * Fixed stream version for Java serialization; change it only if older serialized copies may
     * be discarded.
     */
    private static final long serialVersionUID = -5902373055970930141L;

    /**
     * The day count is kept as text, unlike the int limits below, so it must be parsed before any
     * arithmetic.
     */
    private String dayNum;
    /**
     * This is null until set, and the getter returns the stored list itself, so changes a caller
     * makes to it show up in this object.
     */
    private List<RespProductDestination> destinationList;
    private double displayPrice;
    private long endTime;
    private String extendName;
    private int id;
    private int inventoryLevel;
    private int limitNum;
    /**
     * minNum is a String while limitNum is an int, so the two counts cannot be compared without
     * converting minNum first.
     */
    private String minNum;
    /**
     * Both a MultiMedia object and a multiMediaStr text form are held as separate fields, and
     * setting one does not update the other.
     */
    private MultiMedia multiMedia;
    private String multiMediaStr;
    private String name;
    private double price;
    private int productId;
    /**
     * The sign-up window and activity times are primitive longs that default to 0 when never set;
     * their unit is not fixed here.
     */
    private long signEndTime;
    private long signStartTime;
    private long startTime;
    private String tag;
    /**
     * The field is named isSelected, but its accessors are isSelected() and setSelected(), so a
     * bean-based mapper sees the property as selected while a field-based one sees isSelected.
     */
    private boolean isSelected;

    public double getDisplayPrice() {
        return displayPrice;
    }

    public void setDisplayPrice(double displayPrice) {
        this.displayPrice = displayPrice;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getExtendName() {
        return extendName;
    }

    public void setExtendName(String extendName) {
        this.extendName = extendName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInventoryLevel() {
        return inventoryLevel;
    }

    public void setInventoryLevel(int inventoryLevel) {
        this.inventoryLevel = inventoryLevel;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public String getMinNum() {
        return minNum;
    }

    public void setMinNum(String minNum) {
        this.minNum = minNum;
    }

    public MultiMedia getMultiMedia() {
        return multiMedia;
    }

    public void setMultiMedia(MultiMedia multiMedia) {
        this.multiMedia = multiMedia;
    }

    public String getMultiMediaStr() {
        return multiMediaStr;
    }

    public void setMultiMediaStr(String multiMediaStr) {
        this.multiMediaStr = multiMediaStr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public long getSignStartTime() {
        return signStartTime;
    }

    public void setSignStartTime(long signStartTime) {
        this.signStartTime = signStartTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public long getSignEndTime() {
        return signEndTime;
    }

    public void setSignEndTime(long signEndTime) {
        this.signEndTime = signEndTime;
    }

    public List<RespProductDestination> getDestinationList() {
        return destinationList;
    }

    public void setDestinationList(List<RespProductDestination> destinationList) {
        this.destinationList = destinationList;
    }

    public String getDayNum() {
        return dayNum;
    }

    public void setDayNum(String dayNum) {
        this.dayNum = dayNum;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
