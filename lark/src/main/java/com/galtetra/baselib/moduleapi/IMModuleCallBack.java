/*
 * A generic result callback: onSuccess receives a typed value, and onError receives an int code
 * plus an exception.
 */
package com.galtetra.baselib.moduleapi;

/**
 * 数据返回回调
 */
public interface IMModuleCallBack<T> {
    public void onSuccess(T t);

    public void onError(int code, Exception e);
}
