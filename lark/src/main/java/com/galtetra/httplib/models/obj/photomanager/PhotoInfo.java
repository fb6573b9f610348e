package com.galtetra.httplib.models.obj.photomanager;

import java.io.Serializable;

public class PhotoInfo implements Serializable {
}
