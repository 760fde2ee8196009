/*
 * Wraps the process's current Instrumentation and filters outgoing activity launches before they
 * reach it. hook swaps ActivityThread's private mInstrumentation field for the single static
 * instance through reflection. After that, the static add and set methods change that instance's
 * lists and mode flags; called earlier, they do nothing. The start paths (the four
 * execStartActivity-style overloads, execStartActivitiesAsUser and both startActivitySync forms)
 * ask shouldIntercept and drop or reject refused launches. They forward the rest to the wrapped
 * object, the hidden ones through Method lookups cached on first use. The other overrides delegate
 * to the wrapped Instrumentation, two of them catching and printing exceptions.
 */
package com.alrador.xiaoben.utils;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.app.UiAutomation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.TestLooperManager;
import android.os.UserHandle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 替换ActivityThread中的Instrumentation, 对启动Activity的Intent进行拦截处理
 */
public final class HookInstrumentation extends Instrumentation {

    /**
     * The installed wrapper, set only by a successful hook and cleared when hook throws. Every
     * static helper reads it into a local and returns quietly while it is null, so lists and flags
     * set before hook are lost.
     */
    private static HookInstrumentation instance;
    /**
     * 应用包名称
     */
    private final String packageName;
    /**
     * 目标Instrumentation
     */
    private final Instrumentation target;
    /**
     * 拦截开关
     */
    private boolean interceptStartActivity;
    /**
     * 用户拦截开关
     */
    private boolean interceptUserStartActivity;
    /**
     * 处理链接白名单
     */
    private final Set<String> schemeLinks = new LinkedHashSet<>();
    /**
     * 用户处理链接白名单
     */
    private final Set<String> userSchemeLinks = new LinkedHashSet<>();
    /**
     * 处理链接黑名单
     */
    private final Set<String> blacklist = new LinkedHashSet<>();

    /**
     * Keeps the app's package name, whose launcher intents always pass, and seeds the built-in
     * whitelist. The two mode flags start false, so a fresh instance runs in blacklist mode with
     * an empty blacklist and lets every launch through.
     */
    public HookInstrumentation(@NonNull Instrumentation target, @NonNull final Context context) {
        this.target = target;
        this.packageName = context.getPackageName();

        this.schemeLinks.add("xiaoben://alrador.xb/activity");
        this.schemeLinks.add("market://details");
        this.schemeLinks.add("weixin://wap/pay");
        this.schemeLinks.add("alipays://platformapi/startapp");
        this.schemeLinks.add("sinaweibo://userinfo");
        this.schemeLinks.add("mqqopensdkapi://bizagent/qm/qr");
        this.schemeLinks.add("mqqapi://share/to_fri");
        this.schemeLinks.add("xhsdiscover://user");
        this.schemeLinks.add("www.xiaohongshu.com");
        this.schemeLinks.add("weibo.com");

        // Package names, matched as prefixes of a launcher intent's target package, so each entry
        // also covers any package whose name merely begins with it.
        this.schemeLinks.add("com.miui.securitycenter"); // 小米的权限管理页面
        this.schemeLinks.add("com.huawei.systemmanager"); // 华为的权限管理页面
        this.schemeLinks.add("com.coloros.safecenter"); // OPPO的权限管理页面
        this.schemeLinks.add("com.oppo.safe"); // OPPO的权限管理页面
        this.schemeLinks.add("com.coloros.oppoguardelf"); // OPPO的权限管理页面
        this.schemeLinks.add("com.iqoo.secure"); // VIVO的权限管理页面
        this.schemeLinks.add("com.vivo.permissionmanager"); // VIVO的权限管理页面
        this.schemeLinks.add("com.meizu.safe"); // 魅族的权限管理页面
        this.schemeLinks.add("com.oneplus.security"); // 一加的权限管理页面
        this.schemeLinks.add("com.samsung.android.sm_cn"); // 三星的权限管理页面
        this.schemeLinks.add("com.samsung.android.sm"); // 三星的权限管理页面
        this.schemeLinks.add("com.letv.android.letvsafe"); // 乐视的权限管理页面
        this.schemeLinks.add("com.zte.heartyservice"); // 中兴的权限管理页面
        this.schemeLinks.add("com.gionee.softmanager"); // 金立的权限管理页面

        // Copied once, here; entries added later through addSchemeLink never reach the user
        // whitelist, and addUserSchemeLink never touches the built-in one.
        this.userSchemeLinks.addAll(this.schemeLinks);
    }

