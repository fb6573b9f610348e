package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.RespCategoryAndDistrict;

public class CategoryAndDistrict extends ModelBase {

    private RespCategoryAndDistrict data;

    public RespCategoryAndDistrict getData() {
        return data;
    }

    public void setData(RespCategoryAndDistrict data) {
        this.data = data;
    }
}
