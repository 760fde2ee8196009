/*
 * Platforms a request or result belongs to; callbacks pass one, such as QQ_PAY, with every
 * outcome.
 */
package com.evretec.library.multi.api;

public enum MultiMedia {
    WECHAT,
    ALIPAY,
    QQ_PAY,
    UNION_PAY,
    QQ,
    WEIBO,
    GOOGLE,
    FACEBOOK
}
