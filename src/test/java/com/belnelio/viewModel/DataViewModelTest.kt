/*
 * Tests DataViewModel directly against the local server and the store, with no activity. Each test
 * builds a view model, runs loadAppStatus through pump, and then drives one task coroutine through
 * awaitCallback: claiming a bonus, answering a prompt or crediting a reward. It checks both the
 * in-memory user and the stored documents. The test thread is Robolectric's main thread, so store
 * task callbacks arrive only while it idles the looper; pump and awaitCallback keep idling until
 * their work ends. The last test checks AppOpenManager against the ad classes, which report a show
 * at once and the dismissal when the main looper next runs.
 */
package com.belnelio.viewModel

import android.app.Activity
import android.app.Application
import android.os.Looper
import ads.AppOpenLoadCallback
import api.ApiService
import com.belnelio.App
import com.belnelio.TestHost
import com.belnelio.app.openai.R
import com.belnelio.data.Bonus
import com.belnelio.data.Model
import com.belnelio.util.ads.AppOpenManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import location.LocationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.tasks.claimBonusCoroutine
import viewmodel.tasks.getResponseCoroutine
import viewmodel.tasks.setRewardCoroutine

@RunWith(RobolectricTestRunner::class)
class DataViewModelTest {
    /**
     * A new instance is made for each test, so every test starts with a restarted server and a
     * fresh store instance.
     */
    private val app: App = TestHost.start()
    private val store = FirebaseFirestore.getInstance()

    private fun newViewModel() = DataViewModel(app, store, LocationProvider(app.getString(R.string.location_url)), ApiService.create(app))

    // Runs work off the main thread while the main looper delivers task and coroutine callbacks.
    private fun <T> pump(block: suspend () -> T): T {
        // async on the IO dispatcher keeps block off the main thread, which idleUntil keeps idling
        // until the Deferred completes.
        val work = CoroutineScope(Dispatchers.IO).async { block() }
        TestHost.idleUntil { work.isCompleted }
        // runBlocking only unwraps the finished result, and await rethrows block's exception if
        // block failed.
        return runBlocking { work.await() }
    }

    private fun loaded() = newViewModel().also { vm -> pump { vm.loadAppStatus(app) } }

    /**
     * The path alternates collection and document ids. For example, users, id, sessions, sid gives
     * users/id/sessions/sid.
     */
    private fun doc(vararg path: String) = pump {
        var ref = store.collection(path[0]).document(path[1])
        for (i in 2 until path.size step 2) ref = ref.collection(path[i]).document(path[i + 1])
        ref.get().result
    }

    private fun awaitCallback(start: (done: (String?) -> Unit) -> Unit): String? {
        // "pending" is a marker different from the null that success reports, so done(null) still
        // ends the wait.
        var outcome: String? = "pending"
        start { outcome = it }
        TestHost.idleUntil { outcome != "pending" }
        return outcome
    }

    @Test
    fun aNewDeviceGetsAUserASessionAndTheInitialBonus() {
        val vm = loaded()
        assertEquals("onBoarding", vm.navigationState.value)
        assertEquals(1, doc("users", vm.user.userId).toObject(com.belnelio.data.User::class.java)!!.installCount)
        assertEquals("new", doc("users", vm.user.userId, "sessions", vm.session.id).data!!["userType"])
        val bonus = doc("users", vm.user.userId, "bonuses", vm.bonuses.single().id).toObject(Bonus::class.java)!!
        assertEquals(25000, bonus.token)
        assertFalse(bonus.claimed)
    }

    @Test
    fun aReturningDeviceContinuesWithItsOpenBonus() {
        val first = loaded()
        // A claimed copy is stored under a new id, so the second load must skip it and keep only
        // the open original.
        val claimed = first.bonuses.single().copy(id = "claimed-bonus", claimed = true)
        pump { store.collection("users").document(first.user.userId).collection("bonuses").document(claimed.id).set(claimed) }
        app.getSharedPreferences("APP_DATA", 0).edit().putBoolean("ON_BOARDING_COMPLETED", true).commit()
        val again = loaded()
        assertEquals("continue", again.navigationState.value)
        assertEquals(first.user.userId, again.user.userId)
        // Both loads share the device, so the userId is reused and installCount rises to 2.
        assertEquals(2, again.user.installCount)
        assertEquals("returning", again.session.userType)
        assertEquals(listOf(first.bonuses.single().id), again.bonuses.map { it.id })
    }

    @Test
    fun claimingABonusAddsItsTokensAndWritesTheBonusTransactionAndUser() {
        val vm = loaded()
        val bonus = vm.bonuses.first()
        assertEquals(null, awaitCallback { done -> vm.claimBonusCoroutine(bonus, { done(null) }, { done(it) }) })
        assertEquals(25000, vm.user.totalToken)
        assertTrue(vm.bonuses.isEmpty())
        assertTrue(doc("users", vm.user.userId, "bonuses", bonus.id).data!!["claimed"] as Boolean)
        // The expected value is a Long because Firestore returns whole numbers as Long.
        assertEquals(25000L, doc("users", vm.user.userId).data!!["totalToken"])
        val transactions = pump { store.collection("users").document(vm.user.userId).collection("transactions").whereEqualTo("typeId", bonus.id).get().result }
        assertEquals(1, transactions.size())
    }

