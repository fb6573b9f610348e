/*
 * Empty fragment type that adds nothing to the shared base fragment.
 */
package com.galtetra.lark.fragment;

import com.galtetra.commonlib.base.BaseFragment;

public class EnterFragment extends BaseFragment {
}
