package com.fenmero.framework.hybrid.db;

import com.fenmero.framework.hybrid.utils.DES;

/**
 * ClassName:DbParamsConverter <br/>
 * Function: Db 参数的加密和解密<br/>
 */
public class DbParamsConverter {

    /**
     * enCryptParam: 加密所有传入的参数<br/>
     *
     * @param strs 需要加密的字符串数组
     * @return
     */
    public static String[] enCryptParam(String[] strs) {
        // A null array returns null. Otherwise the result has one encrypted entry per element, in
        // the same order.
        String[] encryptStrs = null;

        if (strs == null) {
            return null;
        }

        encryptStrs = new String[strs.length];
        for (int i = 0; i < strs.length; i++) {
            encryptStrs[i] = DES.getInstance().encrypt(strs[i]);
        }
        return encryptStrs;
    }

    /**
     * enCryptParam: 加密参数<br/>
     *
     * @param str 需要加密的字符串
     * @return 如果str为null,返回"";
     */
    public static String enCryptParam(Object str) {
        // Null becomes "" and is not encrypted. Any other value is encrypted as its string form,
        // so the integer 5 is encrypted as "5".
        return str == null ? "" : DES.getInstance().encrypt(str + "");
    }

    /**
     * deCryptParam: 解密一条数据<br/>
     *
     * @param strCryptParam
     * @return
     */
    public static String deCryptParam(String strCryptParam) {
        // Null input returns "" rather than null, so callers never see null from here.
        return strCryptParam == null ? "" : DES.getInstance().decrypt(strCryptParam);
    }

}
