/*
 * Holds the data for sharing one activity: text, links, fees, times, contact details and a member
 * list. Each field has a getter and setter, and most of them only store and return the value.
 * getMembers is the exception. Besides returning members, it rebuilds showMembers as a flat list
 * in which each member is followed by its replacement members. getShowMembers therefore reflects
 * the current member list only after getMembers has run. The address field is reachable through
 * two accessor pairs.
 */
package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;
import java.util.ArrayList;

public class RespActivityShare implements Serializable {

    private int activityId;

    private String title;

    private String content;

    private String imageUrl;

    private String shareUrl;

    /**
     * Fees are stored and returned as double, so a fee with cents such as 29.9 keeps them.
     */
    private double maleFee;

    /**
     * The female, AA, and member fees are independent doubles; nothing here checks them against
     * one another or against feeType.
     */
    private double femaleFee;

    private double aaFee;

    private double maleMemberFee;

    private double femaleMemberFee;

    private long startTime;

    private long endTime;

    private String shortUrl;

    private String address;

    /**
     * Group id is kept as a String, unlike activityId, which is an int.
     */
    private String groupId;

    /**
     * Int flag stored as received; no code in this class reads it.
     */
    private int isSame;

    private int signUpType;

    /**
     * Has no initializer, so it is null until setMembers is called; getMembers iterates over it
     * directly and needs it set first.
     */
    private ArrayList<RespClubActivityMember> members;

    /**
     * Starts as an empty list so getShowMembers returns a list even before getMembers runs;
     * getMembers clears and refills whatever list this field holds at the time.
     */
    private ArrayList<RespClubActivityMember> showMembers = new ArrayList<RespClubActivityMember>();

    private String mobile;

    private String planner;

    private String clubName;

    private int activityType;

    private int feeType;

    public double getAaFee() {
        return aaFee;
    }

    public void setAaFee(double aaFee) {
        this.aaFee = aaFee;
    }

    public int getSignUpType() {
        return signUpType;
    }

    public void setSignUpType(int signUpType) {
        this.signUpType = signUpType;
    }

    public double getFemaleFee() {
        return femaleFee;
    }

    public void setFemaleFee(double femaleFee) {
        this.femaleFee = femaleFee;
    }

    public double getFemaleMemberFee() {
        return femaleMemberFee;
    }

    public void setFemaleMemberFee(double femaleMemberFee) {
        this.femaleMemberFee = femaleMemberFee;
    }

    public int getIsSame() {
        return isSame;
    }

    public void setIsSame(int isSame) {
        this.isSame = isSame;
    }

    public double getMaleFee() {
        return maleFee;
    }

    public void setMaleFee(double maleFee) {
        this.maleFee = maleFee;
    }

    public double getMaleMemberFee() {
        return maleMemberFee;
    }

    public void setMaleMemberFee(double maleMemberFee) {
        this.maleMemberFee = maleMemberFee;
    }

    public ArrayList<RespClubActivityMember> getShowMembers() {
        return showMembers;
    }

    /**
     * The list passed in is the one getMembers later clears and refills, so the caller's list
     * contents will change.
     */
    public void setShowMembers(ArrayList<RespClubActivityMember> showMembers) {
        this.showMembers = showMembers;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public int getFeeType() {
        return feeType;
    }

    public void setFeeType(int feeType) {
        this.feeType = feeType;
    }

    // Rebuilds showMembers as each member followed by its replacement members
    public ArrayList<RespClubActivityMember> getMembers() {
        // Clearing first lets repeated calls rebuild the list instead of appending duplicates. For
        // example, two calls on members [A, D] still leave [A, D] rather than [A, D, A, D].
        showMembers.clear();
        for(RespClubActivityMember clubActivityMember : members)
        {
            showMembers.add(clubActivityMember);
            // A member whose replacement list is null or empty contributes only itself. With
            // members [A with replacements B and C, D], showMembers becomes [A, B, C, D].
            if(clubActivityMember.getReplaceMembers() != null && clubActivityMember.getReplaceMembers().size() != 0)
            {
                for(RespClubActivityMember clubMineActivityMember : clubActivityMember.getReplaceMembers())
                {
                    showMembers.add(clubMineActivityMember);
                }
            }
        }
        // Returns the original members list, not the flattened showMembers; use getShowMembers to
        // get the list this method just built.
        return members;
    }

    public void setMembers(ArrayList<RespClubActivityMember> members) {
        this.members = members;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPlanner() {
        return planner;
    }

    public void setPlanner(String planner) {
        this.planner = planner;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Alias for address; getAddress and getPlaceAddress return the same field.
     */
    public String getPlaceAddress() {
        return address;
    }

    /**
     * Writes address, so this and setAddress overwrite each other, and the last call wins.
     */
    public void setPlaceAddress(String placeAddress) {
        this.address = placeAddress;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
