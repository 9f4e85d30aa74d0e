/*
 * Bootstraps per-launch state from Firestore, the device and shared preferences, then publishes a
 * route string that the splash reads. initialize reads three config documents in parallel and
 * stops with "update" when the constants call for an update. Otherwise it fills the ad settings,
 * builds the app-open manager, resolves location and the user, preloads ads and emits "onBoarding"
 * or "continue". updateUser finds or creates the user by device id, numbers the session and loads
 * bonuses. user and session are read by logAdView, logLikeUnlike, isOutOfTokens and
 * getRewardAmount, so those need a completed initialize.
 */
package com.belnelio.viewModel

import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.lifecycle.ViewModel

import api.ApiService

import com.belnelio.App
import com.belnelio.data.AdAdmob
import com.belnelio.data.AdView
import com.belnelio.data.AdVisibility
import com.belnelio.data.AppConstant
import com.belnelio.data.Bonus
import com.belnelio.data.Message
import com.belnelio.data.Model
import com.belnelio.data.Session
import com.belnelio.data.User
import com.belnelio.data.UserLocation
import com.belnelio.util.ads.AppOpenManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore

import app.util.awaitTask
import app.util.logAndGetMessage
import app.util.normalizeDate

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

import location.LocationProvider

import store.AppStore

import viewmodel.tasks.preloadAdsCoroutine

/**
 * Loads remote config, the user, their session and bonuses on start-up, and reports where to
 * navigate through navigationState.
 */
class DataViewModel(@JvmField val application: Application, val firestore: FirebaseFirestore, private val locationProvider: LocationProvider, val api: ApiService) : ViewModel() {
    /**
     * Reading any of these lateinit fields before initialize has assigned it throws
     * UninitializedPropertyAccessException; user and session stay unset on the "update" route.
     */
    lateinit var appOpenManager: AppOpenManager
    lateinit var user: User
    lateinit var session: Session
    lateinit var currentModel: Model

    /**
     * These defaults remain in use when the matching Firestore document is missing, because
     * toObject then returns null.
     */
    var appConstant = AppConstant()
    var adAdmob = AdAdmob()
    @JvmField val adVisibility = AdVisibility()
    var userLocation = UserLocation()
    @JvmField val bonuses = ArrayList<Bonus>()
    @JvmField var models: List<Model> = emptyList()

    /**
     * Holds an empty string until initialize emits one of "update", "onBoarding" or "continue".
     */
    val navigationState = MutableStateFlow("")
    val statusState = MutableStateFlow("")
    var responseLength: Float = 500f
    @JvmField var inputText: String = ""
    var responseText: String = ""
    var randomness: Float = 0f
    var counter: Int = 0
    @JvmField var conversationId: String = ""
    var consumedTokens: Int = 0

    var currentMessage: Message = Message()

    // A failure of the load is shown through statusState.
    suspend fun loadAppStatus(context: Context) = try { initialize(context) } catch (e: Exception) { statusState.update { e.logAndGetMessage() } }

    suspend fun initialize(context: Context) {
        // whenAllSuccess fails as a whole if any single read fails, and its result list keeps
        // argument order, which the indexes 0 to 2 below rely on.
        val tasks = Tasks.whenAllSuccess<Any>(
            firestore.collection("constant").document("value").get(),
            firestore.collection("ads").document("admob").get(),
            firestore.collection("ads").document("visibility").get()
        )
        val result = tasks.awaitTask()
        appConstant = (result[0] as DocumentSnapshot).toObject(AppConstant::class.java) ?: appConstant
        if (appConstant.isUpdateAvailable()) {
            navigationState.update { "update" }
            // Returning here skips ad setup, user lookup and session creation.
            return
        }

        adAdmob = (result[1] as DocumentSnapshot).toObject(AdAdmob::class.java) ?: adAdmob

        val visibilityData = (result[2] as DocumentSnapshot).data
        visibilityData?.forEach { (k, v) ->
            adVisibility.placement[k] = v as Long
            adVisibility.impressionCounts[k] = 0L
        }

        // The manager is constructed on the main thread.
        withContext(Dispatchers.Main) {
            appOpenManager = AppOpenManager(context.applicationContext as App, adAdmob.appOpen)
        }

        userLocation = locationProvider.getLocation() as UserLocation
        // When the advertising id is null, a fresh random id matches no stored user, so a new user
        // record is created.
        updateUser(AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: UUID.randomUUID().toString())
        val isOnboardingCompleted = AppStore.instance.context.getSharedPreferences("APP_DATA", 0).getBoolean("ON_BOARDING_COMPLETED", false)

        // Preloads the ads, and replaces the app-open manager, before the splash reads the route.
        preloadAdsCoroutine(context).join()
        if (!isOnboardingCompleted)
            navigationState.update { "onBoarding" }
        else
            navigationState.update { "continue" }
    }