    private fun promptReady(): DataViewModel {
        val vm = loaded()
        // Takes the first stored model whose multiplier is not 1.0, so the charge check below
        // shows that the multiplier is applied.
        vm.currentModel = pump { store.collection("constant").document("value").collection("models").get().result }
            .map { it.toObject(Model::class.java) }.first { it.multiplier != 1.0 }
        // The balance is fixed at 1000. Randomness 40 and response length 12 must reach the server
        // as temperature 0.4 and max_tokens 3.
        vm.user.totalToken = 1000
        vm.inputText = "tell me about the quiet northern sea"
        vm.conversationId = "conversation-1"
        vm.randomness = 40f
        vm.responseLength = 12f
        return vm
    }

    @Test
    fun aPromptIsAnsweredChargedAndStored() {
        val vm = promptReady()
        var answer: String? = null
        assertEquals(null, awaitCallback { done -> vm.getResponseCoroutine({ answer = it; done(null) }, { done(it) }) })
        val sent = LocalServer.lastCompletionRequest()
        // sent is also the failure message, so a failing check prints the whole request body.
        assertTrue(sent, sent.contains("\"model\":\"${vm.currentModel.name}\"") && sent.contains("\"temperature\":0.4") && sent.contains("\"max_tokens\":3"))
        assertTrue(answer!!.isNotBlank() && answer!!.trim().split(Regex("\\s+")).size <= 3)
        val raw = doc("users", vm.user.userId, "messages", vm.currentMessage.id).data!!["rawResponse"] as String
        // total_tokens is read from the stored raw response. For example, 20 tokens at multiplier
        // 1.5 give consumedTokens 30 and a balance of 1000 − 30 = 970.
        val total = Regex("\"total_tokens\":(\\d+)").find(raw)!!.groupValues[1].toInt()
        assertEquals((total * vm.currentModel.multiplier).toInt(), vm.consumedTokens)
        assertEquals(1000 - vm.consumedTokens, vm.user.totalToken)
        val messages = pump { store.collection("users").document(vm.user.userId).collection("messages").whereEqualTo("conversationId", "conversation-1").get().result }
        assertEquals(2, messages.size())
        val transactions = pump { store.collection("users").document(vm.user.userId).collection("transactions").whereEqualTo("typeId", "conversation-1").get().result }
        assertEquals(-vm.consumedTokens, (transactions.documents.single().data!!["amount"] as Long).toInt())
    }

    @Test
    fun aRewardCreditsTheNextRewardValueAndThen10000() {
        val vm = loaded()
        // The first reward credits 5000. The second adds 10000, giving 15000, and leaves
        // rewardCount at 2.
        assertEquals(null, awaitCallback { done -> vm.setRewardCoroutine({ done(null) }, { done(it) }) })
        assertEquals(5000, vm.user.totalToken)
        assertEquals(null, awaitCallback { done -> vm.setRewardCoroutine({ done(null) }, { done(it) }) })
        assertEquals(15000, vm.user.totalToken)
        assertEquals(2L, doc("users", vm.user.userId).data!!["rewardCount"])
        // rewardCount is forced to 3 to show that a later reward still credits 10000: 15000 +
        // 10000 = 25000.
        vm.user.rewardCount = 3
        assertEquals(null, awaitCallback { done -> vm.setRewardCoroutine({ done(null) }, { done(it) }) })
        assertEquals(25000, vm.user.totalToken)
        val adViews = pump { store.collection("users").document(vm.user.userId).collection("adViews").whereEqualTo("type", "rewardToken").get().result }
        assertEquals(3, adViews.size())
    }

    @Test
    fun appOpenManagerShowsALoadedAdOnceAndNotWhileOneIsShowing() {
        Robolectric.buildActivity(Activity::class.java).setup()
        val manager = AppOpenManager(app, "app-open-unit")
        // The load callback is both attached to the manager and passed to load. Idling the looper
        // delivers the posted onAdLoaded.
        AppOpenAd.load(app, "app-open-unit", AdRequest.Builder().build(), AppOpenLoadCallback(manager).also { manager.loadCallback = it })
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(manager.appOpenAd)
        val dismissed = mutableListOf<String>()
        fun callback(name: String) = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() { dismissed += name }
        }
        // The first show reports the ad as shown at once and sets isShowing. Its dismissal is only
        // posted to the looper.
        manager.showAd(callback("first"))
        assertTrue(AppOpenManager.isShowing)
        // This call comes while isShowing is still true, so its callback must never be dismissed.
        manager.showAd(callback("second"))
        shadowOf(Looper.getMainLooper()).idle()
        // Even after the dismissal, the third show must add nothing, which leaves only "first"
        // dismissed and isShowing false.
        manager.showAd(callback("third"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("first"), dismissed)
        assertFalse(AppOpenManager.isShowing)
    }
}
