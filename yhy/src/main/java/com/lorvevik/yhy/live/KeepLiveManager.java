/*
 * Declares the class KeepLiveManager with no fields or methods.
 */
package com.lorvevik.yhy.live;

public class KeepLiveManager {
}
