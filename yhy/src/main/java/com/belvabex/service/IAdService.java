/*
 * ARouter provider contract for reading a splash booth and for starting or cancelling a popup ad
 * load against an anchor view.
 */
package com.belvabex.service;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.belvabex.common.beans.net.model.common.Booth;

public interface IAdService extends IProvider {

    Booth getSplashAd();

    void loadPopAd(Activity activity, View anchorView);

    void cancleLoadPopAd();
}
