/*
 * Declares an empty class with no fields or methods.
 */
package com.lorvevik.yhy.view;

public class PhotoExample {
}
