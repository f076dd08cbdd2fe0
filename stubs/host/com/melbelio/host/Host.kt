/*
 * The host's part of Android under Robolectric, which stands in for the device here: it starts the
 * activities and services the app asks the system for, lets time pass on the main looper, and
 * records what is on screen (a PNG and a text dump of the views). No app logic lives here.
 */
package com.melbelio.host

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

object Host {
    init {
        // On a device Retrofit calls back on the main thread; it tells a device by java.vm.name.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
    }

    val app get() = RuntimeEnvironment.getApplication()
    val activities = mutableListOf<Activity>()
    val services = mutableListOf<Service>()
    /** Intents for other apps (maps, browser, settings): the system would hand them on. */
    val otherIntents = mutableListOf<Intent>()

    /** Lets [ms] of app time pass, running what the app posts and starting what it asks for. */
    fun settle(ms: Long = 3000) {
        var left = ms
        while (left > 0) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            left -= 100
            follow()
        }
    }

    /** Starts the activities and services the app has asked the system for. */
    fun follow() {
        while (true) {
            val i = shadowOf(app).nextStartedActivity ?: break
            if (i.component == null) { otherIntents += i; continue }
            val cls = Class.forName(i.component!!.className).asSubclass(Activity::class.java)
            activities += Robolectric.buildActivity(cls, i).setup().get()
        }
        while (true) {
            val i = shadowOf(app).nextStartedService ?: break
            val cls = Class.forName(i.component!!.className).asSubclass(Service::class.java)
            services += Robolectric.buildService(cls, i).create().startCommand(0, 1).get()
        }
    }

    /** The activity on top: the last started one that is not finishing. */
    fun top(): Activity = activities.last { !it.isFinishing && !it.isDestroyed }

    /** Starts the app as its launcher icon would, then lets [ms] pass. */
    fun launch(ms: Long = 4000): Activity {
        val main = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        app.startActivity(main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        settle(ms)
        return top()
    }

    /** Writes target/<name>.png and target/<name>.txt for what [activity] shows. */
    fun record(activity: Activity, name: String): String {
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File("target").mkdirs()
        File("target/$name.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val dump = StringBuilder()
        dump(root, 0, dump)
        File("target/$name.txt").writeText(dump.toString())
        return dump.toString()
    }

    private fun dump(v: View, depth: Int, out: StringBuilder) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        out.append("  ".repeat(depth)).append(v.javaClass.simpleName)
        if (id != null) out.append(" #").append(id)
        if (v is TextView && !v.text.isNullOrEmpty()) out.append(" \"").append(v.text).append('"')
        out.append('\n')
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1, out)
    }
}
