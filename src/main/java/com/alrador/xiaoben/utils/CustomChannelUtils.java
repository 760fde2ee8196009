/*
 * Reads, and can write, a JSON channel record stored as an ID-value pair inside the APK Signing
 * Block that lies just before the ZIP central directory. readSignBlockInfo finds the block from
 * the central directory offset in the end-of-central-directory record. readExtraInfoValue walks
 * the block's pairs for extraInfoId, and readApkExtraInfo and getChannel parse the match into
 * ApkExtraInfo to get chn. writeExtraInfo copies an APK while appending a pair and shifting the
 * central directory offset by the added size. Read failures are printed rather than thrown.
 */
package com.alrador.xiaoben.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.zip.ZipFile;

/**
 * 读写APK签名块中的渠道信息
 */
public class CustomChannelUtils {

    private static final String TAG = "CustomChannelUtils";

    /**
     * 扩展信息的ID
     */
    private static final int extraInfoId = 0x71777777;

    /**
     * 获取到当前包的apk路径
     *
     * @param context 上下文
     */
    private static String getPackageApkPath(Context context) {
        if (context == null) {
            return null;
        }

        String packageApkPath = context.getPackageCodePath();

        // Falls back to the resource path when the code path is null or empty; the result can
        // still be empty, which callers check.
        if (TextUtils.isEmpty(packageApkPath)) {
            packageApkPath = context.getPackageResourcePath();
        }

        return packageApkPath;
    }

    /**
     * 获取渠道名
     *
     * @param context 上下文
     */
    public static String getChannel(Context context) {
        // Null when the path, the file, the pair or the JSON parse fails at any step.
        ApkExtraInfo apkExtraInfo = readApkExtraInfo(context);
        if (apkExtraInfo == null) {
            return null;
        }
        return apkExtraInfo.getChn();
    }

    /**
     * 获取文件末尾签名块信息
     *
     * @param path 文件路径
     */
    private static SignBlockInfo readSignBlockInfo(String path) throws Exception {
        File file = new File(path);
        RandomAccessFile raf = new RandomAccessFile(file, "r");

        // Relies on an empty archive comment: the record's last 6 bytes are then the 4-byte
        // central directory offset followed by the 2-byte comment length.
        raf.seek(raf.length() - 6);
        ByteBuffer byteBuffer = ByteBuffer.allocate(4);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        raf.readFully(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.capacity());
        int offsetCenterDir = byteBuffer.getInt();

        Log.e(TAG, "getSignStartIndex()，核心目录中央偏移量=" + offsetCenterDir);

        // The block's trailing 8-byte size and 16-byte magic end right where the central directory
        // starts, so the size field begins 24 bytes before it.
        int posI = offsetCenterDir - 24;
        raf.seek(posI);
        Log.e(TAG, "getSignStartIndex()，读取尾部签名块长度大小时的pos=" + posI);

        ByteBuffer bodySignBuf = ByteBuffer.allocate(8);//分配8个字节的buf容量
        bodySignBuf.order(ByteOrder.LITTLE_ENDIAN);//同样采用小端模式进行读取
        raf.readFully(bodySignBuf.array(), bodySignBuf.arrayOffset(), bodySignBuf.capacity());//字节数组中去读取数据
        long signDataLen = bodySignBuf.getLong();

        Log.e(TAG, "getSignStartIndex()，尾部签名块长度大小=" + signDataLen);
        raf.close();

        // The size does not count the leading size field, so the block starts 8 bytes further
        // back; e.g. directory at 10000 and size 992 give a start of 9000.
        long startSignPos = offsetCenterDir - signDataLen - 8;
        return new SignBlockInfo(offsetCenterDir, startSignPos, signDataLen);
    }

    /**
     * 将一个int转为一个小端在前，大端在后的的byte数组
     *
     * @param value int值
     * @return byte[]
     */
    private static byte[] intToLeBytes(int value) {
        // flip does not affect the result because array() returns the whole backing array; e.g. 1
        // becomes {1, 0, 0, 0}.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(value);
        buffer.flip();
        return buffer.array();
    }

    /**
     * 将一个long转为一个小端在前，大端在后的的byte数组
     *
     * @param value long值
     * @return byte[]
     */
    private static byte[] longToLeBytes(long value) {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.putLong(value);
        buffer.flip();
        return buffer.array();
    }

