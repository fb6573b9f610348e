package com.galtetra.httplib.models.obj.auction;

import com.galtetra.httplib.models.obj.Image;
import java.io.Serializable;
import java.util.ArrayList;

public class AlbumInfo implements Serializable {
    private int albumId;
    private String cover;
    private ArrayList<Image> imageList;
    private int money;
    private String name;

    public int getAlbumId() {
        return albumId;
    }

    public String getCover() {
        return cover;
    }

    public ArrayList<Image> getImageList() {
        return imageList;
    }

    public int getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public void setImageList(ArrayList<Image> imageList) {
        this.imageList = imageList;
    }
}
