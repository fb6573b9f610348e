package com.utils.ui.base;

import android.support.v4.app.Fragment;

/**
 * The base of the older lark support-library fragments: the loading dialog over the host screen.
 */
public class BaseFragment_v4 extends Fragment {
    private final LoadingDialogHolder mLoading = new LoadingDialogHolder();

    public void showLoadingDialog() {
        mLoading.show(getActivity(), "", true, null);
    }

    public boolean isLoadingDialogShowing() {
        return mLoading.isShowing();
    }

    public void dismissLoadingDialog() {
        mLoading.dismiss();
    }

    @Override
    public void onDestroyView() {
        mLoading.dismiss();
        super.onDestroyView();
    }
}
