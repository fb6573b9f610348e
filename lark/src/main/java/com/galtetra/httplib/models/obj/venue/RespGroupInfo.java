/*
 * Holds the settings and membership summary of one group as a mutable, serializable bean; getters
 * and setters pass values through unchanged, and toString renders all fields for logging.
 */
package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;

public class RespGroupInfo implements Serializable {
    private static final long serialVersionUID = 8441816274980241117L;

    private String groupname;

    private String groupdescriptions;

    /**
     * ispublic and approval are int flags rather than booleans, so any integer is accepted;
     * nothing in this class restricts them to particular values.
     */
    private int ispublic;

    private int maxusers;

    private int approval;// 是否需要验证

    private int owner; // 圈子群主ID

    private int type; // :类型：0:约球群, 1.俱乐部

    /**
     * membersCount is stored independently of members, so nothing here keeps the count in step
     * with the Member object.
     */
    private int membersCount;

    /**
     * Java serialization of this group succeeds only if Member is Serializable as well; otherwise
     * writing throws NotSerializableException.
     */
    private Member members;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getGroupdescriptions() {
        return groupdescriptions;
    }

    public void setGroupdescriptions(String groupdescriptions) {
        this.groupdescriptions = groupdescriptions;
    }

    public int getIspublic() {
        return ispublic;
    }

    public void setIspublic(int ispublic) {
        this.ispublic = ispublic;
    }

    public int getMaxusers() {
        return maxusers;
    }

    public void setMaxusers(int maxusers) {
        this.maxusers = maxusers;
    }

    public int getApproval() {
        return approval;
    }

    public void setApproval(int approval) {
        this.approval = approval;
    }

    public int getOwner() {
        return owner;
    }

    public void setOwner(int owner) {
        this.owner = owner;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMembersCount() {
        return membersCount;
    }

    public void setMembersCount(int membersCount) {
        this.membersCount = membersCount;
    }

    public Member getMembers() {
        return members;
    }

    public void setMembers(Member members) {
        this.members = members;
    }

    @Override
    public String toString() {
        // members is printed through Member's own toString, and a null string field prints as null
        // inside the single quotes.
        return "RespGroupInfo{" +
                "groupname='" + groupname + '\'' +
                ", groupdescriptions='" + groupdescriptions + '\'' +
                ", ispublic=" + ispublic +
                ", maxusers=" + maxusers +
                ", approval=" + approval +
                ", owner=" + owner +
                ", type=" + type +
                ", membersCount=" + membersCount +
                ", members=" + members +
                '}';
    }
}
