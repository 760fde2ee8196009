/*
 * Inherits all behaviour from WXCallbackActivity and adds nothing of its own.
 */
package com.alrador.xiaoben.wxapi;

import com.evretec.library.multi.api.activity.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
