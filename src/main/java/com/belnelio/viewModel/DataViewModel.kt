package com.belnelio.viewModel

import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.lifecycle.ViewModel

import api.ApiService

import b9.l_2

import bd.p_2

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
import com.google.firebase.firestore.a_2
import com.google.firebase.firestore.b_2

import app.util.awaitTask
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

import oa.f_2

import pref.BasePref

/**
 * Loads remote config, the user, their session and bonuses on start-up, and reports where to
 * navigate through navigationstate.
 */
class DataViewModel(val application: Application, private val firestore: a_2, private val locationProvider: LocationProvider, val api: ApiService) : ViewModel() {
    lateinit var appOpenManager: AppOpenManager
    lateinit var user: User
    lateinit var session: Session
    lateinit var currentModel: Model

    var appConstant = AppConstant()
    var adAdmob = AdAdmob()
    val adVisibility = AdVisibility()
    var userLocation = UserLocation()
    val bonuses = ArrayList<Bonus>()
    var models: List<Model> = emptyList()

    val navigationstate = MutableStateFlow("")
    val statusState = MutableStateFlow("")
    var maxHeight: Float = 500f
    var inputText: String = ""
    var responseText: String = ""
    var topPadding: Float = 0f
    var counter: Int = 0
    var searchQuery: String = ""

    var currentMessage: Message = Message()

    suspend fun initialize(context: Context) {
        val tasks = l_2.g(
            firestore.a("constant").f("value").b(),
            firestore.a("ads").f("admob").b(),
            firestore.a("ads").f("visibility").b()
        )
        // The results come back in the order the three tasks were listed: constant, admob,
        // visibility.
        val result = awaitTask(tasks)
        // A missing or unreadable document keeps the default AppConstant.
        appConstant = (result[0] as f_2).c(AppConstant::class.java) ?: appConstant
        if (appConstant.isUpdateAvailable()) {
            navigationstate.update { "update" }
            // Returning here leaves the ad config, user and session unset, so members that read
            // user or session must not run after an "update" result.
            return
        }

        adAdmob = (result[1] as f_2).c(AdAdmob::class.java) ?: adAdmob

        val data1 = (result[2] as f_2).b()
        data1?.forEach { (k, v) ->
            adVisibility.placements[k] = v as Long
            adVisibility.impressionCounts[k] = 0
        }

        // AppOpenManager is built on the main thread.
        withContext(Dispatchers.Main) {
            appOpenManager = AppOpenManager(context)
        }

        userLocation = locationProvider.getLocation() as UserLocation
        // With no advertising id, a random UUID is used, so that device cannot be matched to an
        // earlier user document.
        updateUser(AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: UUID.randomUUID().toString())
        val isOnboardingCompleted = BasePref.basePref.context.getSharedPreferences("APP_DATA", 0).getBoolean("ON_BOARDING_COMPLETED", false)
        val savedName = BasePref.basePref.context.getSharedPreferences("APP_DATA", 0).getString("NAME", "")

        if (!isOnboardingCompleted)
            navigationstate.update { "onBoarding" }
        else
            navigationstate.update { "continue" }
        return
    }

    suspend fun updateUser(installationId: String) {
        val query = firestore.a("users").e(b_2.a_2(oa.i_2.a("deviceId"), qa.m_2.a_2.EQUAL, installationId)).a()
        val querySnapshot = awaitTask(query)
        val local_user: User
        var isFirstSession: Boolean
        // No user document with this deviceId means this is the device's first session.
        if (querySnapshot.E.b.D.isEmpty()) {
            isFirstSession = true
            local_user = User(UUID.randomUUID().toString(), normalizeDate(Date()),
                normalizeDate(Date()), installationId, 0, "", null, null, null, 1)
            local_user.location = userLocation
        } else {
            isFirstSession = false
            local_user = p_2.X(querySnapshot.e()).c(User::class.java)!!
        }
        if (!isFirstSession) {
            local_user.lastOpen = normalizeDate(Date())
            local_user.installCount += 1
        }

        val ses_num = BasePref.basePref.context.getSharedPreferences("APP_DATA", 0).getInt("SESSION_COUNT", -1)
        var installation_id = BasePref.basePref.context.getSharedPreferences("APP_DATA", 0).getString("INSTALL_ID", "")

        // -1 means no session stored yet, so the first session is numbered 1
        val ses_count = ses_num + if (ses_num == -1) 2 else 1

        // A missing or blank stored install id is replaced by a new UUID, which is then written
        // back with the session count.
        if (installation_id.isNullOrBlank()) {
            installation_id = UUID.randomUUID().toString()
        }
        BasePref.basePref.context.getSharedPreferences("APP_DATA", 0).edit().putString("INSTALL_ID", installation_id).apply()
        BasePref.basePref.context.getSharedPreferences("APP_DATA", 0).edit().putInt("SESSION_COUNT", ses_count).apply()

        val local_session = Session(UUID.randomUUID().toString(), ses_count, installation_id, 0, if (isFirstSession) "new" else "returning", normalizeDate(Date()))
        val localUserRef = firestore.a("users").f(local_user.userId)
        val sesRef = localUserRef.a("sessions").f(local_session.id)

        // These two writes are not awaited; only the initial bonus write is.
        localUserRef.c(local_user)
        sesRef.c(local_session)

        user = local_user
        session = local_session

        if (isFirstSession) {
            // The initial bonus expires one day after now.
            val intialBonus = Bonus(
                UUID.randomUUID().toString(), appConstant.initialToken, "initialBonus", false, null, "Your initial tokens to start your journey with CHAT GPT",
                normalizeDate(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }.time)
            ).withDef(user.userId, session.id, userLocation.country)

            val bonusRef = localUserRef.a("bonuses").f(intialBonus.id)
            awaitTask(bonusRef.c(intialBonus))

            bonuses.add(intialBonus)
        } else {
            val bonusListQuery = localUserRef.a("bonuses")
                .e(b_2.a_2(oa.i_2.a("claimed"), qa.m_2.a_2.EQUAL, false))
                .e(b_2.a_2(oa.i_2.a("expiresOn"), qa.m_2.a_2.LESS_THAN, normalizeDate(Date())))
                .a()
            val bonusListResult = awaitTask(bonusListQuery)

            for (bonusDocument in bonusListResult.e()) {
                val bonus = bonusDocument.c(Bonus::class.java)
                bonus?.let { bonuses.add(it) }
            }
        }
    }

    fun logAdView(context: Context, adType: String, visibility: String) {
        FirebaseAnalytics.getInstance(application).a(Bundle().apply { putString("format", adType); putString("type", visibility) }, "ad_view")
        val adView = AdView(UUID.randomUUID().toString(), adType, visibility, userId = user.userId, sessionId = session.id, country = userLocation.country)
        val sesRef = firestore.a("users").f(user.userId).a("adViews").f(adView.id)
        sesRef.c(adView)
    }

    fun logLikeUnlike(isLiked: Boolean) {
        FirebaseAnalytics.getInstance(application).a(Bundle().apply { putBoolean("value", isLiked) }, "like_unlike")
        val resRef = firestore.a("users").f(user.userId).a("messages").f(currentMessage.id)
        // Writes "liked" on the stored document of currentMessage, so its id must match a saved
        // message.
        resRef.d(isLiked, "liked")
    }

    fun getRewardAmount(): Int {
        // Indexes rewardValue by rewardCount, e.g. three entries and rewardCount 3 gives 10000.
        return if (user.rewardCount < appConstant.rewardValue.size) (appConstant.rewardValue[user.rewardCount] as Number).toInt() else 10000
    }

}
