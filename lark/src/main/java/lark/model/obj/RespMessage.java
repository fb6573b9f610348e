package lark.model.obj;

import java.io.Serializable;

public class RespMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private int activityid;
    private long createTime;
    private String icon;
    private String id;
    private String image;
    private String linkURL;
    private int msgType;
    private String nickName;
    private String opText;
    private RespDynamicDetailActivity respDynamicDetailActivity;
    private String text;
    private String ticker;
    private String title;
    private int uid;

    public int getActivityid() {
        return activityid;
    }

    public void setActivityid(int activityid) {
        this.activityid = activityid;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLinkURL() {
        return linkURL;
    }

    public void setLinkURL(String linkURL) {
        this.linkURL = linkURL;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOpText() {
        return opText;
    }

    public void setOpText(String opText) {
        this.opText = opText;
    }

    public RespDynamicDetailActivity getRespDynamicDetailActivity() {
        return respDynamicDetailActivity;
    }

    public void setRespDynamicDetailActivity(RespDynamicDetailActivity respDynamicDetailActivity) {
        this.respDynamicDetailActivity = respDynamicDetailActivity;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTicker() {
        return ticker;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
