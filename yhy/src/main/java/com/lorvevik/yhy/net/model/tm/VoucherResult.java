package com.lorvevik.yhy.net.model.tm;

import java.io.Serializable;

/**
 * The voucher applied to an order: its id and the amount it takes off, in fen (0: none).
 */
public class VoucherResult implements Serializable {

    private static final long serialVersionUID = 1L;

    public long id;
    public long value;
}
