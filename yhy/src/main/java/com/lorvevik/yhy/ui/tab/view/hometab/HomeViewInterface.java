package com.lorvevik.yhy.ui.tab.view.hometab;

import android.view.ViewGroup;

/**
 * One section of the home or circle page: it adds its view to the page at its slot, then shows
 * the page's data when it arrives.
 */
public interface HomeViewInterface {

    void setView(ViewGroup parent, int index);

    void handleData(Object data);
}
