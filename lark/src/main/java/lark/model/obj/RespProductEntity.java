/*
 * Carries one product record as a serializable bean: display text, timing values, two prices,
 * overall and per-sex member counts with their limits, contact details, several int flags, and
 * nested RespActiveEntity and RespBizPlaceUnitBaseInfo objects. Each private field is read or
 * assigned by its getter and setter with no checks, so the object holds whatever its caller last
 * set, and toString joins every instance field into one line.
 */
package lark.model.obj;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Default Java serialization of an instance needs every non-null field value to be serializable
 * too, including the nested RespActiveEntity and RespBizPlaceUnitBaseInfo, or writing throws
 * NotSerializableException.
 */
public class RespProductEntity implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes data written under the old
     * value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1601192136983398531L;

    private String tips;

    private String productNote;

    private String comments;

    private String stationMasterIcon;

    /**
     * Kept as BigDecimal like the prices, so compare with compareTo: equals treats 4.5 and 4.50 as
     * different because their scales differ.
     */
    private BigDecimal stationMasterStars;

    private RespActiveEntity activeEntity;

    /**
     * Primitive fields such as id default to 0 rather than null, so an unset id cannot be told
     * apart from a real 0 by this object alone.
     */
    private int id;

    private long startTime;

    private long endTime;

    /**
     * startTime, endTime, currentTime and signDeadLine are plain longs with no unit or ordering
     * enforced here; currentTime is whatever the sender stored, not read from the clock, so
     * comparisons against it use that value.
     */
    private long currentTime;

    /**
     * Both prices start as null, so arithmetic such as originalPrice.subtract(sellPrice) throws
     * NullPointerException unless both were set; for 100.00 minus 79.90 it gives 20.10, keeping
     * two decimals because subtract uses the larger scale.
     */
    private BigDecimal sellPrice;

    private BigDecimal originalPrice;

    /**
     * The setters take any int, negatives included; nothing here keeps memberNum at or under
     * limitNum, so that bound is up to whoever fills the object.
     */
    private int limitNum;

    private int memberNum;

    private RespBizPlaceUnitBaseInfo unitBaseInfo;

    private int isDelete;

    private int status;

    private long signDeadLine;

    /**
     * The per-sex limits and counts are separate from limitNum and memberNum and nothing derives
     * one from the others: maleMemberNum 3 and femaleMemberNum 2 leave memberNum at whatever was
     * set, not 5.
     */
    private int limitMaleNum;

    private int maleMemberNum;

    private int limitFemaleNum;

    private int femaleMemberNum;

    private String contactName;

    private String contactMobile;

    private int isJoin;

    private int isPrivate;

    /**
     * 站长uid
     */
    private int stationMasterUid;

    /**
     * 是否被该用户暂停,1暂停,0为正常
     */
    private int isPaused;

    public String getProductNote() {
        return productNote;
    }

    public void setProductNote(String productNote) {
        this.productNote = productNote;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getStationMasterIcon() {
        return stationMasterIcon;
    }

    public void setStationMasterIcon(String stationMasterIcon) {
        this.stationMasterIcon = stationMasterIcon;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public BigDecimal getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(BigDecimal sellPrice) {
        this.sellPrice = sellPrice;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public RespActiveEntity getActiveEntity() {
        return activeEntity;
    }

    public void setActiveEntity(RespActiveEntity activeEntity) {
        this.activeEntity = activeEntity;
    }

    public RespBizPlaceUnitBaseInfo getUnitBaseInfo() {
        return unitBaseInfo;
    }

    public void setUnitBaseInfo(RespBizPlaceUnitBaseInfo unitBaseInfo) {
        this.unitBaseInfo = unitBaseInfo;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getSignDeadLine() {
        return signDeadLine;
    }

    public void setSignDeadLine(long signDeadLine) {
        this.signDeadLine = signDeadLine;
    }

    public int getLimitMaleNum() {
        return limitMaleNum;
    }

    public void setLimitMaleNum(int limitMaleNum) {
        this.limitMaleNum = limitMaleNum;
    }

    public int getMaleMemberNum() {
        return maleMemberNum;
    }

    public void setMaleMemberNum(int maleMemberNum) {
        this.maleMemberNum = maleMemberNum;
    }

    public int getLimitFemaleNum() {
        return limitFemaleNum;
    }

    public void setLimitFemaleNum(int limitFemaleNum) {
        this.limitFemaleNum = limitFemaleNum;
    }

    public int getFemaleMemberNum() {
        return femaleMemberNum;
    }

    public void setFemaleMemberNum(int femaleMemberNum) {
        this.femaleMemberNum = femaleMemberNum;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public int getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public int getStationMasterUid() {
        return stationMasterUid;
    }

    public void setStationMasterUid(int stationMasterUid) {
        this.stationMasterUid = stationMasterUid;
    }

    public int getIsPaused() {
        return isPaused;
    }

    public void setIsPaused(int isPaused) {
        this.isPaused = isPaused;
    }

    public BigDecimal getStationMasterStars() {
        return stationMasterStars;
    }

    public void setStationMasterStars(BigDecimal stationMasterStars) {
        this.stationMasterStars = stationMasterStars;
    }

    @Override
    public String toString() {
        // Concatenation prints null references as the text null and calls toString on activeEntity
        // and unitBaseInfo, nesting their output; String fields appear in single quotes, numeric
        // and object fields without.
        return "RespProductEntity{" +
                "activeEntity=" + activeEntity +
                ", id=" + id +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", currentTime=" + currentTime +
                ", sellPrice=" + sellPrice +
                ", originalPrice=" + originalPrice +
                ", limitNum=" + limitNum +
                ", memberNum=" + memberNum +
                ", unitBaseInfo=" + unitBaseInfo +
                ", isDelete=" + isDelete +
                ", status=" + status +
                ", signDeadLine=" + signDeadLine +
                ", limitMaleNum=" + limitMaleNum +
                ", maleMemberNum=" + maleMemberNum +
                ", limitFemaleNum=" + limitFemaleNum +
                ", femaleMemberNum=" + femaleMemberNum +
                ", contactName='" + contactName + '\'' +
                ", contactMobile='" + contactMobile + '\'' +
                ", isJoin=" + isJoin +
                ", isPrivate=" + isPrivate +
                ", stationMasterUid=" + stationMasterUid +
                ", comments='" + comments + '\'' +
                ", stationMasterIcon='" + stationMasterIcon + '\'' +
                ", stationMasterStars=" + stationMasterStars +
                ", tips='" + tips + '\'' +
                ", productNote='" + productNote + '\'' +
                ", isPaused=" + isPaused +
                '}';
    }
}
