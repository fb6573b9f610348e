package lark.model.obj;

import java.io.Serializable;
import java.util.List;

public class RespGradeUser implements Serializable {

    private static final long serialVersionUID = 1L;

    private int gender;
    private Image icon;
    private List<RespCagetoryLabel> lables;
    private String nickName;
    private int productId;
    private int type;
    private int uid;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public Image getIcon() {
        return icon;
    }

    public void setIcon(Image icon) {
        this.icon = icon;
    }

    public List<RespCagetoryLabel> getLables() {
        return lables;
    }

    public void setLables(List<RespCagetoryLabel> lables) {
        this.lables = lables;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
