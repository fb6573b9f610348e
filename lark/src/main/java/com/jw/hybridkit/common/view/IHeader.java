/*
 * Contract HeadView implements: JSON objects configure the header's areas and color, and hide and
 * show toggle it.
 */
package com.jw.hybridkit.common.view;

import org.json.JSONObject;

public interface IHeader {
    void setCenter(JSONObject center);

    void setLeft(JSONObject left);

    void setRight(JSONObject right);

    void hide();

    void show();

    void setRightButtons(JSONObject rightButton);

    public void setNavigationBar(JSONObject navigationBar);

}
