/*
 * Decodes barcodes from images with ZXing. Images come from a file path, a content or file Uri, or
 * a ready Bitmap. The path and Uri loaders first read only the image bounds, then choose a sample
 * size to shrink the image, then decode it. Decoding copies the pixels into an RGBLuminanceSource
 * and binarizes them. The general path tries a hybrid binarizer and then a global-histogram one
 * with the shared hint map, while the Uri path reads QR codes only, using its own local hints.
 * Failures are logged or printed and come back as null.
 */
package com.alrador.xiaoben.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class QrCodeUtils {


    /**
     * The private constructor keeps the class static-only.
     */
    private QrCodeUtils() {
    }

    /**
     * Returns null when the file can't be decoded or no barcode is found, because decodeText
     * passes a null bitmap through as null.
     */
    public static String decodeTextFromPath(String picturePath) {
        return decodeText(loadBitmapFile(picturePath));
    }

    /**
     * This map is public, mutable and shared by every decodeBitmap call. Adding or changing an
     * entry here changes decoding for all callers.
     */
    public static final Map<DecodeHintType, Object> decodeHints = new EnumMap<>(DecodeHintType.class);

    static {
        // Seventeen formats are listed, so MultiFormatReader tries each family these entries
        // cover.
        List<BarcodeFormat> allFormats = new ArrayList<>();
        allFormats.add(BarcodeFormat.AZTEC);
        allFormats.add(BarcodeFormat.CODABAR);
        allFormats.add(BarcodeFormat.CODE_39);
        allFormats.add(BarcodeFormat.CODE_93);
        allFormats.add(BarcodeFormat.CODE_128);
        allFormats.add(BarcodeFormat.DATA_MATRIX);
        allFormats.add(BarcodeFormat.EAN_8);
        allFormats.add(BarcodeFormat.EAN_13);
        allFormats.add(BarcodeFormat.ITF);
        allFormats.add(BarcodeFormat.MAXICODE);
        allFormats.add(BarcodeFormat.PDF_417);
        allFormats.add(BarcodeFormat.QR_CODE);
        allFormats.add(BarcodeFormat.RSS_14);
        allFormats.add(BarcodeFormat.RSS_EXPANDED);
        allFormats.add(BarcodeFormat.UPC_A);
        allFormats.add(BarcodeFormat.UPC_E);
        allFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);

        decodeHints.put(DecodeHintType.TRY_HARDER, BarcodeFormat.QR_CODE);
        decodeHints.put(DecodeHintType.POSSIBLE_FORMATS, allFormats);
        decodeHints.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }

    /**
     * Loads the file downsampled by loadBitmapFile, so very wide images are decoded at roughly 720
     * to 1440 pixels wide.
     */
    public static Result decodeFromPath(String picturePath) {
        return decodeBitmap(loadBitmapFile(picturePath));
    }

    /**
     * Null or recycled bitmaps return null at once, before getPixels could fail on them.
     */
    public static Result decodeBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        // The source is declared outside the first try so the fallback pass can reuse the same
        // pixels. If the first try fails before the source is built, the fallback is skipped.
        RGBLuminanceSource source = null;
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Holds one int per pixel; a 1000x800 image needs 800000 ints.
            int[] pixels = new int[width * height];

            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            source = new RGBLuminanceSource(width, height, pixels);
            MultiFormatReader reader = new MultiFormatReader();
            // The first pass uses HybridBinarizer. Any exception, including NotFoundException,
            // falls through to the second pass.
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), decodeHints);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (source != null) {
                MultiFormatReader reader = new MultiFormatReader();
                // The second pass uses GlobalHistogramBinarizer, which thresholds the whole image
                // at once and can succeed where the hybrid pass did not.
                return reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), decodeHints);
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
        return null;
    }


    /**
     * Decodes only QR codes, with local hints rather than the shared map. The image is downsampled
     * toward 800x800, and only the global-histogram binarizer is tried. Returns the text, or null.
     */
    public static String decodeQrFromUri(Context context, Uri uri) {
        /*---二维码的编码语言---*/
        Map<DecodeHintType, Object> hints = new Hashtable<>(2);
        // A fresh Vector is always empty, so the check below always adds QR_CODE as the only
        // format.
        Collection<BarcodeFormat> decodeFormats = new Vector<>();
        if (decodeFormats.isEmpty()) {
            decodeFormats.addAll(EnumSet.of(BarcodeFormat.QR_CODE));
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");

        // A null bitmap here means the Uri was null, had an unsupported scheme, or could not be
        // opened, so the method returns null.
        Bitmap bitmap = loadScaledBitmap(context, uri, 800, 800);
        String result = null;

        if (bitmap != null && !bitmap.isRecycled()) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];

            // 将bitmap转换成一维数组, 用于添加到BinaryBitmap
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));

            QRCodeReader reader = new QRCodeReader();
            Result qrCodeResult = null;
            try {
                // Only the three ZXing decode exceptions are caught. Any other exception reaches
                // the caller.
                qrCodeResult = reader.decode(binaryBitmap, hints);
            } catch (NotFoundException | ChecksumException | FormatException e) {
                e.printStackTrace();
            }
            if (qrCodeResult != null) {
                result = qrCodeResult.getText();
            }
        }
        return result;
    }


    /**
     * Reduces decodeBitmap's Result to its text, with null for no result.
     */
    public static String decodeText(Bitmap bitmap) {
        Result result = decodeBitmap(bitmap);
        if (result != null) {
            return result.getText();
        }
        return null;
    }

    /**
     * The returned bitmap may be up to 1.4 times larger than the requested width and height. Null
     * is returned when loading fails.
     */
    public static Bitmap loadScaledBitmap(Context context, Uri uri, int width, int height) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;

        // 1.First decode the dimensions of the Bitmap without resampling
        readImageBounds(context, uri, opt);
        // 2.Calculate the inSampleSize
        int i = 1;
        // Raises the divisor one step at a time until both integer-divided sides fit within 1.4
        // times the target. Example: a 3000x4000 image with an 800x800 target gives limit 1120. At
        // i=3 the width is 1000 but the height is 1333, so the loop goes on; at i=4 the sides are
        // 750 and 1000, so i is 4. If the bounds were not read, both sides are at most zero and i
        // stays 1.
        for (int attempt = 0; attempt < Integer.MAX_VALUE; attempt++) {
            if ((opt.outWidth / i <= width
                    || opt.outWidth / i <= 1.4 * width) && (opt.outHeight / i <= height
                    || opt.outHeight / i <= 1.4 * height)) {
                break;
            }
            i++;
        }

        // 3.Decode bitmap in memory

        opt.inSampleSize = i;
        // This must be reset, or the second decode would again return only bounds and no bitmap.
        opt.inJustDecodeBounds = false;

        // RGB_565 uses two bytes per pixel instead of four. It keeps no alpha, which decoding
        // doesn't need.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;

        Bitmap bitmap = null;
        try {
            bitmap = loadBitmapFromUri(context, uri, opt);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Downsamples by the integer ratio of width to 720. Example: a width of 2000 gives 2 and a
     * width of 700 gives 0, so the ratio falls back to 1. Returns null on failure.
     */
    private static Bitmap loadBitmapFile(String path) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, opt);

            int w = opt.outWidth;
            int s = w / 720;
            // Zero or a negative ratio would be meaningless as a sample size, so it is clamped to
            // 1.
            opt.inSampleSize = s > 0 ? s : 1;
            opt.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(path, opt);
        } catch (Exception e) {
            // decoding failed, return null
        }
        return bitmap;
    }

    /**
     * Fills only opts.outWidth and opts.outHeight, since the caller set inJustDecodeBounds.
     * Nothing is returned, and a failure leaves those fields unset.
     */
    private static void readImageBounds(Context context, Uri uri, BitmapFactory.Options opts) {
        if (uri == null) {
            return;
        }
        String scheme = uri.getScheme();
        // Only content and file Uris are opened, through the ContentResolver. The stream is closed
        // in finally, even if decoding throws.
        if (ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_FILE.equals(scheme)) {
            InputStream stream = null;
            try {
                stream = context.getContentResolver().openInputStream(uri);
                BitmapFactory.decodeStream(stream, null, opts);
            } catch (Exception e) {
                Log.w("resolveUri", "Unable to open content: " + uri, e);
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        Log.w("resolveUri", "Unable to close content: " + uri, e);
                    }
                }
            }
        } else if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            // Resource Uris and every other scheme are only logged, so the bounds stay unread.
            Log.w("resolveUri", "Unable to close content: " + uri);
        } else {
            Log.w("resolveUri", "Unable to close content: " + uri);
        }
    }


    /**
     * Decodes the Uri with the given options and shares the scheme rules of readImageBounds.
     * Returns null for a null Uri, an unsupported scheme or an open or decode failure.
     */
    private static Bitmap loadBitmapFromUri(Context context, Uri uri, BitmapFactory.Options opts) {
        Bitmap bitmap = null;
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_FILE.equals(scheme)) {
            InputStream stream = null;
            try {
                stream = context.getContentResolver().openInputStream(uri);
                bitmap = BitmapFactory.decodeStream(stream, null, opts);
            } catch (Exception e) {
                Log.w("resolveUriForBitmap", "Unable to open content: " + uri, e);
            } finally {
                // Closing happens whether or not decoding succeeded. A close failure is logged and
                // does not discard the decoded bitmap.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        Log.w("resolveUriForBitmap", "Unable to close content: " + uri, e);
                    }
                }
            }
        } else if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            // Resource and other schemes leave bitmap null, so the caller receives null.
            Log.w("resolveUriForBitmap", "Unable to close content: " + uri);
        } else {
            Log.w("resolveUriForBitmap", "Unable to close content: " + uri);
        }
        return bitmap;
    }

}
