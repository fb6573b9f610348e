/*
 * A subclass of ReqBase with no members of its own.
 */
package com.utils.api;

public class HomeReqUtil extends ReqBase {
}
