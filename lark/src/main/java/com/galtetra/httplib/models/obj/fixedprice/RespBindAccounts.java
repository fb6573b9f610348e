/*
 * Holds a single binding flag, is_bind. A value that was never set defaults to 0, which the listed
 * codes read as unbound. With no serialVersionUID declared, Java computes one from the class
 * shape.
 */
package com.galtetra.httplib.models.obj.fixedprice;

import java.io.Serializable;

public class RespBindAccounts implements Serializable {

    /**
     * 0未绑定
     * 1已绑定
     */
    private int is_bind;

    public int getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(int is_bind) {
        this.is_bind = is_bind;
    }
}
