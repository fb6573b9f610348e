/*
 * Declares an empty class with no fields or methods.
 */
package com.brivazo.tt.utils;

public class ImageLoaderUtil {
}
