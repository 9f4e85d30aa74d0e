/*
 * Drives the model configuration flow through the real MainActivity. Each test seeds shared
 * preferences and a user document, launches the activity, waits for the welcome screen, then taps
 * Explore to reach the model picker. From there a test presses Continue to open the settings
 * dialog, moves its sliders through SetProgress semantics actions, and checks the review screen
 * and the store. Every step waits for its text before clicking, because a click that comes before
 * its node is composed finds nothing.
 */
package com.belnelio

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// A phone-sized screen, so that the welcome's Explore and the dialog fit.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class ConfigureReviewTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * JUnit builds a new instance for each test, so each test restarts the server and terminates
     * the previous Firestore instance before the store lookup on the next line.
     */
    private val app = TestHost.start()
    private val store = FirebaseFirestore.getInstance()

    // Waits for the text, letting the main looper's delayed work (the screens' reveals) run.
    private fun awaitText(text: String) = rule.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // substring = true lets a text such as 40% match inside a longer label. waitUntil fails
        // the test if 20 s pass without a match.
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    // A returning user with no open bonuses: the splash goes to welcome, and Explore to configuration.
    private fun openConfiguration(beforeExplore: () -> Unit = {}) {
        app.getSharedPreferences("APP_DATA", 0).edit().putBoolean("ON_BOARDING_COMPLETED", true).commit()
        app.getSharedPreferences("advertising_id", 0).edit().putString("id", "device-7").commit()
        store.collection("users").document("user-7").set(mapOf("userId" to "user-7", "deviceId" to "device-7", "totalToken" to 30000))
        ActivityScenario.launch(MainActivity::class.java)
        awaitText("Explore")
        // beforeExplore runs after the welcome screen is up and before the configuration screen
        // loads. A test can use it to cut the network at exactly that point.
        beforeExplore()
        rule.onNodeWithText("Explore").performClick()
        awaitText("Customize your GPT Model")
    }

    /**
     * Takes the index-th node that exposes SetProgress, in semantics order: 0 is the first slider
     * and 1 the second. The value is passed as is, so 40f and 900f are slider values, not
     * fractions.
     */
    private fun slide(index: Int, value: Float) =
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[index]
            .performSemanticsAction(SemanticsActions.SetProgress) { it(value) }

    @Test
    fun theStoredModelsArePickedAndTheDialogValuesReachReview() {
        openConfiguration()
        awaitText("A balanced local model for everyday questions.") // breeze, the stored default
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(0)
        awaitText("The largest local model: slower, with the fullest answers.")
        rule.onNodeWithText("Continue").performClick()
        awaitText("Randomness")
        slide(0, 40f)
        slide(1, 900f)
        // While the dialog is open there are two Continue nodes, and the second one is pressed.
        rule.onAllNodesWithText("Continue")[1].performClick()
        awaitText("Start conversation")
        awaitText("40%")
        awaitText("<900 Chars")
        rule.onNodeWithText("Atlas").assertExists()
        rule.onNodeWithText("08/10").assertExists()
        // Task.result throws if the query has not finished, so this read depends on the waits
        // above having let the store's work run. The whole flow must log exactly one
        // configModelInter ad view.
        val adViews = store.collection("users").document("user-7").collection("adViews")
            .whereEqualTo("type", "configModelInter").get().result
        assertEquals(1, adViews.size())
    }

    @Test
    fun continueBeforeAnyModelHasLoadedOpensNoDialog() {
        // The network is turned off before Explore, so the configuration screen has no model
        // loaded when Continue is pressed.
        openConfiguration { store.disableNetwork() }
        rule.onNodeWithText("Continue").performClick()
        rule.waitForIdle()
        rule.onAllNodesWithText("Randomness").assertCountEquals(0)
    }

    @Test
    fun startConversationOpensTheInputScreen() {
        openConfiguration()
        rule.onNodeWithText("Continue").performClick()
        awaitText("Randomness")
        rule.onAllNodesWithText("Continue")[1].performClick()
        awaitText("Start conversation")
        rule.onNodeWithText("Start conversation").performClick()
        awaitText("Input query")
    }
}
