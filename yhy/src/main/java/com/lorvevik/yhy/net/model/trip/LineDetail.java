package com.lorvevik.yhy.net.model.trip;

import com.lorvevik.yhy.net.model.user.UserInfo;

import java.io.Serializable;
import java.util.List;

/**
 * One comment on a travel product (line): its author and the pictures that go with it.
 */
public class LineDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    public UserInfo userInfo;

    public List<String> picUrls;
}
