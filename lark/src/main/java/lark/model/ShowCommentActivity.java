package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.Image;

public class ShowCommentActivity extends ModelBase {

    private Activity data;

    public Activity getData() {
        return data;
    }

    public void setData(Activity data) {
        this.data = data;
    }

    public static class Activity implements java.io.Serializable {

        private Image image;
        private String title;
        private String address;
        private long createTime;
        private long endTime;
        private int categoryId;
        private int isComment;
        private int type;

        public Image getImage() {
            return image;
        }

        public void setImage(Image image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public int getIsComment() {
            return isComment;
        }

        public void setIsComment(int isComment) {
            this.isComment = isComment;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
