/*
 * Holds a club's detail as one flat record. It covers a uid and username, a role status and role
 * code, join and identity flags, and the club's id, name, founding date and profile texts. It also
 * holds location ids and names, the sport type, member counts, team colours, share and group chat
 * ids, and two fund amounts. Every member is a private field with a plain getter and setter. No
 * method computes, checks or links fields, so any relation between them is up to the code that
 * fills and reads the object.
 */
package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

/**
 * @category ${} 俱乐部详情新逻辑
 */
public class RespNewClubDetail implements Serializable{
    private int uid;
    private String username;
    /**
     * The only boxed field in the class. It stays null when never set, and assigning getStatus()
     * to an int then throws NullPointerException on unboxing, while the int fields simply read 0.
     */
    private Integer status;   //角色状态
    private int memberCount;
    private int clubId;
    private String clubName;
    /**
     * foundDate is a raw long with no conversion here; it reads 0 when never set.
     */
    private long foundDate;
    private String purpose;
    private String introduce;
    private int residentPlaceId;
    private String residentPlaceName;
    private String clubProperty;
    private String clubChildProperty;
    private RespClubAnnouncement announcement;
    private String bgUrl;
    /**
     * Accessed through isJoin and setJoin; it reads false when never set.
     */
    private boolean join;//是否已加入
    private int identityStatus;//身份状态
    private String guestTeamColor;
    private String homeTeamColor;
    private String roleCode;
    /**
     * joinType and joinAuditStatus are plain ints with no check against the values listed in their
     * comments. joinAuditStatus reads 0 when never set, which its comment lists as not audited.
     */
    private int joinType;//1:不需要审核就可以加入 0:需要审核加入
    private int joinAuditStatus;//0,未审核 1,不通过 2,通过（需要审核时用到该字段）
    private String shareUrl;//分享链接
    private String imGroupId;//唯信 ID
    /**
     * openMembers is kept apart from memberCount, and nothing here keeps one at or below the
     * other.
     */
    private int openMembers;//公开成员数 
    
    /**
     * femalCount and maleCount are stored separately from memberCount, and the class never sums or
     * compares them, so a reader cannot assume that maleCount plus femalCount equals memberCount.
     */
    private int femalCount;
    private int maleCount;
    private String districtName;
    private int districtId;
    private String cityName;
    private int cityId;
    private String sportTypeName;
    /**
     * Holds only the id. sportTypeName is a separate field that is not derived from it, so the two
     * can disagree if they are set separately.
     */
    private int sportTypeId;//1:足球 2:篮球 3:羽毛球 4:乒乓球 5:网球 6:跑步 7:游泳 8:台球 9:保龄球 10:襟鬓 11:马术 12:武术 13:高尔夫 14:其他
    private String logo;//二维码根据此logo生成
    
    
    /**
     * clubMemberFund and usableWithdrawAmount are doubles with no relation enforced between them
     * here; both read 0.0 when never set.
     */
    private double clubMemberFund;
    
    private double usableWithdrawAmount;//俱乐部可提现财务
    
    public double getClubMemberFund() {
		return clubMemberFund;
	}

	public void setClubMemberFund(double clubMemberFund) {
		this.clubMemberFund = clubMemberFund;
	}

	public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public long getFoundDate() {
        return foundDate;
    }

    public void setFoundDate(long foundDate) {
        this.foundDate = foundDate;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getResidentPlaceId() {
        return residentPlaceId;
    }

    public void setResidentPlaceId(int residentPlaceId) {
        this.residentPlaceId = residentPlaceId;
    }

    public String getResidentPlaceName() {
        return residentPlaceName;
    }

    public void setResidentPlaceName(String residentPlaceName) {
        this.residentPlaceName = residentPlaceName;
    }

    public String getClubProperty() {
        return clubProperty;
    }

    public void setClubProperty(String clubProperty) {
        this.clubProperty = clubProperty;
    }

    public String getClubChildProperty() {
        return clubChildProperty;
    }

    public void setClubChildProperty(String clubChildProperty) {
        this.clubChildProperty = clubChildProperty;
    }

    public RespClubAnnouncement getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(RespClubAnnouncement announcement) {
        this.announcement = announcement;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public boolean isJoin() {
        return join;
    }

    public void setJoin(boolean join) {
        this.join = join;
    }

    public int getIdentityStatus() {
        return identityStatus;
    }

    public void setIdentityStatus(int identityStatus) {
        this.identityStatus = identityStatus;
    }

    public String getGuestTeamColor() {
        return guestTeamColor;
    }

    public void setGuestTeamColor(String guestTeamColor) {
        this.guestTeamColor = guestTeamColor;
    }

    public String getHomeTeamColor() {
        return homeTeamColor;
    }

    public void setHomeTeamColor(String homeTeamColor) {
        this.homeTeamColor = homeTeamColor;
    }

	public String getRoleCode() {
		return roleCode;
	}

	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}

	public int getJoinType() {
		return joinType;
	}

	public void setJoinType(int joinType) {
		this.joinType = joinType;
	}

	public int getJoinAuditStatus() {
		return joinAuditStatus;
	}

	public void setJoinAuditStatus(int joinAuditStatus) {
		this.joinAuditStatus = joinAuditStatus;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public String getImGroupId() {
		return imGroupId;
	}

	public void setImGroupId(String imGroupId) {
		this.imGroupId = imGroupId;
	}

	public int getOpenMembers() {
		return openMembers;
	}

	public void setOpenMembers(int openMembers) {
		this.openMembers = openMembers;
	}

	public int getFemalCount() {
		return femalCount;
	}

	public void setFemalCount(int femalCount) {
		this.femalCount = femalCount;
	}

	public int getMaleCount() {
		return maleCount;
	}

	public void setMaleCount(int maleCount) {
		this.maleCount = maleCount;
	}

	public String getDistrictName() {
		return districtName;
	}

	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}

	public int getDistrictId() {
		return districtId;
	}

	public void setDistrictId(int districtId) {
		this.districtId = districtId;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public int getCityId() {
		return cityId;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	public String getSportTypeName() {
		return sportTypeName;
	}

	public void setSportTypeName(String sportTypeName) {
		this.sportTypeName = sportTypeName;
	}

	public int getSportTypeId() {
		return sportTypeId;
	}

	public void setSportTypeId(int sportTypeId) {
		this.sportTypeId = sportTypeId;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}
	public double getUsableWithdrawAmount() {
		return usableWithdrawAmount;
	}

	public void setUsableWithdrawAmount(double usableWithdrawAmount) {
		this.usableWithdrawAmount = usableWithdrawAmount;
	}
	
}
