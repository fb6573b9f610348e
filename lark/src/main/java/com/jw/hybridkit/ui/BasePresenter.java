/*
 * Lifecycle contract for presenters: a start call and a destroy call.
 */
package com.jw.hybridkit.ui;

public interface BasePresenter {

    void start();

    void destroy();
}
