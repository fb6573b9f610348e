/*
 * Declares loading a ranking page and toggling a like on an entry.
 */
package com.belvabex.sport.contract;

import android.view.View;

/**
 * 排名P
 */
public interface IRankPresenter {

    void loadRankData(String type, int time, int position);

    void doAppreciate(View view, long id, boolean next);

}
