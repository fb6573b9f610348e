/*
 * Holds a Page of GameSchedule in data and overrides toString and parseData.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.sportvenue.GameSchedule;

public class UserGameSchedule extends BaseModel {

    private Page<GameSchedule> data;

    public Page<GameSchedule> getData() {
        return data;
    }

    /**
     * Concatenation uses the toString of data, or the text null when data is unset, which gives
     * UserGameSchedule{data=null}.
     */
    @Override
    public String toString() {
        return "UserGameSchedule{" +
                "data=" + data +
                '}';
    }

    public void setData(Page<GameSchedule> data) {
        this.data = data;
    }

    // No custom parsing for this model.
    @Override
    public ModelBase parseData(String strData) {
        // strData is ignored, and every input yields null.
        return null;
    }
}
