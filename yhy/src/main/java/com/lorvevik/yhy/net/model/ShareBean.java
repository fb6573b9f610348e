package com.lorvevik.yhy.net.model;

import java.io.Serializable;

/**
 * What the share screen shares: the web page, its text, and whether it also goes to the user's
 * life circle (dynamic).
 */
public class ShareBean implements Serializable {

    private static final long serialVersionUID = 1L;

    public String shareWebPage;
    public String shareContent;
    public boolean isNeedSyncToDynamic = true;
}
