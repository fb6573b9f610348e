/*
 * Stand-in for the EaseUI library that comes with the Hyphenate 3 chat SDK (com.hyphenate.easeui),
 * which can not be had here.
 */
package com.hyphenate.easeui;

/** The library's constants class, which the app's Constant extends; the app reads none of its keys. */
public class EaseConstant {
}
