package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.PageUserMemberInfo;

public class UserMemberInfoList extends ModelBase {

    private PageUserMemberInfo data;

    public PageUserMemberInfo getData() {
        return data;
    }

    public void setData(PageUserMemberInfo data) {
        this.data = data;
    }
}
