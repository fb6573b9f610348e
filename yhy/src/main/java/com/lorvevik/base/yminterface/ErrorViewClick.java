package com.lorvevik.base.yminterface;

import android.view.View;

/**
 * The button of an error or empty view: what it does when tapped (usually a retry).
 */
public interface ErrorViewClick {
    void onClick(View view);
}
