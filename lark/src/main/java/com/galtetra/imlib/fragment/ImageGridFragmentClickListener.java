/*
 * Closes the activity that hosts the given ImageGridFragment when the bound view is clicked,
 * between the tracing engine's enter and exit calls.
 */
package com.galtetra.imlib.fragment;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ImageGridFragmentClickListener implements View.OnClickListener
{
	final ImageGridFragment imageGridFragment;

	ImageGridFragmentClickListener(ImageGridFragment imageGridFragment) {
		this.imageGridFragment = imageGridFragment;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		imageGridFragment.getActivity().finish();
		NBSEventTraceEngine.onClickEventExit();
	}

}
