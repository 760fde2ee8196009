package com.evretec.library.multi.api.entity;

import java.util.Map;

/** The answer of the Alipay cashier: resultStatus (9000 paid, 6001 cancelled, ...), memo, result. */
public class PayResult {
    private final String resultStatus;
    private final String memo;
    private final String result;

    public PayResult(Map<String, String> map) {
        this.resultStatus = map == null ? null : map.get("resultStatus");
        this.memo = map == null ? null : map.get("memo");
        this.result = map == null ? null : map.get("result");
    }

    /** -1 when the status is missing or not a number. */
    public int getResultStatus() {
        try {
            return Integer.parseInt(resultStatus);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }
}
