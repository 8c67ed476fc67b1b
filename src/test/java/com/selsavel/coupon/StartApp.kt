package com.selsavel.coupon

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.selsavel.coupon.AppRunner.tap
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The start (README): runs the app from its manifest under Robolectric against the backend
 * replacement, as a new user opens it, and leaves what each screen shows in target/start/.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    private val out = File("target/start").apply { mkdirs() }
    private var shot = 0

    @Test
    fun start() {
        println("backend replacement on 127.0.0.1:" + AppRunner.server.port())
        val splash = AppRunner.launch()
        record(splash, "agreement")
        tap(splash, "同意")
        AppRunner.idle(2600)
        val main = AppRunner.next()!!
        // MainActivity asks for update info after 5 s of app time
        AppRunner.idle(5000)
        AppRunner.settle(3000)
        record(main, "shop")
        for ((tab, name) in listOf(R.id.main_tab2 to "task", R.id.main_tab3 to "mine")) {
            tap(main.findViewById<View>(tab)!!)
            AppRunner.settle(3000)
            record(main, name)
        }
    }

    private fun record(activity: Activity, name: String) {
        val file = "%02d-%s-%s".format(++shot, activity.javaClass.simpleName, name)
        val texts = AppRunner.texts(activity)
        File(out, "$file.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        println("== $file\n" + texts.joinToString(" | "))
        runCatching {
            for ((i, root) in AppRunner.roots(activity).withIndex()) {
                if (root.width == 0 || root.height == 0) continue
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                File(out, if (i == 0) "$file.png" else "$file-$i.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
    }
}
