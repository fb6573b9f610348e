/*
 * Stand-in for the EaseUI library that comes with the Hyphenate 3 chat SDK (com.hyphenate.easeui),
 * which can not be had here.
 */
package com.hyphenate.easeui.ui;

import com.hyphenate.EMGroupChangeListener;

/**
 * Group change listener that acts only on the user being removed and the group being
 * destroyed; every other change is ignored.
 */
public abstract class EaseGroupRemoveListener implements EMGroupChangeListener {
    @Override
    public void onAutoAcceptInvitationFromGroup(String groupId, String inviter, String inviteMessage) {
    }
}
