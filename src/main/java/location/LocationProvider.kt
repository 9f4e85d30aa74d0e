package location

import app.util.parseUserLocation
import com.belnelio.data.UserLocation
import java.net.URL

/**
 * The user's country, state and continent from the IP-location service at the setting location_url.
 */
class LocationProvider(private val url: String) {
    fun getLocation(): UserLocation? = parseUserLocation(URL(url).readText())
}