    suspend fun updateUser(deviceId: String) {
        val query = firestore.collection("users").whereEqualTo("deviceId", deviceId).get()
        val querySnapshot = query.awaitTask()
        val localUser: User
        var isFirstSession: Boolean
        // No match means a first session: a new user with installCount 1 and the current location.
        if (querySnapshot.isEmpty) {
            isFirstSession = true
            localUser = User(UUID.randomUUID().toString(), normalizeDate(Date()),
                normalizeDate(Date()), deviceId, 0, "", installCount = 1)
            localUser.setLocation(userLocation)
        } else {
            isFirstSession = false
            // If several documents share the device id, the first is used; the !! throws if it
            // cannot be mapped to User.
            localUser = querySnapshot.documents.first().toObject(User::class.java)!!
        }
        // Returning users get lastOpen refreshed and installCount raised by one on every launch.
        if (!isFirstSession) {
            localUser.lastOpen = normalizeDate(Date())
            localUser.installCount += 1
        }

        // Worked values: a stored 4 gives session 5; the default -1 gives -1 + 2 = 1.
        val storedSessionCount = AppStore.instance.context.getSharedPreferences("APP_DATA", 0).getInt("SESSION_COUNT", -1)
        var installId = AppStore.instance.context.getSharedPreferences("APP_DATA", 0).getString("INSTALL_ID", "")

        // -1 means no session stored yet, so the first session is numbered 1
        val sessionCount = storedSessionCount + if (storedSessionCount == -1) 2 else 1

        if (installId.isNullOrBlank()) {
            installId = UUID.randomUUID().toString()
        }
        // The install id is written back each launch, so a newly generated one persists for later
        // sessions.
        AppStore.instance.context.getSharedPreferences("APP_DATA", 0).edit().putString("INSTALL_ID", installId).apply()
        AppStore.instance.context.getSharedPreferences("APP_DATA", 0).edit().putInt("SESSION_COUNT", sessionCount).apply()

        val localSession = Session(UUID.randomUUID().toString(), sessionCount, installId, 0, if (isFirstSession) "new" else "returning", normalizeDate(Date()))
        val localUserRef = firestore.collection("users").document(localUser.userId)
        val sesRef = localUserRef.collection("sessions").document(localSession.id)

        // These writes are not awaited, so a failed write is not reported and user and session are
        // assigned regardless.
        localUserRef.set(localUser)
        sesRef.set(localSession)

        user = localUser
        session = localSession

        if (isFirstSession) {
            // The initial bonus grants appConstant.initialToken and expires one day from now; its
            // write is awaited, so a failure propagates to loadAppStatus.
            val intialBonus = Bonus(
                UUID.randomUUID().toString(), appConstant.initialToken, "initialBonus", false, null, "Your initial tokens to start your journey with CHAT GPT",
                normalizeDate(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }.time)
            ).withDef(user.userId, session.id, userLocation.country)

            val bonusRef = localUserRef.collection("bonuses").document(intialBonus.id)
            bonusRef.set(intialBonus).awaitTask()

            bonuses.add(intialBonus)
        } else {
            // Unclaimed bonuses that have not expired yet.
            val bonusListQuery = localUserRef.collection("bonuses")
                .whereEqualTo("claimed", false)
                .whereGreaterThan("expiresOn", normalizeDate(Date()))
                .get()
            val bonusListResult = bonusListQuery.awaitTask()

            // Documents that cannot be mapped to Bonus are skipped.
            for (bonusDocument in bonusListResult.documents) {
                val bonus = bonusDocument.toObject(Bonus::class.java)
                bonus?.let { bonuses.add(it) }
            }
        }
    }

    /**
     * Logs an analytics event and stores an AdView record under the user's adViews; needs user and
     * session from initialize.
     */
    fun logAdView(context: Context, format: String, placement: String) {
        FirebaseAnalytics.getInstance(application).logEvent("ad_view", Bundle().apply { putString("format", format); putString("type", placement) })
        val adView = AdView(UUID.randomUUID().toString(), format, placement, createdBy = user.userId, sessionId = session.id, country = userLocation.country)
        val adViewRef = firestore.collection("users").document(user.userId).collection("adViews").document(adView.id)
        adViewRef.set(adView)
    }

    fun logLikeUnlike(isLiked: Boolean) {
        FirebaseAnalytics.getInstance(application).logEvent("like_unlike", Bundle().apply { putBoolean("value", isLiked) })
        val messageRef = firestore.collection("users").document(user.userId).collection("messages").document(currentMessage.id)
        // Firestore update requires the message document to exist; the result is not awaited.
        messageRef.update("liked", isLiked)
    }

    // A balance of 0 or below: a prompt opens the reward dialog instead, and the input screen
    // preloads the reward ad.
    fun isOutOfTokens() = user.totalToken <= 0

    fun getRewardAmount(): Int {
        // rewardCount indexes the rewardValue list; entries go through Number because Firestore
        // may return Long or Double. With [50, 100], count 1 gives 100 and count 2 gives 10000.
        return if (user.rewardCount < appConstant.rewardValue.size) (appConstant.rewardValue[user.rewardCount] as Number).toInt() else 10000
    }

}
