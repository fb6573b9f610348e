/*
 * View contract whose one method hands the view its presenter of type T.
 */
package com.jw.hybridkit.ui;

public interface BaseView<T> {

    void setPresenter(T presenter);
}
