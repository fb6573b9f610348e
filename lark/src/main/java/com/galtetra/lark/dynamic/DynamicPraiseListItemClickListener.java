/*
 * Opens the home screen of the user behind the clicked praise row, passing the uid taken from the
 * activity's list entry. The lookup runs between the agent's enter and exit calls so that the
 * trace covers the whole handler. The row's position is translated to a list index before the
 * lookup.
 */
package com.galtetra.lark.dynamic;

import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.httplib.models.obj.dynamic.RespPraiseUser;

class DynamicPraiseListItemClickListener implements AdapterView.OnItemClickListener {
	final DynamicPraiseListActivity activity;

	DynamicPraiseListItemClickListener(DynamicPraiseListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		NBSEventTraceEngine.onItemClickEnter(view, position, this);
		// the list view has a header row, so positions start at 1
		AppEntry.enterUserhomeActivity(activity, activity.list.get(position - 1).getUser().getUid());
		NBSEventTraceEngine.onItemClickExit();
	}
}
