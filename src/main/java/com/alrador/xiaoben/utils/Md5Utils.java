/*
 * Computes the MD5 digest of a string and returns it as 32 lowercase hex characters, which
 * bytesToHex builds from each byte's two nibbles.
 */
package com.alrador.xiaoben.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    public static String bytesToHex(byte[] bytes) {
        StringBuilder ret = new StringBuilder(bytes.length * 2);
        for (byte aByte : bytes) {
            // The & 0xf drops the sign extension from >>, so byte -1 yields "ff".
            ret.append(HEX_DIGIT_CHARS[(aByte >> 4) & 0xf]);
            ret.append(HEX_DIGIT_CHARS[aByte & 0xf]);
        }
        return ret.toString();
    }

    private static final char[] HEX_DIGIT_CHARS = "0123456789abcdef".toCharArray();

    public static String md5(String param) {
        final String MD5 = "MD5";
        // getBytes uses the platform default charset, so the digest depends on that encoding; an
        // unavailable algorithm yields an empty string.
        try {
            // 创建具有指定算法名称的摘要
            MessageDigest messageDigest = MessageDigest.getInstance(MD5);
            // 使用指定的字节数组对摘要进行最后更新，然后完成摘要计算
            byte[] bytes = messageDigest.digest(param.getBytes());
            // 将得到的字节数组变成字符串返回
            return bytesToHex(bytes);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
