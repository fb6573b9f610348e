package com.lorvevik.yhy.net.model.tm;

import java.io.Serializable;
import java.util.List;

/**
 * The units an order books, with the hotel's breakfast kind (NONE, SINGLE, DOUBLE ...).
 */
public class TmItemSkuList implements Serializable {

    private static final long serialVersionUID = 1L;

    public String hasBreakfast;
    public List<TmItemSku> mSkuVOs;
}
