package lark.model;

import com.utils.api.ModelBaseCache;
import lark.model.obj.Page;
import lark.model.obj.RespFriend;

public class Friends extends ModelBaseCache {

    private Page<RespFriend> data;

    @Override
    public String getKeyValue() {
        return "Friends";
    }

    public Page<RespFriend> getData() {
        return data;
    }

    public void setData(Page<RespFriend> data) {
        this.data = data;
    }
}
