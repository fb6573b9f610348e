/*
 * Adapter contract for reading common display fields from items of any type T.
 */
package com.galtetra.imlib.utils;

public interface IMSreachDataChange<T> {

    String getid(T t);

    String getName(T t);

    String getAvater(T t);

    int getSex(T t);

    int getType(T t);

    String getInitialLetter(T t);

}
