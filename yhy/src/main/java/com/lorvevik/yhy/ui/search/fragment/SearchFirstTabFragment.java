package com.lorvevik.yhy.ui.search.fragment;

import android.os.Bundle;
import android.view.View;

import com.lorvevik.base.BaseFragment;

/**
 * A simple {@link BaseFragment} subclass.
 * Use the {@link SearchFirstTabFragment#getInstance} factory method to
 * create an instance of this fragment.
 */
public class SearchFirstTabFragment extends BaseFragment {


    public SearchFirstTabFragment() {
        // Required empty public constructor
    }

    /**
     * The factory takes no arguments, so every call returns a new fragment with no state.
     */
    public static SearchFirstTabFragment getInstance() {
        SearchFirstTabFragment fragment = new SearchFirstTabFragment();
        return fragment;
    }

    /**
     * Nothing is bound here yet.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public View onLoadContentView() {
        return null;
    }

}
