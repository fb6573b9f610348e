/*
 * Serializable type with no data fields; only its stream version is declared.
 */
package com.galtetra.httplib.models.obj.outdoor;

import java.io.Serializable;

public class RespOrderRefund implements Serializable {

    private static final long serialVersionUID = -6536192397553165539L;
    // 目前没有任何信息
}
