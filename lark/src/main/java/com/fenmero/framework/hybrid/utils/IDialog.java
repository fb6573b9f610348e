/*
 * Contract for showing and closing a loading indicator when an H5 page requests it, passing the
 * request as JSON. The constants name the "type" key and its three values None, Gradient and
 * Normal for picking the indicator style.
 */
package com.fenmero.framework.hybrid.utils;

import org.json.JSONObject;

/**
 * <p>
 * Class Note:
 * loading的弹出和隐藏
 * <p/>
 * <p>
 * ClassPath:com.fenmero.framework.hybrid.utils.IDialog
 */
public interface IDialog {
    /**
     * 弹出loading
     */
    public void showLoadingByH5(JSONObject json);

    /**
     * 关闭loading
     */
    public void closeLoadingByH5(JSONObject json);

    public static final String DIALOG_TYPE            = "type";
    public static final String DIALOG_TYPE_NONE       = "None";
    public static final String DIALOG_TYPE_GRADIENT   = "Gradient";
    public static final String DIALOG_TYPE_NORMAL     = "Normal";

}
