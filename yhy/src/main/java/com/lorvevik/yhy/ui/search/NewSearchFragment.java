package com.lorvevik.yhy.ui.search;

import android.os.Bundle;
import android.view.View;

import com.lorvevik.base.BaseFragment;

/**
 * The start page of the search screen for one kind of search (its "type" argument, as the
 * search screen got it), shown while the search box is empty. Like the result tabs, it has
 * nothing bound yet.
 */
public class NewSearchFragment extends BaseFragment {

    private String mType;

    public static NewSearchFragment getInstance(String type) {
        NewSearchFragment fragment = new NewSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            mType = getArguments().getString("type");
        }
    }

    @Override
    public View onLoadContentView() {
        return null;
    }
}
