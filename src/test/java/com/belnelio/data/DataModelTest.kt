/*
 * Unit-tests small rules of the data classes, with Robolectric supplying android.util.Base64. It
 * covers AdVisibility's per-placement impression counting, AppConstant's key decoding and version
 * check, and the withDef helpers of Bonus and Message, which fill metadata on the same object.
 */
package com.belnelio.data

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DataModelTest {
    /**
     * Builds an AdVisibility whose placement map holds each key's limit and whose impressionCounts
     * start at 0L.
     */
    private fun visibility(vararg limits: Pair<String, Long>) = AdVisibility().apply {
        limits.forEach { (key, limit) -> placement[key] = limit; impressionCounts[key] = 0L }
    }

    @Test
    fun everyMaxThImpressionShows() {
        val v = visibility("inputInter" to 3L)
        // With a limit of 3, six calls give true only on the 3rd and 6th impressions.
        assertEquals(listOf(false, false, true, false, false, true), List(6) { v.onImpression("inputInter") })
    }

    @Test
    fun limitZeroNeverShowsAndUnknownKeyIsNotCounted() {
        val v = visibility("appOpen" to 0L, "inputInter" to 1L)
        // A limit of 0 never gives true, and a key missing from placement returns false without
        // adding a count.
        assertFalse(v.onImpression("appOpen"))
        assertFalse(v.onImpression("missing"))
        assertFalse(v.impressionCounts.containsKey("missing"))
        assertTrue(v.onImpression("inputInter"))
    }

    @Test
    fun apiKeyDecodesBehindBearer() {
        val encoded = Base64.encodeToString("sk-local".toByteArray(), Base64.NO_WRAP)
        assertEquals("Bearer sk-local", AppConstant(apiKey = encoded).getApiKey())
    }

    @Test
    fun updateIsAvailableOnlyAboveVersion19() {
        assertFalse(AppConstant(minVersion = 19).isUpdateAvailable())
        assertTrue(AppConstant(minVersion = 20).isUpdateAvailable())
    }

    @Test
    fun withDefFillsTheMetadataInPlace() {
        val bonus = Bonus(id = "b", createdOn = Date(0))
        // assertSame shows that withDef returns the receiver it changed, not a copy.
        assertSame(bonus, bonus.withDef("user", "session", "IN"))
        assertEquals(listOf("user", "session", "IN"), listOf(bonus.createdBy, bonus.sessionId, bonus.country))
        assertNotSame(Date(0), bonus.createdOn)
        assertTrue(bonus.createdOn.time > 0)

        val message = Message.createMessage("m", false, "answer", 12, "{}").withDef(conversationId = "c", createdBy = "user")
        // Arguments that are not passed become empty strings.
        assertEquals(listOf("c", "", "user", ""), listOf(message.conversationId, message.sessionId, message.createdBy, message.country))
        assertTrue(message.createdOn != null)
        assertEquals(19, message.version)
    }
}
