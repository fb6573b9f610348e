/*
 * Declares a public class with no fields or methods.
 */
package com.galtetra.commonlib.base;

public class LoginNoticeDialog {
}
