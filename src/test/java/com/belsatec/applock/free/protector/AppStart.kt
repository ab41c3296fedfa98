package com.belsatec.applock.free.protector

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration

/**
 * The start command (README), not a test: boots the Application from the manifest, launches the
 * launcher activity through the package manager, lets the main looper run so the splash can move
 * on, then prints the activity that shows (its texts and view ids) and writes a PNG of it.
 * Surefire's default includes leave it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo
        var activity: Activity = Robolectric.buildActivity(Class.forName(info.targetActivity ?: info.name) as Class<Activity>,
            launch.setClassName(app, info.name)).setup().get()
        show(activity)
        repeat(System.getProperty("start.steps", "3").toInt()) {
            ShadowLooper.idleMainLooper(System.getProperty("start.seconds", "20").toLong(), java.util.concurrent.TimeUnit.SECONDS)
            val next = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity ?: return@repeat
            val cls = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(cls, next).setup().get()
            show(activity)
        }
        val png = File(System.getProperty("start.png", "target/start.png")).absoluteFile
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen written to $png")
    }

    private fun show(activity: Activity) {
        println("showing: ${activity.javaClass.name}")
        fun walk(v: View, depth: Int) {
            if (v.visibility != View.VISIBLE) return
            val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
            val text = (v as? TextView)?.text?.takeIf { it.isNotBlank() }
            if (id != null || text != null) println("  ".repeat(depth) + "${v.javaClass.simpleName} ${id ?: ""} ${text?.let { "\"$it\"" } ?: ""}")
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        walk(activity.window.decorView, 1)
    }
}
