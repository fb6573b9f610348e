/*
 * Opens the inner game detail and reports the event handled when the target is
 * "IMShareInnerMatch". Any other target returns false without reading params.
 */
package com.galtetra.sportvenuelib.governmentcompetition;

import android.app.Activity;

import com.galtetra.baselib.moduleapi.IMShareInterface;

import java.util.Map;

public class IMInnelMatchImpl implements IMShareInterface {

    @Override
    public boolean jumpEvent(Activity mActivity, Map<String, String> params, String target) {
        boolean handled = false;
        if ("IMShareInnerMatch".equals(target)) {
            handled = true;
            // The gameEventId entry must parse as a long; a missing or non-numeric value makes
            // parseLong throw NumberFormatException.
            OfficialGameEntry.enterInnerGameDetail(mActivity, Long.parseLong(params.get(ConstantValue.EXTRA_KEY_GAME_EVENT_ID)));
        }
        return handled;
    }
}
