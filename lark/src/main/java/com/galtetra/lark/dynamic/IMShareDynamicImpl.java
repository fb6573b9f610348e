package com.galtetra.lark.dynamic;

import android.app.Activity;

import com.galtetra.baselib.moduleapi.IMShareInterface;
import com.galtetra.commonlib.AppEntry;

import java.util.Map;

/**
 * 分享动态的打开路由的实现
 */
public class IMShareDynamicImpl implements IMShareInterface {
    @Override
    public boolean jumpEvent(Activity context, Map<String, String> attrMap, String jumpName) {
        boolean isMatched = false;

        // Any other jump name returns false, leaving the route to another handler.
        if ("IMShareDynamicDetail".equals(jumpName)) {
            isMatched = true;

            // A missing or non-numeric dynamicId throws and is caught here, so nothing opens
            // and the route reports as not handled. Missing width or height becomes 0.
            try {
                int id = Integer.parseInt(attrMap.get("dynamicId"));
                int width = attrMap.get("width") == null ? 0 : Integer.parseInt(attrMap.get("width"));
                int height = attrMap.get("height") == null ? 0 : Integer.parseInt(attrMap.get("height"));
                AppEntry.enterDynamicDetailActivity(context, id, width, height);
            } catch (Exception e) {
                isMatched = false;
            }
        }
        return isMatched;
    }
}
