/*
 * Keeps one PhotoInfo object in data; getData returns what setData last stored, or null.
 */
package com.galtetra.httplib.models.photomanager;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.photomanager.PhotoInfo;

public class PhotoResult extends BaseModel {
    private PhotoInfo data;

    public PhotoInfo getData() {
        return data;
    }

    public void setData(PhotoInfo data) {
        this.data = data;
    }
}
