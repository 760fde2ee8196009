package com.evretec.library.multi.api.entity;

import java.util.Map;

/**
 * The answer of Alipay sign-in: resultStatus, memo, and result, a query string such as
 * "result_code=200&auth_code=...&alipay_open_id=...". With removeBrackets, values written as
 * "{...}" lose their braces.
 */
public class AlipayResult extends PayResult {
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    public AlipayResult(Map<String, String> map, boolean removeBrackets) {
        super(map);
        String result = getResult();
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (removeBrackets && value.startsWith("{") && value.endsWith("}")) {
                value = value.substring(1, value.length() - 1);
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            } else if ("alipay_open_id".equals(key)) {
                alipayOpenId = value;
            }
        }
    }

    /** -1 when the code is missing or not a number. */
    public int getResultCode() {
        try {
            return Integer.parseInt(resultCode);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }
}
