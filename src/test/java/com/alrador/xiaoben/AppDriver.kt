package com.alrador.xiaoben

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Drives the app under Robolectric the way a device does: the launcher intent, then every
 * activity the current one starts, until the app rests on a screen.
 */
object AppDriver {
    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    /** The intent a tap on the app icon sends. */
    fun launcherIntent(): Intent =
        app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity")

    /** Starts intent and follows the activities it leads to; returns the one the app rests on. */
    fun start(intent: Intent): Activity = follow(build(intent))

    /** Builds and resumes the activity intent names. */
    fun build(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Builds each activity that current starts, until one starts nothing. */
    fun follow(current: Activity): Activity {
        var activity = current
        while (true) {
            ShadowLooper.idleMainLooper()
            val next = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity ?: return activity
            activity = build(next)
        }
    }

    /** The dialogs shown over activity, top last. */
    fun dialogs(activity: Activity): List<DialogFragment> {
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments ?: return emptyList()
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(fragments).filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }
    }

    /** The texts a user sees: the activity's window, then each dialog's window. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        dialogs(activity).forEach { d -> d.dialog?.window?.decorView?.let { walk(it) } }
        return texts
    }

    /** Draws the activity's window and its dialogs into a PNG file. */
    fun snapshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialogs(activity).forEach { d -> d.dialog?.window?.decorView?.draw(canvas) }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
