package com.lorvevik.yhy.net.model.tm;

import java.io.Serializable;
import java.util.List;

/**
 * The answer to an order: whether it was made, the orders created (ids) and the sum to pay in fen.
 */
public class TmCreateOrderResultTO implements Serializable {

    private static final long serialVersionUID = 1L;

    public boolean success;
    public List<Long> bizOrderIdList;
    public long totalFee;
}