    /**
     * 读取zip文件的注释内容
     *
     * @param file 文件
     * @return 渠道名
     */
    private static String readZipComment(File file) {
        // 如果没有注释就返回null
        try {
            // Only a missing comment ends the method here; if opening the file throws, reading
            // continues with the raw bytes below.
            ZipFile zipFile = new ZipFile(file);
            String comment = zipFile.getComment();
            if (comment == null) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 否则读取注释内容作为渠道名返回，读取失败时使用默认值
        String channel = "reader_youqi";
        try {
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
            byte[] lengthArr = new byte[2];
            long fileLength = randomAccessFile.length();
            // Takes the file's last two bytes as a little-endian length and that many bytes just
            // before them as UTF-8 text; on any failure the default set above is returned.
            long pos = fileLength - 2L;
            randomAccessFile.seek(pos);
            randomAccessFile.readFully(lengthArr);
            short length = readShortLe(lengthArr, 0);

            byte[] commentArr = new byte[length];
            randomAccessFile.seek(pos - length);
            randomAccessFile.readFully(commentArr);
            channel = new String(commentArr, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return channel;
    }

    public static ApkExtraInfo readApkExtraInfo(Context ctx) {
        String apkPath = getPackageApkPath(ctx);

        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }

        File file = new File(apkPath);

        if (!file.exists()) {
            return null;
        }

        // Null when no pair carries extraInfoId or the block cannot be read.
        String extraInfo = readExtraInfoValue(file.getAbsolutePath());
        if (TextUtils.isEmpty(extraInfo)) {
            return null;
        }

        ApkExtraInfo apkExtraInfo = null;
        try {
            // The pair value is parsed as JSON with a chn field; a parse error is printed and
            // leaves the result null.
            apkExtraInfo = JsonUtils.INSTANCE.fromJson(extraInfo, ApkExtraInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return apkExtraInfo;
    }

    public static String getChannelLowerCase(Context ctx) {
        final String apkPath = getPackageApkPath(ctx);

        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }

        File file = new File(apkPath);

        if (!file.exists()) {
            return null;
        }

        String extraInfo = readExtraInfoValue(file.getAbsolutePath());
        if (TextUtils.isEmpty(extraInfo)) {
            return null;
        }
        // Returns the whole raw pair value in lower case, not the chn field parsed from it.
        return extraInfo.toLowerCase(Locale.getDefault());
    }

    /**
     * 读取V2版本签名块的value值
     *
     * @param path APK文件路径
     * @return 扩展信息的值
     */
    private static String readExtraInfoValue(String path) {
        String extraInfo = null;
        try {
            SignBlockInfo signBlockInfo = readSignBlockInfo(path);
            long startSignPos = signBlockInfo.getStartSignPos();

            File file = new File(path);
            RandomAccessFile raf = new RandomAccessFile(file, "r");

            // Starts at the leading size field, whose position readSignBlockInfo derived from the
            // trailing one.
            raf.seek(startSignPos);
            ByteBuffer bodySignBuf = ByteBuffer.allocate(8);//分配8个字节的buf容量用来存储签名块头部长度
            bodySignBuf.order(ByteOrder.LITTLE_ENDIAN);//同样采用小端模式进行读取
            raf.readFully(bodySignBuf.array(), bodySignBuf.arrayOffset(), bodySignBuf.capacity());//字节数组中去读取数据
            long headerSignSize = bodySignBuf.getLong();

            Log.e(TAG, "readSignKeyValue(),头部签名大小：" + headerSignSize);

            // The leading size covers the pairs plus the trailing 8-byte size and 16-byte magic,
            // so subtracting 24 leaves just the pair section; the cast requires it to fit in an
            // int.
            ByteBuffer allBuf = ByteBuffer.allocate((int) (headerSignSize - 24));//存储的ID-VALUE对，去掉尾部签名大小(8字节)和魔数(16字节)

            allBuf.order(ByteOrder.LITTLE_ENDIAN);//同样采用小端模式进行读取所有缓冲区内存
            raf.readFully(allBuf.array(), allBuf.arrayOffset(), allBuf.capacity());//字节数组中去读取数据

            while (allBuf.hasRemaining()) {
                // Each pair is an 8-byte length counting the 4-byte ID plus the value, so the
                // value has len - 4 bytes; e.g. len 20 gives a 16-byte value.
                long len = allBuf.getLong();//读取长度
                int id = allBuf.getInt();//读取ID值
                int bufLen = (int) (len - 4);
                byte[] temp = new byte[bufLen];
                allBuf.get(temp);//读取具体的值

                // When several pairs carry this ID the last one wins, so a pair appended by
                // writeExtraInfo takes precedence over an older one.
                if (id == extraInfoId) {
                    // 将byte数组转字符串
                    extraInfo = new String(temp, 0, bufLen, StandardCharsets.UTF_8);
                    Log.e(TAG, "readSignKeyValue()," + id + "：扩展信息=" + extraInfo);
                } else {
                    Log.e(TAG, "readSignKeyValue()," + id + "：数据长度" + bufLen);
                }
            }

            // The trailing size and magic are read only to be logged.
            ByteBuffer footerSignBuf = ByteBuffer.allocate(8);
            footerSignBuf.order(ByteOrder.LITTLE_ENDIAN);
            raf.readFully(footerSignBuf.array(), footerSignBuf.arrayOffset(), footerSignBuf.capacity());//字节数组中去读取数据
            long footerSignSize = footerSignBuf.getLong();

            Log.e(TAG, "readSignKeyValue(),尾部签名大小：" + footerSignSize);

            byte[] footerBuf = new byte[16];//分配16个字节的buf容量用来存储魔数
            raf.readFully(footerBuf);//字节数组中去读取数据

            Log.e(TAG, "readSignKeyValue(),魔数读取数据：" + Arrays.toString(footerBuf));

            raf.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return extraInfo;
    }

    private static byte[] shortToLeBytes(short data) {
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.putShort(data);
        buffer.flip();
        return buffer.array();
    }

    /**
     * Combines two bytes low byte first; e.g. {0x10, 0x00} gives 16, and values above 32767 come
     * out negative.
     */
    private static short readShortLe(byte[] bytes, int start) {
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(bytes[start]);
        buffer.put(bytes[start + 1]);
        return buffer.getShort(0);
    }

    /**
     * 写入扩展信息
     *
     * @param src_path  源APK路径
     * @param dest_path 目的APK路径
     * @param infoJson  扩展信息
     */
    private static void writeExtraInfo(String src_path, String dest_path, String infoJson) {
        // Output layout: the original bytes up to the block, the new leading size, the old pairs,
        // the new pair, the new trailing size, the old magic, the unchanged central directory,
        // then the end record with an offset grown by the added size.
        try {
            SignBlockInfo signBlockInfo = readSignBlockInfo(src_path);
            long startSignSize = signBlockInfo.getStartSignPos();
            Log.e(TAG, "writeSignKeyValue(),整个签名块开始位置=" + startSignSize);

            File src_file = new File(src_path);
            RandomAccessFile dest_raf = new RandomAccessFile(dest_path, "rw");
            RandomAccessFile raf = new RandomAccessFile(src_file, "r");

            long startSignPos = startSignSize;
            long pos = 0;
            // Copies everything before the signing block in chunks of at most 2048 bytes, leaving
            // raf at the block's leading size field.
            while (pos < startSignPos) {
                int count = (int) (startSignPos - pos) >= 2 * 1024 ? 2 * 1024 : (int) (startSignPos - pos);
                byte[] cache = new byte[count];
                int readCount = raf.read(cache);
                if (readCount > 0) {
                    dest_raf.write(cache, 0, readCount);
                }
                pos += count;
            }

            ByteBuffer allBuf = ByteBuffer.allocate(8);//存储头部签名大小
            allBuf.order(ByteOrder.LITTLE_ENDIAN);//采用小端模式进行读取数据大小
            raf.readFully(allBuf.array(), allBuf.arrayOffset(), allBuf.capacity());//字节数组中去读取数据
            long oldHeaderSignSize = allBuf.getLong();
            Log.e(TAG, "writeSignKeyValue(),头部签名块大小=" + oldHeaderSignSize);

            ByteBuffer all_sign_buf = ByteBuffer.allocate((int) (oldHeaderSignSize - 24));//存储的ID-VALUE对

            all_sign_buf.order(ByteOrder.LITTLE_ENDIAN);//采用小端模式进行读取所有缓冲区内存
            raf.readFully(all_sign_buf.array(), all_sign_buf.arrayOffset(), all_sign_buf.capacity());//字节数组中去读取数据

            // 新增的大小: 8字节长度 + 4字节ID + 扩展信息内容
            byte[] marketBytes = infoJson.getBytes(StandardCharsets.UTF_8);

            // Adds the 8-byte pair length, the 4-byte ID and the UTF-8 value; e.g. a 13-byte JSON
            // string adds 25 bytes.
            int new_total_add_size = 8 + 4 + marketBytes.length;
            long newHeaderSignSize = oldHeaderSignSize + new_total_add_size;

            Log.e(TAG, "writeSignKeyValue(),写入头部签名块大小时的pos=" + dest_raf.getFilePointer());

            dest_raf.write(longToLeBytes(newHeaderSignSize));//写入头部签名大小
            dest_raf.write(all_sign_buf.array());//写入所有Key-VALUE
            // The pair length counts the ID and the value, matching the len - 4 that
            // readExtraInfoValue uses.
            dest_raf.write(longToLeBytes(marketBytes.length + 4));//写入新增的渠道长度

            // 添加渠道信息
            dest_raf.write(intToLeBytes(extraInfoId));//写入渠道ID
            dest_raf.write(marketBytes);//写入扩展信息

            Log.e(TAG, "writeSignKeyValue(),写入尾部签名块大小时的pos=" + dest_raf.getFilePointer() + ",new_total_add_size=" + new_total_add_size);

            // The trailing size gets the same new value as the leading one; the old trailing size
            // read below is only logged.
            dest_raf.write(longToLeBytes(newHeaderSignSize));

            ByteBuffer footerSignBuf = ByteBuffer.allocate(8);
            footerSignBuf.order(ByteOrder.LITTLE_ENDIAN);
            raf.readFully(footerSignBuf.array(), footerSignBuf.arrayOffset(), footerSignBuf.capacity());//字节数组中去读取数据
            Log.e(TAG, "writeSignKeyValue(),尾部签名块大小=" + footerSignBuf.getLong());

            byte[] footerBuf = new byte[16];//分配16个字节的buf容量
            raf.readFully(footerBuf);//字节数组中去读取数据

            Log.e(TAG, "writeSignKeyValue(),魔数读取数据=" + Arrays.toString(footerBuf));

            dest_raf.write(footerBuf);

            // Copies the central directory and the end record up to its last 6 bytes, which are
            // written anew below.
            long source_start_length = raf.length() - 6;
            pos = raf.getFilePointer();
            while (pos < source_start_length) {
                int count = (int) (source_start_length - pos) >= 2 * 1024 ? 2 * 1024 : (int) (source_start_length - pos);
                byte[] cache = new byte[count];
                int readCount = raf.read(cache);
                if (readCount > 0) {
                    dest_raf.write(cache, 0, readCount);
                }
                pos += count;
            }

            ByteBuffer endAllBuf = ByteBuffer.allocate(4);
            endAllBuf.order(ByteOrder.LITTLE_ENDIAN);
            raf.readFully(endAllBuf.array(), endAllBuf.arrayOffset(), endAllBuf.capacity());//字节数组中去读取数据
            int oldOffsetCenterDir = endAllBuf.getInt();

            // 因为修改了签名块的大小，所以需要重新写入中心目录偏移量
            int new_offset_center_dir = (int) signBlockInfo.getOffsetCenterDir() + new_total_add_size;
            Log.e(TAG, "writeSignKeyValue(),源文件的核心目录偏移量(即块3的开始位置)=" + oldOffsetCenterDir + ",新=" + new_offset_center_dir);
            dest_raf.write(intToLeBytes(new_offset_center_dir));

            short commentLen = raf.readShort();
            dest_raf.write(shortToLeBytes(commentLen));

            Log.e(TAG, "writeSignKeyValue(),raf.length=" + raf.length() + ",raf.cur=" + raf.getFilePointer());
            raf.close();
            dest_raf.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Target of the JSON parse in readApkExtraInfo; only chn is mapped.
     */
    public class ApkExtraInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        private String chn;

        public String getChn() {
            return chn;
        }

        public void setChn(String chn) {
            this.chn = chn;
        }
    }

    /**
     * 签名块信息类
     */
    public static class SignBlockInfo {
        /**
         * Filled by readSignBlockInfo: offsetCenterDir is where the central directory starts,
         * startSignPos where the block's leading size field starts, and signDataLen the value read
         * from the trailing size field.
         */
        private long offsetCenterDir;
        private long startSignPos;
        private long signDataLen;

        public SignBlockInfo(long offsetCenterDir, long startSignPos, long signDataLen) {
            this.offsetCenterDir = offsetCenterDir;
            this.startSignPos = startSignPos;
            this.signDataLen = signDataLen;
        }

        public long getOffsetCenterDir() {
            return offsetCenterDir;
        }

        public long getSignDataLen() {
            return signDataLen;
        }

        public long getStartSignPos() {
            return startSignPos;
        }

        public void setOffsetCenterDir(long offsetCenterDir) {
            this.offsetCenterDir = offsetCenterDir;
        }

        public void setSignDataLen(long signDataLen) {
            this.signDataLen = signDataLen;
        }

        public void setStartSignPos(long startSignPos) {
            this.startSignPos = startSignPos;
        }
    }
}
