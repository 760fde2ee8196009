/*
 * Plain mutable holder for one payment or income record, with public fields, a check on the type
 * range and a text form.
 */
package app.receiver;

import java.util.List;

public class PaymentData {
    /**
     * 收支类型
     */
    public int type;
    /**
     * 金额
     */
    public double money;
    /**
     * 时间戳
     */
    public long time;
    /**
     * 支付状态
     */
    public String payStatus;
    /**
     * 商户
     */
    public String merchant;
    /**
     * 支付方式
     */
    public String payMethod;
    /**
     * 收款账号
     */
    public String receiptAccount;
    /**
     * 描述信息
     */
    public String desc;

    /**
     * 计息类型
     */
    public int interestReckonType;

    /**
     * 手续费
     */
    public double serviceCharge;
    /**
     * 标签
     */
    public List<String> labels;

    /**
     * True only for type values 1 through 4. Zero, negatives and values of 5 or more return false;
     * for example, type 5 fails the upper bound.
     */
    public boolean isValidType() {
        return type > 0 && type < 5;
    }

    @Override
    public String toString() {
        // The labels list is left out of this text, and null string fields print as 'null' inside
        // quotes.
        return "Data{" +
                "type=" + type +
                ", money=" + money +
                ", time=" + time +
                ", payStatus='" + payStatus + '\'' +
                ", merchant='" + merchant + '\'' +
                ", payMethod='" + payMethod + '\'' +
                ", receiptAccount='" + receiptAccount + '\'' +
                ", desc='" + desc + '\'' +
                ", interestReckonType=" + interestReckonType +
                ", serviceCharge=" + serviceCharge +
                '}';
    }
}
