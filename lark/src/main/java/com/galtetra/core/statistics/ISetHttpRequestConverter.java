/*
 * Gives a sender the converter that turns a list of T into the request body string.
 */
package com.galtetra.core.statistics;

import java.util.List;

interface ISetHttpRequestConverter<T>{
    void setConverter(IConverter<List<T>,String> converter);
}
