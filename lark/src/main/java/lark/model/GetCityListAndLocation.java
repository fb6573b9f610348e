package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.RespCityListLocation;

public class GetCityListAndLocation extends ModelBase {

    private RespCityListLocation data;

    public RespCityListLocation getData() {
        return data;
    }

    public void setData(RespCityListLocation data) {
        this.data = data;
    }
}
