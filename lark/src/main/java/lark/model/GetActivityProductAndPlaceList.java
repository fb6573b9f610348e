package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.Page;
import lark.model.obj.RespPlaceAndProductInfo;

public class GetActivityProductAndPlaceList extends ModelBase {

    private Page<RespPlaceAndProductInfo> data;

    public Page<RespPlaceAndProductInfo> getData() {
        return data;
    }

    public void setData(Page<RespPlaceAndProductInfo> data) {
        this.data = data;
    }
}
