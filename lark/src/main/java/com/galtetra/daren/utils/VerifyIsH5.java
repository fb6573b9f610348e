/*
 * Holds one compile-time constant, fixed at true, marking the H5 version.
 */
package com.galtetra.daren.utils;

public class VerifyIsH5 {

	//是否是H5版本
	public final static boolean isH5 = true;
}
