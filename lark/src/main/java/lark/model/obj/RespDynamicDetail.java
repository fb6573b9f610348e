/*
 * Carries one dynamic for a detail view: the author's id, icon and name, time and place, praises,
 * attachments and images, comments, and optional text, activity and linked-activity sections. It
 * only stores what its setters are given. The totals sumPraises and sumDynamicComments are held
 * apart from the praises and dynamicComments lists, so nothing here keeps a total equal to its
 * list's size. The codes type, dynamicType and isPraise are unchecked ints that default to 0.
 */
package lark.model.obj;

import java.io.Serializable;
import java.util.List;

public class RespDynamicDetail implements Serializable{

	/**
	 * Fixed stream version for Java serialization; altering it breaks deserialization of instances
	 * written under the old value.
	 */
	private static final long serialVersionUID = -5077774741904842904L;
	
    private int id;//主键
    private int uid;//发表动态用户id
    private Image userIcon;//发表动态用户头像
    private String nickName;//发表动态用户名称
    private long createTime;//动态时间
    private String reportAddress;//动态时的位置
    private List<RespUserEntity> praises;//点赞的用户
    /**
     * Independent of praises; no code here compares this total with praises.size().
     */
    private int sumPraises;//赞的总数
    private List<RespDynamicAttach> dynamicAttaches;//动态配图集合
    
    private List<Image> images;//图片集合
    /**
     * Optional section that stays null until set. Nothing here checks it against dynamicType.
     */
    private RespDynamicDetailText respDynamicDetailText;
    /**
     * Also optional and null until set. It is held separately from
     * respDynamicDetailRelationActivity, and both can be set at once.
     */
    private RespDynamicDetailActivity respDynamicDetailActivity;
    /**
     * Independent of dynamicComments; a caller must keep the two in step itself.
     */
    private int sumDynamicComments;//回复的总数
    private List<RespDynamicComment> dynamicComments;//评论主集合
	private RespDynamicDetailRelationActivity respDynamicDetailRelationActivity;//关联活动
    
    /**
     * No validation: any int is accepted, and an unset object reports 0, which is not one of the
     * listed codes.
     */
    private int type;//动态类型(1.个人动态，2.roof动态，3.系统发布)
	/**
	 * Same as type: unchecked, and 0 when never set.
	 */
	private int dynamicType;//动态模式(1.文字，2.图片，3.文字+图片，4.关联活动)

	/**
	 * An unset object reads 0, the "no" value.
	 */
	private int isPraise;//点赞信息(0.否，1.是)
	
	/**
	 * Null until set; toString wraps it in quotes, so an unset value prints as 'null'.
	 */
	private String shareURL;

	public int getIsPraise() {
		return isPraise;
	}

	public void setIsPraise(int isPraise) {
		this.isPraise = isPraise;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public Image getUserIcon() {
		return userIcon;
	}

	public void setUserIcon(Image userIcon) {
		this.userIcon = userIcon;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public String getReportAddress() {
		return reportAddress;
	}

	public void setReportAddress(String reportAddress) {
		this.reportAddress = reportAddress;
	}

	public List<RespUserEntity> getPraises() {
		return praises;
	}

	public void setPraises(List<RespUserEntity> praises) {
		this.praises = praises;
	}

	public int getSumPraises() {
		return sumPraises;
	}

	public void setSumPraises(int sumPraises) {
		this.sumPraises = sumPraises;
	}

	public int getSumDynamicComments() {
		return sumDynamicComments;
	}

	public List<RespDynamicAttach> getDynamicAttaches() {
		return dynamicAttaches;
	}

	public void setDynamicAttaches(List<RespDynamicAttach> dynamicAttaches) {
		this.dynamicAttaches = dynamicAttaches;
	}

	/**
	 * The setter sits apart from its getter, but it writes the same field that
	 * getSumDynamicComments returns.
	 */
	public void setSumDynamicComments(int sumDynamicComments) {
		this.sumDynamicComments = sumDynamicComments;
	}

	public List<RespDynamicComment> getDynamicComments() {
		return dynamicComments;
	}

	public void setDynamicComments(List<RespDynamicComment> dynamicComments) {
		this.dynamicComments = dynamicComments;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public List<Image> getImages() {
		return images;
	}

	public void setImages(List<Image> images) {
		this.images = images;
	}

	public RespDynamicDetailText getRespDynamicDetailText() {
		return respDynamicDetailText;
	}

	public void setRespDynamicDetailText(
			RespDynamicDetailText respDynamicDetailText) {
		this.respDynamicDetailText = respDynamicDetailText;
	}

	public RespDynamicDetailActivity getRespDynamicDetailActivity() {
		return respDynamicDetailActivity;
	}

	public void setRespDynamicDetailActivity(
			RespDynamicDetailActivity respDynamicDetailActivity) {
		this.respDynamicDetailActivity = respDynamicDetailActivity;
	}

	public int getDynamicType() {
		return dynamicType;
	}

	public void setDynamicType(int dynamicType) {
		this.dynamicType = dynamicType;
	}

	public RespDynamicDetailRelationActivity getRespDynamicDetailRelationActivity() {
		return respDynamicDetailRelationActivity;
	}

	public void setRespDynamicDetailRelationActivity(
			RespDynamicDetailRelationActivity respDynamicDetailRelationActivity) {
		this.respDynamicDetailRelationActivity = respDynamicDetailRelationActivity;
	}

	public String getShareURL() {
		return shareURL;
	}

	public void setShareURL(String shareURL) {
		this.shareURL = shareURL;
	}

	@Override
	public String toString() {
		// String fields are wrapped in single quotes and nested objects and lists use their own
		// toString, so the output grows with the comment and image lists.
		return "RespDynamicDetail{" +
				"id=" + id +
				", uid=" + uid +
				", userIcon=" + userIcon +
				", nickName='" + nickName + '\'' +
				", createTime=" + createTime +
				", reportAddress='" + reportAddress + '\'' +
				", praises=" + praises +
				", sumPraises=" + sumPraises +
				", dynamicAttaches=" + dynamicAttaches +
				", images=" + images +
				", respDynamicDetailText=" + respDynamicDetailText +
				", respDynamicDetailActivity=" + respDynamicDetailActivity +
				", sumDynamicComments=" + sumDynamicComments +
				", dynamicComments=" + dynamicComments +
				", respDynamicDetailRelationActivity=" + respDynamicDetailRelationActivity +
				", type=" + type +
				", dynamicType=" + dynamicType +
				", isPraise=" + isPraise +
				", shareURL='" + shareURL + '\'' +
				'}';
	}
}
