package com.evretec.library.accessibility.auto;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the native library autoAccessibility (libautoAccessibility.so), which cannot load
 * on the JVM: what it gives {@link AccessibilityNative} when it is not there, the page rules and
 * the reading of a payment page's texts into the payment layout that
 * AccessibilityNative.fromByteBuffer reads.
 */
final class AutoAccessibility {
    /**
     * Page rules by package: the payment result pages of WeChat (101) and Alipay (201). The type
     * also tells the paying app (101-200 WeChat, 201-300 Alipay).
     */
    private static final String RULES = "{"
            + "\"com.tencent.mm\":{\"startsWith\":[{\"content\":\"com.tencent.mm.plugin.wallet\",\"pageType\":101}]},"
            + "\"com.eg.android.AlipayGphone\":{\"startsWith\":[{\"content\":\"com.alipay.android.msp\",\"pageType\":201}]}"
            + "}";
    private static final Pattern MONEY = Pattern.compile("^([-+]?)\\s*[¥￥]?\\s*(\\d{1,9}(?:\\.\\d{1,2})?)(?:元)?$");

    private AutoAccessibility() {
    }

    static byte[] getPageMatchRule() {
        return RULES.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * [bytes] holds [size] texts, each a 4-byte big-endian length, its UTF-8 bytes and a zero
     * byte. A page showing a success status and an amount gives a bill: expense (1), or income
     * (2) for a "+" amount or a receipt; the merchant is the value after its label or else the
     * text above the amount. Anything else gives null.
     */
    static byte[] handlerData(int pageType, byte[] bytes, int len, int size) {
        List<String> texts = new ArrayList<>(size);
        int i = 0;
        while (texts.size() < size && i + 4 <= len) {
            int n = ((bytes[i] & 0xff) << 24) | ((bytes[i + 1] & 0xff) << 16) | ((bytes[i + 2] & 0xff) << 8) | (bytes[i + 3] & 0xff);
            i += 4;
            texts.add(new String(bytes, i, n, StandardCharsets.UTF_8).trim());
            i += n + 1;
        }
        String status = null, merchant = null, payMethod = null, account = null, desc = null;
        double money = -1, charge = 0;
        int type = 1;
        for (int k = 0; k < texts.size(); k++) {
            String text = texts.get(k);
            String next = k + 1 < texts.size() ? texts.get(k + 1) : null;
            Matcher m = MONEY.matcher(text.replace(",", ""));
            if (status == null && (text.contains("成功") || text.contains("已收"))) {
                status = text;
                if (text.contains("收款") || text.contains("已收")) type = 2;
            } else if (money < 0 && m.matches()) {
                money = Double.parseDouble(m.group(2));
                if ("+".equals(m.group(1))) type = 2;
                if (merchant == null && k > 0 && !texts.get(k - 1).equals(status)) merchant = texts.get(k - 1);
            } else if (next != null && (text.equals("收款方") || text.equals("商户") || text.equals("商家") || text.equals("付款方"))) {
                merchant = next;
            } else if (next != null && (text.equals("支付方式") || text.equals("付款方式"))) {
                payMethod = next;
            } else if (next != null && (text.equals("收款方式") || text.equals("到账账户") || text.equals("收款账户"))) {
                account = next;
            } else if (next != null && (text.equals("商品") || text.equals("备注") || text.equals("商品说明"))) {
                desc = next;
            } else if (next != null && (text.equals("服务费") || text.equals("手续费"))) {
                Matcher fee = MONEY.matcher(next.replace(",", ""));
                if (fee.matches()) charge = Double.parseDouble(fee.group(2));
            }
        }
        if (status == null || money < 0) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteBuffer head = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN);
        head.putInt(type).putDouble(money).putLong(0L);
        out.write(head.array(), 0, 20);
        for (String s : new String[]{status, merchant, payMethod, account, desc}) writeString(out, s);
        writeInt(out, 0);
        writeInt(out, 0);
        ByteBuffer fee = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(charge);
        out.write(fee.array(), 0, 8);
        return out.toByteArray();
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array(), 0, 4);
    }

    private static void writeString(ByteArrayOutputStream out, String value) {
        byte[] b = value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
        writeInt(out, b.length);
        out.write(b, 0, b.length);
    }
}
