package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.RespProductImage;

public class ProductImageList extends ModelBase {

    private RespProductImage data;

    public RespProductImage getData() {
        return data;
    }

    public void setData(RespProductImage data) {
        this.data = data;
    }
}
