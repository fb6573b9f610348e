package com.galtetra.imlib.adapter;

import android.content.Context;

import com.galtetra.imlib.utils.IMSreachDataChange;

import java.util.List;

/**
 * The plain user list (avatar, name, sex, initial-letter headers) of the contact pages.
 */
public class IMNormalSreachAdapter extends IMUserListBaseAdapter {

    public IMNormalSreachAdapter(Context pContext, int pResource, List pList, IMSreachDataChange dataChange) {
        super(pContext, pResource, pList, dataChange);
    }
}
