/*
 * Result callback: data on success, or a YhyCode with an optional exception.
 */
package com.belvabex.network

interface YhyCallback<in T> {

    fun onSuccess(data: T)

    fun onFail(code: YhyCode, exception: Exception?)
}
