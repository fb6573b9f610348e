/*
 * Describes one ticket sale entry as a serializable bean: sport category, day, prices, start and
 * end strings, ticket name and count, sale plan id and a week range. Its accessors pass values
 * through unchanged, and toString prints every field.
 */
package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;
import java.math.BigDecimal;

public class RespPlaceTicketInfoVo implements Serializable {

    private static final long serialVersionUID = 6394044444864548992L;
    //运动ID
    private int categoryId;

    //0,1,2,3,4,5,6
    private long chooseDate;

    /**
     * price and memberPrice are separate BigDecimal values. Nothing here derives one from the
     * other, and either is null until set. Compare them with compareTo, since equals also compares
     * scale, so 10.0 and 10.00 are unequal.
     */
    private BigDecimal price;

    /**
     * startDate and endDate are kept as raw Strings, so their format is whatever the sender
     * supplied, and no parsing or ordering check happens here.
     */
    private String startDate;

    private String endDate;

    private String ticketName;

    private int limitStatus;

    private int salePlanId;

    /**
     * ticketCount is a plain int with no bounds, so zero or negative values are stored as given.
     */
    private int ticketCount;

    private String categoryName;

    //会员价格
    private BigDecimal memberPrice;

    //规划开始时间
    private int startWeek;

    //规划结束时间
    private int endWeek;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * chooseDate is a long, and nothing here restricts it to the values listed in the field's
     * comment.
     */
    public long getChooseDate() {
        return chooseDate;
    }

    public void setChooseDate(long chooseDate) {
        this.chooseDate = chooseDate;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public int getLimitStatus() {
        return limitStatus;
    }

    public void setLimitStatus(int limitStatus) {
        this.limitStatus = limitStatus;
    }

    public int getSalePlanId() {
        return salePlanId;
    }

    public void setSalePlanId(int salePlanId) {
        this.salePlanId = salePlanId;
    }

    public int getTicketCount() {
        return ticketCount;
    }

    public void setTicketCount(int ticketCount) {
        this.ticketCount = ticketCount;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public BigDecimal getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(BigDecimal memberPrice) {
        this.memberPrice = memberPrice;
    }

    /**
     * startWeek and endWeek are ints whose order is not checked here, so a range with startWeek
     * greater than endWeek is accepted as is.
     */
    public int getStartWeek() {
        return startWeek;
    }

    public void setStartWeek(int startWeek) {
        this.startWeek = startWeek;
    }

    public int getEndWeek() {
        return endWeek;
    }

    public void setEndWeek(int endWeek) {
        this.endWeek = endWeek;
    }

    @Override
    public String toString() {
        return "RespPlaceTicketInfoVo{" +
                "categoryId=" + categoryId +
                ", chooseDate=" + chooseDate +
                ", price=" + price +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", ticketName='" + ticketName + '\'' +
                ", limitStatus=" + limitStatus +
                ", salePlanId=" + salePlanId +
                ", ticketCount=" + ticketCount +
                ", categoryName='" + categoryName + '\'' +
                ", memberPrice=" + memberPrice +
                ", startWeek=" + startWeek +
                ", endWeek=" + endWeek +
                '}';
    }
}
