package com.lorvevik.yhy.ui.line.lineinterface;

/**
 * Hears the choices in a filter pop view: an option of the first list, or of the second list
 * (the first one's children).
 */
public interface DropMenuInterface<T> {

    void onFirstItemSelect(T data);

    void onSecondItemSelect(T data);
}
