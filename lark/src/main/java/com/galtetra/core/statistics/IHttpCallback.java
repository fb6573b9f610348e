/*
 * Reports how a request ended; a failure passes the error message and the list of items it
 * concerns.
 */
package com.galtetra.core.statistics;

import java.util.List;

interface IHttpCallback<T> {
    void onSuccess();
    void onFailed(String message,List<T> lists);
}
