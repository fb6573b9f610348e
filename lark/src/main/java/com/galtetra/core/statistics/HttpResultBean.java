/*
 * Serializable holder of a server reply's error code, message, version and log id; the fields are
 * package-private and toString formats them for logging.
 */
package com.galtetra.core.statistics;

import java.io.Serializable;

public class HttpResultBean implements Serializable {

    int errcode;
    String errmsg;
    String version;
    String logid;

    @Override
    public String toString() {
        return "HttpResultBean{" +
                "errcode=" + errcode +
                ", errmsg='" + errmsg + '\'' +
                ", version='" + version + '\'' +
                ", logid='" + logid + '\'' +
                '}';
    }
}
