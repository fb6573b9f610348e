/*
 * ARouter provider contract that returns every mall category as a list of shop page nodes.
 */
package com.belvabex.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.belvabex.network.resp.resourcecenter.GetShopPageListResp;

import java.util.List;

public interface IMallService extends IProvider {

    List<GetShopPageListResp.Companion.PageNode> getMallAllCategory();
}
