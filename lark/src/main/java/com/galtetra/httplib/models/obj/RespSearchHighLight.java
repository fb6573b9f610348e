/*
 * Serializable holder for one private name string, with no accessors.
 */
package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespSearchHighLight implements Serializable {
    private static final long serialVersionUID = -5304524138304529748L;

    private String name;

}
