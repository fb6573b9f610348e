package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class MultiMedia implements Serializable {
    private Image image;

    public Image getImage() {
        return image;
    }
}
