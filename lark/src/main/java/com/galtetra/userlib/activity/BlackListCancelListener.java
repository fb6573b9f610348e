/*
 * Callback from the blacklist adapter after an entry is cancelled; it restarts the list's refresh
 * so the screen reloads.
 */
package com.galtetra.userlib.activity;

import com.galtetra.userlib.adapter.BlackListAdapter;

class BlackListCancelListener implements BlackListAdapter.onCancel {

	final BlackListActivity activity;

	BlackListCancelListener(BlackListActivity activity) { this.activity = activity; }

	@Override
	public void onCancelListener(){
		activity.mListView.startRefresh();
	}

}
