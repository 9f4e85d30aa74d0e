package com.belnelio

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.belnelio.TestHost.viewModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * README's start command (not part of the test run): launches MainActivity with the stand-ins
 * running, lets the splash route on, saves target/start-screen.png and prints the route reached.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        TestHost.start()
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        val vm = scenario.viewModel()
        // The splash routes on by the loaded status, as its navigateNext does.
        TestHost.idleUntil { vm.navigationState.value.isNotBlank() || vm.statusState.value.isNotBlank() }
        val route = when (vm.navigationState.value) {
            "continue" -> "welcome_screen"
            "onBoarding" -> "on_boarding_screen"
            "update" -> "splash_screen (update dialog)"
            else -> "splash_screen (error: ${vm.statusState.value})"
        }
        rule.waitForIdle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        rule.waitForIdle()
        val file = File("target/start-screen.png")
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("Route: $route")
        println("Screenshot: ${file.absolutePath}")
    }
}
