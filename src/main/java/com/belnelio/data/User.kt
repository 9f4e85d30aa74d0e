/*
 * Per-user profile record whose country, state and continent are filled in one step from a
 * UserLocation by setLocation.
 */
package com.belnelio.data

import androidx.annotation.Keep
import java.util.Date

@Keep
data class User(
    val userId: String = "",
    val firstOpen: Date? = null,
    var lastOpen: Date? = null,
    val deviceId: String = "",
    var totalToken: Int = 0,
    val fcmToken: String = "",
    var country: String = "",
    var state: String = "",
    var continent: String = "",
    var installCount: Int = -1,
    var rewardCount: Int = 0
) {

    /**
     * Overwrites all three fields together, so an empty value in the location clears the stored
     * one.
     */
    fun setLocation(location: UserLocation) {
        country = location.country
        state = location.state
        continent = location.continent
    }
}
