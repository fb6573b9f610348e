package com.galtetra.imlib.adapter;

import android.content.Context;

import com.galtetra.imlib.utils.IMSreachDataChange;

import java.util.List;

/**
 * The recent contacts list (the users and groups of the latest conversations).
 */
public class IMRecentContactsAdapter extends IMUserListBaseAdapter {

    public IMRecentContactsAdapter(Context pContext, int pResource, List pList, IMSreachDataChange dataChange) {
        super(pContext, pResource, pList, dataChange);
    }
}
