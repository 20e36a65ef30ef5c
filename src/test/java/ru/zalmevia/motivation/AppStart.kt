package ru.zalmevia.motivation

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: `mvn -B test -Dtest=AppStart [-Dstart.registered=true]`. Starts the
 * app from its launcher against the back-end stand-in, lets the splash end, prints the texts of
 * the screen reached and saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val robot = AppRobot()
        if (System.getProperty("start.registered").toBoolean()) robot.registerUser()
        robot.launch().idle(5)
        println("Screen after the start:\n" + robot.texts().joinToString("\n") { "  $it" })
        val root = robot.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start.png")
        robot.close()
    }
}
