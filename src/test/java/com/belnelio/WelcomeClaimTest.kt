/*
 * Checks the welcome greeting and the bonus claim flow, launching MainActivity past onboarding
 * each time. The first launch in a test creates the user, so a relaunch in the same test greets a
 * returning user. The claim test also stores a second bonus before relaunching and reads the bonus
 * order from the view model. It then checks that CLAIM NOW credits the first bonus in memory and
 * in the store while the next bonus is offered.
 */
package com.belnelio

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.belnelio.data.Bonus
import com.belnelio.data.User
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.belnelio.TestHost.viewModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

// A phone-sized screen: below it the welcome column leaves Explore no height to be tapped.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WelcomeClaimTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = TestHost.start()
    private val store = FirebaseFirestore.getInstance()

    /**
     * Only the onboarding flag is set. No advertising id or user document is seeded, so the app's
     * own launch path creates the user.
     */
    private fun launchPastOnboarding(): ActivityScenario<MainActivity> {
        app.getSharedPreferences("APP_DATA", 0).edit().putBoolean("ON_BOARDING_COMPLETED", true).commit()
        return ActivityScenario.launch(MainActivity::class.java)
    }

    /**
     * Unlike the other tests' waits, this one matches exact text and does not idle the main looper
     * itself.
     */
    private fun awaitText(text: String) = rule.waitUntil(20_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun welcomeGreetsNewAndReturningUsersAndExploreWithABonusOpensTheClaim() {
        val first = launchPastOnboarding()
        awaitText("Explore")
        rule.onNodeWithText("👋 Welcome").assertExists()
        first.close()
        launchPastOnboarding()
        awaitText("👋 Welcome back")
        rule.onNodeWithText("Explore").performClick()
        awaitText("CLAIM NOW")
        rule.onNodeWithText("Your initial tokens to start your journey with CHAT GPT").assertExists()
    }

    @Test
    fun claimNowCreditsTheBonusThenOpensTheNextClaim() {
        val first = launchPastOnboarding()
        awaitText("Explore")
        val userDoc = store.collection("users").document(first.viewModel().user.userId)
        first.close()
        // One day (86,400,000 ms) ahead of now, passed as the new bonus's last constructor
        // argument.
        val tomorrow = Date(System.currentTimeMillis() + 86_400_000)
        userDoc.collection("bonuses").document("comeback").set(Bonus("comeback", 5000, "reward", false, null, "Tokens for coming back", tomorrow))
        val scenario = launchPastOnboarding()
        awaitText("Explore")
        val vm = scenario.viewModel()
        // Destructuring needs at least two bonuses. The test takes both from vm.bonuses and does
        // not assume an order, because their order decides which bonus is claimed first.
        val (claimed, next) = vm.bonuses.toList()
        rule.onNodeWithText("Explore").performClick()
        awaitText(claimed.title)
        rule.onNodeWithText("CLAIM NOW").performClick()
        awaitText("CLAIM SUCCESSFUL")
        awaitText(next.title)
        // The in-memory user and the stored document must both equal the claimed amount, so the
        // user's balance was zero before this claim.
        assertEquals(claimed.token, vm.user.totalToken)
        assertEquals(claimed.token, userDoc.get().result.toObject(User::class.java)!!.totalToken)
        assertTrue(userDoc.collection("bonuses").document(claimed.id).get().result.toObject(Bonus::class.java)!!.claimed)
        rule.onNodeWithText("CLAIM NOW").assertExists()
    }
}
