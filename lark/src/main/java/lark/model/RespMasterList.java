package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.Page;
import lark.model.obj.RespStationMaster;

public class RespMasterList extends ModelBase {

    private Page<RespStationMaster> data;

    public Page<RespStationMaster> getData() {
        return data;
    }

    public void setData(Page<RespStationMaster> data) {
        this.data = data;
    }
}
