/*
 * Opens the topic detail screen for the clicked row. The list entry is put under the "topic" extra
 * through a Serializable cast, so an entry type that does not implement Serializable would make
 * that cast throw.
 */
package com.galtetra.lark.dynamic;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.io.Serializable;

class DynamicTopicListItemClickListener implements AdapterView.OnItemClickListener {
	final DynamicTopicListActivity activity;

	DynamicTopicListItemClickListener(DynamicTopicListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		NBSEventTraceEngine.onItemClickEnter(view, position, this);
		// The row position is reduced by one before indexing list, so the first list entry sits at
		// row position 1.
		activity.startActivity(
				new Intent(activity, DynamicTopicDetailActivity.class).putExtra("topic", (Serializable) activity.list.get(position - 1)));
		NBSEventTraceEngine.onItemClickExit();
	}
}
