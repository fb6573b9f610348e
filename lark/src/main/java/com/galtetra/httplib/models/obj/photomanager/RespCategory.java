package com.galtetra.httplib.models.obj.photomanager;

import com.galtetra.httplib.models.obj.Image;
import java.io.Serializable;

public class RespCategory implements Serializable {
    private int id;
    private String name;
    private Image image;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }
}
