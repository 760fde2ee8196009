/*
 * Loads a native library by name, first through the system loader and, on a link error, by copying
 * the matching .so entry out of the APK into an app-private directory and loading that file by
 * absolute path. loadLibrary drives the flow, getLibDir and getLibraryFile pick the destination,
 * and extractLibrary copies the bytes and reports failure as a message string.
 */
package nativelib;

import util.FileUtils;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class NativeLibLoader {
    private static final String nativeDirName = "libso";
    /**
     * Names already loaded; read and written only inside the synchronized loadLibrary, so repeat
     * calls return early.
     */
    private static List<String> loadedLibraries = new ArrayList<>();

    private static File getLibraryFile(Context context, String libraryName) {
        // Maps the bare name to the platform file name, for example "foo" to "libfoo.so" on
        // Android.
        String libMapName = System.mapLibraryName(libraryName);
        File libDir = getLibDir(context);
        if (libDir == null) {
            return null;
        }
        return new File(libDir, libMapName);
    }

    private static File getLibDir(Context context) {
        if (context == null || context.getFilesDir() == null) {
            return null;
        }
        File dir = new File(context.getFilesDir(), nativeDirName);
        if (!dir.exists()) {
            FileUtils.mkdirs(dir.getAbsolutePath());
        }
        return dir;
    }

    /**
     * Returns true when the library is loaded now or was before, and false on any failure; only
     * extraction errors are logged.
     */
    public static synchronized boolean loadLibrary(Context context, String libraryName) {
        if (loadedLibraries.contains(libraryName)) {
            return true;
        }
        try {
            System.loadLibrary(libraryName);
            loadedLibraries.add(libraryName);
        } catch (UnsatisfiedLinkError e) {
            // Fall back to a copy extracted from the APK into the files dir
            File libraryFile = getLibraryFile(context, libraryName);
            if (libraryFile == null) {
                return false;
            }
            // A leftover copy is removed so the load always uses bytes freshly copied from the
            // APK.
            if (libraryFile.exists()) {
                libraryFile.delete();
            }
            String extractError = extractLibrary(context, libraryName, libraryFile);
            if (extractError != null) {
                Log.e("loadLibrary", e.getMessage() + "[" + extractError + "]");
                return false;
            }
            try {
                System.load(libraryFile.getAbsolutePath());
                loadedLibraries.add(libraryName);
            } catch (Throwable loadError) {
                return false;
            }
        } catch (Throwable ignored) {
            return false;
        }
        return true;
    }

    /** Copies the library out of the APK into dstFile; returns null on success, else an error message. */
    private static String extractLibrary(Context context, String libraryName, File dstFile) {
        ZipFile zipFile = null;
        InputStream stream = null;
        FileOutputStream output = null;
        try {
            zipFile = new ZipFile(new File(context.getApplicationInfo().sourceDir), 1);
            String cpu = Build.CPU_ABI;
            // Looks up the entry under the device's primary ABI, such as lib/arm64-v8a/libfoo.so.
            ZipEntry zipEntry = zipFile.getEntry("lib/" + cpu + "/" + System.mapLibraryName(libraryName));
            if (zipEntry == null) {
                // Retry with the ABI name cut at its first '-'
                int index = cpu.indexOf(45);
                // No '-' gives -1 and a leading '-' gives 0, and both keep the whole name, so the
                // retry repeats the first lookup; for "armeabi-v7a" the index is 7 and the retry
                // uses lib/armeabi/.
                if (index <= 0) {
                    index = cpu.length();
                }
                String entryName = "lib/" + cpu.substring(0, index) + "/" + System.mapLibraryName(libraryName);
                zipEntry = zipFile.getEntry(entryName);
                if (zipEntry == null) {
                    return "Library entry not found:" + entryName;
                }
            }
            dstFile.createNewFile();
            stream = zipFile.getInputStream(zipEntry);
            output = new FileOutputStream(dstFile);
            // Copies in 16 KiB chunks; read returns -1 at end of stream, which ends the loop.
            byte[] bytes = new byte[16384];
            while (true) {
                int read = stream.read(bytes);
                if (read <= 0) {
                    break;
                }
                output.write(bytes, 0, read);
            }
            // 493 == 0755
            FileUtils.chmod(dstFile.getAbsolutePath(), 493);
            return null;
        } catch (Throwable th) {
            // Any failure while opening, finding or copying becomes the returned message, which
            // loadLibrary logs.
            return th.getMessage();
        } finally {
            FileUtils.closeQuietly(output);
            FileUtils.closeQuietly(stream);
            FileUtils.closeZipFile(zipFile);
        }
    }
}
