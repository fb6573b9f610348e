/*
 * Contract for listing, reading and switching environment configs, exposed as an ARouter provider.
 */
package com.belvabex.common.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

public interface IConfigService extends IProvider {

    List<Config> getConfigs();

    Config getCurrentConfig();

    void setCurrentConfig(Context context, Config config);
}
