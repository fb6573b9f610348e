package com.galtetra.httplib.models.obj.photomanager;

import java.io.Serializable;
import java.util.List;

public class PhotoCategoryInfo implements Serializable {
    private List<AlbumCategory> albumCategory;

    public List<AlbumCategory> getAlbumCategory() {
        return albumCategory;
    }
}
