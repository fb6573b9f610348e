/*
 * Builds a VaryViewHelper for a target view through VaryViewHelperUtil with the given click
 * listener, then swaps its empty view for the module's im_data_empty layout.
 */
package com.galtetra.imlib.utils;

import android.view.LayoutInflater;
import android.view.View;

import com.galtetra.commonlib.util.VaryViewHelperUtil;
import com.galtetra.imlib.R;

import me.corer.varyview.VaryViewHelper;

public class VaryViewHelperFactory {

    /**
     * 获取一个带有网络异常缺省页面的VaryViewHelper
     * @param target 需要被替换视图的父视图
     * @param listener 需替换的缺省视图的onclick监听事件
     * @return 返回对象
     */
    public static VaryViewHelper getNewVaryViewHelper(View target, View.OnClickListener listener) {
        VaryViewHelper varyViewHelper = new VaryViewHelperUtil().getVaryViewHelper(target, listener);
        // Inflated with a null parent, so the layout root's own layout params are not applied
        // here.
        varyViewHelper.setUpEmptyView(LayoutInflater.from(target.getContext()).inflate(R.layout.im_data_empty, null));
        return varyViewHelper;
    }
}
