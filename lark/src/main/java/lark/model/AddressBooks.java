package lark.model;

import com.utils.api.ModelBase;
import java.util.List;
import lark.model.obj.RespUserIcon;

public class AddressBooks extends ModelBase {

    private List<RespUserIcon> data;

    public List<RespUserIcon> getData() {
        return data;
    }

    public void setData(List<RespUserIcon> data) {
        this.data = data;
    }
}
