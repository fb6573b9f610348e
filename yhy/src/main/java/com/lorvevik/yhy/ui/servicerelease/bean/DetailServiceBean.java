/*
 * Serializable holder of three public strings, so it can be passed in an Intent or Bundle.
 */
package com.lorvevik.yhy.ui.servicerelease.bean;

import java.io.Serializable;

public class DetailServiceBean implements Serializable {

    private static final long serialVersionUID = 4654030619715766326L;

    public String bookExplain;
    public String backRule;
    public String costDesc;
}
