/*
 * Runs Robolectric end-to-end tests that launch MainActivity and drive the Compose UI by its
 * visible text. Each test may set preferences or store values before launch, then waits up to 20
 * seconds for a text before it asserts or clicks. The flows covered are a first launch reaching
 * onboarding, the update prompt, the error screen and its retry, skipping onboarding once it is
 * done, paging through it, and back navigation.
 */
package com.belnelio

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import com.belnelio.TestHost.viewModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import store.AppStore

// A phone-sized screen, so that every screen's buttons have room.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppFlowTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * A field initializer, so it runs for the fresh instance JUnit creates per test; every test
     * therefore starts TestHost before its body, and the returned app is what assertions compare
     * against.
     */
    private val app = TestHost.start()
    /**
     * Field initializers run in order, so this instance is fetched only after TestHost.start has
     * run.
     */
    private val store = FirebaseFirestore.getInstance()

    private fun launch(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java)

    /**
     * Polls the semantics tree until at least one node shows the text; after 20 000 ms waitUntil
     * throws and the test fails. Using onAllNodes means several matches do not break the wait.
     */
    private fun awaitText(text: String) = rule.waitUntil(20_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aFirstLaunchShowsTheAppOpenAdAndReachesOnboarding() {
        val scenario = launch()
        // By the time launch returns, AppStore.instance must be set and must hold the very app
        // object TestHost started.
        assertSame(app, AppStore.instance.context)
        awaitText("NEXT")
        // Seeing NEXT is not enough; the first of five onboarding pages must be the one showing.
        rule.onNodeWithText("PAGE 1/5").assertExists()
        val vm = scenario.viewModel()
        // .result reads the query's Task without waiting, so the read must already be complete;
        // exactly one "launch" record under this user's adViews is required.
        val launchAds = store.collection("users").document(vm.user.userId).collection("adViews")
            .whereEqualTo("type", "launch").get().result
        assertEquals(1, launchAds.size())
    }

    @Test
    fun aMinimumVersionAbove19ShowsTheUpdateDialog() {
        store.collection("constant").document("value").update("minVersion", 20L)
        launch()
        awaitText("UPDATE NOW")
    }

    @Test
    fun aStoreFailureShowsOopsAndTryAgainRetries() {
        // With the network off, startup cannot load its data, so the error text must appear.
        store.disableNetwork()
        launch()
        awaitText("Oops! Something went wrong")
        // The network is back before the click, so the retry can load and reach onboarding's NEXT.
        store.enableNetwork()
        rule.onNodeWithText("TRY AGAIN").performClick()
        awaitText("NEXT")
    }

    @Test
    fun aLaunchWithOnboardingDoneReachesWelcome() {
        // commit() writes synchronously, so the flag is stored in "APP_DATA" before the activity
        // starts and reads it.
        app.getSharedPreferences("APP_DATA", 0).edit().putBoolean("ON_BOARDING_COMPLETED", true).commit()
        launch()
        awaitText("Explore")
    }

    @Test
    fun nextThroughFivePagesThenStartLandsOnWelcome() {
        launch()
        // Waiting for each page label before clicking keeps every click on the page just reached;
        // four clicks move from page 1 to page 5.
        for (page in 1..4) {
            awaitText("PAGE $page/5")
            rule.onNodeWithText("NEXT").performClick()
        }
        awaitText("PAGE 5/5")
        rule.onNodeWithText("START").performClick()
        awaitText("Explore")
        // The default of false makes a missing key fail, so completing onboarding must store true.
        assertEquals(true, app.getSharedPreferences("APP_DATA", 0).getBoolean("ON_BOARDING_COMPLETED", false))
    }

    @Test
    fun theBackArrowPopsTheScreen() {
        app.getSharedPreferences("APP_DATA", 0).edit().putBoolean("ON_BOARDING_COMPLETED", true).commit()
        launch()
        awaitText("Explore")
        rule.onNodeWithText("Explore").performClick()
        awaitText("CLAIM NOW")
        rule.onNodeWithText("CLAIM NOW").performClick()
        awaitText("\u2190")
        rule.onNodeWithText("\u2190").performClick()
        awaitText("Explore")
    }
}
