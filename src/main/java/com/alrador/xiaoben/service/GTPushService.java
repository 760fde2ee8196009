/*
 * Push service subclass adding no members; PushService supplies all behavior.
 */
package com.alrador.xiaoben.service;

import com.igexin.sdk.PushService;

public final class GTPushService extends PushService {
}
