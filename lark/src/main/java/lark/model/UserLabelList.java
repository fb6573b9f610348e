package lark.model;

import com.utils.api.ModelBase;
import java.util.List;
import lark.model.obj.RespUserLabel;

public class UserLabelList extends ModelBase {

    private List<RespUserLabel> data;

    public List<RespUserLabel> getData() {
        return data;
    }

    public void setData(List<RespUserLabel> data) {
        this.data = data;
    }
}
