/*
 * Static helpers that open system and vendor settings screens for the current app and read whether
 * auto-start, accessibility, overlay, battery-optimization and notification settings are in
 * effect. The open methods catch every Throwable, print its stack trace and return false, so they
 * return true only once a start call has returned normally. Vendor branches are chosen from
 * RomUtils.getRomType(), and openAutoStartSettings tries, in order, a list of explicit components,
 * then the launcher activity of a vendor package, then the app details screen. getAutoStartState
 * and canCheckBackgroundStart use the same ROM branches, so canCheckBackgroundStart tells a caller
 * whether getAutoStartState will give a real answer.
 */
package app.autostart;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Fragment;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.PowerManager;
import android.os.Process;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Holds no state: every method is static and acts on the Context, Activity or Fragment it is
 * given.
 */
public class SettingsIntents {
    /**
     * Tries the packages in list order and starts the launcher activity of the first one that has
     * one. getLaunchIntentForPackage returns null for a package that is not installed or has no
     * launcher entry, so that package is skipped. An exception for one package is printed and the
     * loop goes on. Returns false for a null context, an empty list, or a list in which no package
     * could be launched.
     */
    private static boolean launchFirstInstalledPackage(Context context, ArrayList<String> packageNames) {
        if (context == null) return false;
        for (String pkgName : packageNames) {
            try {
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(pkgName);
                if (launchIntent != null) {
                    context.startActivity(launchIntent);
                    return true;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Each string is a flattened ComponentName in "package/class" form, where a class that starts
     * with "." is appended to the package. Nothing is resolved first: the method relies on
     * startActivity throwing, for example ActivityNotFoundException for a missing activity or
     * SecurityException for one that is not exported, to move on to the next entry. It returns
     * true at the first start that does not throw.
     */
    private static boolean startFirstComponent(Context context, ArrayList<String> components) {
        if (context == null) return false;
        for (String c : components) {
            try {
                ComponentName cn = ComponentName.unflattenFromString(c);
                context.startActivity(new Intent().setComponent(cn));
                return true;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Returns 1, 0 or 2. A null context gives 2, and below API 26 it returns 1 without any check.
     * For three ROM families it queries the platform and returns 1 only on an explicit allowed
     * answer, with 0 for a denial or any failure. The manufacturer branch, at or above its version
     * threshold, gives 2, and every other device gives 1.
     */
    public static int getAutoStartState(Context context) {
        if (context == null) return 2;
        if (Build.VERSION.SDK_INT < 26) return 1;

        String rom = RomUtils.getRomType();
        if (RomUtils.HYPER_OS.equals(rom) || RomUtils.MIUI.equals(rom)) {
            try {
                AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                // The checkOpNoThrow overload that takes an int op code is found by reflection and
                // called with the numeric op below. Any failure in the lookup or the call is
                // caught, and the method returns 0.
                Method checkOp = ops.getClass().getMethod("checkOpNoThrow", int.class, int.class, String.class);
                checkOp.setAccessible(true);
                int uid = Process.myUid();
                // The Integer result is unboxed, and only MODE_ALLOWED maps to 1. MODE_IGNORED,
                // MODE_ERRORED and MODE_DEFAULT all give 0.
                int res = (Integer) checkOp.invoke(ops, 10021, uid, context.getPackageName());
                return res == AppOpsManager.MODE_ALLOWED ? 1 : 0;
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return 0;
        } else if (RomUtils.ORIGIN_OS.equals(rom) || RomUtils.FUNTOUCH_OS.equals(rom)) {
            try {
                Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/start_bg_activity");
                // Queries a vendor content provider for the row whose pkgname column equals this
                // package. If the provider is absent, the query gives a null cursor or throws, and
                // both cases end in 0.
                Cursor cursor = context.getContentResolver().query(uri, null, "pkgname = ?", new String[]{context.getPackageName()}, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex("currentstate");
                    if (index >= 0) {
                        int state = cursor.getInt(index);
                        cursor.close();
                        // A currentstate of 0 is the only value read as allowed. Any other value,
                        // a missing column or no matching row falls through and returns 0.
                        if (state == 0) return 1;
                    }
                }
                if (cursor != null) cursor.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return 0;
        } else if (RomUtils.EMUI.equals(rom) || RomUtils.MAGIC_UI.equals(rom) || RomUtils.HARMONY_OS.equals(rom)) {
            try {
                // The vendor class and its checkHwOpNoThrow method are resolved by name. On a
                // device without them, Class.forName or getDeclaredMethod throws, and the method
                // returns 0.
                Class<?> appOpsMgrEx = Class.forName("com.huawei.android.app.AppOpsManagerEx");
                Method checkOp = appOpsMgrEx.getDeclaredMethod("checkHwOpNoThrow", AppOpsManager.class, int.class, int.class, String.class);
                AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                if (ops == null) return 0;
                // The call runs on a fresh instance from newInstance and passes the AppOpsManager,
                // a numeric op code, the uid from Binder.getCallingUid and the package name.
                // Outside an incoming binder call, getCallingUid returns this process's own uid.
                // Only MODE_ALLOWED maps to 1.
                int res = (Integer) checkOp.invoke(appOpsMgrEx.newInstance(), ops, 100000, Binder.getCallingUid(), context.getPackageName());
                return res == AppOpsManager.MODE_ALLOWED ? 1 : 0;
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return 0;
        } else if ("oppo".equalsIgnoreCase(Build.MANUFACTURER) && RomUtils.getRomVersionCode() >= 14_0000_0000_00L) {
            return 2;
        } else {
            return 1;
        }
    }


    /**
     * The result comes back to the activity's onActivityResult with requestCode. Returns false for
     * a null activity or when no activity handles the action, since startActivityForResult then
     * throws.
     */
    public static boolean startAccessibilitySettingsForResult(Activity activity, int requestCode) {
        if (activity == null) return false;
        try {
            activity.startActivityForResult(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), requestCode);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Works like startAccessibilitySettingsForResult, but the result goes to the fragment's
     * onActivityResult.
     */
    public static boolean startAccessibilitySettingsFromFragment(Fragment fragment, int requestCode) {
        if (fragment == null) return false;
        try {
            fragment.startActivityForResult(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), requestCode);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Opens accessibility settings without waiting for a result.
     */
    public static boolean openAccessibilitySettings(Context context) {
        if (context == null) return false;
        try {
            context.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The "package:" URI tells the details screen which app to show, here always the calling app.
     */
    public static boolean openAppDetailsSettings(Context context) {
        if (context == null) return false;
        try {
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.parse("package:" + context.getPackageName())));
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Picks candidates by ROM type first and by the manufacturer string second. In each branch,
     * explicit components are tried in list order, then the launcher activity of the vendor
     * package. If every candidate fails, or no branch matches, it opens the app details screen. It
     * returns false only if that last start, or the ROM lookup, throws.
     */
    public static boolean openAutoStartSettings(Context context) {
        if (context == null) return false;
        try {
            String rom = RomUtils.getRomType();
            if (RomUtils.HYPER_OS.equals(rom) || RomUtils.MIUI.equals(rom)) {
                ArrayList<String> components = new ArrayList<>();
                components.add(
                        "com.miui.securitycenter/com.miui.permcenter.autostart.AutoStartManagementActivity"
                );
                // If the explicit activity cannot start, the vendor package's own launcher
                // activity is the second choice.
                if (startFirstComponent(context, components)) return true;
                ArrayList<String> pkgs = new ArrayList<>();
                pkgs.add("com.miui.securitycenter");
                if (launchFirstInstalledPackage(context, pkgs)) return true;
            } else if (RomUtils.MAGIC_OS.equals(rom)) {
                ArrayList<String> components = new ArrayList<>();
                components.add(
                        "com.android.settings/.Settings$AppAndNotificationDashboardActivity"
                );
                // This branch has no package fallback: if the component fails, control reaches the
                // app details screen below.
                if (startFirstComponent(context, components)) return true;
            } else if (RomUtils.HARMONY_OS.equals(rom) || RomUtils.EMUI.equals(rom) || RomUtils.MAGIC_UI.equals(rom)) {
                ArrayList<String> components = new ArrayList<>();
                components.add(
                        "com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity"
                );
                components.add(
                        "com.huawei.systemmanager/.appcontrol.activity.StartupAppControlActivity"
                );
                components.add(
                        "com.huawei.systemmanager/.optimize.process.ProtectActivity"
                );
                components.add(
                        "com.huawei.systemmanager/.optimize.bootstart.BootStartActivity"
                );
                // Four components are tried in this order, and the package's launcher activity is
                // tried only after all four fail.
                if (startFirstComponent(context, components)) return true;
                ArrayList<String> pkgs = new ArrayList<>();
                pkgs.add("com.huawei.systemmanager");
                if (launchFirstInstalledPackage(context, pkgs)) return true;
            } else if (RomUtils.COLOR_OS.equals(rom)) {
                ArrayList<String> components = new ArrayList<>();
                components.add(
                        "com.coloros.safecenter/.startupapp.StartupAppListActivity"
                );
                components.add(
                        "com.coloros.safecenter/.permission.startup.StartupAppListActivity"
                );
                components.add(
                        "com.oppo.safe/.permission.startup.StartupAppListActivity"
                );
                components.add(
                        "com.coloros.oppoguardelf/com.coloros.powermanager.fuelgaue.PowerUsageModelActivity"
                );
                components.add(
                        "com.coloros.safecenter/com.coloros.privacypermissionsentry.PermissionTopActivity"
                );
                // The candidates span three packages. Both helpers skip an entry that fails, so a
                // package missing on a device costs only a caught, printed exception before the
                // next one is tried.
                if (startFirstComponent(context, components)) return true;
                ArrayList<String> pkgs = new ArrayList<>();
                pkgs.add("com.coloros.safecenter");
                pkgs.add("com.oppo.safe");
                pkgs.add("com.coloros.oppoguardelf");
                if (launchFirstInstalledPackage(context, pkgs)) return true;
            } else if (RomUtils.ORIGIN_OS.equals(rom) || RomUtils.FUNTOUCH_OS.equals(rom)) {
                ArrayList<String> components = new ArrayList<>();
                components.add(
                        "com.iqoo.secure/.ui.phoneoptimize.BgStartUpManager"
                );
                components.add(
                        "com.iqoo.secure/.safeguard.PurviewTabActivity"
                );
                components.add(
                        "com.vivo.permissionmanager/.activity.BgStartUpManagerActivity"
                );
                if (startFirstComponent(context, components)) return true;
                ArrayList<String> pkgs = new ArrayList<>();
                pkgs.add("com.iqoo.secure");
                pkgs.add("com.vivo.permissionmanager");
                if (launchFirstInstalledPackage(context, pkgs)) return true;
            } else if (RomUtils.FLYME.equals(rom)) {
                ArrayList<String> components = new ArrayList<>();
                components.add(
                        "com.meizu.safe/.permission.SmartBGActivity"
                );
                components.add(
                        "com.meizu.safe/.permission.PermissionMainActivity"
                );
                if (startFirstComponent(context, components)) return true;
                ArrayList<String> pkgs = new ArrayList<>();
                pkgs.add("com.meizu.safe");
                if (launchFirstInstalledPackage(context, pkgs)) return true;
            } else if (RomUtils.HYDROGEN_OS.equals(rom)) {
                ArrayList<String> components = new ArrayList<>();
                components.add(
                        "com.oneplus.security/.chainlaunch.view.ChainLaunchAppListActivity"
                );
                if (startFirstComponent(context, components)) return true;
                ArrayList<String> pkgs = new ArrayList<>();
                pkgs.add("com.oneplus.security");
                if (launchFirstInstalledPackage(context, pkgs)) return true;
            } else if (RomUtils.ONE_UI.equals(rom)) {
                ArrayList<String> components = new ArrayList<>();
                components.add(
                        "com.samsung.android.sm_cn/com.samsung.android.sm.ui.ram.AutoRunActivity"
                );
                components.add(
                        "com.samsung.android.sm_cn/com.samsung.android.sm.ui.appmanagement.AppManagementActivity"
                );
                components.add(
                        "com.samsung.android.sm_cn/com.samsung.android.sm.ui.cstyleboard.SmartManagerDashBoardActivity"
                );
                components.add(
                        "com.samsung.android.sm_cn/.ui.ram.RamActivity"
                );
                components.add(
                        "com.samsung.android.sm_cn/.app.dashboard.SmartManagerDashBoardActivity"
                );

                components.add(
                        "com.samsung.android.sm/com.samsung.android.sm.ui.ram.AutoRunActivity"
                );
                components.add(
                        "com.samsung.android.sm/com.samsung.android.sm.ui.appmanagement.AppManagementActivity"
                );
                components.add(
                        "com.samsung.android.sm/com.samsung.android.sm.ui.cstyleboard.SmartManagerDashBoardActivity"
                );
                components.add(
                        "com.samsung.android.sm/.ui.ram.RamActivity"
                );
                components.add(
                        "com.samsung.android.sm/.app.dashboard.SmartManagerDashBoardActivity"
                );

                components.add(
                        "com.samsung.android.lool/com.samsung.android.sm.ui.battery.BatteryActivity"
                );
                // Eleven candidates: the first five and the next five name the same activity paths
                // in two different packages, so whichever package is installed gets reached. The
                // last one is in a third package, which the launcher fallback below does not
                // cover.
                if (startFirstComponent(context, components)) return true;
                ArrayList<String> pkgs = new ArrayList<>();
                pkgs.add("com.samsung.android.sm_cn");
                pkgs.add("com.samsung.android.sm");
                if (launchFirstInstalledPackage(context, pkgs)) return true;
            } else if ("letv".equals(Build.MANUFACTURER.toLowerCase())) {
                ArrayList<String> components = new ArrayList<>();
                components.add(
                        "com.letv.android.letvsafe/.AutobootManageActivity"
                );
                components.add(
                        "com.letv.android.letvsafe/.BackgroundAppManageActivity"
                );
                if (startFirstComponent(context, components)) return true;
                ArrayList<String> pkgs = new ArrayList<>();
                pkgs.add("com.letv.android.letvsafe");
                if (launchFirstInstalledPackage(context, pkgs)) return true;
            } else if ("zte".equals(Build.MANUFACTURER.toLowerCase())) {
                ArrayList<String> components = new ArrayList<>();
                components.add(
                        "com.zte.heartyservice/.autorun.AppAutoRunManager"
                );
                if (startFirstComponent(context, components)) return true;
                ArrayList<String> pkgs = new ArrayList<>();
                pkgs.add("com.zte.heartyservice");
                if (launchFirstInstalledPackage(context, pkgs)) return true;
            } else if ("f".equals(Build.MANUFACTURER.toLowerCase())) {
                ArrayList<String> components = new ArrayList<>();
                components.add(
                        "com.gionee.softmanager/.MainActivity"
                );
                if (startFirstComponent(context, components)) return true;
                ArrayList<String> pkgs = new ArrayList<>();
                pkgs.add("com.gionee.softmanager");
                if (launchFirstInstalledPackage(context, pkgs)) return true;
            }

            //其他情况回退到应用详情页
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).
                    setData(Uri.parse("package:" + context.getPackageName())));
            // Reaching here means the details screen started. The catch below is hit only by this
            // start or by the ROM lookup, because both helpers catch their own exceptions.
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Only the ORIGIN_OS ROM type tries a vendor screen first. Every other device, and ORIGIN_OS
     * when that start fails, gets the system list of battery optimization exemptions. The inner
     * try keeps an exception in the vendor attempt from skipping that fallback.
     */
    public static boolean openBatteryOptimizationSettings(Context context) {
        if (context == null) return false;

        String romType = RomUtils.getRomType();
        if (RomUtils.ORIGIN_OS.equals(romType)) {
            try {
                ArrayList<String> components = new ArrayList<>();
                components.add(
                        "com.iqoo.powersaving/.BackgroundHighUsageActivity"
                );
                if (startFirstComponent(context, components)) return true;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        try {
            context.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Opens the battery usage summary. isPowerUsageSettingsAvailable can check beforehand whether
     * any activity handles this action.
     */
    public static boolean openPowerUsageSettings(Context context) {
        if (context == null) return false;
        try {
            context.startActivity(new Intent(Intent.ACTION_POWER_USAGE_SUMMARY));
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The package URI opens the overlay permission toggle for this app, and canDrawOverlays reads
     * its current state.
     */
    public static boolean openOverlayPermissionSettings(Context context) {
        if (context == null) return false;
        try {
            context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                    .setData(Uri.parse("package:" + context.getPackageName())));
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Asks the system to show its dialog for exempting this app from battery optimizations. The
     * platform requires the app to declare the REQUEST_IGNORE_BATTERY_OPTIMIZATIONS permission for
     * this action. isIgnoringBatteryOptimizations2 reads the outcome afterwards.
     */
    public static boolean openIgnoreBatteryOptimizationRequest(Context context) {
        if (context == null) return false;
        try {
            context.startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                    .setData(Uri.parse("package:" + context.getPackageName())));
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Starts a vendor permission editor by explicit component, with this package passed in the
     * extra_pkgname extra. If the component is not present, startActivityForResult throws and the
     * method returns false.
     */
    public static boolean openMiuiPermissionEditorForResult(Activity activity, int requestCode) {
        if (activity == null) return false;
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity"
            ));
            intent.putExtra("extra_pkgname", activity.getPackageName());
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean openNotificationSettings(Context context) {
        if (context == null) return false;
        try {
            Intent intent = new Intent();
            // The ACTION_APP_NOTIFICATION_SETTINGS and EXTRA_APP_PACKAGE constants exist only from
            // API 26. Older releases get the same action as a string literal, with both the
            // package and the uid passed as extras.
            if (Build.VERSION.SDK_INT >= 26) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            } else {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                        .putExtra("app_package", context.getPackageName())
                        .putExtra("app_uid", context.getApplicationInfo().uid);
            }
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Opens the most specific per-app permission screen this code knows for the ROM type. Below
     * API 26 it returns false without trying anything. It also returns false when the chosen
     * screen cannot start, because no branch falls back to another.
     */
    public static boolean openPermissionDetail(Context context) {
        if (context == null) return false;
        if (Build.VERSION.SDK_INT < 26) return false;
        String rom = RomUtils.getRomType();
        if (RomUtils.HYPER_OS.equals(rom) || RomUtils.MIUI.equals(rom)) {
            try {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.permissions.PermissionsEditorActivity"
                ));
                intent.putExtra("extra_pkgname", context.getPackageName());
                context.startActivity(intent);
                return true;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else if (RomUtils.ORIGIN_OS.equals(rom) || RomUtils.FUNTOUCH_OS.equals(rom)) {
            try {
                Intent intent = new Intent();
                intent.setClassName(
                        "com.vivo.permissionmanager",
                        "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"
                );
                // Both an explicit class and a custom action are set: the class decides which
                // activity opens, and the action travels with the intent.
                intent.setAction("secure.intent.action.softPermissionDetail");
                intent.putExtra("packagename", context.getPackageName());
                context.startActivity(intent);
                return true;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else if (RomUtils.EMUI.equals(rom) || RomUtils.MAGIC_UI.equals(rom)
                || RomUtils.HARMONY_OS.equals(rom)) {
            //跳转到华为的应用权限管理页
            try {
                Intent intent = new Intent();
                // setFlags replaces any existing flags. FLAG_ACTIVITY_NEW_TASK lets the start come
                // from a non-Activity context, such as an application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("packageName", context.getPackageName());
                intent.setComponent(new ComponentName(
                        "com.huawei.systemmanager",
                        "com.huawei.permissionmanager.ui.MainActivity"
                ));
                context.startActivity(intent);
                return true;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else if (RomUtils.COLOR_OS.equals(rom)) {
            try {
                // This ROM type gets the top-level system settings screen, not an app-specific
                // page.
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                context.startActivity(intent);
                return true;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            //打开应用详情页
            try {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
                return true;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Unlike the ORIGIN_OS branch of openPermissionDetail, this sets no action and adds a tabId
     * extra with the string "1".
     */
    public static boolean openVivoPermissionDetail(Context context) {
        if (context == null) return false;
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(
                    "com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"
            ));
            intent.putExtra("packagename", context.getPackageName());
            intent.putExtra("tabId", "1");
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Checks without starting anything: resolveActivity returns null when no installed activity
     * handles the action. This shows whether the generic fallback of
     * openBatteryOptimizationSettings can open at all.
     */
    public static boolean isBatteryOptimizationSettingsAvailable(Context context) {
        if (context == null) return false;
        Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * Uses the same resolvability check as above, for the intent that openPowerUsageSettings
     * starts.
     */
    public static boolean isPowerUsageSettingsAvailable(Context context) {
        if (context == null) return false;
        Intent intent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
        return intent.resolveActivity(context.getPackageManager()) != null;
    }


    /**
     * Returns true for exactly the ROM types and manufacturer case that have their own branch in
     * getAutoStartState, so a caller can tell a real answer from its default of 1. For the three
     * ROM types that use a vendor class, the class and method must also resolve; otherwise
     * getAutoStartState would only reach its catch and return 0.
     */
    public static boolean canCheckBackgroundStart() {
        if (Build.VERSION.SDK_INT < 26) return false;
        String rom = RomUtils.getRomType();
        if (RomUtils.MAGIC_UI.equals(rom) || RomUtils.EMUI.equals(rom)
                || RomUtils.HARMONY_OS.equals(rom)) {
            try {
                Class<?> appOpsMgrEx =
                        Class.forName("com.huawei.android.app.AppOpsManagerEx");
                appOpsMgrEx.getDeclaredMethod("checkHwOpNoThrow", AppOpsManager.class,
                        int.class, int.class, String.class);
                return true;
            } catch (Throwable e) {
                return false;
            }
        }
        return RomUtils.HYPER_OS.equals(rom)
                || RomUtils.MIUI.equals(rom)
                || RomUtils.ORIGIN_OS.equals(rom)
                || RomUtils.FUNTOUCH_OS.equals(rom)
                || ("oppo".equalsIgnoreCase(Build.MANUFACTURER) && RomUtils.getRomVersionCode() >= 14_0000_0000_00L);
    }

    /**
     * ENABLED_ACCESSIBILITY_SERVICES holds flattened component names separated by ":". Each one is
     * unflattened, so the short form "com.example/.MyService" compares as class
     * "com.example.MyService". A match is made on the class name alone, whatever the package; the
     * package is compared only when cls.getName() is empty. A null setting returns false.
     */
    public static boolean isAccessibilityServiceEnabled(Context context, Class<?> cls) {
        if (context == null || cls == null) return false;

        String services = android.provider.Settings.Secure.getString(
                context.getContentResolver(),
                android.provider.Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (services != null) {
            String clsName = cls.getName();
            boolean checkClsName = !clsName.isEmpty();
            for (String cn : services.split(":")) {
                // An entry that cannot be unflattened comes back null and is skipped.
                ComponentName component = ComponentName.unflattenFromString(cn);
                if (component != null) {
                    if (checkClsName) {
                        if (clsName.equals(component.getClassName())) {
                            return true;
                        }
                    } else {
                        String pkgName = context.getPackageName();
                        if (pkgName.equals(component.getPackageName())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Below API 29 the overlay app-op is read directly for this uid, and only MODE_ALLOWED counts.
     * From API 29 the public Settings.canDrawOverlays is used instead.
     */
    public static boolean canDrawOverlays(Context context) {
        if (context == null) return false;
        if (Build.VERSION.SDK_INT < 29) {
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (ops == null) return false;
            int mode = ops.checkOpNoThrow("android:system_alert_window", Process.myUid(), context.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED;
        } else {
            return android.provider.Settings.canDrawOverlays(context);
        }
    }

    /**
     * True when this package is on the system's battery optimization exemption list, which
     * openIgnoreBatteryOptimizationRequest asks the user to grant.
     */
    public static boolean isIgnoringBatteryOptimizations2(Context context) {
        if (context == null) return false;
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * A channel counts as enabled only when the app's notifications are on overall. Below API 26,
     * with a null or empty channel id, or when the manager or channel cannot be found, that
     * app-level answer decides and the method returns true.
     */
    public static boolean isNotificationChannelEnabled(Context context, String channelId) {
        if (context == null) return false;
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return false;
        }
        if (Build.VERSION.SDK_INT < 26) return true;
        if (channelId == null || channelId.isEmpty()) return true;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) return true;
        NotificationChannel channel = nm.getNotificationChannel(channelId);
        if (channel == null) return true;
        int importance = channel.getImportance();
        // Importance values 2 through 5 count as enabled. For example, 3 gives true, while 0, 1,
        // any negative value or anything above 5 gives false.
        return !(importance <= 1 || importance > 5);
    }

}
