/*
 * Lets each module run its setup when the application starts.
 */
package com.belvabex.common.base;

/**
 * <p>Note:模块对应的ModuleApplication，App初始化阶段，依次通过 <code>ModuleApplication</code> 去初始化模块</p>
 */
public interface ModuleApplication {
    void onCreate(YHYBaseApplication application);
}
