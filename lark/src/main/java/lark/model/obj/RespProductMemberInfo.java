package lark.model.obj;

import java.io.Serializable;
import java.util.List;

public class RespProductMemberInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String bizPlaceName;
    private long endTime;
    private int femaleNum;
    private int maleNum;
    private int productId;
    private long startTime;
    private int totalNum;
    private List<RespUserMemberInfo> userMemberInfos;

    public String getBizPlaceName() {
        return bizPlaceName;
    }

    public void setBizPlaceName(String bizPlaceName) {
        this.bizPlaceName = bizPlaceName;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getFemaleNum() {
        return femaleNum;
    }

    public void setFemaleNum(int femaleNum) {
        this.femaleNum = femaleNum;
    }

    public int getMaleNum() {
        return maleNum;
    }

    public void setMaleNum(int maleNum) {
        this.maleNum = maleNum;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public List<RespUserMemberInfo> getUserMemberInfos() {
        return userMemberInfos;
    }

    public void setUserMemberInfos(List<RespUserMemberInfo> userMemberInfos) {
        this.userMemberInfos = userMemberInfos;
    }
}
