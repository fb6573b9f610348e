package com.galtetra.commonlib.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.galtetra.baselib.base.LoadingDialog;
import com.galtetra.httplib.dao.DBManager;

/**
 * The base of the lark fragments: the loading dialog over the host screen, finish() of the host
 * and the loadData() hook that fragments loading on demand override.
 */
public class BaseFragment extends Fragment {
    protected LoadingDialog loadingDialog;
    /** The host screen, from onAttach. */
    protected Context context;
    protected DBManager dbManager = DBManager.getInstance();

    protected void showLoadingDialog() {
        showLoadingDialog("", true);
    }

    public void showLoadingDialog(String message) {
        showLoadingDialog(message, true);
    }

    public void showLoadingDialog(boolean cancelable, String message) {
        showLoadingDialog(message, cancelable);
    }

    public void showLoadingDialog(String message, boolean cancelable) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.setMessage(message);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setCanceledOnTouchOutside(cancelable);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public boolean isLoadingDialogShowing() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    public void dismissLoadingDialog() {
        if (isLoadingDialogShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Loads the fragment's data; fragments that load on demand override it. */
    public void loadData() {
    }

    /** Closes the screen that holds this fragment. */
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        dismissLoadingDialog();
        super.onDestroyView();
    }
}
