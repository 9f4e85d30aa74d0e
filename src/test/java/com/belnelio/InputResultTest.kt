/*
 * Exercises the prompt screen and its result with Compose's clock paused, so that an endless
 * animation cannot block idling. openInput takes a returning user with a chosen balance from
 * welcome through configuration and review to the input screen, and keeps the activity's
 * DataViewModel. ask types a prompt and presses Execute. answer also waits for the reply and its
 * LIKE button. The tests then check the view model, toasts, server failure and stored documents,
 * each after the waits that let its writes land.
 */
package com.belnelio

import ads.RewardedAdHolder
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.belnelio.viewModel.DataViewModel
import com.google.firebase.firestore.FirebaseFirestore
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.belnelio.TestHost.viewModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

// A phone-sized screen, so that the cards and buttons fit.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class InputResultTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = TestHost.start()
    private val store = FirebaseFirestore.getInstance()
    /**
     * Assigned in openInput from the launched activity. liked() and the assertions read it, so
     * they are only valid after openInput has run.
     */
    private lateinit var vm: DataViewModel

    // The clock is moved by hand: Execute's spinner is an endless animation that would keep
    // Compose from ever being idle.
    private fun awaitText(text: String) = rule.waitUntil(20_000) {
        // Both clocks move together in 100 ms steps, which keeps Compose animations and
        // main-looper delays in step while the test waits.
        rule.mainClock.advanceTimeBy(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    // Clicks through the semantics action: on the scrolling result screen the button may lie below
    // the fold, and scrolling to it would wait for frames of the paused clock without end.
    private fun tap(text: String, index: Int = 0) {
        awaitText(text)
        rule.onAllNodesWithText(text)[index].performSemanticsAction(SemanticsActions.OnClick)
    }

    // A returning user with the given balance: welcome, configuration, its dialog, review, input.
    private fun openInput(tokens: Int) {
        // The clock is paused before launch, so even the first frames run under manual time.
        rule.mainClock.autoAdvance = false
        app.getSharedPreferences("APP_DATA", 0).edit().putBoolean("ON_BOARDING_COMPLETED", true).commit()
        app.getSharedPreferences("advertising_id", 0).edit().putString("id", "device-9").commit()
        store.collection("users").document("user-9").set(mapOf("userId" to "user-9", "deviceId" to "device-9", "totalToken" to tokens))
        // viewModel() is TestHost's extension, which reads the DataViewModel from the activity's
        // ViewModelProvider.
        vm = ActivityScenario.launch(MainActivity::class.java).viewModel()
        tap("Explore")
        tap("Continue")
        awaitText("Randomness")
        tap("Continue", 1)
        tap("Start conversation")
        awaitText("Ask anything here...")
    }

    private fun ask(prompt: String) {
        awaitText("Execute")
        // hasSetTextAction matches the prompt field. onNode fails if more than one node carries
        // that action.
        rule.onNode(hasSetTextAction()).performTextInput(prompt)
        rule.onNodeWithText("Execute").performClick()
    }

    private fun answer() {
        ask("What is a cat?")
        awaitText("Here is what I make of it:")
        awaitText("LIKE")
        rule.mainClock.advanceTimeBy(8_000) // the screen's automatic scrolling ends
    }

    /**
     * Looks up the message by vm.currentMessage.id, so after Continue and a new answer it reads
     * the newer message. data?.get gives null while there is no document or no liked field.
     */
    private fun liked() = store.collection("users").document("user-9").collection("messages")
        .document(vm.currentMessage.id).get().result.data?.get("liked")

    @Test
    fun aBlankPromptToastsAndAPromptIsAnsweredAndCharged() {
        openInput(30000)
        rule.onNodeWithText("Execute").performClick()
        // Toasts arrive through the main looper, so the looper is idled until one exists.
        TestHost.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("PLEASE ENTER ANY PROMPT", ShadowToast.getTextOfLatestToast())
        answer()
        assertTrue(vm.user.totalToken < 30000)
    }

    @Test
    fun aServerErrorShowsTheErrorDialog() {
        openInput(30000)
        // Stopping the server after the input screen is up makes the next request fail.
        // TestHost.start restarts it for the next test.
        LocalServer.stop()
        ask("What is a cat?")
        awaitText("Oops! Something went wrong")
    }

    @Test
    fun aZeroBalanceOpensTheRewardDialogAndThePreloadedAdCreditsTokens() {
        RewardedAdHolder.isLoaded = false // no ad left from an earlier test: the input screen loads it
        RewardedAdHolder.isLoading = false
        openInput(0)
        ask("What is a cat?")
        awaitText("You've already used all your FREE tokens")
        // Advances the paused clock by 7 s while the reward dialog is open, so its timed work can
        // run. The balance is then polled until it is above zero.
        rule.mainClock.advanceTimeBy(7_000)
        TestHost.idleUntil { vm.user.totalToken > 0 }
        // 5000 is the credit for a first reward, the same as the first step of DataViewModelTest's
        // reward test.
        assertEquals(5000, vm.user.totalToken)
        val shown = store.collection("users").document("user-9").collection("adViews").whereEqualTo("type", "reward").get().result
        assertEquals(1, shown.size())
    }

    @Test
    fun continueOpensANewPromptAndChangeModelOpensConfiguration() {
        openInput(30000)
        answer()
        tap("Continue")
        awaitText("Ask anything here...")
        answer()
        tap("Change model")
        awaitText("Customize your GPT Model")
    }

    @Test
    fun likeAndUnlikeWriteLikedOnTheStoredAnswer() {
        openInput(30000)
        answer()
        tap("LIKE")
        TestHost.idleUntil { liked() == true }
        assertEquals("Thanks for your feedback!", ShadowToast.getTextOfLatestToast())
        // UNLIKE needs a second answer. liked() then reads that newer message, because
        // currentMessage has moved on.
        tap("Continue")
        answer()
        tap("UNLIKE")
        TestHost.idleUntil { liked() == false }
    }
}
