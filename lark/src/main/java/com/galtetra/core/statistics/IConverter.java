/*
 * Converts a T into a K; the senders use it to turn message lists into a request string.
 */
package com.galtetra.core.statistics;

interface IConverter<T,K> {
    K convert(T t);
}
