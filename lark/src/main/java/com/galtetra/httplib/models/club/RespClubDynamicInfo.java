package com.galtetra.httplib.models.club;

import com.galtetra.httplib.models.BaseModel;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for a DataBean payload. data is null until set.
 */
public class RespClubDynamicInfo extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean implements Serializable {
            private ClubActivityInfoBean clubActivityInfo;
            private String content;
            private long createTime;
            private String curPosition;
            private int mvId;
            private String nickName;
            private ArrayList<ImageInfo> picUrlList;
            private String shareUrl;
            private int sumComments;
            private int sumPraises;
            private String topicContent;
            private int type;
            private String userImageUrl;
            private int uId;
            private boolean followed;
            private boolean nowAll;
            private boolean praise;

            public ClubActivityInfoBean getClubActivityInfo() {
                return clubActivityInfo;
            }

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getCurPosition() {
                return curPosition;
            }

            public int getMvId() {
                return mvId;
            }

            public String getNickName() {
                return nickName;
            }

            public ArrayList<ImageInfo> getPicUrlList() {
                return picUrlList;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public int getSumComments() {
                return sumComments;
            }

            public int getSumPraises() {
                return sumPraises;
            }

            public String getTopicContent() {
                return topicContent;
            }

            public int getType() {
                return type;
            }

            public String getUserImageUrl() {
                return userImageUrl;
            }

            public int getuId() {
                return uId;
            }

            public boolean isFollowed() {
                return followed;
            }

            public boolean isNowAll() {
                return nowAll;
            }

            public boolean isPraise() {
                return praise;
            }

            public void setFollowed(boolean followed) {
                this.followed = followed;
            }

            public void setNowAll(boolean nowAll) {
                this.nowAll = nowAll;
            }

            public void setPraise(boolean praise) {
                this.praise = praise;
            }

            public void setSumComments(int sumComments) {
                this.sumComments = sumComments;
            }

            public void setSumPraises(int sumPraises) {
                this.sumPraises = sumPraises;
            }

            public static class ClubActivityInfoBean implements Serializable {
                private int activityId;
                private String activityName;
                private String address;
                private long endTime;
                private String imageUrl;
                private long startTime;

                public int getActivityId() {
                    return activityId;
                }

                public String getActivityName() {
                    return activityName;
                }

                public String getAddress() {
                    return address;
                }

                public long getEndTime() {
                    return endTime;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public long getStartTime() {
                    return startTime;
                }
            }

            public static class ImageInfo implements Serializable {
                private int picHeight;
                private String picUrl;
                private int picWidth;

                public int getPicHeight() {
                    return picHeight;
                }

                public String getPicUrl() {
                    return picUrl;
                }

                public int getPicWidth() {
                    return picWidth;
                }
            }
        }
    }
}
