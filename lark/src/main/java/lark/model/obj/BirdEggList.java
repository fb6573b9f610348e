/*
 * Serializable holder that pairs a list of parameter entries with one page of base entries. Both
 * fields start null, and the setters store the given references unchanged.
 */
package lark.model.obj;

import java.io.Serializable;
import java.util.List;

public class BirdEggList implements Serializable {
    /** serialVersionUID*/
    private static final long serialVersionUID = -1996096273364179650L;

    /**
     * 基础参数列表
     */
    private List<RespAccumulateParam> accumulateParams;

    /**
     * 分页数据
     */
    private Page<RespAccumulateBase> pageObj;

    /**
     * Returns the stored list itself, so edits made through it change this object; it is null
     * until set.
     */
    public List<RespAccumulateParam> getAccumulateParams() {
        return accumulateParams;
    }

    public void setAccumulateParams(List<RespAccumulateParam> accumulateParams) {
        this.accumulateParams = accumulateParams;
    }

    public Page<RespAccumulateBase> getPageObj() {
        return pageObj;
    }

    public void setPageObj(Page<RespAccumulateBase> pageObj) {
        this.pageObj = pageObj;
    }

    @Override
    public String toString() {
        // Each part is rendered through its own toString, so a null field prints as "null".
        return "BirdEggList{" + "accumulateParams=" + accumulateParams + ", pageObj=" + pageObj + '}';
    }
}
