package lark.model;

import com.google.gson.Gson;
import com.utils.api.ModelBase;
import lark.model.obj.PageProductMemberInfo;

/** The answer of activityMemberInfoList: an activity's sessions and who signed up for each. */
public class ActivityMemberInfoList extends ModelBase {

    private static final long serialVersionUID = 1L;

    private boolean ret;
    private int errcode;
    private String errmsg;
    private PageProductMemberInfo data;

    @Override
    public ActivityMemberInfoList parseData(String json) {
        return new Gson().fromJson(json, ActivityMemberInfoList.class);
    }

    public boolean isRet() {
        return ret;
    }

    public PageProductMemberInfo getData() {
        return data;
    }
}
