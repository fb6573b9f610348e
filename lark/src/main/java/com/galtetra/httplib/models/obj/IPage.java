package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class IPage<T> implements Serializable {
}
