package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.RespMaster;

public class MasterHomePage extends ModelBase {

    private RespMaster data;

    public RespMaster getData() {
        return data;
    }

    public void setData(RespMaster data) {
        this.data = data;
    }
}
