package com.belvabex.sport.model.resp;

/**
 * Description:点赞结果<p></p>
 */
public class DoAppreciateResp {
    private boolean value;           //是否点赞成功

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
