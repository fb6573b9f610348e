/*
 * Holds one PhotoCategoryInfo in data, exposed through getData and setData, which store and return
 * the reference with no checks.
 */
package com.galtetra.httplib.models.photomanager;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.photomanager.PhotoCategoryInfo;

public class PhotoCategoryResult extends BaseModel {
    private PhotoCategoryInfo data;

    public PhotoCategoryInfo getData() {
        return data;
    }

    public void setData(PhotoCategoryInfo data) {
        this.data = data;
    }
}