    /**
     * 是否匹配指定列表前缀中的任意一项
     *
     * @param value    值字符窜
     * @param prefixes 字符列表
     * @return true 匹配成功, false 匹配失败
     */
    private boolean matchesAnyPrefix(String value, Set<String> prefixes) {
        // A launcher intent with no package gives null here, so it never matches: whitelist modes
        // block it and blacklist mode lets it through.
        if (value == null || prefixes == null) {
            return false;
        }
        // Only the value is lowercased; set entries are lower case already, since the built-in
        // ones are written that way and every add method lowercases its input.
        value = value.toLowerCase();
        for (String prefix : prefixes) {
            // Plain startsWith with no boundary check, so an entry "a.b" also matches the value
            // "a.bc.x".
            if (value.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 添加黑名单链接或包名
     *
     * @param links 链接或包名
     */
    public static void addBlacklist(String... links) {
        // Entries are trimmed and lowercased, null and blank ones are skipped, and repeats
        // collapse in the insertion-ordered set.
        HookInstrumentation instance = HookInstrumentation.instance;
        if (instance == null) {
            return;
        }
        Set<String> blacklist = instance.blacklist;
        for (String link : links) {
            if (link == null) {
                continue;
            }
            link = link.trim();
            if (link.isEmpty()) {
                continue;
            }
            blacklist.add(link.toLowerCase());
        }
    }

    /**
     * 添加处理链接白名单
     *
     * @param links 处理链接
     */
    public static void addSchemeLink(String... links) {
        // Grows only the built-in whitelist, which is consulted when interceptStartActivity is
        // true and interceptUserStartActivity is false.
        HookInstrumentation instance = HookInstrumentation.instance;
        if (instance == null) {
            return;
        }
        Set<String> schemeLinks = instance.schemeLinks;
        for (String link : links) {
            if (link == null) {
                continue;
            }
            link = link.trim();
            if (link.isEmpty()) {
                continue;
            }
            schemeLinks.add(link.toLowerCase());
        }
    }

    /**
     * 添加用户处理链接白名单
     *
     * @param links 用户处理链接
     */
    public static void addUserSchemeLink(String... links) {
        // Grows only the user whitelist, which wins over every other rule whenever
        // interceptUserStartActivity is true.
        HookInstrumentation instance = HookInstrumentation.instance;
        if (instance == null) {
            return;
        }
        Set<String> userSchemeLinks = instance.userSchemeLinks;
        for (String link : links) {
            if (link == null) {
                continue;
            }
            link = link.trim();
            if (link.isEmpty()) {
                continue;
            }
            userSchemeLinks.add(link.toLowerCase());
        }
    }

    /**
     * 是否放行Activity启动
     *
     * @param intent Activity Intent
     * @return true 放行, false 拦截
     */
    private boolean shouldIntercept(Intent intent) {
        // Returns true when the launch may go ahead and false when it must be dropped. An intent
        // naming an explicit component always passes, whatever the mode.
        if (intent.getComponent() != null) { // 有组件名称
            return true;
        }
        Uri uri = intent.getData();
        // Without data, only intents that are both ACTION_MAIN and carry CATEGORY_LAUNCHER are
        // filtered; anything lacking either one passes.
        if (uri == null) { // 没有Uri, 仅检查启动器Intent
            String action = intent.getAction();
            String pkg = intent.getPackage();
            Set<String> categories = intent.getCategories();
            if (!Intent.ACTION_MAIN.equals(action) &&
                    (categories == null || !categories.contains(Intent.CATEGORY_LAUNCHER))) {
                return true;
            }
            // A launcher intent aimed at this app's own package always passes, before any mode is
            // consulted.
            if (this.packageName != null && this.packageName.equals(pkg)) { // 内部包名
                return true;
            }
            // Mode precedence, repeated in each branch below: the user flag first (only user
            // whitelist passes), then interceptStartActivity false (everything but the blacklist
            // passes), otherwise only the built-in whitelist passes.
            if (interceptUserStartActivity) {
                return matchesAnyPrefix(pkg, userSchemeLinks); // 仅放行用户白名单
            }
            if (!interceptStartActivity) {
                return !matchesAnyPrefix(pkg, blacklist); // 仅拦截黑名单
            }
            return matchesAnyPrefix(pkg, schemeLinks); // 仅放行白名单
        }
        String authority = uri.getAuthority();
        if (authority != null && !authority.isEmpty()) { // 有授权
            // 分割授权与端口, 匹配主机名称
            int pos = authority.indexOf(":");
            // Only a colon after the first character cuts the authority, dropping the port:
            // "Example.com:8080" becomes "Example.com".
            if (pos > 0) {
                authority = authority.substring(0, pos);
            }
        } else if (!uri.toString().contains("://")) { // 不是一个链接
            // URIs that have no authority and no "://" anywhere, such as "tel:123", are not
            // treated as links and always pass.
            return true;
        } else {
            authority = "";
        }
        String scheme = uri.getScheme().toLowerCase();
        // 拼接URL, 通过前缀匹配
        String url = scheme + "://" + authority;
        String path = uri.getPath();
        if (path != null && !path.isEmpty()) {
            url += path;
        }
        // content and file URIs always pass in every mode.
        if ("content".equals(scheme) || "file".equals(scheme)) { // 内容处理
            return true;
        } else if ("http".equals(scheme) ||
                "https".equals(scheme) ||
                "ftp".equals(scheme)) { // 链接处理
            authority = authority.toLowerCase(); // 主机转换小写, 避免大小写
            if (interceptUserStartActivity) {
                return userSchemeLinks.contains(authority); // 仅放行用户白名单
            }
            if (!interceptStartActivity) {
                return !blacklist.contains(authority); // 仅拦截黑名单
            }
            return schemeLinks.contains(authority); // 仅放行白名单
        }
        // Any other scheme is matched by prefix on the rebuilt URL; matchesAnyPrefix lowercases
        // it, so the authority's case does not matter.
        if (interceptUserStartActivity) {
            return matchesAnyPrefix(url, userSchemeLinks); // 仅放行用户白名单
        }
        if (!interceptStartActivity) {
            return !matchesAnyPrefix(url, blacklist); // 仅拦截黑名单
        }
        return matchesAnyPrefix(url, schemeLinks); // 仅放行白名单
    }

    /**
     * 拦截目标Instrumentation
     * @param context 上下文
     */
    public synchronized static boolean hook(final Context context) {
        // Synchronized and idempotent: once installed, later calls return true without touching
        // ActivityThread again.
        try {
            if (instance != null) { // 已经拦截成功
                return true;
            }
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Field currentActivityThread = activityThreadClass.getDeclaredField("sCurrentActivityThread");
            currentActivityThread.setAccessible(true);
            Object object = currentActivityThread.get(null);
            // The static thread object can still be null very early in process start; the caller
            // gets false and may call again later.
            if (object == null) {
                return false;
            }
            Field instrumentation = activityThreadClass.getDeclaredField("mInstrumentation");
            instrumentation.setAccessible(true);
            Instrumentation target = (Instrumentation) instrumentation.get(object);
            if (target == null) {
                return false;
            }
            // The instance is stored before the swap; if the swap then throws, the catch clears it
            // so isHook stays false.
            if (instance == null) {
                instance = new HookInstrumentation(target, context);
            }
            // From here on ActivityThread routes all Instrumentation calls of this process through
            // the wrapper, which keeps the previous object as its delegate.
            instrumentation.set(object, instance);
            return true;
        } catch (Throwable e) {
            // Any failure, including a missing field on a platform whose ActivityThread differs,
            // leaves the process unhooked and returns false rather than throwing.
            instance = null;
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 是否拦截成功
     * @return true 是, false 否
     */
    public static boolean isHook() {
        // True only while the wrapper is installed; the list and flag setters act only in that
        // state.
        return instance != null;
    }

    /**
     * 设置拦截Activity Start开关
     * @param isIntercept 开关
     */
    public static void setInterceptStartActivity(final Boolean isIntercept) {
        HookInstrumentation instance = HookInstrumentation.instance;
        if (instance == null) {
            return;
        }
        // Selects whitelist mode when true and blacklist mode when false; has no effect while the
        // user flag is true.
        instance.interceptStartActivity = isIntercept;
    }

    /**
     * 设置用户拦截Activity Start开关
     * @param isIntercept 开关
     */
    public static void setInterceptUserStartActivity(final Boolean isIntercept) {
        HookInstrumentation instance = HookInstrumentation.instance;
        if (instance == null) {
            return;
        }
        // When true, overrides interceptStartActivity and lets only user-whitelist matches
        // through.
        instance.interceptUserStartActivity = isIntercept;
    }

    /**
     * Reflective handles for the hidden start methods, each looked up on first use and reused;
     * invoking them on target dispatches to the wrapped object's implementation.
     */
    private Method execStartActivityMethod;
    private Method execStartActivityStringMethod;
    private Method execStartActivityUserMethod;
    private Method execStartActivitiesAsUserMethod;
    private Method execStartActivityAsCallerMethod;

    /**
     * A runtime exception thrown by the target, such as ActivityNotFoundException, reaches the
     * caller as it is; anything else is wrapped.
     */
    private static RuntimeException hookFailure(Throwable e) {
        // A runtime exception thrown by the target and delivered inside InvocationTargetException
        // reaches the caller unwrapped. Anything else is wrapped, including NoSuchMethodException
        // from a failed lookup and runtime exceptions raised here before the invoke.
        if (e instanceof InvocationTargetException && e.getCause() instanceof RuntimeException) {
            return (RuntimeException) e.getCause();
        }
        return new RuntimeException("Failure from hook", e);
    }

    /**
     * Calls unrelated to starting activities are handed straight to the wrapped object so
     * lifecycle, monitoring and test behaviour stay as they were.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public TestLooperManager acquireLooperManager(Looper looper) {
        return target.acquireLooperManager(looper);
    }

    @Override
    public ActivityMonitor addMonitor(String cls, ActivityResult result, boolean block) {
        return target.addMonitor(cls, result, block);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void addResults(Bundle results) {
        target.addResults(results);
    }

    @Override
    public void callActivityOnCreate(Activity activity, Bundle icicle) {
        target.callActivityOnCreate(activity, icicle);
    }

    @Override
    public void callActivityOnDestroy(Activity activity) {
        target.callActivityOnDestroy(activity);
    }

    @Override
    public void callActivityOnNewIntent(Activity activity, Intent intent) {
        target.callActivityOnNewIntent(activity, intent);
    }

    @Override
    public void callActivityOnPause(Activity activity) {
        target.callActivityOnPause(activity);
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public void callActivityOnPictureInPictureRequested(@NonNull Activity activity) {
        target.callActivityOnPictureInPictureRequested(activity);
    }

    @Override
    public void callActivityOnPostCreate(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        target.callActivityOnPostCreate(activity, savedInstanceState);
    }

    @Override
    public void callActivityOnRestart(Activity activity) {
        target.callActivityOnRestart(activity);
    }

    @Override
    public void callActivityOnRestoreInstanceState(@NonNull Activity activity, @NonNull Bundle savedInstanceState) {
        // Any Throwable from restoring state is printed and discarded, so the activity continues
        // without the restored state instead of the failure propagating.
        try {
            target.callActivityOnRestoreInstanceState(activity, savedInstanceState);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callActivityOnResume(Activity activity) {
        target.callActivityOnResume(activity);
    }

    @Override
    public void callActivityOnSaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        target.callActivityOnSaveInstanceState(activity, outState);
    }

    @Override
    public void callActivityOnStart(Activity activity) {
        target.callActivityOnStart(activity);
    }

    @Override
    public void callActivityOnStop(Activity activity) {
        target.callActivityOnStop(activity);
    }

    @Override
    public void callActivityOnUserLeaving(Activity activity) {
        target.callActivityOnUserLeaving(activity);
    }

    @Override
    public void callApplicationOnCreate(Application app) {
        target.callApplicationOnCreate(app);
    }

    @Override
    public boolean checkMonitorHit(ActivityMonitor monitor, int minHits) {
        return target.checkMonitorHit(monitor, minHits);
    }

    @Override
    public void endPerformanceSnapshot() {
        target.endPerformanceSnapshot();
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public int execStartActivitiesAsUser(Context who, IBinder contextThread, IBinder token, Activity target, Intent[] intents, Bundle options, int userId) {
        // Refused intents are removed while the others keep their original order: with three
        // intents where the second is refused, the first and third are forwarded as a two-element
        // array.
        try {
            List<Intent> list = new ArrayList<>();
            for (Intent intent : intents) {
                if (shouldIntercept(intent)) {
                    list.add(intent);
                }
            }
            int size = list.size();
            // When every intent is refused the target is never called and 0 is returned.
            if (size <= 0) {
                return 0;
            }
            Intent[] intents1 = new Intent[size];
            for (int i = 0; i < list.size(); i++) {
                intents1[i] = list.get(i);
            }
            if (execStartActivitiesAsUserMethod == null) {
                execStartActivitiesAsUserMethod = Instrumentation.class.getDeclaredMethod("execStartActivitiesAsUser",
                        Context.class, IBinder.class, IBinder.class, Activity.class, Intent[].class, Bundle.class, int.class);
            }
            return (int) execStartActivitiesAsUserMethod.invoke(this.target, who, contextThread, token, target, intents1, options, userId);
        } catch (Throwable e) {
            throw hookFailure(e);
        }
    }

    @Override
    public ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, Activity target, Intent intent, int requestCode, Bundle options) {
        try {
            // Returning null starts nothing and reports no immediate result back to the caller.
            if (!shouldIntercept(intent)) {
                return null;
            }
            if (execStartActivityMethod == null) {
                execStartActivityMethod = Instrumentation.class.getDeclaredMethod("execStartActivity",
                        Context.class, IBinder.class, IBinder.class, Activity.class, Intent.class, int.class, Bundle.class);
            }
            return (ActivityResult) execStartActivityMethod.invoke(this.target, who, contextThread, token, target, intent, requestCode, options);
        } catch (Throwable e) {
            throw hookFailure(e);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    public ActivityResult execStartActivityAsCaller(Context who, IBinder contextThread, IBinder token, Activity target, Intent intent, int requestCode, Bundle options, boolean ignoreTargetSecurity, int userId) {
        try {
            // Same filtering as execStartActivity; the extra security flag and user id are passed
            // through unchanged when the launch is allowed.
            if (!shouldIntercept(intent)) {
                return null;
            }
            if (execStartActivityAsCallerMethod == null) {
                execStartActivityAsCallerMethod = Instrumentation.class.getDeclaredMethod("execStartActivityAsCaller",
                        Context.class, IBinder.class, IBinder.class, Activity.class, Intent.class, int.class, Bundle.class, boolean.class, int.class);
            }
            return (ActivityResult) execStartActivityAsCallerMethod.invoke(this.target, who, contextThread, token, target, intent, requestCode, options, ignoreTargetSecurity, userId);
        } catch (Throwable e) {
            throw hookFailure(e);
        }
    }

    @Override
    public void finish(int resultCode, Bundle results) {
        target.finish(resultCode, results);
    }

    @Override
    public Bundle getAllocCounts() {
        return target.getAllocCounts();
    }

    @Override
    public Bundle getBinderCounts() {
        return target.getBinderCounts();
    }

    @Override
    public ComponentName getComponentName() {
        return target.getComponentName();
    }

    @Override
    public Context getContext() {
        return target.getContext();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public String getProcessName() {
        return target.getProcessName();
    }

    @Override
    public Context getTargetContext() {
        return target.getTargetContext();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public UiAutomation getUiAutomation(int flags) {
        return target.getUiAutomation(flags);
    }

    @Override
    public boolean invokeContextMenuAction(Activity targetActivity, int id, int flag) {
        return target.invokeContextMenuAction(targetActivity, id, flag);
    }

    @Override
    public boolean invokeMenuActionSync(Activity targetActivity, int id, int flag) {
        return target.invokeMenuActionSync(targetActivity, id, flag);
    }

    @Override
    public boolean isProfiling() {
        return target.isProfiling();
    }

    /**
     * Activity creation itself is not filtered; only the start requests above are.
     */
    @Override
    public Activity newActivity(Class<?> clazz, Context context, IBinder token, Application application, Intent intent, ActivityInfo info, CharSequence title, Activity parent, String id, Object lastNonConfigurationInstance) throws IllegalAccessException, InstantiationException {
        return target.newActivity(clazz, context, token, application, intent, info, title, parent, id, lastNonConfigurationInstance);
    }

    @Override
    public Application newApplication(ClassLoader cl, String className, Context context) throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        return target.newApplication(cl, className, context);
    }

    @Override
    public void onCreate(Bundle arguments) {
        target.onCreate(arguments);
    }

    @Override
    public void onDestroy() {
        target.onDestroy();
    }

    @Override
    public boolean onException(Object obj, Throwable e) {
        return target.onException(obj, e);
    }

    @Override
    public void onStart() {
        target.onStart();
    }

    @Override
    public void removeMonitor(ActivityMonitor monitor) {
        target.removeMonitor(monitor);
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @Override
    public void resetInTouchMode() {
        target.resetInTouchMode();
    }

    @Override
    public void runOnMainSync(Runnable runner) {
        target.runOnMainSync(runner);
    }

    @Override
    public void sendCharacterSync(int keyCode) {
        target.sendCharacterSync(keyCode);
    }

    @Override
    public void sendKeyDownUpSync(int keyCode) {
        target.sendKeyDownUpSync(keyCode);
    }

    @Override
    public void sendKeySync(KeyEvent event) {
        target.sendKeySync(event);
    }

    @Override
    public void sendPointerSync(MotionEvent event) {
        target.sendPointerSync(event);
    }

    @Override
    public void sendStatus(int resultCode, Bundle results) {
        target.sendStatus(resultCode, results);
    }

    @Override
    public void sendStringSync(String text) {
        target.sendStringSync(text);
    }

    @Override
    public void sendTrackballEventSync(MotionEvent event) {
        target.sendTrackballEventSync(event);
    }

    @Override
    public void setAutomaticPerformanceSnapshots() {
        target.setAutomaticPerformanceSnapshots();
    }

    @Override
    public void setInTouchMode(boolean inTouch) {
        target.setInTouchMode(inTouch);
    }

    @Override
    public void start() {
        target.start();
    }

    @Override
    public Activity startActivitySync(Intent intent) {
        // This form reports a refused launch by returning null instead of an Activity.
        if (!shouldIntercept(intent)) {
            return null;
        }
        return target.startActivitySync(intent);
    }

    @Deprecated
    @Override
    public void startAllocCounting() {
        target.startAllocCounting();
    }

    @Override
    public void startPerformanceSnapshot() {
        target.startPerformanceSnapshot();
    }

    @Override
    public void startProfiling() {
        target.startProfiling();
    }

    @Deprecated
    @Override
    public void stopAllocCounting() {
        target.stopAllocCounting();
    }

    @Override
    public void stopProfiling() {
        target.stopProfiling();
    }

    @Override
    public void waitForIdle(Runnable recipient) {
        target.waitForIdle(recipient);
    }

    @Override
    public void waitForIdleSync() {
        target.waitForIdleSync();
    }

    @Override
    public Activity waitForMonitor(ActivityMonitor monitor) {
        return target.waitForMonitor(monitor);
    }

    @Override
    public Activity waitForMonitorWithTimeout(ActivityMonitor monitor, long timeOut) {
        return target.waitForMonitorWithTimeout(monitor, timeOut);
    }

    @Override
    public ActivityMonitor addMonitor(IntentFilter filter, ActivityResult result, boolean block) {
        return target.addMonitor(filter, result, block);
    }

    @Override
    public void callActivityOnCreate(Activity activity, Bundle icicle, PersistableBundle persistentState) {
        target.callActivityOnCreate(activity, icicle, persistentState);
    }

    @Override
    public void callActivityOnPostCreate(@NonNull Activity activity, @Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        target.callActivityOnPostCreate(activity, savedInstanceState, persistentState);
    }

    @Override
    public void callActivityOnSaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        target.callActivityOnSaveInstanceState(activity, outState, outPersistentState);
    }

    @Override
    public UiAutomation getUiAutomation() {
        return target.getUiAutomation();
    }

    @Override
    public Activity newActivity(ClassLoader cl, String className, Intent intent) throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        return target.newActivity(cl, className, intent);
    }

    @Override
    public void addMonitor(ActivityMonitor monitor) {
        target.addMonitor(monitor);
    }

    @Override
    public void callActivityOnRestoreInstanceState(@NonNull Activity activity, @Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        // Like the two-argument form, errors during restore are printed and swallowed.
        try {
            target.callActivityOnRestoreInstanceState(activity, savedInstanceState, persistentState);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public @NonNull Activity startActivitySync(@NonNull Intent intent, @Nullable Bundle options) {
        // This form is declared non-null, so a refused launch is reported by throwing a
        // RuntimeException that includes the intent.
        if (!shouldIntercept(intent)) {
            throw new RuntimeException(intent + " is intercepted.");
        }
        return target.startActivitySync(intent, options);
    }

    /**
     * List form of addBlacklist; a null or empty list returns before the instance is even read,
     * and elements are cleaned the same way as the varargs form.
     */
    public static void addBlacklist(List<String> links) {
        if (links == null || links.isEmpty()) {
            return;
        }
        HookInstrumentation instance = HookInstrumentation.instance;
        if (instance == null) {
            return;
        }
        Set<String> blacklist = instance.blacklist;
        for (String link : links) {
            if (link == null) {
                continue;
            }
            link = link.trim();
            if (link.isEmpty()) {
                continue;
            }
            blacklist.add(link.toLowerCase());
        }
    }

    /**
     * List form of addSchemeLink with the same trimming, lowercasing and skipping rules.
     */
    public static void addSchemeLink(List<String> links) {
        if (links == null || links.isEmpty()) {
            return;
        }
        HookInstrumentation instance = HookInstrumentation.instance;
        if (instance == null) {
            return;
        }
        Set<String> schemeLinks = instance.schemeLinks;
        for (String link : links) {
            if (link == null) {
                continue;
            }
            link = link.trim();
            if (link.isEmpty()) {
                continue;
            }
            schemeLinks.add(link.toLowerCase());
        }
    }

    /**
     * List form of addUserSchemeLink with the same trimming, lowercasing and skipping rules.
     */
    public static void addUserSchemeLink(List<String> links) {
        if (links == null || links.isEmpty()) {
            return;
        }
        HookInstrumentation instance = HookInstrumentation.instance;
        if (instance == null) {
            return;
        }
        Set<String> userSchemeLinks = instance.userSchemeLinks;
        for (String link : links) {
            if (link == null) {
                continue;
            }
            link = link.trim();
            if (link.isEmpty()) {
                continue;
            }
            userSchemeLinks.add(link.toLowerCase());
        }
    }

    @Override
    public ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, String target, Intent intent, int requestCode, Bundle options) {
        try {
            // Overload taking a String target instead of an Activity; filtered and forwarded like
            // the Activity form through its own cached Method.
            if (!shouldIntercept(intent)) {
                return null;
            }
            if (execStartActivityStringMethod == null) {
                execStartActivityStringMethod = Instrumentation.class.getDeclaredMethod("execStartActivity",
                        Context.class, IBinder.class, IBinder.class, String.class, Intent.class, int.class, Bundle.class);
            }
            return (ActivityResult) execStartActivityStringMethod.invoke(this.target, who, contextThread, token, target, intent, requestCode, options);
        } catch (Throwable e) {
            throw hookFailure(e);
        }
    }

    @Override
    public ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, String resultWho, Intent intent, int requestCode, Bundle options, UserHandle user) {
        try {
            // Variant that carries a UserHandle; the same filtering applies before it is forwarded
            // to the wrapped object.
            if (!shouldIntercept(intent)) {
                return null;
            }
            if (execStartActivityUserMethod == null) {
                execStartActivityUserMethod = Instrumentation.class.getDeclaredMethod("execStartActivity",
                        Context.class, IBinder.class, IBinder.class, String.class, Intent.class, int.class, Bundle.class, UserHandle.class);
            }
            return (ActivityResult) execStartActivityUserMethod.invoke(target, who, contextThread, token, resultWho, intent, requestCode, options, user);
        } catch (Throwable e) {
            throw hookFailure(e);
        }
    }
}
