package lark.model;

import com.utils.api.ModelBaseCache;
import lark.model.obj.RespIndex;

public class Index extends ModelBaseCache {

    private RespIndex data;

    @Override
    public String getKeyValue() {
        return "Index";
    }

    public RespIndex getData() {
        return data;
    }

    public void setData(RespIndex data) {
        this.data = data;
    }
}
