package lark.model;

import com.utils.api.ModelBaseCache;
import lark.model.obj.Page;
import lark.model.obj.RespDynamicActivity;

/**
 * One page of the activities a user's friends joined (app/api/dynamic/dynamicActivity.api), as
 * the found screen's friend-activity tab reads it.
 */
public class DynamicActivity extends ModelBaseCache {

    private Page<RespDynamicActivity> data;

    @Override
    public String getKeyValue() {
        return "DynamicActivity";
    }

    public Page<RespDynamicActivity> getData() {
        return data;
    }

    public void setData(Page<RespDynamicActivity> data) {
        this.data = data;
    }
}
