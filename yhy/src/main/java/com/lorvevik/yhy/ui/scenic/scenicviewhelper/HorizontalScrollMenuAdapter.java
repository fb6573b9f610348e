/*
 * Base class that supplies a HorizontalScrollMenu: subclasses provide the menu items and react to
 * page changes, and notifyDataSetChanged passes this adapter back to the attached menu.
 */
package com.lorvevik.yhy.ui.scenic.scenicviewhelper;

import com.lorvevik.yhy.net.model.user.DestinationCodeName;
import com.lorvevik.yhy.ui.scenic.view.HorizontalScrollMenu;

import java.util.List;

/**
 *
 *  横向滑动的HorizontalScrollMenu的adapter 类
 *
 */
public abstract class HorizontalScrollMenuAdapter {

    private HorizontalScrollMenu mHorizontalScrollMenu;

    public void setHorizontalScrollMenu(HorizontalScrollMenu horizontalScrollMenu) {
        mHorizontalScrollMenu = horizontalScrollMenu;
    }

    public abstract List<DestinationCodeName> getMenuItems();

    public abstract void onPageChanged(int index, boolean userscroll);

    /**
     * setHorizontalScrollMenu must be called first, because until then the menu field is null.
     */
    public void notifyDataSetChanged() {
        mHorizontalScrollMenu.notifyDataSetChanged(this);
    }
}
