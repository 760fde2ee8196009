package com.alrador.xiaoben

import android.content.Intent
import android.net.Uri
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command, not a test: starts the server stand-in, opens the app as a tap on
 * its icon does (or with the intent the start.* settings describe), prints the texts of the screen
 * it reaches and draws that screen into start.png (default target/start.png).
 * Settings: start.data=xiaoben://…?page=…&json=… (a deep link), start.status=N with start.clazz and
 * start.json (SplashActivity's STATUS extras).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        assumeTrue(System.getProperty("start") != null)
        AppDriver.startServer()
        val intent = AppDriver.launcherIntent()
        System.getProperty("start.data")?.let { intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(it)) }
        System.getProperty("start.status")?.let { intent.putExtra("STATUS", it) }
        System.getProperty("start.clazz")?.let { intent.putExtra("CLAZZ", it) }
        System.getProperty("start.json")?.let { intent.putExtra("JSON", it) }
        val screen = AppDriver.start(intent)
        println("screen: " + screen.javaClass.name)
        AppDriver.visibleTexts(screen).forEach { println("  " + it) }
        val png = File(System.getProperty("start.png") ?: "target/start.png")
        AppDriver.snapshot(screen, png)
        println("picture: " + png.absolutePath)
    }
}
