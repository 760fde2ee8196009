/*
 * Converts share images between forms: it scales bitmaps to at most 300 pixels wide, encodes JPEG
 * bytes, writes PNG files into a share cache directory, downloads bitmaps from URLs and builds
 * file Uris. resolveImagePath picks one source from a MediaItem in fixed order (bitmap, bytes,
 * resource id, then path) and returns a local file path, falling back to the item's own path when
 * conversion gives nothing. The Uri helpers use FileProvider on Android N and later, optionally
 * granting read access to another package, and plain file Uris before that. Most helpers return
 * null instead of throwing.
 */
package com.evretec.library.multi.api;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.evretec.library.multi.api.entity.MediaItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;
import java.util.UUID;

final class ShareImageUtils {
    /**
     * Returns the same bitmap when it is 300 pixels wide or narrower; otherwise scales to width
     * 300 keeping the aspect ratio, e.g. 1200x800 becomes 300x200.
     */
    static Bitmap limitWidth(final Bitmap bitmap) {
        if (null == bitmap) {
            return null;
        }
        int maxWidth = 300;
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        if (maxWidth >= width) {
            return bitmap;
        }
        // Height is computed in float and truncated: 1000x333 gives 333/1000*300 = 99.9, so 99.
        return scaleBitmap(bitmap, maxWidth, (int) (((float) height) / width * maxWidth));
    }

    static Bitmap scaleBitmap(final Bitmap bitmap, final int width, final int height) {
        if (null == bitmap) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static byte[] toJpegBytes(final Bitmap bitmap) {
        if (null == bitmap) {
            return null;
        }
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // JPEG at quality 85; the source bitmap is left as it is and not recycled.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
            byte[] jpegBytes = baos.toByteArray();
            baos.close();
            return jpegBytes;
        } catch (final Exception e) {
            // Any failure during compression or close yields null instead of partial bytes.
            return null;
        }
    }

