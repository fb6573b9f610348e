/*
 * Lets a view holder fetch the item at an adapter position.
 */
package com.belvabex.sport.adapter;

public interface BindDataGetter<T> {
    T getItemData(int index);
}
