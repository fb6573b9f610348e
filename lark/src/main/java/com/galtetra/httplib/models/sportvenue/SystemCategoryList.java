/*
 * Holds a single GameCategoryAndSystem object in data, not a collection, read and written through
 * a plain getter and setter.
 */
package com.galtetra.httplib.models.sportvenue;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.GameCategoryAndSystem;

public class SystemCategoryList extends BaseModel {

    private GameCategoryAndSystem data;

    public GameCategoryAndSystem getData() {
        return data;
    }

    public void setData(GameCategoryAndSystem data) {
        this.data = data;
    }
}
