/*
 * Stand-in for the Tencent WeChat SDK (com.tencent.mm.sdk): the command types the code checks.
 */
package com.tencent.mm.sdk.constants;

public interface ConstantsAPI {
    int COMMAND_PAY_BY_WX = 5;
}
