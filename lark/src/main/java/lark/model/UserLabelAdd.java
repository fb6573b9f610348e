package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.RespUserLabelAd;

public class UserLabelAdd extends ModelBase {

    private RespUserLabelAd data;

    public RespUserLabelAd getData() {
        return data;
    }

    public void setData(RespUserLabelAd data) {
        this.data = data;
    }
}
