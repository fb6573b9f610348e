/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no served registry
 * has. See SmartRefreshLayout.java.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
