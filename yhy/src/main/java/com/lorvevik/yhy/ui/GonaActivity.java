package com.lorvevik.yhy.ui;

import com.belvabex.common.base.BaseNewActivity;

/**
 * The app's one main tab screen under its older name: the home tabs (HomeFragment2,
 * MasterFragment2, DiscoveryFragment) cast their host to it. com.belvabex.main.MainActivity is
 * that screen and extends this class; what the tabs read from their host lives here.
 */
public abstract class GonaActivity extends BaseNewActivity {

    /** Unread IM messages, shown as a badge on the tabs' nav bars. */
    public int imUnreadCount;

    /**
     * Called by a tab once its first data has arrived. The main screen covers nothing while its
     * tabs load (each tab shows its own cached data first), so there is nothing to hide.
     */
    public void hideLoadingView_parent() {
    }
}
