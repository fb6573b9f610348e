package lark.model;

import com.utils.api.ModelBaseCache;
import lark.model.obj.RespDefaultConfig;

public class DefaultConfig extends ModelBaseCache {

    private RespDefaultConfig data;

    @Override
    public String getKeyValue() {
        return "DefaultConfig";
    }

    public RespDefaultConfig getData() {
        return data;
    }

    public void setData(RespDefaultConfig data) {
        this.data = data;
    }
}
