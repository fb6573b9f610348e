/*
 * Adds no members; all behaviour is inherited unchanged from WXCallbackActivity.
 */
package com.galtetra.lark.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
