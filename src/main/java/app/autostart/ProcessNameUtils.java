/*
 * Resolves the name of the current process and derives answers from it: the part after the package
 * name or colon, and whether this is the main process. A separate check reports whether a process
 * named exactly after the package is running. getProcessName tries four sources in turn: the
 * platform API, a reflective ActivityThread call, the /proc cmdline file and the ActivityManager
 * process list. It stops at the first non-empty name and caches it in a static field that every
 * caller shares.
 */
package app.autostart;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Method;

public class ProcessNameUtils {
    /**
     * Set only to a non-empty name, so a failed lookup is retried on the next call; it is read and
     * written under the class lock of the synchronized getter.
     */
    private static String cachedProcessName;

    /**
     * 获取进程名
     */
    public synchronized static String getProcessName(Context context) {
        if (cachedProcessName != null && !cachedProcessName.isEmpty()) {
            return cachedProcessName;
        }
        // Stays null if every source fails, and null is then returned. Step 3 can leave an empty
        // string here, and step 4 may return a matched entry's empty or null name without caching
        // it.
        String processName = null;
        //1.Android API >= 28 的时候 使用原生方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
            if (processName != null && !processName.isEmpty()) {
                cachedProcessName = processName;
                return processName;
            }
        }
        //2.反射获取进程名称
        try {
            // The class is loaded without initializing it, then its static currentProcessName is
            // invoked with a null receiver. Any failure, or a non-String result, moves on to the
            // next step.
            Class<?> activityThread = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method method = activityThread.getDeclaredMethod("currentProcessName", new Class[0]);
            method.setAccessible(true);
            Object name = method.invoke(null, new Object[0]);
            if (name instanceof String) {
                processName = (String) name;
                if (!processName.isEmpty()) {
                    cachedProcessName = processName;
                    return processName;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        //3.读取文件/proc/pid/cmdline
        final int pid = android.os.Process.myPid();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            // The file holds NUL-separated arguments with no newline, so readLine returns the
            // whole content. trim drops the trailing NUL bytes because it strips every char up to
            // U+0020. An empty file gives null here, and the resulting exception is caught.
            String name = reader.readLine();
            processName = name.trim();
            if (!processName.isEmpty()) {
                cachedProcessName = processName;
                return processName;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        //4.ActivityManager
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // A null list or a null service throws and is caught, so processName keeps whatever
            // step 3 left, which may be an empty string.
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.pid == pid) {
                    processName = process.processName;
                    if (processName != null && !processName.isEmpty()) {
                        cachedProcessName = processName;
                    }
                    return processName;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return processName;
    }

    /**
     * 获取进程名末尾如 com.xxx.app:xxx 获取xxx
     */
    public static String getProcessShortName(final Context context) {
        try {
            // A null name throws at indexOf, and the catch returns "".
            String processName = getProcessName(context);
            // Example: "com.example.app:push" gives "push".
            int index = processName.indexOf(":");
            if (index >= 0) {
                return processName.substring(index + 1);
            }
            // Without a colon, the package name plus one separator char is skipped. Package
            // "com.example.app" and process "com.example.app.sync" give "sync"; a name equal to
            // the package gives "".
            index = context.getPackageName().length();
            if (processName.length() > index) {
                return processName.substring(index + 1);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 进程是否为主进程
     */
    public static boolean isMainProcess(final Context context) {
        if (context == null) {
            return false;
        }
        // True only when the process name equals the package exactly, so any colon-suffixed
        // process or a null name gives false.
        return context.getPackageName().equals(getProcessName(context));
    }

    /**
     * 主进程是否存活
     */
    public static boolean isAppRunning(final Context context) {
        try {
            String packageName = context.getPackageName();
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Matches on the exact package name, so processes with a colon suffix do not count. A
            // null list throws, is caught, and yields false.
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.processName != null && !process.processName.isEmpty()) {
                    if (process.processName.equals(packageName)) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }
}