    /**
     * Writes the bitmap as a PNG, where Android ignores the quality value, and returns the path
     * only when compress reports success; null or recycled input and any IO failure give null.
     */
    static String saveToCacheFile(final Context context, final Bitmap imageData) {
        if (null == context || null == imageData || imageData.isRecycled()) {
            return null;
        }
        String cacheDir = getShareCacheDir(context);
        FileOutputStream fos = null;
        File dir = new File(cacheDir);
        try {
            if (!dir.exists()) {
                // If the directory cannot be created, opening the stream below throws and the
                // method returns null.
                dir.mkdirs();
            }
            // The name is the current millis, an underscore and a zero-padded random number from 0
            // to 9999, e.g. 42 gives the suffix "_0042.png".
            final String filename = System.currentTimeMillis() + "_" + String.format("%04d", new Random().nextInt(10000)) + ".png";
            final File desFile = new File(dir, filename);
            fos = new FileOutputStream(desFile);
            final boolean succeed = imageData.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            if (succeed) {
                return desFile.getPath();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the stream on the success, failure and exception paths
            // alike.
            try {
                if (null != fos) {
                    fos.close();
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @NonNull
    static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * getExternalCacheDir can return null, and the resulting exception is caught; the path is then
     * built under external storage's Android/data/<package>/cache. Both forms end with
     * "multi/share/".
     */
    static String getShareCacheDir(final Context context) {
        try {
            return context.getExternalCacheDir().getAbsolutePath() + "/multi/share/";
        } catch (final Exception e) {
            return Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + "/Android/data/"
                    + context.getPackageName() + "/cache/multi/share/";
        }
    }

    /**
     * Uses the first usable source in order: live bitmap, non-empty bytes, non-zero resource id,
     * then path. A live bitmap, bytes and a resource id are saved to the cache; a path is returned
     * as given unless it is a URL that is downloaded.
     */
    static String resolveImagePath(final Context context, final MediaItem imageSource, final boolean autoUrlConvert) {
        if (null == imageSource) {
            return null;
        }
        String imageFilePath = imageSource.getPath();
        Bitmap bitmap = imageSource.getBitmap();
        byte[] imageBytes = imageSource.getBytes();
        final int resId = imageSource.getResourceId();
        try {
            if (null != bitmap && !bitmap.isRecycled()) {
                // A bitmap supplied by the caller is saved but not recycled; bitmaps decoded here
                // are recycled once saved.
                imageFilePath = ShareImageUtils.saveToCacheFile(context, bitmap);
            } else if (null != imageBytes && imageBytes.length > 0) {
                // decodeByteArray returns null for undecodable bytes; saveToCacheFile then gives
                // null and the method falls back to the item's path.
                bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                imageFilePath = ShareImageUtils.saveToCacheFile(context, bitmap);
                if (null != bitmap && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            } else if (resId != 0) {
                bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                imageFilePath = ShareImageUtils.saveToCacheFile(context, bitmap);
                if (null != bitmap && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            } else if (!TextUtils.isEmpty(imageFilePath)) {
                // A path that parses as a URL is downloaded and cached only when autoUrlConvert is
                // true; otherwise, or when the download fails, the path string is returned
                // unchanged.
                final URL url = ShareImageUtils.toUrl(imageFilePath);
                if (autoUrlConvert && null != url) {
                    bitmap = ShareImageUtils.downloadBitmap(url);
                    if (null != bitmap) {
                        imageFilePath = ShareImageUtils.saveToCacheFile(context, bitmap);
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                        return imageFilePath;
                    }
                }
                return imageFilePath;
            }

        } catch (final Throwable t) {
            t.printStackTrace();
        }
        // An empty result from any branch or from an exception falls back to the item's original
        // path, which may itself be null.
        if (TextUtils.isEmpty(imageFilePath)) {
            return imageSource.getPath();
        }
        return imageFilePath;
    }

    /**
     * Same as getFileUriWithGrant with no grantee, so no permission is granted.
     */
    static Uri getFileUri(final Context context, final File file, @NonNull final String authority) {
        return getFileUriWithGrant(context, null, file, authority);
    }

    static Uri getFileUriWithGrant(final Context context, final String granteePackageName, final File file, @NonNull final String authority) {

        // On N and later, getUriForFile throws when the authority or the file's location does not
        // match a configured FileProvider, and that case returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                //noinspection ConstantConditions
                final Uri fileUri = FileProvider.getUriForFile(context, authority, file);
                // Read access is granted only when a target package is named.
                if (!TextUtils.isEmpty(granteePackageName)) {
                    context.grantUriPermission(granteePackageName, fileUri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                return fileUri;
            } catch (final Exception e) {
                return null;
            }
        } else {
            return Uri.fromFile(file);
        }
    }

    static Uri getPathUri(final Context context, String path, @NonNull final String authority) {
        return getPathUriWithGrant(context, null, path, authority);
    }

    /**
     * Like getFileUriWithGrant but built from a path and returns null early when no file exists
     * there.
     */
    static Uri getPathUriWithGrant(final Context context, final String granteePackageName, String path, @NonNull final String authority) {
        final File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                //noinspection ConstantConditions
                final Uri fileUri = FileProvider.getUriForFile(context, authority, file);
                if (!TextUtils.isEmpty(granteePackageName)) {
                    context.grantUriPermission(granteePackageName, fileUri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                return fileUri;
            } catch (final Exception e) {
                return null;
            }
        } else {
            return Uri.fromFile(file);
        }
    }

    /**
     * Returns null for anything java.net.URL rejects, such as a local path with no scheme; callers
     * use this to tell remote sources from local ones.
     */
    static URL toUrl(final String url) {
        try {
            return new URL(url);
        } catch (final Throwable unknown) {
            return null;
        }
    }

    /**
     * Connects and decodes the body synchronously, blocking the caller for the whole download; any
     * exception or undecodable data gives null.
     */
    static Bitmap downloadBitmap(final URL url) {
        Bitmap bitmap = null;

        try {
            final HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.connect();
            final InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
