/*
 * Pins parseUserLocation and normalizeDate. A full document maps to a UserLocation of country,
 * state and continent, and the extra ip field is ignored. Empty input gives null, and a cut-off
 * document throws Gson's JsonSyntaxException. normalizeDate returns a Date equal to its input.
 */
package app.util

import com.belnelio.data.UserLocation
import com.google.gson.JsonSyntaxException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Date

class ExtensionTest {
    @Test
    fun parsesAFullLocation() {
        assertEquals(
            UserLocation("India", "Kerala", "Asia"),
            parseUserLocation("""{"country":"India","state":"Kerala","continent":"Asia","ip":"127.0.0.1"}""")
        )
    }

    @Test
    fun anEmptyDocumentGivesNull() {
        assertNull(parseUserLocation(""))
    }

    @Test(expected = JsonSyntaxException::class)
    fun aCutOffDocumentIsAnError() {
        parseUserLocation("""{"country":"India","sta""")
    }

    @Test
    fun normalizeDateKeepsTheInstantToTheMillisecond() {
        val date = Date(1_700_000_000_123L)
        assertEquals(date, normalizeDate(date))
    }
}
