/*
 * Sends the user to the home screen by trying three ways in a fixed order and stopping at the
 * first that reports success. launchHomeDirectly resolves the default HOME activity and starts it
 * by explicit component. If that returns false, goHomeIfLauncherRunning looks for a running task
 * whose package name contains "launcher". Otherwise startHomeIntent fires the plain HOME intent.
 * The first two catch their own exceptions and return false, so the catch in goHome only sees
 * failures from the last step.
 */
package com.alrador.xiaoben.utils

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

/**
 * 导航回桌面
 */
object HomeNavigator {

    /**
     * 尝试多种方式导航到桌面
     * 按优先级依次尝试：直接启动原生Launcher -> 检测到launcher任务时启动桌面intent -> 启动桌面intent
     */
    fun goHome(context: Context): Boolean {
        // True means a start call went through without throwing; it does not confirm that a
        // launcher came to the front. Only an exception from startHomeIntent gives false.
        return try {
            when {
                // 方法1: 直接启动原生Launcher（绕过选择器）
                launchHomeDirectly(context) -> true
                
                // 方法2: 启动已检测到的launcher任务
                goHomeIfLauncherRunning(context) -> true
                
                // 方法3: 启动标准桌面intent
                else -> {
                    startHomeIntent(context)
                    true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 直接启动系统默认Launcher
     */
    private fun launchHomeDirectly(context: Context): Boolean {
        return try {
            // FLAG_ACTIVITY_NEW_TASK is needed because the context passed in may not be an
            // Activity.
            val homeIntent = Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_HOME)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            
            // With MATCH_DEFAULT_ONLY the package manager returns the single best match. When
            // several launchers exist and none is set as default, that match is the system chooser
            // rather than a launcher, which the next check rejects.
            val resolveInfo = context.packageManager.resolveActivity(
                homeIntent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            
            if (resolveInfo != null && isNotResolverActivity(resolveInfo)) {
                // Copying homeIntent keeps the action, category and flag. Pinning both package and
                // component makes the start explicit, so no chooser is involved.
                val directIntent = Intent(homeIntent).apply {
                    setPackage(resolveInfo.activityInfo.packageName)
                    component = ComponentName(
                        resolveInfo.activityInfo.packageName,
                        resolveInfo.activityInfo.name
                    )
                }
                context.startActivity(directIntent)
                return true
            }
            
            // No resolved activity, or a chooser result, gives false so goHome moves on to the
            // next way.
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 检查是否不是选择器Activity（如ResolverActivity）
     */
    private fun isNotResolverActivity(resolveInfo: ResolveInfo): Boolean {
        // These are case-sensitive substring tests on the fully qualified class name. Any class
        // containing one of the three words is treated as a chooser, whatever package it belongs
        // to.
        val className = resolveInfo.activityInfo.name
        return !className.contains("ResolverActivity") && 
               !className.contains("ChooserActivity") &&
               !className.contains("SelectorActivity")
    }

    /**
     * 启动桌面intent
     */
    private fun startHomeIntent(context: Context) {
        val intent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_HOME)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

    /**
     * 使用ActivityManager启动检测到的launcher任务
     */
    private fun goHomeIfLauncherRunning(context: Context): Boolean {
        try {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            if (am != null) {
                // Asks for at most 10 tasks; a null list is treated the same as finding no
                // launcher.
                val runningTaskInfos = am.getRunningTasks(10)
                if (runningTaskInfos != null) {
                    for (rti in runningTaskInfos) {
                        // The first matching task ends the loop. The intent started is the same
                        // generic HOME intent as startHomeIntent, not the matched task itself.
                        if (isLauncherTask(rti)) {
                            val homeIntent = Intent(Intent.ACTION_MAIN).apply {
                                addCategory(Intent.CATEGORY_HOME)
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            context.startActivity(homeIntent)
                            return true
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached when the service is missing, no task matches, or an exception was caught.
        return false
    }

    /**
     * 判断是否是Launcher任务
     */
    private fun isLauncherTask(rti: ActivityManager.RunningTaskInfo): Boolean {
        val baseActivity = rti.baseActivity
        // Checks the base activity's package first, then the top one. The match is a
        // case-sensitive substring, so "x.launcher3" matches and "x.Launcher" does not; null
        // components count as no match.
        if (baseActivity?.packageName?.contains("launcher") == true) {
            return true
        }
        val topActivity = rti.topActivity
        return topActivity?.packageName?.contains("launcher") == true
    }

}
