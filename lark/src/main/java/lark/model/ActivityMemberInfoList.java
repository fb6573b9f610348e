package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.PageProductMemberInfo;

/** The answer of activityMemberInfoList: an activity's sessions and who signed up for each. */
public class ActivityMemberInfoList extends ModelBase {

    private PageProductMemberInfo data;

    public PageProductMemberInfo getData() {
        return data;
    }
}
