// Stand-in for QQ wallet pay (com.tencent.mobileqq.openpay), not served here.
// Only the members the app calls; mobile QQ is never installed here, so no payment starts.
package com.tencent.mobileqq.openpay.data.pay;

import com.tencent.mobileqq.openpay.data.base.BaseResponse;

public class PayResponse extends BaseResponse {
    public int apiMark;
    public String apiName;
    public String serialNumber;
    public String transactionId;
    public String payTime;
    public String callbackUrl;
    public String totalFee;
    public String spData;
}
