package lark.model;

import com.utils.api.ModelBase;
import java.util.List;
import lark.model.obj.RespBizPlaceBaseInfo;

public class GetBizPlaceList extends ModelBase {

    private List<RespBizPlaceBaseInfo> data;

    public List<RespBizPlaceBaseInfo> getData() {
        return data;
    }

    public void setData(List<RespBizPlaceBaseInfo> data) {
        this.data = data;
    }
}
