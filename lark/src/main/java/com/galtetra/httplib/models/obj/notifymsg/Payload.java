/*
 * Body of a push message: ids, display kind codes, title and text, sender details and a timestamp,
 * plus the nested Notify, Operation, Jump, Extend and NewBody parts. boxType, msgType and subType
 * describe how the message is filed and shown, and jump carries where it leads through Jump.param.
 * Primitive fields read 0 when absent and object fields read null. toString walks the nested
 * parts, so printing a Payload also prints its Jump, Param and Values.
 */
package com.galtetra.httplib.models.obj.notifymsg;

import java.io.Serializable;

/**
 *  在展示或透传时有效。其他情况为null
 *  字段类型说明
 *  必选：1. java基本类型[int,float,long,double,boolean,char,byte]
 *       2. String
 *  可选：3. java复合类型[对象或数组等]
 *       4. json
 */
public class Payload implements Serializable {
    /**
     * Fixed stream id. Writing a Payload also serializes each non-null nested part, so Operation,
     * NewBody and the other nested types must be serializable as well.
     */
    private static final long serialVersionUID = -6897103763547384969L;
    private String    taskTag;    //先删除后修改、TaskTag为界面修改后的禁言时间
    private String    tag;    //超级战神悄悄话跳转入口字段
    /**
     * msgId is a long, while most ids in Param are ints.
     */
    private long      msgId;      //消息id
    /**
     * Declared long even though the listed codes run from 1 to 10. An unset value reads 0, which
     * is not a listed box.
     */
    private long      boxType;    //消息类型,在信箱时才有(1	系统,2	约战,3	精品体验,4	PK,5	打卡入群,6	竞吼,7	活动,8	补贴,9	赠送,10	圈子)
    /**
     * An unset msgType is 0, outside the listed templates 1 and 2.
     */
    private int       msgType;    //消息模版,步骤(1	只显示提醒+语音/震动/铃声 2	只读消息)
    /**
     * An unset subType is 0, so a message that omits this field reads as the notification-bar code
     * rather than passthrough.
     */
    private int       subType;    //消息方式(0	通知栏, 1	透传)
    private String    title;	  //通知标题
    private String    body;       //通知内容
    private Notify    notify;     //获取结果推送在线交易会用到该字段，展示通知的具体参数
    private Operation operation;  //安卓(本版本无)
    private Jump      jump;       //安卓本版本无 透传消息相关参数
    private String    img;        //下载纯文本内容,在操作画面时使用
    private String    nickname;   //昵称
    private String    url;        //头像
    /**
     * Plain long; nothing here enforces a unit.
     */
    private long      timestamp;  //消息插入实际时间
    private Extend    extend;     //扩展字段
    /**
     * The explicit 0 matches the int default, so every new Payload starts with 0 here until
     * setIsRead changes it.
     */
    private int       isRead = 0;
    private NewBody   newBody;    //新体验或者praise 体验传递的内容

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getTaskTag() {
        return taskTag;
    }

    public void setTaskTag(String taskTag) {
        this.taskTag = taskTag;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public long getBoxType() {
        return boxType;
    }

    public void setBoxType(long boxType) {
        this.boxType = boxType;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Notify getNotify() {
        return notify;
    }

    public void setNotify(Notify notify) {
        this.notify = notify;
    }

    public Operation getOperation() {
        return operation;
    }

    public void setOperation(Operation operation) {
        this.operation = operation;
    }

    public Jump getJump() {
        return jump;
    }

    public void setJump(Jump jump) {
        this.jump = jump;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Extend getExtend() {
        return extend;
    }

    public void setExtend(Extend extend) {
        this.extend = extend;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public NewBody getNewBody() {
        return newBody;
    }

    public void setNewBody(NewBody newBody) {
        this.newBody = newBody;
    }

    @Override
    public String toString() {
        // Prints nested parts through their own toString. notify shows Object's default text
        // because Notify has no override, and jump expands into its Param and that Param's Values.
        return "Payload{" +
                "taskTag='" + taskTag + '\'' +
                ", tag='" + tag + '\'' +
                ", msgId=" + msgId +
                ", boxType=" + boxType +
                ", msgType=" + msgType +
                ", subType=" + subType +
                ", title='" + title + '\'' +
                ", body='" + body + '\'' +
                ", notify=" + notify +
                ", operation=" + operation +
                ", jump=" + jump +
                ", img='" + img + '\'' +
                ", nickname='" + nickname + '\'' +
                ", url='" + url + '\'' +
                ", timestamp=" + timestamp +
                ", extend=" + extend +
                ", isRead=" + isRead +
                ", newBody=" + newBody +
                '}';
    }
}
