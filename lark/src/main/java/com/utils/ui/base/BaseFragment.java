package com.utils.ui.base;

import android.app.Fragment;

/**
 * The base of the older lark platform fragments: the loading dialog over the host screen.
 */
public class BaseFragment extends Fragment {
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
