/*
 * Builds a VaryViewHelper for a search list through the shared VaryViewHelperUtil, passing the
 * reload listener through, then replaces its empty view with the search-specific empty layout.
 */
package com.galtetra.commonlib.search.impl;

import android.view.LayoutInflater;
import android.view.View;

import com.galtetra.commonlib.R;
import com.galtetra.commonlib.util.VaryViewHelperUtil;

import me.corer.varyview.VaryViewHelper;

public class VaryViewHelperSearchFactory {


	public static VaryViewHelper getNewVaryViewHelper(View replacedView, View.OnClickListener reloadListener) {
		VaryViewHelper helper = new VaryViewHelperUtil().getVaryViewHelper(replacedView, reloadListener);
		helper.setUpEmptyView(LayoutInflater.from(replacedView.getContext()).inflate(R.layout.search_data_empty, null));
		return helper;
	}

}
