/*
 * Click listener for the contacts screen's add action: it opens the add-friend screen through
 * StartActivityHelp, with the handler bracketed by the tracing agent's enter and exit calls.
 */
package com.galtetra.imlib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.imlib.utils.StartActivityHelp;

class ContactsAddFriendListener implements View.OnClickListener {
	private final ContactsActivity activity;

	ContactsAddFriendListener(ContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		StartActivityHelp.startAddFriend(activity);
		NBSEventTraceEngine.onClickEventExit();
	}
}
