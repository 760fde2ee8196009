package com.evretec.library.accessibility.auto;

import java.util.regex.Pattern;

public final class PageRule {

    public int pageType; //匹配成功时返回的页面类型
    public int currPageType; //大于 0 时与当前页面类型比较，决定返回 pageType 还是 varyPageType
    public int varyPageType; //当前页面类型不一致时返回的页面类型
    public int paySource; //支付页来源
    public int assignPay; //设置支付页来源的方式：0 按支付来源过滤，1、2、3 在不同匹配结果时设置支付来源
    public int skipCount; //跳过页面时 拦截页面个数
    public long diffTime; //跳过页面时，时间差
    public String content; //页面信息（可能是开始匹配，也可能是正则匹配）

    /**
     * Shared by every rule: holds only the last compiled regex and is replaced whenever a rule
     * with different content is tested.
     */
    public static Pattern compiledPattern; //已经解析的正则
}
