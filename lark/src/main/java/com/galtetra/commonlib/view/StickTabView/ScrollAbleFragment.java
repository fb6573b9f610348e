/*
 * Abstract fragment base that pairs BaseFragment with the ScrollableHelper container contract.
 */
package com.galtetra.commonlib.view.StickTabView;

import com.galtetra.commonlib.base.BaseFragment;

public abstract class ScrollAbleFragment extends BaseFragment implements ScrollableHelper.ScrollableContainer  {
}
