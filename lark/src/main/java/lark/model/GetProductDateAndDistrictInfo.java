package lark.model;

import com.utils.api.ModelBase;
import java.util.List;
import lark.model.obj.RespActivityDateAndDistrictInfo;

public class GetProductDateAndDistrictInfo extends ModelBase {

    private List<RespActivityDateAndDistrictInfo> data;

    public List<RespActivityDateAndDistrictInfo> getData() {
        return data;
    }

    public void setData(List<RespActivityDateAndDistrictInfo> data) {
        this.data = data;
    }
}
