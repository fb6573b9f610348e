package com.jw.hybridkit.ui;

import android.support.v4.app.Fragment;

/**
 * hybridkit页面中Fragment的基类
 */
public class BaseFragment extends Fragment {
}
