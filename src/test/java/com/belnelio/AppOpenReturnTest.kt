package com.belnelio

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.belnelio.TestHost.viewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * The app-open ad on return. The process lifecycle and every app-open manager observing it
 * live as long as the JVM, so this test runs in a JVM of its own (the pom's second surefire run),
 * as the app runs in a process of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppOpenReturnTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = TestHost.start()

    @Test
    fun anAppOpenAdHeldInTheBackgroundShowsOnceWhenTheAppReturns() {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.waitUntil(20_000) { rule.onAllNodesWithText("NEXT").fetchSemanticsNodes().isNotEmpty() }
        val manager = scenario.viewModel().appOpenManager
        // The splash has stopped waiting for an ad, as AdTimeoutTimer.onFinish leaves it.
        manager.adLoadCallback = null
        scenario.moveToState(Lifecycle.State.CREATED)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the process's 700 ms stop delay
        AppOpenAd.load(app, manager.adUnitId, AdRequest.Builder().build(), manager.loadCallback)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(manager.appOpenAd)
        ShadowLog.clear()
        scenario.moveToState(Lifecycle.State.RESUMED)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(manager.appOpenAd)
        assertEquals(listOf("Will show ad."), ShadowLog.getLogsForTag("AppOpenManager").map { it.msg }.filter { it.startsWith("Will") })
    }
}
