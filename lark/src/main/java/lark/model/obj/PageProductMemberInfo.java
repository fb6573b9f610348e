package lark.model.obj;

import java.io.Serializable;
import java.util.List;

/** One page of an activity's sessions, each with its signed members (activityMemberInfoList). */
public class PageProductMemberInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<RespProductMemberInfo> items;
    private int total;

    public List<RespProductMemberInfo> getItems() {
        return items;
    }

    public int getTotal() {
        return total;
    }
}
