/*
 * Holds one page of topic info results together with paging fields, and copies them across an
 * Android Parcel. writeToParcel and the Parcel constructor must handle the fields in the same
 * order (pageNo, hasNext, the list, type, startNum), which is not the declaration order. CREATOR
 * sends each incoming Parcel to that constructor.
 */
package com.belvabex.sport.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvabex.sport.model.SnscenterTopicInfoResult;

import java.util.List;

public class BatchGetTopicInfoListResp implements Parcelable {
    private int pageNo;
    private boolean hasNext;
    private int type;
    private long startNum;
    private List<SnscenterTopicInfoResult> topicInfoResultList;

    public BatchGetTopicInfoListResp() {
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getStartNum() {
        return startNum;
    }

    public void setStartNum(long startNum) {
        this.startNum = startNum;
    }

    public List<SnscenterTopicInfoResult> getTopicInfoResultList() {
        return topicInfoResultList;
    }

    public void setTopicInfoResultList(List<SnscenterTopicInfoResult> topicInfoResultList) {
        this.topicInfoResultList = topicInfoResultList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pageNo);
        // hasNext travels as a single byte, 1 or 0. The constructor maps any nonzero byte back to
        // true.
        dest.writeByte(this.hasNext ? (byte) 1 : (byte) 0);
        // A null list is written as a marker and comes back as null, not as an empty list.
        dest.writeTypedList(this.topicInfoResultList);
        dest.writeInt(this.type);
        dest.writeLong(this.startNum);
    }

    protected BatchGetTopicInfoListResp(Parcel in) {
        this.pageNo = in.readInt();
        this.hasNext = in.readByte() != 0;
        // Each element is rebuilt with SnscenterTopicInfoResult.CREATOR, so that class's own
        // parcel layout decides what every entry reads.
        this.topicInfoResultList = in.createTypedArrayList(SnscenterTopicInfoResult.CREATOR);
        this.type = in.readInt();
        this.startNum = in.readLong();
    }

    public static final Creator<BatchGetTopicInfoListResp> CREATOR = new Creator<BatchGetTopicInfoListResp>() {
        @Override
        public BatchGetTopicInfoListResp createFromParcel(Parcel source) {
            return new BatchGetTopicInfoListResp(source);
        }

        @Override
        public BatchGetTopicInfoListResp[] newArray(int size) {
            return new BatchGetTopicInfoListResp[size];
        }
    };
}
