/*
 * Converts a response string into an object of the requested class, and may throw on failure.
 */
package com.fenmero.okhttp.callback;

public interface IGenericsSerializator
{
    /**
     * Get generics object.
     */
    public <T> T transform(String response, Class<T> classOfT) throws Exception ;
}
